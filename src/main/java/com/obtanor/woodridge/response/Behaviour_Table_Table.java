/*
 * Maps Behaviour_Table objects to and from rows of the SQLite table `Behaviour_Table` for DBFlow.
 * BehaviourId is the primary key. The eight static Property fields name the columns for query
 * building. The bind methods fill the positional placeholders of the INSERT, UPDATE and DELETE
 * strings further down, so column order must match between those strings, the bind calls and
 * ALL_COLUMN_PROPERTIES. Rows are read back by column name in loadFromCursor, and exists, update
 * and delete all find a row by BehaviourId alone. Login_UserId and BatchId are stored here like
 * every other column, even though the model does not expose them to Gson.
 */
package com.obtanor.woodridge.response;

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

public final class Behaviour_Table_Table extends ModelAdapter<Behaviour_Table> {

  public static final Property<String> BehaviourId = new Property<String>(Behaviour_Table.class, "BehaviourId");

  public static final Property<String> BehaviourIndicatorTitle = new Property<String>(Behaviour_Table.class, "BehaviourIndicatorTitle");

  public static final Property<String> BehaviourDate = new Property<String>(Behaviour_Table.class, "BehaviourDate");

  public static final Property<String> BehaviourTitle = new Property<String>(Behaviour_Table.class, "BehaviourTitle");

  public static final Property<String> BehaviourRemark = new Property<String>(Behaviour_Table.class, "BehaviourRemark");

  public static final Property<String> BehaviourTypeTitle = new Property<String>(Behaviour_Table.class, "BehaviourTypeTitle");

  public static final Property<String> Login_UserId = new Property<String>(Behaviour_Table.class, "Login_UserId");

  public static final Property<String> BatchId = new Property<String>(Behaviour_Table.class, "BatchId");

