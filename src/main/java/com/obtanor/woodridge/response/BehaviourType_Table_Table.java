/*
 * Maps BehaviourType_Table objects to and from rows of the SQLite table `BehaviourType_Table` for
 * DBFlow. BehaviourTypeId is the primary key. The five static Property fields name the columns for
 * query building. The binding methods fill the positional placeholders of the INSERT, UPDATE and
 * DELETE strings returned further down, so column order in those strings and in the bind calls
 * must stay in step. loadFromCursor reads rows back by column name, while exists, update and
 * delete all find a row by its BehaviourTypeId value alone.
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

public final class BehaviourType_Table_Table extends ModelAdapter<BehaviourType_Table> {

  public static final Property<String> BehaviourIndicatorTitle = new Property<String>(BehaviourType_Table.class, "BehaviourIndicatorTitle");

  public static final Property<String> BehaviourIndicatorId = new Property<String>(BehaviourType_Table.class, "BehaviourIndicatorId");

  public static final Property<String> BehaviourTypeId = new Property<String>(BehaviourType_Table.class, "BehaviourTypeId");

  public static final Property<String> BehaviourTypeTitle = new Property<String>(BehaviourType_Table.class, "BehaviourTypeTitle");

  public static final Property<String> Login_user_id = new Property<String>(BehaviourType_Table.class, "Login_user_id");

  /**
   * Lists every column in the same order as the INSERT column list and the CREATE TABLE
   * definition; getAllColumnProperties returns this shared array itself rather than a copy.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{BehaviourIndicatorTitle,BehaviourIndicatorId,BehaviourTypeId,BehaviourTypeTitle,Login_user_id};

  public BehaviourType_Table_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<BehaviourType_Table> getModelClass() {
    return BehaviourType_Table.class;
  }

  @Override
  public final BehaviourType_Table newInstance() {
    return new BehaviourType_Table();
  }

  @Override
  public final Property getProperty(String columnName) {
    // Wraps the name in backticks when it is not already quoted, so "BehaviourTypeId" and
    // "`BehaviourTypeId`" reach the same case below; any other name, including a column of a
    // different table, falls through to the exception.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`BehaviourIndicatorTitle`":  {
        return BehaviourIndicatorTitle;
      }
      case "`BehaviourIndicatorId`":  {
        return BehaviourIndicatorId;
      }
      case "`BehaviourTypeId`":  {
        return BehaviourTypeId;
      }
      case "`BehaviourTypeTitle`":  {
        return BehaviourTypeTitle;
      }
      case "`Login_user_id`":  {
        return Login_user_id;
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
      BehaviourType_Table model) {
    // Keys carry backticks to match the quoted column names in the SQL strings; a null getter
    // result is stored as a null value for that column.
    values.put("`BehaviourIndicatorTitle`", model.getBehaviourIndicatorTitle());
    values.put("`BehaviourIndicatorId`", model.getBehaviourIndicatorId());
    values.put("`BehaviourTypeId`", model.getBehaviourTypeId());
    values.put("`BehaviourTypeTitle`", model.getBehaviourTypeTitle());
    values.put("`Login_user_id`", model.getLogin_user_id());
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement,
      BehaviourType_Table model, int start) {
    // start shifts every index so these five values can follow earlier placeholders; with start 0
    // they fill placeholders 1 through 5 of the INSERT string, in its column order.
    statement.bindStringOrNull(start + 1, model.getBehaviourIndicatorTitle());
    statement.bindStringOrNull(start + 2, model.getBehaviourIndicatorId());
    statement.bindStringOrNull(start + 3, model.getBehaviourTypeId());
    statement.bindStringOrNull(start + 4, model.getBehaviourTypeTitle());
    statement.bindStringOrNull(start + 5, model.getLogin_user_id());
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement,
      BehaviourType_Table model) {
    // Placeholders 1 to 5 are the SET list of getUpdateStatementQuery, bound in that string's
    // column order.
    statement.bindStringOrNull(1, model.getBehaviourIndicatorTitle());
    statement.bindStringOrNull(2, model.getBehaviourIndicatorId());
    statement.bindStringOrNull(3, model.getBehaviourTypeId());
    statement.bindStringOrNull(4, model.getBehaviourTypeTitle());
    statement.bindStringOrNull(5, model.getLogin_user_id());
    // Placeholder 6 is the WHERE key, taken from the model's current BehaviourTypeId, so after
    // that id is changed on the model an update targets the row holding the new id, not the old
    // one.
    statement.bindStringOrNull(6, model.getBehaviourTypeId());
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement,
      BehaviourType_Table model) {
    // Only placeholder of the DELETE string; the row is chosen by BehaviourTypeId alone, and the
    // other fields on the model play no part.
    statement.bindStringOrNull(1, model.getBehaviourTypeId());
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, BehaviourType_Table model) {
    // Each column is looked up by its unquoted name; a column missing from the cursor or holding
    // NULL gives null here rather than throwing.
    model.setBehaviourIndicatorTitle(cursor.getStringOrDefault("BehaviourIndicatorTitle"));
    model.setBehaviourIndicatorId(cursor.getStringOrDefault("BehaviourIndicatorId"));
    model.setBehaviourTypeId(cursor.getStringOrDefault("BehaviourTypeId"));
    model.setBehaviourTypeTitle(cursor.getStringOrDefault("BehaviourTypeTitle"));
    model.setLogin_user_id(cursor.getStringOrDefault("Login_user_id"));
  }

  @Override
  public final boolean exists(BehaviourType_Table model, DatabaseWrapper databaseWrapper) {
    // Counts rows whose BehaviourTypeId equals the model's, using the same key clause that
    // identifies the row for updates and deletes.
    return SQLite.selectCountOf()
    .from(BehaviourType_Table.class)
    .where(getPrimaryConditionClause(model))
    .hasData(databaseWrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(BehaviourType_Table model) {
    // The clause has one term, BehaviourTypeId equal to the model's value, matching the single
    // PRIMARY KEY column declared in getCreationQuery.
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(BehaviourTypeId.eq(model.getBehaviourTypeId()));
    return clause;
  }

  @Override
  public final String getCompiledStatementQuery() {
    // Five placeholders in this column order, filled by bindToInsertStatement as start + 1 through
    // start + 5.
    return "INSERT INTO `BehaviourType_Table`(`BehaviourIndicatorTitle`,`BehaviourIndicatorId`,`BehaviourTypeId`,`BehaviourTypeTitle`,`Login_user_id`) VALUES (?,?,?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    // Every column is TEXT. IF NOT EXISTS makes this a no-op when the table is already there, so
    // column changes made here do not reach a table created earlier.
    return "CREATE TABLE IF NOT EXISTS `BehaviourType_Table`(`BehaviourIndicatorTitle` TEXT, `BehaviourIndicatorId` TEXT, `BehaviourTypeId` TEXT, `BehaviourTypeTitle` TEXT, `Login_user_id` TEXT, PRIMARY KEY(`BehaviourTypeId`))";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `BehaviourType_Table` WHERE `BehaviourTypeId`=?";
  }

  @Override
  public final String getTableName() {
    return "`BehaviourType_Table`";
  }

  @Override
  public final String getUpdateStatementQuery() {
    // Six placeholders: five SET values, then the WHERE key, matching the six binds in
    // bindToUpdateStatement.
    return "UPDATE `BehaviourType_Table` SET `BehaviourIndicatorTitle`=?,`BehaviourIndicatorId`=?,`BehaviourTypeId`=?,`BehaviourTypeTitle`=?,`Login_user_id`=? WHERE `BehaviourTypeId`=?";
  }
}
