/*
 * Translates CanteenList_Table objects to and from rows of the SQLite table of the same name for
 * DBFlow's save, load, update, delete and existence calls. The Property constants name the five
 * columns, with IdVal as the auto-increment key used in every WHERE clause. Inserts bind only the
 * four data columns so SQLite assigns IdVal, which the saver then copies back into the model;
 * later updates and deletes rely on that copied key. Bind orders and placeholder positions must
 * stay in step with the SQL strings returned at the end of the class.
 */
package com.obtanor.woodridge.response.canteen;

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

public final class CanteenList_Table_Table extends ModelAdapter<CanteenList_Table> {

  /**
   * Primary key; getPrimaryConditionClause, the delete statement and the update WHERE clause all
   * match on it.
   */
  public static final Property<Integer> IdVal = new Property<Integer>(CanteenList_Table.class, "IdVal");

  public static final Property<Long> CanteenId = new Property<Long>(CanteenList_Table.class, "CanteenId");

  public static final Property<String> canteenTitle = new Property<String>(CanteenList_Table.class, "canteenTitle");

  public static final Property<Long> OrgGroupId = new Property<Long>(CanteenList_Table.class, "OrgGroupId");

  public static final Property<Long> UserId = new Property<Long>(CanteenList_Table.class, "UserId");

  /**
   * Listed in table column order, IdVal first, as in the CREATE statement.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{IdVal,CanteenId,canteenTitle,OrgGroupId,UserId};

  public CanteenList_Table_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<CanteenList_Table> getModelClass() {
    return CanteenList_Table.class;
  }

  @Override
  public final Property getProperty(String name) {
    // A bare name gains backticks, so "canteenTitle" and "`canteenTitle`" both match; case must
    // match exactly, so "CanteenTitle" throws.
    final String quoted = QueryBuilder.quoteIfNeeded(name);
    switch (quoted) {
      case "`IdVal`": {
        return IdVal;
      }
      case "`CanteenId`": {
        return CanteenId;
      }
      case "`canteenTitle`": {
        return canteenTitle;
      }
      case "`OrgGroupId`": {
        return OrgGroupId;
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
  public final CanteenList_Table newInstance() {
    return new CanteenList_Table();
  }

  @Override
  public final void updateAutoIncrement(CanteenList_Table model,
                                        Number id) {
    // The key comes back as a Number from the insert and is narrowed to int to fit the model
    // field.
    model.setIdVal(id.intValue());
  }

  @Override
  public final Number getAutoIncrementingId(CanteenList_Table model) {
    return model.getIdVal();
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "IdVal";
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertValues(ContentValues values, CanteenList_Table model) {
    // Leaves IdVal out so the database assigns it; bindToContentValues prepends IdVal when the key
    // must be written.
    values.put("`CanteenId`", model.getCanteenId());
    values.put("`canteenTitle`", model.getCanteenTitle());
    values.put("`OrgGroupId`", model.getOrgGroupId());
    values.put("`UserId`", model.getUserId());
  }

  @Override
  public final void bindToContentValues(ContentValues values,
                                        CanteenList_Table model) {
    values.put("`IdVal`", model.getIdVal());
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement,
                                          CanteenList_Table model, int start) {
    // start shifts every index: with start 0 the title goes to placeholder 2 of the four-column
    // insert, with start 1 it goes to placeholder 3 of the five-column insert after IdVal.
    statement.bindLong(1 + start, model.getCanteenId());
    statement.bindStringOrNull(2 + start, model.getCanteenTitle());
    statement.bindLong(3 + start, model.getOrgGroupId());
    statement.bindLong(4 + start, model.getUserId());
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, CanteenList_Table model) {
    // Fills IdVal at 1 and the four data columns at 2 to 5, matching getCompiledStatementQuery.
    statement.bindLong(1, model.getIdVal());
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement,
                                          CanteenList_Table model) {
    // Six placeholders: 1 to 5 for the SET list, IdVal included, and 6 for the WHERE key, so IdVal
    // is bound twice.
    statement.bindLong(1, model.getIdVal());
    statement.bindLong(2, model.getCanteenId());
    statement.bindStringOrNull(3, model.getCanteenTitle());
    statement.bindLong(4, model.getOrgGroupId());
    statement.bindLong(5, model.getUserId());
    statement.bindLong(6, model.getIdVal());
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement,
                                          CanteenList_Table model) {
    statement.bindLong(1, model.getIdVal());
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, CanteenList_Table model) {
    // Absent or null columns load as defaults, 0 for the numbers and null for the title.
    model.setIdVal(cursor.getIntOrDefault("IdVal"));
    model.setCanteenId(cursor.getLongOrDefault("CanteenId"));
    model.setCanteenTitle(cursor.getStringOrDefault("canteenTitle"));
    model.setOrgGroupId(cursor.getLongOrDefault("OrgGroupId"));
    model.setUserId(cursor.getLongOrDefault("UserId"));
  }

  @Override
  public final boolean exists(CanteenList_Table model, DatabaseWrapper wrapper) {
    // An IdVal of 0 or below short-circuits to false without a query; a positive IdVal is present
    // only if a row with that key is found.
    return model.getIdVal() > 0 && SQLite.selectCountOf()
    .from(CanteenList_Table.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(CanteenList_Table model) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(IdVal.eq(model.getIdVal()));
    return clause;
  }

  @Override
  public final String getInsertStatementQuery() {
    // Four placeholders for the auto-increment insert, matching bindToInsertStatement at start 0.
    return "INSERT INTO `CanteenList_Table`(`CanteenId`,`canteenTitle`,`OrgGroupId`,`UserId`) VALUES (?,?,?,?)";
  }

  @Override
  public final String getTableName() {
    return "`CanteenList_Table`";
  }

  @Override
  public final String getCompiledStatementQuery() {
    // Five placeholders with IdVal first, in the order bindToStatement binds them.
    return "INSERT INTO `CanteenList_Table`(`IdVal`,`CanteenId`,`canteenTitle`,`OrgGroupId`,`UserId`) VALUES (?,?,?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    // IF NOT EXISTS keeps an existing table and its data as they are, even if its columns differ
    // from this definition.
    return "CREATE TABLE IF NOT EXISTS `CanteenList_Table`(`IdVal` INTEGER PRIMARY KEY AUTOINCREMENT, `CanteenId` INTEGER, `canteenTitle` TEXT, `OrgGroupId` INTEGER, `UserId` INTEGER)";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `CanteenList_Table` WHERE `IdVal`=?";
  }

  @Override
  public final ModelSaver<CanteenList_Table> createSingleModelSaver() {
    // Inserts without IdVal, then passes the new row id to updateAutoIncrement so the model holds
    // its key.
    return new AutoIncrementModelSaver<CanteenList_Table>();
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `CanteenList_Table` SET `IdVal`=?,`CanteenId`=?,`canteenTitle`=?,`OrgGroupId`=?,`UserId`=? WHERE `IdVal`=?";
  }
}
