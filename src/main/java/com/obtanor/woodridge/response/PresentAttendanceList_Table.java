/*
 * Maps PresentAttendanceList objects to the three-column SQLite table `PresentAttendanceList`
 * through DBFlow's ModelAdapter. Id and Title are TEXT columns copied through the model's getters
 * and setters. IdVal, an autoincrement INTEGER key, is read and written directly on the model's
 * field. Inserts omit IdVal and take the new row id back through updateAutoIncrement, while
 * update, delete and exists all find a row by IdVal.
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

public final class PresentAttendanceList_Table extends ModelAdapter<PresentAttendanceList> {
  /**
   * Primary Key
   */
  public static final Property<Integer> IdVal = new Property<Integer>(PresentAttendanceList.class, "IdVal");

  public static final Property<String> Id = new Property<String>(PresentAttendanceList.class, "Id");

  public static final Property<String> Title = new Property<String>(PresentAttendanceList.class, "Title");

  public static final IProperty[] ALL_COLUMN_PROPERTIES = {IdVal,Id,Title};

  public PresentAttendanceList_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<PresentAttendanceList> getModelClass() {
    return PresentAttendanceList.class;
  }

  @Override
  public final PresentAttendanceList newInstance() {
    return new PresentAttendanceList();
  }

  @Override
  @SuppressWarnings("unchecked")
  public final Property getProperty(String columnName) {
    // A bare name gets backticks first, so "Title" and "`Title`" match the same case; any other
    // name, including one that differs only in case, throws IllegalArgumentException.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`IdVal`":{
        return IdVal;
      }
      case "`Id`":{
        return Id;
      }
      case "`Title`":{
        return Title;
      }
      default:{
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  @Override
  public final void updateAutoIncrement(PresentAttendanceList model, Number id) {
    // intValue() narrows the row id, so it is kept exactly only while it fits in an int.
    model.IdVal= id.intValue();
  }

  @Override
  public final Number getAutoIncrementingId(PresentAttendanceList model) {
    return model.IdVal;
  }

  @Override
  public final ModelSaver<PresentAttendanceList> createSingleModelSaver() {
    return new AutoIncrementModelSaver<PresentAttendanceList>();
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertValues(ContentValues contentValues, PresentAttendanceList model) {
    // No IdVal here, so SQLite assigns the key on insert.
    contentValues.put("`Id`", model.getId());
    contentValues.put("`Title`", model.getTitle());
  }

  @Override
  public final void bindToContentValues(ContentValues contentValues, PresentAttendanceList model) {
    contentValues.put("`IdVal`", model.IdVal);
    bindToInsertValues(contentValues, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, PresentAttendanceList model,
      int start) {
    // With start 0 these fill the two ? of getInsertStatementQuery; bindToStatement passes 1, so
    // they land in slots 2 and 3 after IdVal.
    statement.bindStringOrNull(1 + start, model.getId());
    statement.bindStringOrNull(2 + start, model.getTitle());
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, PresentAttendanceList model) {
    // Slot 1 is IdVal in the three-column getCompiledStatementQuery.
    statement.bindLong(1, model.IdVal);
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, PresentAttendanceList model) {
    // Slots 1 to 3 are the SET values and slot 4 is the WHERE key. Both key slots take the same
    // IdVal, so the key never changes.
    statement.bindLong(1, model.IdVal);
    statement.bindStringOrNull(2, model.getId());
    statement.bindStringOrNull(3, model.getTitle());
    statement.bindLong(4, model.IdVal);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement,
      PresentAttendanceList model) {
    statement.bindLong(1, model.IdVal);
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, PresentAttendanceList model) {
    // A missing or NULL IdVal column falls back to getIntOrDefault's default.
    model.IdVal = cursor.getIntOrDefault("IdVal");
    model.setId(cursor.getStringOrDefault("Id"));
    model.setTitle(cursor.getStringOrDefault("Title"));
  }

  @Override
  public final boolean exists(PresentAttendanceList model, DatabaseWrapper wrapper) {
    // A model with IdVal 0 returns false at once; otherwise a COUNT query on the IdVal clause
    // decides.
    return model.IdVal > 0 && SQLite.selectCountOf()
    .from(PresentAttendanceList.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(PresentAttendanceList model) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(IdVal.eq(model.IdVal));
    return clause;
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "IdVal";
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `PresentAttendanceList`(`IdVal`,`Id`,`Title`) VALUES (?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    // IF NOT EXISTS makes the query harmless on an existing table, and AUTOINCREMENT stops reuse
    // of deleted rows' ids.
    return "CREATE TABLE IF NOT EXISTS `PresentAttendanceList`(`IdVal` INTEGER PRIMARY KEY AUTOINCREMENT, `Id` TEXT, `Title` TEXT)";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `PresentAttendanceList` WHERE `IdVal`=?";
  }

  @Override
  public final String getInsertStatementQuery() {
    return "INSERT INTO `PresentAttendanceList`(`Id`,`Title`) VALUES (?,?)";
  }

  @Override
  public final String getTableName() {
    return "`PresentAttendanceList`";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `PresentAttendanceList` SET `IdVal`=?,`Id`=?,`Title`=? WHERE `IdVal`=?";
  }
}
