/*
 * Maps AttendanceDivisionList objects to rows of an SQLite table with six text columns and an
 * auto-increment integer key, IdVal, and back. The SQL strings and the binding methods must agree
 * on placeholder order: the plain insert query leaves IdVal out so SQLite picks the key, while the
 * compiled, update and delete queries all carry it. The AutoIncrementModelSaver from
 * createSingleModelSaver writes a new row's key back onto the model through updateAutoIncrement.
 * exists, getPrimaryConditionClause and loadFromCursor work on that same key, which is 0 on a
 * model that was never saved or read from the table.
 */
package com.obtanor.woodridge.response;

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
 * This is generated code. Please do not modify and instead use
 * {@link Table}.
 */
public final class AttendanceDivisionList_Table extends ModelAdapter<AttendanceDivisionList> {
  /**
   * Primary Key
   */
  public static final Property<Integer> IdVal = new Property<>(AttendanceDivisionList.class, "IdVal");

  /**
   * Each Property names one column for DBFlow's typed query builder; getPrimaryConditionClause
   * uses IdVal.eq this way.
   */
  public static final Property<String> DivisionTitle = new Property<>(AttendanceDivisionList.class, "DivisionTitle");

  public static final Property<String> OrderIndex = new Property<>(AttendanceDivisionList.class, "OrderIndex");

  public static final Property<String> DivisionId = new Property<>(AttendanceDivisionList.class, "DivisionId");

  public static final Property<String> UserId = new Property<>(AttendanceDivisionList.class, "UserId");

  public static final Property<String> OrgId = new Property<>(AttendanceDivisionList.class, "OrgId");

  public static final Property<String> ClassId = new Property<>(AttendanceDivisionList.class, "ClassId");

