/*
 * Maps StudentMoreProfileListTable objects to and from the SQLite table of the same name for the
 * DBFlow library. It supplies the table's SQL text and column properties, binds model getters to
 * statement parameters and ContentValues, and reads rows back through the model's setters. The
 * integer idVal column is the autoincrement primary key: inserts leave it out so SQLite assigns
 * it, and the library then writes the new key back through updateAutoIncrement. Update, delete and
 * exists all find a row by idVal alone, so a model must still carry the key it was saved or loaded
 * with.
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

public final class StudentMoreProfileListTable_Table extends ModelAdapter<StudentMoreProfileListTable> {
  /**
   * Column handles for building typed queries; each name matches a column in the creation query
   * and a key read in loadFromCursor.
   */
  public static final Property<Integer> idVal = new Property<Integer>(StudentMoreProfileListTable.class, "idVal");

  public static final Property<String> displayTitle = new Property<String>(StudentMoreProfileListTable.class, "displayTitle");

  public static final Property<String> userId = new Property<String>(StudentMoreProfileListTable.class, "userId");

  public static final Property<String> displayValue = new Property<String>(StudentMoreProfileListTable.class, "displayValue");

  /**
   * Same column order as the creation query; getAllColumnProperties hands out this very array.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{idVal,displayTitle,userId,displayValue};

  @Override
  public final Class<StudentMoreProfileListTable> getModelClass() {
    return StudentMoreProfileListTable.class;
  }

  @Override
  public final String getTableName() {
    return "`StudentMoreProfileListTable`";
  }

  @Override
  public final StudentMoreProfileListTable newInstance() {
    return new StudentMoreProfileListTable();
  }

  @Override
  public final Property getProperty(String name) {
    // The name is brought to backtick-quoted form before matching, so both idVal and `idVal`
    // resolve to the same property; any other name throws.
    final String quoted = QueryBuilder.quoteIfNeeded(name);
    switch (quoted) {
      case "`idVal`": {
        return idVal;
      }
      case "`displayTitle`": {
        return displayTitle;
      }
      case "`userId`": {
        return userId;
      }
      case "`displayValue`": {
        return displayValue;
      }
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  @Override
  public final void updateAutoIncrement(StudentMoreProfileListTable model, Number id) {
    // Receives the row id SQLite assigned after an insert and narrows it with intValue() to fit
    // the int key.
    model.setIdVal(id.intValue());
  }

  @Override
  public final Number getAutoIncrementingId(StudentMoreProfileListTable model) {
    return model.getIdVal();
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "idVal";
  }

  @Override
  public final ModelSaver<StudentMoreProfileListTable> createSingleModelSaver() {
    // The autoincrement saver lets an insert leave out the key column and then stores the assigned
    // key on the model.
    return new AutoIncrementModelSaver<StudentMoreProfileListTable>();
  }

  @Override
  public final String getCompiledStatementQuery() {
    // Insert that includes idVal, giving four parameters that bindToStatement fills.
    return "INSERT INTO `StudentMoreProfileListTable`(`idVal`,`displayTitle`,`userId`,`displayValue`) VALUES (?,?,?,?)";
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement,
      StudentMoreProfileListTable model, int start) {
    // Parameters are 1-based and shifted by start: with start 0 this fills the three parameters of
    // getInsertStatementQuery, with start 1 it fills parameters 2 to 4 after idVal. Null strings
    // bind as SQL NULL.
    statement.bindStringOrNull(1 + start, model.getDisplayTitle());
    statement.bindStringOrNull(2 + start, model.getUserId());
    statement.bindStringOrNull(3 + start, model.getDisplayValue());
  }

  @Override
  public final void bindToInsertValues(ContentValues values, StudentMoreProfileListTable model) {
    values.put("`displayTitle`", model.getDisplayTitle());
    values.put("`userId`", model.getUserId());
    values.put("`displayValue`", model.getDisplayValue());
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, StudentMoreProfileListTable model) {
    // idVal takes parameter 1, so the other fields are passed start 1 and land on parameters 2
    // through 4.
    statement.bindLong(1, model.getIdVal());
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement,
      StudentMoreProfileListTable model) {
    // Five parameters in the order of getUpdateStatementQuery: idVal, the three text columns, then
    // idVal again for the WHERE clause, so the key is written back to itself.
    statement.bindLong(1, model.getIdVal());
    statement.bindStringOrNull(1 + 1, model.getDisplayTitle());
    statement.bindStringOrNull(2 + 1, model.getUserId());
    statement.bindStringOrNull(3 + 1, model.getDisplayValue());
    statement.bindLong(4 + 1, model.getIdVal());
  }

  @Override
  public final void bindToContentValues(ContentValues values, StudentMoreProfileListTable model) {
    // Adds the key to the keyless insert values so the result covers all four columns.
    values.put("`idVal`", model.getIdVal());
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement,
      StudentMoreProfileListTable model) {
    statement.bindLong(1, model.getIdVal());
  }

  @Override
  public final boolean exists(StudentMoreProfileListTable model, DatabaseWrapper wrapper) {
    // A key of 0 or less means the model was never stored, so false returns without a query;
    // otherwise a count filtered by the primary key decides.
    return model.getIdVal() > 0 && SQLite.selectCountOf()
    .from(StudentMoreProfileListTable.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(StudentMoreProfileListTable model) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(idVal.eq(model.getIdVal()));
    return clause;
  }

  @Override
  public final String getCreationQuery() {
    // AUTOINCREMENT stops SQLite from reusing ids of deleted rows.
    return "CREATE TABLE IF NOT EXISTS `StudentMoreProfileListTable`(`idVal` INTEGER PRIMARY KEY AUTOINCREMENT, `displayTitle` TEXT, `userId` TEXT, `displayValue` TEXT)";
  }

  @Override
  public final String getInsertStatementQuery() {
    return "INSERT INTO `StudentMoreProfileListTable`(`displayTitle`,`userId`,`displayValue`) VALUES (?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `StudentMoreProfileListTable` SET `idVal`=?,`displayTitle`=?,`userId`=?,`displayValue`=? WHERE `idVal`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `StudentMoreProfileListTable` WHERE `idVal`=?";
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, StudentMoreProfileListTable model) {
    // Columns are looked up by name, so their order in the cursor does not matter; a missing or
    // null column gives 0 or null instead of failing.
    model.setIdVal(cursor.getIntOrDefault("idVal"));
    model.setDisplayTitle(cursor.getStringOrDefault("displayTitle"));
    model.setUserId(cursor.getStringOrDefault("userId"));
    model.setDisplayValue(cursor.getStringOrDefault("displayValue"));
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  /**
   * Ties the adapter to the database definition that owns this table.
   */
  public StudentMoreProfileListTable_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }
}
