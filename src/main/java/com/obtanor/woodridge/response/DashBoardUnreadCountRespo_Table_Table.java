/*
 * Tells DBFlow how DashBoardUnreadCountRespo_Table rows are stored, with IdVal as an integer key
 * that SQLite assigns. There are two insert shapes: getInsertStatementQuery leaves IdVal out so
 * SQLite picks it, while the compiled query, bindToStatement and bindToContentValues include it.
 * The AutoIncrementModelSaver writes the new key back into the model through updateAutoIncrement.
 * exists treats IdVal 0 as a row that has never been stored.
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
 * Maps DashBoardUnreadCountRespo_Table to its table; IdVal is the auto-increment key.
 */
public final class DashBoardUnreadCountRespo_Table_Table extends ModelAdapter<DashBoardUnreadCountRespo_Table> {

  /**
   * This is an Integer property, so the key is compared and bound as a number, unlike the three
   * text columns.
   */
  public static final Property<Integer> IdVal = new Property<>(DashBoardUnreadCountRespo_Table.class, "IdVal");

  public static final Property<String> Id = new Property<>(DashBoardUnreadCountRespo_Table.class, "Id");

  public static final Property<String> Count = new Property<>(DashBoardUnreadCountRespo_Table.class, "Count");

  public static final Property<String> UserId = new Property<>(DashBoardUnreadCountRespo_Table.class, "UserId");

  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{IdVal, Id, Count, UserId};

  public DashBoardUnreadCountRespo_Table_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<DashBoardUnreadCountRespo_Table> getModelClass() {
    return DashBoardUnreadCountRespo_Table.class;
  }

  @Override
  public final String getTableName() {
    return "`DashBoardUnreadCountRespo_Table`";
  }

  @Override
  public final DashBoardUnreadCountRespo_Table newInstance() {
    return new DashBoardUnreadCountRespo_Table();
  }

  @Override
  public final Property getProperty(String name) {
    // Names are accepted with or without backticks, since quoteIfNeeded adds them; any other name
    // throws.
    switch (QueryBuilder.quoteIfNeeded(name)) {
      case "`IdVal`": {
        return IdVal;
      }
      case "`Id`": {
        return Id;
      }
      case "`Count`": {
        return Count;
      }
      case "`UserId`": {
        return UserId;
      }
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  @Override
  public final void updateAutoIncrement(DashBoardUnreadCountRespo_Table model, Number id) {
    // This receives the row id of a new insert, narrowed to int to fit the field.
    model.IdVal = id.intValue();
  }

  @Override
  public final Number getAutoIncrementingId(DashBoardUnreadCountRespo_Table model) {
    return model.IdVal;
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "IdVal";
  }

  @Override
  public final ModelSaver<DashBoardUnreadCountRespo_Table> createSingleModelSaver() {
    // This saver chooses between the statement with IdVal and the one without it, then stores the
    // new row id through updateAutoIncrement.
    return new AutoIncrementModelSaver<>();
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertValues(ContentValues values, DashBoardUnreadCountRespo_Table model) {
    // IdVal is left out here so SQLite can assign it; bindToContentValues adds it for writes that
    // carry the key.
    values.put("`Id`", model.getId());
    values.put("`Count`", model.getCount());
    values.put("`UserId`", model.getUserId());
  }

  @Override
  public final void bindToContentValues(ContentValues values, DashBoardUnreadCountRespo_Table model) {
    values.put("`IdVal`", model.IdVal);
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, DashBoardUnreadCountRespo_Table model,
                                          int start) {
    // Indexes start after start: 0 for the three-placeholder insert query, and 1 when IdVal
    // already holds position 1.
    statement.bindStringOrNull(1 + start, model.getId());
    statement.bindStringOrNull(2 + start, model.getCount());
    statement.bindStringOrNull(3 + start, model.getUserId());
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, DashBoardUnreadCountRespo_Table model) {
    // This fills the four-placeholder compiled query: IdVal first, then the other three columns
    // shifted by 1.
    statement.bindLong(1, model.IdVal);
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, DashBoardUnreadCountRespo_Table model) {
    // There are five values for the update query: IdVal sets itself at position 1, and position 5
    // is the WHERE key.
    statement.bindLong(1, model.IdVal);
    statement.bindStringOrNull(2, model.getId());
    statement.bindStringOrNull(3, model.getCount());
    statement.bindStringOrNull(4, model.getUserId());
    statement.bindLong(5, model.IdVal);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, DashBoardUnreadCountRespo_Table model) {
    statement.bindLong(1, model.IdVal);
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, DashBoardUnreadCountRespo_Table model) {
    // A missing or null IdVal column reads as 0, which exists then treats as not stored.
    model.IdVal = cursor.getIntOrDefault("IdVal");
    model.setId(cursor.getStringOrDefault("Id"));
    model.setCount(cursor.getStringOrDefault("Count"));
    model.setUserId(cursor.getStringOrDefault("UserId"));
  }

  @Override
  public final boolean exists(DashBoardUnreadCountRespo_Table model, DatabaseWrapper wrapper) {
    // IdVal 0 is what a model holds before its first insert, so the database is not queried; for
    // example, a fresh reply row with IdVal 0 returns false.
    return model.IdVal > 0 && SQLite.selectCountOf()
    .from(DashBoardUnreadCountRespo_Table.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(DashBoardUnreadCountRespo_Table model) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(IdVal.eq(model.IdVal));
    return clause;
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `DashBoardUnreadCountRespo_Table`(`IdVal`,`Id`,`Count`,`UserId`) VALUES (?,?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    // AUTOINCREMENT stops SQLite from reusing the ids of deleted rows.
    return "CREATE TABLE IF NOT EXISTS `DashBoardUnreadCountRespo_Table`(`IdVal` INTEGER PRIMARY KEY AUTOINCREMENT, `Id` TEXT, `Count` TEXT, `UserId` TEXT)";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `DashBoardUnreadCountRespo_Table` WHERE `IdVal`=?";
  }

  @Override
  public final String getInsertStatementQuery() {
    // There are three placeholders, matching bindToInsertStatement when start is 0.
    return "INSERT INTO `DashBoardUnreadCountRespo_Table`(`Id`,`Count`,`UserId`) VALUES (?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `DashBoardUnreadCountRespo_Table` SET `IdVal`=?,`Id`=?,`Count`=?,`UserId`=? WHERE `IdVal`=?";
  }
}
