/*
 * Maps AssignTaskByMeTable objects to rows of a SQLite table through DBFlow's ModelAdapter
 * contract, and builds those objects back from query rows. DBFlow calls the bind methods to fill
 * ContentValues or prepared statements whose placeholder order must match the SQL strings returned
 * further down, and calls loadFromCursor to rebuild a model from a row. IdVal is an auto-increment
 * key: plain inserts leave it out so SQLite assigns it, and the auto-increment saver then hands
 * the new key back through updateAutoIncrement. Existence checks, updates and deletes all locate a
 * row by IdVal alone.
 */
package com.obtanor.woodridge.response.myTask;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.sql.saveable.AutoIncrementModelSaver;
import com.raizlabs.android.dbflow.sql.saveable.ModelSaver;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

/**
 * Stateless apart from the shared static column properties, so one adapter instance can serve
 * every model of this type.
 */
public final class AssignTaskByMeTable_Table extends ModelAdapter<AssignTaskByMeTable> {
  /**
   * Primary Key
   */
  public static final Property<Long> IdVal = new Property<Long>(AssignTaskByMeTable.class, "IdVal");

  public static final Property<Long> userId = new Property<Long>(AssignTaskByMeTable.class, "userId");

  public static final Property<Long> orgId = new Property<Long>(AssignTaskByMeTable.class, "orgId");

  public static final Property<Long> orgGroupId = new Property<Long>(AssignTaskByMeTable.class, "orgGroupId");

  public static final Property<String> assignedToName = new Property<String>(AssignTaskByMeTable.class, "assignedToName");

  public static final Property<String> assignedToCode = new Property<String>(AssignTaskByMeTable.class, "assignedToCode");

  public static final Property<Long> assignedToSourceId = new Property<Long>(AssignTaskByMeTable.class, "assignedToSourceId");

  public static final Property<Long> assignedToSourceTypeId = new Property<Long>(AssignTaskByMeTable.class, "assignedToSourceTypeId");

  public static final Property<Long> assignTaskId = new Property<Long>(AssignTaskByMeTable.class, "assignTaskId");

  public static final Property<String> startDate = new Property<String>(AssignTaskByMeTable.class, "startDate");

  public static final Property<String> dueDate = new Property<String>(AssignTaskByMeTable.class, "dueDate");

  public static final Property<String> remark = new Property<String>(AssignTaskByMeTable.class, "remark");

  public static final Property<String> completed = new Property<String>(AssignTaskByMeTable.class, "completed");

  public static final Property<String> closed = new Property<String>(AssignTaskByMeTable.class, "closed");

  public static final Property<String> deleted = new Property<String>(AssignTaskByMeTable.class, "deleted");

