/*
 * DBFlow adapter for StudentMoreProfileDetailTable, mapping its six fields to columns of one
 * SQLite table whose key val is an autoincrement integer. Two insert paths exist:
 * getInsertStatementQuery and bindToInsertValues leave val out so SQLite picks it, while
 * getCompiledStatementQuery, bindToStatement and bindToContentValues include it. The
 * AutoIncrementModelSaver from createSingleModelSaver inserts new rows and hands the generated id
 * to updateAutoIncrement, after which update, delete and exists find the row by val. Each bind
 * method must keep the column order of the SQL string it serves.
 */
package com.obtanor.woodridge.response.studentprofile;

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
 * This is generated code. Please do not modify
 */
public final class StudentMoreProfileDetailTable_Table extends ModelAdapter<StudentMoreProfileDetailTable> {
  /**
   * Primary Key, Incremental
   */
  public static final Property<Integer> val = new Property<Integer>(StudentMoreProfileDetailTable.class, "val");

  public static final Property<Integer> idVal = new Property<Integer>(StudentMoreProfileDetailTable.class, "idVal");

  public static final Property<String> displayTitleId = new Property<String>(StudentMoreProfileDetailTable.class, "displayTitleId");

  public static final Property<String> displayTitle = new Property<String>(StudentMoreProfileDetailTable.class, "displayTitle");

  public static final Property<String> displayValue = new Property<String>(StudentMoreProfileDetailTable.class, "displayValue");

  public static final Property<String> userId = new Property<String>(StudentMoreProfileDetailTable.class, "userId");

  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{val,idVal,displayTitleId,displayTitle,displayValue,userId};

  public StudentMoreProfileDetailTable_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<StudentMoreProfileDetailTable> getModelClass() {
    return StudentMoreProfileDetailTable.class;
  }

  @Override
  public final StudentMoreProfileDetailTable newInstance() {
    return new StudentMoreProfileDetailTable();
  }