  /**
   * Same order as the INSERT column list and the CREATE TABLE definition; getAllColumnProperties
   * returns this shared array itself rather than a copy.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{BehaviourId,BehaviourIndicatorTitle,BehaviourDate,BehaviourTitle,BehaviourRemark,BehaviourTypeTitle,Login_UserId,BatchId};

  public Behaviour_Table_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<Behaviour_Table> getModelClass() {
    return Behaviour_Table.class;
  }

  @Override
  public final Behaviour_Table newInstance() {
    return new Behaviour_Table();
  }

  @Override
  public final Property getProperty(String columnName) {
    // Quoting first lets both "BehaviourId" and "`BehaviourId`" match the cases below; an unknown
    // name, or a column of another table, reaches the exception.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`BehaviourId`":  {
        return BehaviourId;
      }
      case "`BehaviourIndicatorTitle`":  {
        return BehaviourIndicatorTitle;
      }
      case "`BehaviourDate`":  {
        return BehaviourDate;
      }
      case "`BehaviourTitle`":  {
        return BehaviourTitle;
      }
      case "`BehaviourRemark`":  {
        return BehaviourRemark;
      }
      case "`BehaviourTypeTitle`":  {
        return BehaviourTypeTitle;
      }
      case "`Login_UserId`":  {
        return Login_UserId;
      }
      case "`BatchId`":  {
        return BatchId;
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
  public final void bindToInsertValues(ContentValues values,
      Behaviour_Table model) {
    // Keys are backticked to match the quoted column names; a null getter result is stored as a
    // null value.
    values.put("`BehaviourId`", model.getBehaviourId());
    values.put("`BehaviourIndicatorTitle`", model.getBehaviourIndicatorTitle());
    values.put("`BehaviourDate`", model.getBehaviourDate());
    values.put("`BehaviourTitle`", model.getBehaviourTitle());
    values.put("`BehaviourRemark`", model.getBehaviourRemark());
    values.put("`BehaviourTypeTitle`", model.getBehaviourTypeTitle());
    values.put("`Login_UserId`", model.getLogin_UserId());
    values.put("`BatchId`", model.getBatchId());
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement,
      Behaviour_Table model, int start) {
    // With start 0 the eight values fill placeholders 1 through 8 of getCompiledStatementQuery; a
    // larger start places them after earlier placeholders in the same statement.
    statement.bindStringOrNull(start + 1, model.getBehaviourId());
    statement.bindStringOrNull(start + 2, model.getBehaviourIndicatorTitle());
    statement.bindStringOrNull(start + 3, model.getBehaviourDate());
    statement.bindStringOrNull(start + 4, model.getBehaviourTitle());
    statement.bindStringOrNull(start + 5, model.getBehaviourRemark());
    statement.bindStringOrNull(start + 6, model.getBehaviourTypeTitle());
    statement.bindStringOrNull(start + 7, model.getLogin_UserId());
    statement.bindStringOrNull(start + 8, model.getBatchId());
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement,
      Behaviour_Table model) {
    // Placeholders 1 to 8 are the SET list of getUpdateStatementQuery, in its column order.
    statement.bindStringOrNull(1, model.getBehaviourId());
    statement.bindStringOrNull(2, model.getBehaviourIndicatorTitle());
    statement.bindStringOrNull(3, model.getBehaviourDate());
    statement.bindStringOrNull(4, model.getBehaviourTitle());
    statement.bindStringOrNull(5, model.getBehaviourRemark());
    statement.bindStringOrNull(6, model.getBehaviourTypeTitle());
    statement.bindStringOrNull(7, model.getLogin_UserId());
    statement.bindStringOrNull(8, model.getBatchId());
    // Placeholder 9 is the WHERE key, read from the model's current BehaviourId, so an id changed
    // on the model makes the update target the row with the new id.
    statement.bindStringOrNull(9, model.getBehaviourId());
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement,
      Behaviour_Table model) {
    // Single placeholder of the DELETE string; only BehaviourId decides which row is removed.
    statement.bindStringOrNull(1, model.getBehaviourId());
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, Behaviour_Table model) {
    // Columns are looked up by unquoted name; one missing from the cursor or holding NULL gives
    // null for that field instead of throwing.
    model.setBehaviourId(cursor.getStringOrDefault("BehaviourId"));
    model.setBehaviourIndicatorTitle(cursor.getStringOrDefault("BehaviourIndicatorTitle"));
    model.setBehaviourDate(cursor.getStringOrDefault("BehaviourDate"));
    model.setBehaviourTitle(cursor.getStringOrDefault("BehaviourTitle"));
    model.setBehaviourRemark(cursor.getStringOrDefault("BehaviourRemark"));
    model.setBehaviourTypeTitle(cursor.getStringOrDefault("BehaviourTypeTitle"));
    model.setLogin_UserId(cursor.getStringOrDefault("Login_UserId"));
    model.setBatchId(cursor.getStringOrDefault("BatchId"));
  }

  @Override
  public final boolean exists(Behaviour_Table model, DatabaseWrapper databaseWrapper) {
    // Counts rows matching the primary-key clause, the same clause that identifies the row for
    // updates and deletes.
    return SQLite.selectCountOf()
    .from(Behaviour_Table.class)
    .where(getPrimaryConditionClause(model))
    .hasData(databaseWrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(Behaviour_Table model) {
    // One term, BehaviourId equal to the model's value, matching the single PRIMARY KEY column in
    // getCreationQuery.
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(BehaviourId.eq(model.getBehaviourId()));
    return clause;
  }

  @Override
  public final String getCompiledStatementQuery() {
    // Eight placeholders in this column order, bound as start + 1 through start + 8 by
    // bindToInsertStatement.
    return "INSERT INTO `Behaviour_Table`(`BehaviourId`,`BehaviourIndicatorTitle`,`BehaviourDate`,`BehaviourTitle`,`BehaviourRemark`,`BehaviourTypeTitle`,`Login_UserId`,`BatchId`) VALUES (?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    // All eight columns are TEXT. IF NOT EXISTS makes this a no-op on an existing table, so
    // columns added here do not appear in a table created earlier.
    return "CREATE TABLE IF NOT EXISTS `Behaviour_Table`(`BehaviourId` TEXT, `BehaviourIndicatorTitle` TEXT, `BehaviourDate` TEXT, `BehaviourTitle` TEXT, `BehaviourRemark` TEXT, `BehaviourTypeTitle` TEXT, `Login_UserId` TEXT, `BatchId` TEXT, PRIMARY KEY(`BehaviourId`))";
  }

  @Override
  public final String getDeleteStatementQuery() {
    // Removes at most one row, since BehaviourId is the primary key.
    return "DELETE FROM `Behaviour_Table` WHERE `BehaviourId`=?";
  }

  @Override
  public final String getTableName() {
    return "`Behaviour_Table`";
  }

  @Override
  public final String getUpdateStatementQuery() {
    // Nine placeholders: eight SET values followed by the WHERE key, matching the nine binds in
    // bindToUpdateStatement.
    return "UPDATE `Behaviour_Table` SET `BehaviourId`=?,`BehaviourIndicatorTitle`=?,`BehaviourDate`=?,`BehaviourTitle`=?,`BehaviourRemark`=?,`BehaviourTypeTitle`=?,`Login_UserId`=?,`BatchId`=? WHERE `BehaviourId`=?";
  }
}
