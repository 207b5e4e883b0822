/*
 * Maps AttendanceRepeatCountList objects to an SQLite table with seven text columns and an
 * auto-increment key, IdVal, which sits second in column order. The plain insert query leaves
 * IdVal out and SQLite picks it, and AutoIncrementModelSaver writes that key back through
 * updateAutoIncrement. The compiled, update and delete queries carry IdVal, so their binders must
 * place it in the matching slot. Because IdVal is not last, bindToStatement and
 * bindToUpdateStatement bind each column by hand instead of reusing bindToInsertStatement.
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
public final class AttendanceRepeatCountList_Table extends ModelAdapter<AttendanceRepeatCountList> {
  /**
   * Each Property names a column for DBFlow's typed queries; IdVal.eq builds the primary clause.
   */
  public static final Property<String> No = new Property<>(AttendanceRepeatCountList.class, "No");

  /**
   * Primary Key
   */
  public static final Property<Integer> IdVal = new Property<>(AttendanceRepeatCountList.class, "IdVal");

  public static final Property<String> AttendanceDate = new Property<>(AttendanceRepeatCountList.class, "AttendanceDate");

  public static final Property<String> BatchId = new Property<>(AttendanceRepeatCountList.class, "BatchId");

  public static final Property<String> ClassId = new Property<>(AttendanceRepeatCountList.class, "ClassId");

  public static final Property<String> DivisionId = new Property<>(AttendanceRepeatCountList.class, "DivisionId");

  public static final Property<String> SubjectBatchId = new Property<>(AttendanceRepeatCountList.class, "SubjectBatchId");

  public static final Property<String> SubjectId = new Property<>(AttendanceRepeatCountList.class, "SubjectId");

  /**
   * Here IdVal sits second, matching both the creation query and the compiled insert, so
   * bindToStatement binds IdVal at the second slot to line up with the compiled query's column order.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = {No,IdVal,AttendanceDate,BatchId,ClassId,DivisionId,SubjectBatchId,SubjectId};

  public AttendanceRepeatCountList_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<AttendanceRepeatCountList> getModelClass() {
    return AttendanceRepeatCountList.class;
  }

  @Override
  public final Property getProperty(String columnName) {
    // quoteIfNeeded adds backticks to a bare name, so quoted and unquoted names both match; any
    // other spelling, including a case change, throws.
    switch (QueryBuilder.quoteIfNeeded(columnName)) {
      case "`No`": {
        return No;
      }
      case "`IdVal`": {
        return IdVal;
      }
      case "`AttendanceDate`": {
        return AttendanceDate;
      }
      case "`BatchId`": {
        return BatchId;
      }
      case "`ClassId`": {
        return ClassId;
      }
      case "`DivisionId`": {
        return DivisionId;
      }
      case "`SubjectBatchId`": {
        return SubjectBatchId;
      }
      case "`SubjectId`": {
        return SubjectId;
      }
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  @Override
  public final void updateAutoIncrement(AttendanceRepeatCountList model, Number id) {
    // The row id is cut to int to fit the model's int key.
    model.setIdVal(id.intValue());
  }

  /**
   * Gives 0 for a model that was never saved or loaded.
   */
  @Override
  public final Number getAutoIncrementingId(AttendanceRepeatCountList model) {
    return model.getIdVal();
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "IdVal";
  }

  @Override
  public final String getCreationQuery() {
    // IF NOT EXISTS makes repeat creation harmless; AUTOINCREMENT keeps keys rising and never
    // reuses a deleted one.
    return "CREATE TABLE IF NOT EXISTS `AttendanceRepeatCountList`(`No` TEXT, `IdVal` INTEGER PRIMARY KEY AUTOINCREMENT, `AttendanceDate` TEXT, `BatchId` TEXT, `ClassId` TEXT, `DivisionId` TEXT, `SubjectBatchId` TEXT, `SubjectId` TEXT)";
  }

  @Override
  public final String getInsertStatementQuery() {
    // Seven placeholders with IdVal skipped, so slots 1 to 7 hold No and the six later text
    // columns, which puts AttendanceDate in slot 2.
    return "INSERT INTO `AttendanceRepeatCountList`(`No`,`AttendanceDate`,`BatchId`,`ClassId`,`DivisionId`,`SubjectBatchId`,`SubjectId`) VALUES (?,?,?,?,?,?,?)";
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, AttendanceRepeatCountList model, int start) {
    // Offsets start at start + 1 so a caller can reserve leading slots.
    statement.bindStringOrNull(start + 1, model.getNo());
    statement.bindStringOrNull(start + 2, model.getAttendanceDate());
    statement.bindStringOrNull(start + 3, model.getBatchId());
    statement.bindStringOrNull(start + 4, model.getClassId());
    statement.bindStringOrNull(start + 5, model.getDivisionId());
    statement.bindStringOrNull(start + 6, model.getSubjectBatchId());
    statement.bindStringOrNull(start + 7, model.getSubjectId());
  }

  @Override
  public final String getCompiledStatementQuery() {
    // Eight placeholders in creation order, so IdVal takes slot 2 and every later column moves up
    // one slot compared with the insert query.
    return "INSERT INTO `AttendanceRepeatCountList`(`No`,`IdVal`,`AttendanceDate`,`BatchId`,`ClassId`,`DivisionId`,`SubjectBatchId`,`SubjectId`) VALUES (?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    // There are nine placeholders: eight SET values in creation order and then the WHERE key in
    // slot 9.
    return "UPDATE `AttendanceRepeatCountList` SET `No`=?,`IdVal`=?,`AttendanceDate`=?,`BatchId`=?,`ClassId`=?,`DivisionId`=?,`SubjectBatchId`=?,`SubjectId`=? WHERE `IdVal`=?";
  }

  @Override
  public final boolean exists(AttendanceRepeatCountList model, DatabaseWrapper wrapper) {
    // A key of 0 or below returns false before any query runs; for IdVal 7 it counts rows WHERE
    // IdVal=7.
    return model.getIdVal() > 0 && SQLite.selectCountOf()
    .from(AttendanceRepeatCountList.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final void bindToInsertValues(ContentValues values, AttendanceRepeatCountList model) {
    // The keys carry backticks like the SQL column names; null values are stored as null.
    values.put("`No`", model.getNo());
    values.put("`AttendanceDate`", model.getAttendanceDate());
    values.put("`BatchId`", model.getBatchId());
    values.put("`ClassId`", model.getClassId());
    values.put("`DivisionId`", model.getDivisionId());
    values.put("`SubjectBatchId`", model.getSubjectBatchId());
    values.put("`SubjectId`", model.getSubjectId());
  }

  @Override
  public final void bindToContentValues(ContentValues values, AttendanceRepeatCountList model) {
    // This adds the key and then delegates the seven text columns to bindToInsertValues, so the
    // two maps differ only in IdVal.
    values.put("`IdVal`", model.getIdVal());
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, AttendanceRepeatCountList model) {
    // Slot numbers follow the compiled query: No in 1, then the key, then the six text columns in
    // slots 3 to 8.
    statement.bindStringOrNull(1, model.getNo());
    statement.bindLong(2, model.getIdVal());
    statement.bindStringOrNull(3, model.getAttendanceDate());
    statement.bindStringOrNull(4, model.getBatchId());
    statement.bindStringOrNull(5, model.getClassId());
    statement.bindStringOrNull(6, model.getDivisionId());
    statement.bindStringOrNull(7, model.getSubjectBatchId());
    statement.bindStringOrNull(8, model.getSubjectId());
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, AttendanceRepeatCountList model) {
    statement.bindStringOrNull(1, model.getNo());
    // The SET list puts IdVal second as well, so it binds at slot 2 here just as in
    // bindToStatement.
    statement.bindLong(2, model.getIdVal());
    statement.bindStringOrNull(3, model.getAttendanceDate());
    statement.bindStringOrNull(4, model.getBatchId());
    statement.bindStringOrNull(5, model.getClassId());
    statement.bindStringOrNull(6, model.getDivisionId());
    statement.bindStringOrNull(7, model.getSubjectBatchId());
    statement.bindStringOrNull(8, model.getSubjectId());
    // The WHERE key takes the last slot; with IdVal 7 both slot 2 and slot 9 get 7, so the row
    // keeps its key.
    statement.bindLong(9, model.getIdVal());
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, AttendanceRepeatCountList model) {
    // This fills the one WHERE placeholder of the delete query.
    statement.bindLong(1, model.getIdVal());
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `AttendanceRepeatCountList` WHERE `IdVal`=?";
  }

  @Override
  public final String getTableName() {
    return "`AttendanceRepeatCountList`";
  }

  @Override
  public final AttendanceRepeatCountList newInstance() {
    return new AttendanceRepeatCountList();
  }

  @Override
  public final ModelSaver<AttendanceRepeatCountList> createSingleModelSaver() {
    // Chosen because the table's key is auto-increment, through the hooks defined above.
    return new AutoIncrementModelSaver<>();
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, AttendanceRepeatCountList model) {
    // Columns are read by name, so cursor order does not matter; a missing or null text column
    // gives null.
    model.setNo(cursor.getStringOrDefault("No"));
    // A missing or null key reads as 0, which exists treats as not saved.
    model.setIdVal(cursor.getIntOrDefault("IdVal"));
    model.setAttendanceDate(cursor.getStringOrDefault("AttendanceDate"));
    model.setBatchId(cursor.getStringOrDefault("BatchId"));
    model.setClassId(cursor.getStringOrDefault("ClassId"));
    model.setDivisionId(cursor.getStringOrDefault("DivisionId"));
    model.setSubjectBatchId(cursor.getStringOrDefault("SubjectBatchId"));
    model.setSubjectId(cursor.getStringOrDefault("SubjectId"));
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(AttendanceRepeatCountList model) {
    // Only the key goes into the clause, so rows are matched by IdVal alone.
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(IdVal.eq(model.getIdVal()));
    return clause;
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }
}