  /**
   * The order follows the creation query, with the six text columns first and IdVal last;
   * getAllColumnProperties hands this array out as it is.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = {DivisionTitle,OrderIndex,DivisionId,UserId,OrgId,ClassId,IdVal};

  public AttendanceDivisionList_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<AttendanceDivisionList> getModelClass() {
    return AttendanceDivisionList.class;
  }

  @Override
  public final Property getProperty(String columnName) {
    // quoteIfNeeded wraps a bare name in backticks, so "DivisionTitle" and "`DivisionTitle`" both
    // reach the first case; the match is case-sensitive, so "divisiontitle" falls through to the
    // exception.
    switch (QueryBuilder.quoteIfNeeded(columnName)) {
      case "`DivisionTitle`": {
        return DivisionTitle;
      }
      case "`OrderIndex`": {
        return OrderIndex;
      }
      case "`DivisionId`": {
        return DivisionId;
      }
      case "`UserId`": {
        return UserId;
      }
      case "`OrgId`": {
        return OrgId;
      }
      case "`ClassId`": {
        return ClassId;
      }
      case "`IdVal`": {
        return IdVal;
      }
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  @Override
  public final void updateAutoIncrement(AttendanceDivisionList model, Number id) {
    // The row id arrives as a Number and is cut down to int, which matches the model's int key
    // field.
    model.setIdVal(id.intValue());
  }

  @Override
  public final Number getAutoIncrementingId(AttendanceDivisionList model) {
    // The key is boxed from the model's int, so a model that was never saved gives 0.
    return model.getIdVal();
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "IdVal";
  }

  @Override
  public final String getCreationQuery() {
    // IF NOT EXISTS makes a repeated creation call do nothing; AUTOINCREMENT makes SQLite hand out
    // keys that rise and are not reused after a delete.
    return "CREATE TABLE IF NOT EXISTS `AttendanceDivisionList`(`DivisionTitle` TEXT, `OrderIndex` TEXT, `DivisionId` TEXT, `UserId` TEXT, `OrgId` TEXT, `ClassId` TEXT, `IdVal` INTEGER PRIMARY KEY AUTOINCREMENT)";
  }

  @Override
  public final String getInsertStatementQuery() {
    // Six placeholders with IdVal left out, so SQLite assigns the key and bindToInsertStatement
    // with start 0 fills exactly these slots.
    return "INSERT INTO `AttendanceDivisionList`(`DivisionTitle`,`OrderIndex`,`DivisionId`,`UserId`,`OrgId`,`ClassId`) VALUES (?,?,?,?,?,?)";
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, AttendanceDivisionList model, int start) {
    // Placeholders are 1-based and offset by start, so start 0 fills the insert query and the
    // first six slots of the compiled query.
    statement.bindStringOrNull(start + 1, model.getDivisionTitle());
    statement.bindStringOrNull(start + 2, model.getOrderIndex());
    statement.bindStringOrNull(start + 3, model.getDivisionId());
    statement.bindStringOrNull(start + 4, model.getUserId());
    statement.bindStringOrNull(start + 5, model.getOrgId());
    statement.bindStringOrNull(start + 6, model.getClassId());
  }

  @Override
  public final String getCompiledStatementQuery() {
    // Unlike the insert query this one writes IdVal explicitly, as the seventh placeholder, and
    // bindToStatement binds it last to match.
    return "INSERT INTO `AttendanceDivisionList`(`DivisionTitle`,`OrderIndex`,`DivisionId`,`UserId`,`OrgId`,`ClassId`,`IdVal`) VALUES (?,?,?,?,?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    // There are eight placeholders: seven SET values followed by the WHERE key, and
    // bindToUpdateStatement fills slots 7 and 8 with the same IdVal, so the row keeps its key.
    return "UPDATE `AttendanceDivisionList` SET `DivisionTitle`=?,`OrderIndex`=?,`DivisionId`=?,`UserId`=?,`OrgId`=?,`ClassId`=?,`IdVal`=? WHERE `IdVal`=?";
  }

  @Override
  public final boolean exists(AttendanceDivisionList model, DatabaseWrapper wrapper) {
    // The key check runs first and short-circuits, so a model with IdVal 0 or below reports false
    // without a query. IdVal 5 counts rows WHERE IdVal=5 and returns true when one is found.
    return model.getIdVal() > 0 && SQLite.selectCountOf()
    .from(AttendanceDivisionList.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final void bindToInsertValues(ContentValues values, AttendanceDivisionList model) {
    // The keys are quoted with backticks, like the column names in the SQL; a null getter result
    // is stored as a null value for that column.
    values.put("`DivisionTitle`", model.getDivisionTitle());
    values.put("`OrderIndex`", model.getOrderIndex());
    values.put("`DivisionId`", model.getDivisionId());
    values.put("`UserId`", model.getUserId());
    values.put("`OrgId`", model.getOrgId());
    values.put("`ClassId`", model.getClassId());
  }

  @Override
  public final void bindToContentValues(ContentValues values, AttendanceDivisionList model) {
    // This is the content-values form that includes the key. It writes IdVal first and then reuses
    // bindToInsertValues for the six text columns, so the two methods differ only in the key.
    values.put("`IdVal`", model.getIdVal());
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, AttendanceDivisionList model) {
    // Binding the rest from slot 1 on and IdVal to slot 7 puts IdVal last, as the compiled
    // query lists it.
    bindToInsertStatement(statement, model, 0);
    statement.bindLong(7, model.getIdVal());
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, AttendanceDivisionList model) {
    // The slots follow the SET list of the update query: the six text columns in creation order
    // come first.
    statement.bindStringOrNull(1, model.getDivisionTitle());
    statement.bindStringOrNull(2, model.getOrderIndex());
    statement.bindStringOrNull(3, model.getDivisionId());
    statement.bindStringOrNull(4, model.getUserId());
    statement.bindStringOrNull(5, model.getOrgId());
    statement.bindStringOrNull(6, model.getClassId());
    // Both slots get the current key, so IdVal 12 binds 12 to SET IdVal and to WHERE IdVal, and
    // the row stays in place.
    statement.bindLong(7, model.getIdVal());
    statement.bindLong(8, model.getIdVal());
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, AttendanceDivisionList model) {
    // This fills the single WHERE placeholder of getDeleteStatementQuery.
    statement.bindLong(1, model.getIdVal());
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `AttendanceDivisionList` WHERE `IdVal`=?";
  }

  @Override
  public final String getTableName() {
    return "`AttendanceDivisionList`";
  }

  @Override
  public final AttendanceDivisionList newInstance() {
    return new AttendanceDivisionList();
  }

  @Override
  public final ModelSaver<AttendanceDivisionList> createSingleModelSaver() {
    // This saver is chosen because the table has an auto-increment key, which updateAutoIncrement
    // and getAutoIncrementingId give it access to.
    return new AutoIncrementModelSaver<>();
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, AttendanceDivisionList model) {
    // Columns are read by name, so the order of columns in the cursor does not matter;
    // getStringOrDefault gives null when a column is absent or null.
    model.setDivisionTitle(cursor.getStringOrDefault("DivisionTitle"));
    model.setOrderIndex(cursor.getStringOrDefault("OrderIndex"));
    model.setDivisionId(cursor.getStringOrDefault("DivisionId"));
    model.setUserId(cursor.getStringOrDefault("UserId"));
    model.setOrgId(cursor.getStringOrDefault("OrgId"));
    model.setClassId(cursor.getStringOrDefault("ClassId"));
    // getIntOrDefault gives 0 for an absent or null key, which exists then treats as not saved.
    model.setIdVal(cursor.getIntOrDefault("IdVal"));
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(AttendanceDivisionList model) {
    // The clause holds only the key equality; exists uses it here to find the row.
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(IdVal.eq(model.getIdVal()));
    return clause;
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }
}
