/*
 * Maps Results objects to and from the `Results` SQLite table for DBFlow. The static Property
 * fields name the seven columns for query building. The bind methods copy model fields into
 * ContentValues or prepared-statement slots, and loadFromCursor copies a row back. idVal is an
 * auto-increment integer key, so plain inserts leave it out and SQLite assigns it;
 * updateAutoIncrement then writes the new id into the model. Each bind method must keep the slot
 * order of its matching SQL string.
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

public final class Results_Table extends ModelAdapter<Results> {

  /**
   * Primary Key
   **/
  public static final Property<Integer> idVal = new Property<Integer>(Results.class, "idVal");

  public static final Property<String> UserId = new Property<String>(Results.class, "UserId");

  public static final Property<String> ExamName = new Property<String>(Results.class, "ExamName");

  public static final Property<String> ResultId = new Property<String>(Results.class, "ResultId");

  public static final Property<String> ExamId = new Property<String>(Results.class, "ExamId");

  public static final Property<String> ExamTypeId = new Property<String>(Results.class, "ExamTypeId");

  public static final Property<String> BatchId = new Property<String>(Results.class, "BatchId");

  /**
   * Listed in table order with the key first, the same order as the columns of getCreationQuery
   * and getCompiledStatementQuery.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{idVal,UserId,ExamName,ResultId,ExamId,ExamTypeId,BatchId};

  public Results_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<Results> getModelClass() {
    return Results.class;
  }

  @Override
  public final Results newInstance() {
    return new Results();
  }

  @Override
  public final Property getProperty(String name) {
    // Names are quoted before matching, so "UserId" and "`UserId`" both become "`UserId`" and
    // return the same Property. Any name not in this table throws, including a column of another
    // table.
    String columnName = QueryBuilder.quoteIfNeeded(name);
    switch (columnName) {
      case "`idVal`":
        return idVal;
      case "`UserId`":
        return UserId;
      case "`ExamName`":
        return ExamName;
      case "`ResultId`":
        return ResultId;
      case "`ExamId`":
        return ExamId;
      case "`ExamTypeId`":
        return ExamTypeId;
      case "`BatchId`":
        return BatchId;
      default:
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }
  }

  @Override
  public final void updateAutoIncrement(Results model, Number id) {
    // The saver hands the generated row id in as a Number, and it is narrowed to int here.
    model.idVal = id.intValue();
  }

  @Override
  public final Number getAutoIncrementingId(Results model) {
    return model.idVal;
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "idVal";
  }

  @Override
  public final ModelSaver<Results> createSingleModelSaver() {
    // With this saver the insert goes through getInsertStatementQuery, which leaves idVal out, and
    // the generated id is written back through updateAutoIncrement.
    return new AutoIncrementModelSaver<Results>();
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertValues(ContentValues values, Results model) {
    // idVal is left out so that an insert built from these values lets SQLite choose the key.
    values.put("`UserId`", model.getUserId());
    values.put("`ExamName`", model.getExamName());
    values.put("`ResultId`", model.getResultId());
    values.put("`ExamId`", model.getExamId());
    values.put("`ExamTypeId`", model.getExamTypeId());
    values.put("`BatchId`", model.getBatchId());
  }

  @Override
  public final void bindToContentValues(ContentValues values, Results model) {
    // The key goes in first, then the six data columns are shared with the insert path.
    values.put("`idVal`", model.idVal);
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement sqLiteStatement, Results model,
      int start) {
    // Slots are shifted by start. With start 0 this fills ?1 to ?6 of getInsertStatementQuery.
    // With start 1, as bindToStatement passes, it fills ?2 to ?7 after the key.
    sqLiteStatement.bindStringOrNull(1 + start, model.getUserId());
    sqLiteStatement.bindStringOrNull(2 + start, model.getExamName());
    sqLiteStatement.bindStringOrNull(3 + start, model.getResultId());
    sqLiteStatement.bindStringOrNull(4 + start, model.getExamId());
    sqLiteStatement.bindStringOrNull(5 + start, model.getExamTypeId());
    sqLiteStatement.bindStringOrNull(6 + start, model.getBatchId());
  }

  @Override
  public final void bindToStatement(DatabaseStatement sqLiteStatement, Results model) {
    // Slot 1 is `idVal` in getCompiledStatementQuery, so the data columns must start one place
    // later.
    sqLiteStatement.bindLong(1, model.idVal);
    bindToInsertStatement(sqLiteStatement, model, 1);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement sqLiteStatement, Results model) {
    // Slots 1 to 7 fill the SET list. Slot 8 repeats idVal for the WHERE clause, so a row keeps
    // its own key.
    sqLiteStatement.bindLong(1, model.idVal);
    sqLiteStatement.bindStringOrNull(2, model.getUserId());
    sqLiteStatement.bindStringOrNull(3, model.getExamName());
    sqLiteStatement.bindStringOrNull(4, model.getResultId());
    sqLiteStatement.bindStringOrNull(5, model.getExamId());
    sqLiteStatement.bindStringOrNull(6, model.getExamTypeId());
    sqLiteStatement.bindStringOrNull(7, model.getBatchId());
    sqLiteStatement.bindLong(8, model.idVal);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement sqLiteStatement, Results model) {
    sqLiteStatement.bindLong(1, model.idVal);
  }

  @Override
  public final boolean exists(Results model, DatabaseWrapper wrapper) {
    // A key of 0 or less marks a model that was never inserted, so it returns false without a
    // query. For example, a fresh Results with idVal 0 is never looked up.
    return model.idVal > 0 && SQLite.selectCountOf()
        .from(Results.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(Results model) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(idVal.eq(model.idVal));
    return clause;
  }

  @Override
  public final String getCreationQuery() {
    return "CREATE TABLE IF NOT EXISTS `Results`(`idVal` INTEGER PRIMARY KEY AUTOINCREMENT, `UserId` TEXT, `ExamName` TEXT, `ResultId` TEXT, `ExamId` TEXT, `ExamTypeId` TEXT, `BatchId` TEXT)";
  }

  @Override
  public final String getInsertStatementQuery() {
    // Six placeholders, no key column; bindToInsertStatement with start 0 fills them.
    return "INSERT INTO `Results`(`UserId`,`ExamName`,`ResultId`,`ExamId`,`ExamTypeId`,`BatchId`) VALUES (?,?,?,?,?,?)";

  }

  @Override

  public final String getUpdateStatementQuery() {
    return "UPDATE `Results` SET `idVal`=?,`UserId`=?,`ExamName`=?,`ResultId`=?,`ExamId`=?,`ExamTypeId`=?,`BatchId`=? WHERE `idVal`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `Results` WHERE `idVal`=?";
  }

  @Override
  public final String getCompiledStatementQuery() {
    // Seven placeholders with the key first, filled by bindToStatement.
    return "INSERT INTO `Results`(`idVal`,`UserId`,`ExamName`,`ResultId`,`ExamId`,`ExamTypeId`,`BatchId`) VALUES (?,?,?,?,?,?,?)";
  }

  @Override
  public final String getTableName() {
    return "`Results`";
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, Results model) {
    // The OrDefault reads fall back to a default value when a column is null or missing from the
    // cursor rather than throwing.
    model.idVal = cursor.getIntOrDefault("idVal");
    model.setUserId(cursor.getStringOrDefault("UserId"));
    model.setExamName(cursor.getStringOrDefault("ExamName"));
    model.setResultId(cursor.getStringOrDefault("ResultId"));
    model.setExamId(cursor.getStringOrDefault("ExamId"));
    model.setExamTypeId(cursor.getStringOrDefault("ExamTypeId"));
    model.setBatchId(cursor.getStringOrDefault("BatchId"));
  }
}