  /**
   * The order here matches the column order in getCreationQuery and getCompiledStatementQuery,
   * with IdVal first.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{IdVal,userId,orgId,orgGroupId,assignedToName,assignedToCode,assignedToSourceId,assignedToSourceTypeId,assignTaskId,startDate,dueDate,remark,completed,closed,deleted};

  public AssignTaskByMeTable_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<AssignTaskByMeTable> getModelClass() {
    return AssignTaskByMeTable.class;
  }

  @Override
  public final AssignTaskByMeTable newInstance() {
    return new AssignTaskByMeTable();
  }

  @Override
  public final Property getProperty(String name) {
    // quoteIfNeeded wraps a bare name in backticks, so both "userId" and "`userId`" match the case
    // "`userId`"; matching is case-sensitive.
    switch (QueryBuilder.quoteIfNeeded(name)) {
      case "`IdVal`":
        return IdVal;
      case "`userId`":
        return userId;
      case "`orgId`":
        return orgId;
      case "`orgGroupId`":
        return orgGroupId;
      case "`assignedToName`":
        return assignedToName;
      case "`assignedToCode`":
        return assignedToCode;
      case "`assignedToSourceId`":
        return assignedToSourceId;
      case "`assignedToSourceTypeId`":
        return assignedToSourceTypeId;
      case "`assignTaskId`":
        return assignTaskId;
      case "`startDate`":
        return startDate;
      case "`dueDate`":
        return dueDate;
      case "`remark`":
        return remark;
      case "`completed`":
        return completed;
      case "`closed`":
        return closed;
      case "`deleted`":
        return deleted;
      default:
        // Any name that is not one of the 15 columns, including a differently cased one such as
        // "userid", ends here.
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }
  }

  @Override
  public final void updateAutoIncrement(AssignTaskByMeTable model, Number id) {
    // Receives the key SQLite generated on insert; for example a Number of 42 sets IdVal to 42L.
    model.setIdVal(id.longValue());
  }

  @Override
  public final Number getAutoIncrementingId(AssignTaskByMeTable model) {
    return model.getIdVal();
  }

  @Override
  public final ModelSaver<AssignTaskByMeTable> createSingleModelSaver() {
    // Pairs with getInsertStatementQuery, which omits IdVal, so that each newly inserted model
    // gets its generated key written back.
    return new AutoIncrementModelSaver<AssignTaskByMeTable>();
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertValues(ContentValues values, AssignTaskByMeTable model) {
    // IdVal is deliberately absent, so an insert built from these values lets SQLite choose the
    // key.
    values.put("`userId`", model.getUserId());
    values.put("`orgId`", model.getOrgId());
    values.put("`orgGroupId`", model.getOrgGroupId());
    values.put("`assignedToName`", model.getAssignedToName());
    values.put("`assignedToCode`", model.getAssignedToCode());
    values.put("`assignedToSourceId`", model.getAssignedToSourceId());
    values.put("`assignedToSourceTypeId`", model.getAssignedToSourceTypeId());
    values.put("`assignTaskId`", model.getAssignTaskId());
    values.put("`startDate`", model.getStartDate());
    values.put("`dueDate`", model.getDueDate());
    values.put("`remark`", model.getRemark());
    values.put("`completed`", model.getCompleted());
    values.put("`closed`", model.getClosed());
    values.put("`deleted`", model.getDeleted());
  }

  @Override
  public final void bindToContentValues(ContentValues values, AssignTaskByMeTable model) {
    // Adds the key on top of the insert values, for writes that must carry an existing IdVal.
    values.put("`IdVal`", model.getIdVal());
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, AssignTaskByMeTable model,
      int start) {
    // Slots are 1-based and shifted by start: with start 0 they fill the 14 placeholders of
    // getInsertStatementQuery, and with start 1 userId lands in slot 2 of the compiled query,
    // after IdVal.
    statement.bindLong(1 + start, model.getUserId());
    statement.bindLong(2 + start, model.getOrgId());
    statement.bindLong(3 + start, model.getOrgGroupId());
    statement.bindStringOrNull(4 + start, model.getAssignedToName());
    statement.bindStringOrNull(5 + start, model.getAssignedToCode());
    statement.bindLong(6 + start, model.getAssignedToSourceId());
    statement.bindLong(7 + start, model.getAssignedToSourceTypeId());
    statement.bindLong(8 + start, model.getAssignTaskId());
    statement.bindStringOrNull(9 + start, model.getStartDate());
    statement.bindStringOrNull(10 + start, model.getDueDate());
    statement.bindStringOrNull(11 + start, model.getRemark());
    statement.bindStringOrNull(12 + start, model.getCompleted());
    statement.bindStringOrNull(13 + start, model.getClosed());
    statement.bindStringOrNull(14 + start, model.getDeleted());
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, AssignTaskByMeTable model) {
    // Slot 1 takes IdVal, then the offset of 1 moves the other 14 columns into slots 2 to 15,
    // matching the 15 placeholders of getCompiledStatementQuery.
    statement.bindLong(1, model.getIdVal());
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, AssignTaskByMeTable model) {
    // The update query has 16 placeholders: slots 1 to 15 set every column, including IdVal
    // itself, and slot 16 is the WHERE key, so IdVal is bound twice.
    statement.bindLong(1, model.getIdVal());
    statement.bindLong(2, model.getUserId());
    statement.bindLong(3, model.getOrgId());
    statement.bindLong(4, model.getOrgGroupId());
    statement.bindStringOrNull(5, model.getAssignedToName());
    statement.bindStringOrNull(6, model.getAssignedToCode());
    statement.bindLong(7, model.getAssignedToSourceId());
    statement.bindLong(8, model.getAssignedToSourceTypeId());
    statement.bindLong(9, model.getAssignTaskId());
    statement.bindStringOrNull(10, model.getStartDate());
    statement.bindStringOrNull(11, model.getDueDate());
    statement.bindStringOrNull(12, model.getRemark());
    statement.bindStringOrNull(13, model.getCompleted());
    statement.bindStringOrNull(14, model.getClosed());
    statement.bindStringOrNull(15, model.getDeleted());
    // Binds the WHERE IdVal placeholder that selects which row is updated.
    statement.bindLong(16, model.getIdVal());
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, AssignTaskByMeTable model) {
    // Fills the single placeholder of getDeleteStatementQuery.
    statement.bindLong(1, model.getIdVal());
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, AssignTaskByMeTable model) {
    // Columns are looked up by name, so the order of these reads does not matter; a column the
    // cursor lacks leaves the cursor's default value rather than throwing.
    model.setIdVal(cursor.getLongOrDefault("IdVal"));
    model.setUserId(cursor.getLongOrDefault("userId"));
    model.setOrgId(cursor.getLongOrDefault("orgId"));
    model.setOrgGroupId(cursor.getLongOrDefault("orgGroupId"));
    model.setAssignedToName(cursor.getStringOrDefault("assignedToName"));
    model.setAssignedToCode(cursor.getStringOrDefault("assignedToCode"));
    model.setAssignedToSourceId(cursor.getLongOrDefault("assignedToSourceId"));
    model.setAssignedToSourceTypeId(cursor.getLongOrDefault("assignedToSourceTypeId"));
    model.setAssignTaskId(cursor.getLongOrDefault("assignTaskId"));
    model.setStartDate(cursor.getStringOrDefault("startDate"));
    model.setDueDate(cursor.getStringOrDefault("dueDate"));
    model.setRemark(cursor.getStringOrDefault("remark"));
    model.setCompleted(cursor.getStringOrDefault("completed"));
    model.setClosed(cursor.getStringOrDefault("closed"));
    model.setDeleted(cursor.getStringOrDefault("deleted"));
  }

  @Override
  public final boolean exists(AssignTaskByMeTable model, DatabaseWrapper wrapper) {
    // The check short-circuits: an IdVal of 0 or below (for example a model that was never
    // inserted) returns false without querying; otherwise it counts rows whose IdVal matches.
    return model.getIdVal() > 0 && SQLite.selectCountOf()
    .from(AssignTaskByMeTable.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(AssignTaskByMeTable model) {
    // The clause holds a single condition, IdVal equal to the model's key, and is used by exists.
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(IdVal.eq(model.getIdVal()));
    return clause;
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    // Returned unquoted, unlike getTableName, which returns the name inside backticks.
    return "IdVal";
  }

  @Override
  public final String getCompiledStatementQuery() {
    // Includes IdVal with 15 placeholders, filled by bindToStatement.
    return "INSERT INTO `AssignTaskByMeTable`(`IdVal`,`userId`,`orgId`,`orgGroupId`,`assignedToName`,`assignedToCode`,`assignedToSourceId`,`assignedToSourceTypeId`,`assignTaskId`,`startDate`,`dueDate`,`remark`,`completed`,`closed`,`deleted`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    // IdVal is declared INTEGER PRIMARY KEY AUTOINCREMENT; the completed, closed and deleted flags
    // are stored as TEXT, not as integers.
    return "CREATE TABLE IF NOT EXISTS `AssignTaskByMeTable`(`IdVal` INTEGER PRIMARY KEY AUTOINCREMENT, `userId` INTEGER, `orgId` INTEGER, `orgGroupId` INTEGER, `assignedToName` TEXT, `assignedToCode` TEXT, `assignedToSourceId` INTEGER, `assignedToSourceTypeId` INTEGER, `assignTaskId` INTEGER, `startDate` TEXT, `dueDate` TEXT, `remark` TEXT, `completed` TEXT, `closed` TEXT, `deleted` TEXT)";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `AssignTaskByMeTable` WHERE `IdVal`=?";
  }

  @Override
  public final String getInsertStatementQuery() {
    // Lists 14 columns without IdVal, matching bindToInsertStatement with start 0.
    return "INSERT INTO `AssignTaskByMeTable`(`userId`,`orgId`,`orgGroupId`,`assignedToName`,`assignedToCode`,`assignedToSourceId`,`assignedToSourceTypeId`,`assignTaskId`,`startDate`,`dueDate`,`remark`,`completed`,`closed`,`deleted`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getTableName() {
    return "`AssignTaskByMeTable`";
  }

  @Override
  public final String getUpdateStatementQuery() {
    // The SET list and WHERE clause must stay in step with the 16 slots bound in
    // bindToUpdateStatement.
    return "UPDATE `AssignTaskByMeTable` SET `IdVal`=?,`userId`=?,`orgId`=?,`orgGroupId`=?,`assignedToName`=?,`assignedToCode`=?,`assignedToSourceId`=?,`assignedToSourceTypeId`=?,`assignTaskId`=?,`startDate`=?,`dueDate`=?,`remark`=?,`completed`=?,`closed`=?,`deleted`=? WHERE `IdVal`=?";
  }
}
