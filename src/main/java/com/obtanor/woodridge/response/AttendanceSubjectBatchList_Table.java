/*
 * Maps AttendanceSubjectBatchList objects to rows of a SQLite table for DBFlow: five text columns
 * plus an integer key IdVal that SQLite assigns by auto-increment. The SQL strings, the column
 * array and the bind methods all use the same column order, with IdVal last, so that parameter N
 * in each statement is the column the binder fills at N. The short insert leaves IdVal out so the
 * database picks the key, and updateAutoIncrement then writes that key back into the model.
 * Update, delete and exists all find the row by IdVal alone, and loadFromCursor rebuilds a model
 * from a query result by column name.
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

public final class AttendanceSubjectBatchList_Table extends ModelAdapter<AttendanceSubjectBatchList> {

  /**
   * Primary Key
   */
  public static final Property<Integer> IdVal = new Property<>(AttendanceSubjectBatchList.class, "IdVal");

  public static final Property<String> SubjectBatchId = new Property<>(AttendanceSubjectBatchList.class, "SubjectBatchId");

  public static final Property<String> SubjectBatchTitle = new Property<>(AttendanceSubjectBatchList.class, "SubjectBatchTitle");

  public static final Property<String> BatchId = new Property<>(AttendanceSubjectBatchList.class, "BatchId");

  public static final Property<String> DivisionId = new Property<>(AttendanceSubjectBatchList.class, "DivisionId");

  public static final Property<String> SubjectId = new Property<>(AttendanceSubjectBatchList.class, "SubjectId");

  /**
   * Follows the SQL column order, not the field declaration order, with IdVal last, so anything
   * that walks this array sees the same order as the insert and create statements.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{SubjectBatchId, SubjectBatchTitle, BatchId, DivisionId, SubjectId, IdVal};

  public AttendanceSubjectBatchList_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<AttendanceSubjectBatchList> getModelClass() {
    return AttendanceSubjectBatchList.class;
  }

  @Override
  public final String getTableName() {
    return "`AttendanceSubjectBatchList`";
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final Property getProperty(String columnName) {
    // quoteIfNeeded wraps a bare name in backticks, so both "BatchId" and "`BatchId`" reach the
    // same case; any other name, including a column of another table, falls through to the
    // exception.
    switch(QueryBuilder.quoteIfNeeded(columnName)) {
      case "`SubjectBatchId`": {
        return SubjectBatchId;
      }
      case "`SubjectBatchTitle`": {
        return SubjectBatchTitle;
      }
      case "`BatchId`": {
        return BatchId;
      }
      case "`DivisionId`": {
        return DivisionId;
      }
      case "`SubjectId`": {
        return SubjectId;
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
  public final String getAutoIncrementingColumnName() {
    // Returned without backticks, unlike the table name.
    return "IdVal";
  }

  @Override
  public final Number getAutoIncrementingId(AttendanceSubjectBatchList model) {
    return model.getIdVal();
  }

  @Override
  public final void updateAutoIncrement(AttendanceSubjectBatchList model, Number id) {
    // The database hands back the new row id as a Number; intValue narrows it to int, so a value
    // beyond the int range would lose its high bits.
    model.setIdVal(id.intValue());
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(AttendanceSubjectBatchList model) {
    // The clause is the single condition IdVal = model id; exists below uses it as its WHERE, so
    // two models with equal ids count as the same row.
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(IdVal.eq(model.getIdVal()));
    return clause;
  }

  @Override
  public final ModelSaver<AttendanceSubjectBatchList> createSingleModelSaver() {
    // The auto-increment saver is chosen because IdVal is generated by the database rather than
    // set by the caller.
    return new AutoIncrementModelSaver<AttendanceSubjectBatchList>();
  }

  /**
   * Full-row insert, with IdVal bound last by bindToStatement, matching the column list.
   */
  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `AttendanceSubjectBatchList`(`SubjectBatchId`,`SubjectBatchTitle`,`BatchId`,`DivisionId`,`SubjectId`,`IdVal`) VALUES (?,?,?,?,?,?)";
  }

  @Override
  public final String getInsertStatementQuery() {
    // Omits IdVal so SQLite assigns the next key; bindToInsertStatement fills exactly these five
    // parameters.
    return "INSERT INTO `AttendanceSubjectBatchList`(`SubjectBatchId`,`SubjectBatchTitle`,`BatchId`,`DivisionId`,`SubjectId`) VALUES (?,?,?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    // IF NOT EXISTS makes this a no-op on a table that already exists, so adding or changing a
    // column here does not change an installed table.
    return "CREATE TABLE IF NOT EXISTS `AttendanceSubjectBatchList`(`SubjectBatchId` TEXT, `SubjectBatchTitle` TEXT, `BatchId` TEXT, `DivisionId` TEXT, `SubjectId` TEXT, `IdVal` INTEGER PRIMARY KEY AUTOINCREMENT)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    // IdVal appears both in SET and in WHERE, giving seven parameters; bindToUpdateStatement binds
    // the same id to both, so an update keeps the key unchanged.
    return "UPDATE `AttendanceSubjectBatchList` SET `SubjectBatchId`=?,`SubjectBatchTitle`=?,`BatchId`=?,`DivisionId`=?,`SubjectId`=?,`IdVal`=? WHERE `IdVal`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `AttendanceSubjectBatchList` WHERE `IdVal`=?";
  }

  /**
   * start shifts every index; with start 0 the values fill parameters 1 to 5, before IdVal at 6.
   */
  @Override
  public final void bindToInsertStatement(DatabaseStatement statement,
      AttendanceSubjectBatchList model, int start) {
    statement.bindStringOrNull(1 + start, model.getSubjectBatchId());
    statement.bindStringOrNull(2 + start, model.getSubjectBatchTitle());
    statement.bindStringOrNull(3 + start, model.getBatchId());
    statement.bindStringOrNull(4 + start, model.getDivisionId());
    statement.bindStringOrNull(5 + start, model.getSubjectId());
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement,
      AttendanceSubjectBatchList model) {
    statement.bindStringOrNull(1, model.getSubjectBatchId());
    statement.bindStringOrNull(2, model.getSubjectBatchTitle());
    statement.bindStringOrNull(3, model.getBatchId());
    statement.bindStringOrNull(4, model.getDivisionId());
    statement.bindStringOrNull(5, model.getSubjectId());
    // Parameter 6 is the SET value and parameter 7 the WHERE match; both get the model's current
    // id.
    statement.bindLong(6, model.getIdVal());
    statement.bindLong(7, model.getIdVal());
  }

  @Override
  public final void bindToInsertValues(ContentValues values,
      AttendanceSubjectBatchList model) {
    // Keys carry backticks to match the quoted column names used in the SQL strings.
    values.put("`SubjectBatchId`", model.getSubjectBatchId());
    values.put("`SubjectBatchTitle`", model.getSubjectBatchTitle());
    values.put("`BatchId`", model.getBatchId());
    values.put("`DivisionId`", model.getDivisionId());
    values.put("`SubjectId`", model.getSubjectId());
  }

  @Override
  public final void bindToContentValues(ContentValues contentValues,
      AttendanceSubjectBatchList model) {
    bindToInsertValues(contentValues, model);
    // Adds the key after the five insert values, giving a full row of six columns.
    contentValues.put("`IdVal`", model.getIdVal());
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, AttendanceSubjectBatchList model) {
    bindToInsertStatement(statement, model, 0);
    // With start 0 the five values occupy parameters 1 to 5, so the key goes to 6, the last column
    // in the compiled insert.
    statement.bindLong(6, model.getIdVal());
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement,
      AttendanceSubjectBatchList model) {
    // The delete statement's only parameter is the key.
    statement.bindLong(1, model.getIdVal());
  }

  @Override
  public final boolean exists(AttendanceSubjectBatchList model, DatabaseWrapper wrapper) {
    // A model whose IdVal is still 0, the int default before any save, or is negative returns
    // false at once without a query; only a positive id leads to the count query on that key.
    return model.getIdVal() > 0 && SQLite.selectCountOf()
        .from(AttendanceSubjectBatchList.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, AttendanceSubjectBatchList model) {
    // The OrDefault readers return a default rather than failing when the column is absent from
    // the cursor or holds null.
    model.setSubjectBatchId(cursor.getStringOrDefault("SubjectBatchId"));
    model.setSubjectBatchTitle(cursor.getStringOrDefault("SubjectBatchTitle"));
    model.setBatchId(cursor.getStringOrDefault("BatchId"));
    model.setDivisionId(cursor.getStringOrDefault("DivisionId"));
    model.setSubjectId(cursor.getStringOrDefault("SubjectId"));
    // For an int the default is 0, so a row read without IdVal looks unsaved to exists.
    model.setIdVal(cursor.getIntOrDefault("IdVal"));
  }

  @Override
  public final AttendanceSubjectBatchList newInstance() {
    // Gives the adapter an empty model for loadFromCursor to fill.
    return new AttendanceSubjectBatchList();
  }
}
