/*
 * DBFlow model adapter that maps StudentTimeTable objects to a `StudentTimeTable` SQLite table
 * with columns lectId, lectName and userId, keyed on lectId. The Property constants back typed
 * queries and getProperty, the bind methods fill statement placeholders in the same column order
 * as the SQL strings returned below, and loadFromCursor reads a row back into a model. Insert,
 * update, delete and exists all find the row through lectId alone.
 */
package com.obtanor.woodridge.response.studentTimeTable;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

/**
 * This is generated code. Please do not modify
 */
public final class StudentTimeTable_Table extends ModelAdapter<StudentTimeTable> {
  /**
   * Primary Key
   */
  public static final Property<Integer> lectId = new Property<Integer>(StudentTimeTable.class, "lectId");

  public static final Property<String> lectName = new Property<String>(StudentTimeTable.class, "lectName");

  public static final Property<String> userId = new Property<String>(StudentTimeTable.class, "userId");

  /**
   * Order here matches the column order in the insert and update SQL.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{lectId,lectName,userId};

  public StudentTimeTable_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<StudentTimeTable> getModelClass() {
    return StudentTimeTable.class;
  }

  @Override
  public final StudentTimeTable newInstance() {
    return new StudentTimeTable();
  }

  @Override
  public final Property getProperty(String columnName) {
    // Quoting first lets both "lectId" and "`lectId`" reach the same case; any other name throws.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`lectId`": {
        return lectId;
      }
      case "`lectName`": {
        return lectName;
      }
      case "`userId`": {
        return userId;
      }
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertValues(ContentValues values, StudentTimeTable model) {
    values.put("`lectId`", model.getLectId());
    values.put("`lectName`", model.getLectName());
    values.put("`userId`", model.getUserId());
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, StudentTimeTable model, int start) {
    // The start offset lets callers shift all three placeholders, e.g. start 0 binds positions 1
    // to 3.
    statement.bindLong(1 + start, model.getLectId());
    statement.bindStringOrNull(2 + start, model.getLectName());
    statement.bindStringOrNull(3 + start, model.getUserId());
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, StudentTimeTable model) {
    // Positions 1 to 3 fill the SET list and position 4 the WHERE, so the same lectId is both
    // written and matched; the key itself cannot change through this update.
    statement.bindLong(1, model.getLectId());
    statement.bindStringOrNull(2, model.getLectName());
    statement.bindStringOrNull(3, model.getUserId());
    statement.bindLong(4, model.getLectId());
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, StudentTimeTable model) {
    statement.bindLong(1, model.getLectId());
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, StudentTimeTable model) {
    // Null or missing columns fall back to a default value instead of throwing, so a sparse row
    // still yields a model.
    model.setLectId(cursor.getIntOrDefault("lectId"));
    model.setLectName(cursor.getStringOrDefault("lectName"));
    model.setUserId(cursor.getStringOrDefault("userId"));
  }

  @Override
  public final boolean exists(StudentTimeTable model, DatabaseWrapper wrapper) {
    // Runs a count query filtered by lectId and reports whether any row matched.
    return SQLite.selectCountOf().from(StudentTimeTable.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(StudentTimeTable model) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(lectId.eq(model.getLectId()));
    return clause;
  }

  @Override
  public final String getCreationQuery() {
    // IF NOT EXISTS makes repeated creation harmless; with lectId as primary key, inserting a
    // second row with the same lectId violates the key.
    return "CREATE TABLE IF NOT EXISTS `StudentTimeTable`(`lectId` INTEGER, `lectName` TEXT, `userId` TEXT, PRIMARY KEY(`lectId`))";
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `StudentTimeTable`(`lectId`,`lectName`,`userId`) VALUES (?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    // Four placeholders: three new values followed by the lectId that selects the row, matching
    // bindToUpdateStatement.
    return "UPDATE `StudentTimeTable` SET `lectId`=?,`lectName`=?,`userId`=? WHERE `lectId`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `StudentTimeTable` WHERE `lectId`=?";
  }

  @Override
  public final String getTableName() {
    return "`StudentTimeTable`";
  }
}
