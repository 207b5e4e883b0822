/*
 * Maps LeaveReasonType to the SQLite table LeaveReasonType, whose IdVal column is an INTEGER
 * PRIMARY KEY AUTOINCREMENT. The static Property constants name the columns for query building,
 * and getProperty resolves a column name to one of them. A plain insert binds only the three text
 * columns so SQLite picks IdVal, and updateAutoIncrement then writes that id back into the model.
 * The compiled insert, update and delete paths bind IdVal explicitly, and update, delete and
 * exists all select the row by IdVal alone.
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

public final class LeaveReasonType_Table extends ModelAdapter<LeaveReasonType> {
  /**
   * Primary Key and Autoincrement
   */
  public static final Property<Integer> IdVal = new Property<>(LeaveReasonType.class, "IdVal");

  public static final Property<String> LeaveReasonTitle = new Property<>(LeaveReasonType.class, "LeaveReasonTitle");

  public static final Property<String> OrgGroupId = new Property<>(LeaveReasonType.class, "OrgGroupId");

  public static final Property<String> LeaveReasonId = new Property<>(LeaveReasonType.class, "LeaveReasonId");

  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{IdVal, LeaveReasonTitle, OrgGroupId, LeaveReasonId};

  public LeaveReasonType_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<LeaveReasonType> getModelClass() {
    return LeaveReasonType.class;
  }

  @Override
  public final String getTableName() {
    return "`LeaveReasonType`";
  }

  @Override
  public final LeaveReasonType newInstance() {
    return new LeaveReasonType();
  }

  @Override
  public final Property getProperty(String columnName) {
    // Names are backtick-quoted first, so both "IdVal" and "`IdVal`" match the cases below.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`IdVal`": {
        return IdVal;
      }

      case "`LeaveReasonTitle`": {
        return LeaveReasonTitle;
      }

      case "`OrgGroupId`": {
        return OrgGroupId;
      }

      case "`LeaveReasonId`": {
        return LeaveReasonId;
      }

      default: {
        // Any name that is not one of the four columns is rejected here rather than returning
        // null.
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  @Override
  public final void updateAutoIncrement(LeaveReasonType model, Number id) {
    // The generated row id is narrowed to int because IdVal is an int field.
    model.IdVal = id.intValue();
  }

  @Override
  public final Number getAutoIncrementingId(LeaveReasonType model) {
    return model.IdVal;
  }

  @Override
  public final ModelSaver<LeaveReasonType> createSingleModelSaver() {
    // The autoincrement saver is used because this table's key is generated by SQLite rather than
    // set by the model.
    return new AutoIncrementModelSaver<>();
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "IdVal";
  }

  @Override
  public final String getCompiledStatementQuery() {
    // Unlike the plain insert query below, this one writes IdVal too, with the model's current
    // value bound by bindToStatement.
    return "INSERT INTO `LeaveReasonType`(`IdVal`,`LeaveReasonTitle`,`OrgGroupId`,`LeaveReasonId`) VALUES (?,?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    return "CREATE TABLE IF NOT EXISTS `LeaveReasonType`(`IdVal` INTEGER PRIMARY KEY AUTOINCREMENT, `LeaveReasonTitle` TEXT, `OrgGroupId` TEXT, `LeaveReasonId` TEXT)";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `LeaveReasonType` WHERE `IdVal`=?";
  }

  @Override
  public final String getInsertStatementQuery() {
    // IdVal is left out, so SQLite assigns the next key for each inserted row.
    return "INSERT INTO `LeaveReasonType`(`LeaveReasonTitle`,`OrgGroupId`,`LeaveReasonId`) VALUES (?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    // IdVal is bound twice, once in SET and once in WHERE, so the row keeps its key and is found
    // by it.
    return "UPDATE `LeaveReasonType` SET `IdVal`=?,`LeaveReasonTitle`=?,`OrgGroupId`=?,`LeaveReasonId`=? WHERE `IdVal`=?";
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, LeaveReasonType model,
      int start) {
    // The offset lets one method serve two queries: with start 0 the text columns go to positions
    // 1 to 3, and with start 1 from bindToStatement they go to 2 to 4, after IdVal at position 1.
    statement.bindStringOrNull(1 + start, model.getLeaveReasonTitle());
    statement.bindStringOrNull(2 + start, model.getOrgGroupId());
    statement.bindStringOrNull(3 + start, model.getLeaveReasonId());
  }

  @Override
  public final void bindToInsertValues(ContentValues values, LeaveReasonType model) {
    // Keys are backtick-quoted to match the quoted column names used in the queries.
    values.put("`LeaveReasonTitle`", model.getLeaveReasonTitle());
    values.put("`OrgGroupId`", model.getOrgGroupId());
    values.put("`LeaveReasonId`", model.getLeaveReasonId());
  }

  @Override
  public final void bindToContentValues(ContentValues values, LeaveReasonType model) {
    // IdVal is added first, then the three text columns are reused from bindToInsertValues.
    values.put("`IdVal`", model.IdVal);
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, LeaveReasonType model) {
    // Position 1 is the IdVal slot of the compiled insert query.
    statement.bindLong(1 , model.IdVal);
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, LeaveReasonType model) {
    // Positions 1 to 4 fill the SET list in column order, and position 5 fills the WHERE key.
    statement.bindLong(1 , model.IdVal);
    statement.bindStringOrNull(2 , model.getLeaveReasonTitle());
    statement.bindStringOrNull(3 , model.getOrgGroupId());
    statement.bindStringOrNull(4 , model.getLeaveReasonId());
    statement.bindLong(5 , model.IdVal);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, LeaveReasonType model) {
    statement.bindLong(1 , model.IdVal);
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, LeaveReasonType model) {
    // A missing or null IdVal column leaves IdVal at 0, the same as an unsaved model.
    model.IdVal = cursor.getIntOrDefault("IdVal");
    model.setLeaveReasonTitle(cursor.getStringOrDefault("LeaveReasonTitle"));
    model.setOrgGroupId(cursor.getStringOrDefault("OrgGroupId"));
    model.setLeaveReasonId(cursor.getStringOrDefault("LeaveReasonId"));
  }

  @Override
  public final boolean exists(LeaveReasonType model, DatabaseWrapper wrapper) {
    // An IdVal of 0 or less means the model was never saved, so false is returned without running
    // the count query.
    return model.IdVal > 0 && SQLite.selectCountOf()
    .from(LeaveReasonType.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(LeaveReasonType model) {
    OperatorGroup clause = OperatorGroup.clause();
    // The primary key clause uses IdVal only; the text columns play no part in finding the row.
    clause.and(IdVal.eq(model.IdVal));
    return clause;
  }
}
