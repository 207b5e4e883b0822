/*
 * DBFlow adapter for the `ScopeGalary_Table` table, with four text columns and OrgId as the
 * primary key. Writes bind the four model fields in a fixed column order: OrgId, IsChecked,
 * OrgTitle, login_user_id. loadFromCursor reads them back by column name. Insert, update, delete
 * and exists all match rows on OrgId, so one row exists per organisation id, whatever
 * login_user_id it holds.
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

public final class ScopeGalary_Table_Table extends ModelAdapter<ScopeGalary_Table> {

  /**
   * Primary Key
   **/
  public static final Property<String> OrgId = new Property<String>(ScopeGalary_Table.class, "OrgId");

  public static final Property<String> IsChecked = new Property<String>(ScopeGalary_Table.class, "IsChecked");

  public static final Property<String> OrgTitle = new Property<String>(ScopeGalary_Table.class, "OrgTitle");

  public static final Property<String> login_user_id = new Property<String>(ScopeGalary_Table.class, "login_user_id");

  /**
   * Same order as the creation and insert queries, which the bind methods rely on.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{OrgId,IsChecked,OrgTitle,login_user_id};

  public ScopeGalary_Table_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<ScopeGalary_Table> getModelClass() {
    return ScopeGalary_Table.class;
  }

  @Override
  public final ScopeGalary_Table newInstance() {
    return new ScopeGalary_Table();
  }

  @Override
  public final Property getProperty(String name) {
    // Unknown or misspelled names throw IllegalArgumentException instead of returning null.
    String columnName = QueryBuilder.quoteIfNeeded(name);
    switch (columnName) {
      case "`OrgId`":
        return OrgId;
      case "`IsChecked`":
        return IsChecked;
      case "`OrgTitle`":
        return OrgTitle;
      case "`login_user_id`":
        return login_user_id;
      default:
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertValues(ContentValues values, ScopeGalary_Table model) {
    // The key is an ordinary text column here, so it is included in insert values, unlike an
    // auto-increment key.
    values.put("`OrgId`", model.getOrgId());
    values.put("`IsChecked`", model.getIsChecked());
    values.put("`OrgTitle`", model.getOrgTitle());
    values.put("`login_user_id`", model.getLogin_user_id());
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement sqLiteStatement,
      ScopeGalary_Table model, int start) {
    // With start 0 these fill ?1 to ?4 of getCompiledStatementQuery in column order.
    sqLiteStatement.bindStringOrNull(1 + start, model.getOrgId());
    sqLiteStatement.bindStringOrNull(2 + start, model.getIsChecked());
    sqLiteStatement.bindStringOrNull(3 + start, model.getOrgTitle());
    sqLiteStatement.bindStringOrNull(4 + start, model.getLogin_user_id());
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement sqLiteStatement,
      ScopeGalary_Table model) {
    // Slots 1 to 4 fill the SET list in column order.
    sqLiteStatement.bindStringOrNull(1, model.getOrgId());
    sqLiteStatement.bindStringOrNull(2, model.getIsChecked());
    sqLiteStatement.bindStringOrNull(3, model.getOrgTitle());
    sqLiteStatement.bindStringOrNull(4, model.getLogin_user_id());
    // Slot 5 is the WHERE key. Because slot 1 binds the same OrgId, an update cannot move a row to
    // a new key.
    sqLiteStatement.bindStringOrNull(5, model.getOrgId());
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement sqLiteStatement,
      ScopeGalary_Table model) {
    sqLiteStatement.bindStringOrNull(1, model.getOrgId());
  }

  @Override
  public final boolean exists(ScopeGalary_Table model, DatabaseWrapper wrapper) {
    // Counts rows with the model's OrgId. Any count above zero makes a save update instead of
    // insert.
    return SQLite.selectCountOf().from(ScopeGalary_Table.class)
        .where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(ScopeGalary_Table model) {
    OperatorGroup clause = OperatorGroup.clause();
    // Matches on OrgId only, so two models with the same OrgId but different login_user_id address
    // the same row.
    clause.and(OrgId.eq(model.getOrgId()));
    return clause;
  }

  @Override
  public final String getCreationQuery() {
    // PRIMARY KEY on a TEXT column enforces uniqueness of OrgId.
    return "CREATE TABLE IF NOT EXISTS `ScopeGalary_Table`(`OrgId` TEXT, `IsChecked` TEXT, `OrgTitle` TEXT, `login_user_id` TEXT, PRIMARY KEY(`OrgId`))";
  }

  @Override
  public final String getUpdateStatementQuery() {
    // Five placeholders: four SET values then the WHERE key, matching bindToUpdateStatement.
    return "UPDATE `ScopeGalary_Table` SET `OrgId`=?,`IsChecked`=?,`OrgTitle`=?,`login_user_id`=? WHERE `OrgId`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `ScopeGalary_Table` WHERE `OrgId`=?";
  }

  @Override
  public final String getCompiledStatementQuery() {
    // The key is written explicitly because it is not generated.
    return "INSERT INTO `ScopeGalary_Table`(`OrgId`,`IsChecked`,`OrgTitle`,`login_user_id`) VALUES (?,?,?,?)";
  }

  @Override
  public final String getTableName() {
    return "`ScopeGalary_Table`";
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, ScopeGalary_Table model) {
    // Columns are looked up by name, so read order does not depend on table order.
    model.setOrgId(cursor.getStringOrDefault("OrgId"));
    model.setIsChecked(cursor.getStringOrDefault("IsChecked"));
    model.setOrgTitle(cursor.getStringOrDefault("OrgTitle"));
    model.setLogin_user_id(cursor.getStringOrDefault("login_user_id"));
  }
}
