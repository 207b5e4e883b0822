/*
 * DBFlow adapter for the `ScopeAlbumList_Table` table, which has a single text column, OrgId, that
 * is also the primary key. Each bind method, the exists check and the row loader go through OrgId
 * alone. Inserting a second model with the same OrgId hits the primary key constraint.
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

public final class ScopeAlbumList_Table_Table extends ModelAdapter<ScopeAlbumList_Table> {

  /**
   * Primary Key
   **/
  public static final Property<String> OrgId = new Property<String>(ScopeAlbumList_Table.class, "OrgId");

  /**
   * Only one column is mapped, so every query built from these properties sees OrgId alone.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{OrgId};

  public ScopeAlbumList_Table_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<ScopeAlbumList_Table> getModelClass() {
    return ScopeAlbumList_Table.class;
  }

  @Override
  public final ScopeAlbumList_Table newInstance() {
    return new ScopeAlbumList_Table();
  }

  @Override
  public final Property getProperty(String name) {
    // The name is quoted before matching. Any name other than OrgId, such as IsChecked, throws
    // even though the model has that field.
    String columnName = QueryBuilder.quoteIfNeeded(name);
    switch (columnName) {
      case "`OrgId`":
        return OrgId;
      default:
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertValues(ContentValues values, ScopeAlbumList_Table model) {
    values.put("`OrgId`", model.getOrgId());
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement sqLiteStatement,
      ScopeAlbumList_Table model, int start) {
    sqLiteStatement.bindStringOrNull(1 + start, model.getOrgId());
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement sqLiteStatement,
      ScopeAlbumList_Table model) {
    // Slot 1 is the new value in SET and slot 2 the key in WHERE. Both take the same OrgId, so an
    // update rewrites the row onto itself.
    sqLiteStatement.bindStringOrNull(1, model.getOrgId());
    sqLiteStatement.bindStringOrNull(2, model.getOrgId());
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement sqLiteStatement,
      ScopeAlbumList_Table model) {
    sqLiteStatement.bindStringOrNull(1, model.getOrgId());
  }

  @Override
  public final boolean exists(ScopeAlbumList_Table model, DatabaseWrapper wrapper) {
    // Unlike an auto-increment table there is no key-sign shortcut. A null OrgId still runs a
    // count query, with the clause built from null.
    return SQLite.selectCountOf().from(ScopeAlbumList_Table.class)
        .where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(ScopeAlbumList_Table model) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(OrgId.eq(model.getOrgId()));
    return clause;
  }

  @Override
  public final String getCreationQuery() {
    // OrgId is both the only column and the key, so a row carries nothing beyond its id.
    return "CREATE TABLE IF NOT EXISTS `ScopeAlbumList_Table`(`OrgId` TEXT, PRIMARY KEY(`OrgId`))";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `ScopeAlbumList_Table` SET `OrgId`=? WHERE `OrgId`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `ScopeAlbumList_Table` WHERE `OrgId`=?";
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `ScopeAlbumList_Table`(`OrgId`) VALUES (?)";
  }

  @Override
  public final String getTableName() {
    return "`ScopeAlbumList_Table`";
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, ScopeAlbumList_Table model) {
    // Only OrgId is restored; IsChecked, OrgTitle and UserId stay at their Java defaults on loaded
    // models.
    model.setOrgId(cursor.getStringOrDefault("OrgId"));
  }
}