  @Override
  public final Property getProperty(String columnName) {
    // Quoting first lets both "val" and "`val`" hit the same case; any unknown column throws
    // IllegalArgumentException.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`val`": {
        return val;
      }
      case "`idVal`": {
        return idVal;
      }
      case "`displayTitleId`": {
        return displayTitleId;
      }
      case "`displayTitle`": {
        return displayTitle;
      }
      case "`displayValue`": {
        return displayValue;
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
  public final void updateAutoIncrement(StudentMoreProfileDetailTable model, Number id) {
    // The database returns the new id as a Number and intValue narrows it to the int field; e.g.
    // id 5 sets val to 5.
    model.setVal(id.intValue());
  }

  @Override
  public final Number getAutoIncrementingId(StudentMoreProfileDetailTable model) {
    return model.getVal();
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "val";
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertValues(ContentValues values, StudentMoreProfileDetailTable model) {
    // val is left out so SQLite assigns the next key; bindToContentValues adds it when the key
    // must be written.
    values.put("`idVal`", model.getIdVal());
    values.put("`displayTitleId`", model.getDisplayTitleId());
    values.put("`displayTitle`", model.getDisplayTitle());
    values.put("`displayValue`", model.getDisplayValue());
    values.put("`userId`", model.getUserId());
  }

  @Override
  public final void bindToContentValues(ContentValues values, StudentMoreProfileDetailTable model) {
    // Puts val first, then reuses the insert bindings for the other five columns.
    values.put("`val`", model.getVal());
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, StudentMoreProfileDetailTable model, int start) {
    // With start 0 these fill placeholders 1 to 5 of getInsertStatementQuery; with start 1 they
    // fill 2 to 6 after val.
    statement.bindLong(1 + start, model.getIdVal());
    statement.bindStringOrNull(2 + start, model.getDisplayTitleId());
    statement.bindStringOrNull(3 + start, model.getDisplayTitle());
    statement.bindStringOrNull(4 + start, model.getDisplayValue());
    statement.bindStringOrNull(5 + start, model.getUserId());
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, StudentMoreProfileDetailTable model) {
    // val takes position 1 and the other columns shift by one, matching the six placeholders of
    // getCompiledStatementQuery.
    statement.bindLong(1 , model.getVal());
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, StudentMoreProfileDetailTable model) {
    // Positions 1 to 6 fill the SET list and position 7 the WHERE; val is matched and rewritten
    // with the same value.
    statement.bindLong(1, model.getVal());
    statement.bindLong(2, model.getIdVal());
    statement.bindStringOrNull(3, model.getDisplayTitleId());
    statement.bindStringOrNull(4, model.getDisplayTitle());
    statement.bindStringOrNull(5, model.getDisplayValue());
    statement.bindStringOrNull(6, model.getUserId());
    statement.bindLong(7, model.getVal());
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, StudentMoreProfileDetailTable model) {
    statement.bindLong(1, model.getVal());
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, StudentMoreProfileDetailTable model) {
    // Null or absent columns fall back to defaults rather than throwing.
    model.setVal(cursor.getIntOrDefault("val"));
    model.setIdVal(cursor.getIntOrDefault("idVal"));
    model.setDisplayTitleId(cursor.getStringOrDefault("displayTitleId"));
    model.setDisplayTitle(cursor.getStringOrDefault("displayTitle"));
    model.setDisplayValue(cursor.getStringOrDefault("displayValue"));
    model.setUserId(cursor.getStringOrDefault("userId"));
  }

  @Override
  public final boolean exists(StudentMoreProfileDetailTable model, DatabaseWrapper wrapper) {
    // A val of 0 or below means never saved, so the check returns false without querying; e.g. a
    // fresh model with val 0 reports false, and once it holds val 5 the count query looks for val
    // 5.
    return model.getVal() > 0 && SQLite.selectCountOf().from(StudentMoreProfileDetailTable.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(StudentMoreProfileDetailTable model) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(val.eq(model.getVal()));
    return clause;
  }

  @Override
  public final String getCreationQuery() {
    // IF NOT EXISTS makes repeated creation harmless; AUTOINCREMENT makes SQLite hand out keys
    // larger than any it has used in this table, even after deletes.
    return "CREATE TABLE IF NOT EXISTS `StudentMoreProfileDetailTable`(`val` INTEGER PRIMARY KEY AUTOINCREMENT, `idVal` INTEGER, `displayTitleId` TEXT, `displayTitle` TEXT, `displayValue` TEXT, `userId` TEXT)";
  }

  @Override
  public final String getInsertStatementQuery() {
    // Five placeholders, for use with bindToInsertStatement at start 0.
    return "INSERT INTO `StudentMoreProfileDetailTable`(`idVal`,`displayTitleId`,`displayTitle`,`displayValue`,`userId`) VALUES (?,?,?,?,?)";
  }

  @Override
  public final String getCompiledStatementQuery() {
    // Six placeholders including val, for use with bindToStatement.
    return "INSERT INTO `StudentMoreProfileDetailTable`(`val`,`idVal`,`displayTitleId`,`displayTitle`,`displayValue`,`userId`) VALUES (?,?,?,?,?,?)";
  }

  @Override
  @SuppressWarnings("unchecked")
  public final ModelSaver<StudentMoreProfileDetailTable> createSingleModelSaver() {
    // This saver inserts without val and writes the generated key back through
    // updateAutoIncrement.
    return new AutoIncrementModelSaver<StudentMoreProfileDetailTable>();
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `StudentMoreProfileDetailTable` SET `val`=?,`idVal`=?,`displayTitleId`=?,`displayTitle`=?,`displayValue`=?,`userId`=? WHERE `val`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `StudentMoreProfileDetailTable` WHERE `val`=?";
  }

  @Override
  public final String getTableName() {
    return "`StudentMoreProfileDetailTable`";
  }
}
