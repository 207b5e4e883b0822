/*
 * DBFlow adapter between MyRouteDetail_Table objects and the MyRouteDetail_Table SQLite table. It
 * supplies the SQL for create, insert, update and delete, binds a model's getters to the
 * placeholders of those statements, loads rows back through the setters, and keeps the idVal
 * auto-increment key in step. Parameters are matched by position, so each binding method must
 * follow the column order written in its query string.
 */
package com.obtanor.woodridge.response.myRouteInfo;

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

public final class MyRouteDetail_Table_Table extends ModelAdapter<MyRouteDetail_Table> {
  /**
   * Typed column handles for building query conditions, such as the idVal equality in
   * getPrimaryConditionClause.
   */
  public static final Property<Integer> idVal = new Property<Integer>(MyRouteDetail_Table.class, "idVal");

  public static final Property<Long> BusRouteId = new Property<Long>(MyRouteDetail_Table.class, "BusRouteId");

  public static final Property<Long> OrgGroupBatchId = new Property<Long>(MyRouteDetail_Table.class, "OrgGroupBatchId");

  public static final Property<Long> OrgGroupId = new Property<Long>(MyRouteDetail_Table.class, "OrgGroupId");

  public static final Property<Long> UserId = new Property<Long>(MyRouteDetail_Table.class, "UserId");

  public static final Property<String> DropTime = new Property<String>(MyRouteDetail_Table.class, "DropTime");

  public static final Property<String> Name = new Property<String>(MyRouteDetail_Table.class, "Name");

  public static final Property<String> PickupTime = new Property<String>(MyRouteDetail_Table.class, "PickupTime");

  /**
   * Same order as the columns in getCreationQuery and getCompiledStatementQuery.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{idVal,BusRouteId,OrgGroupBatchId,OrgGroupId,UserId,DropTime,Name,PickupTime};

  public MyRouteDetail_Table_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<MyRouteDetail_Table> getModelClass() {
    return MyRouteDetail_Table.class;
  }

  @Override
  public final MyRouteDetail_Table newInstance() {
    return new MyRouteDetail_Table();
  }

  @Override
  public final Property getProperty(String columnName) {
    // quoteIfNeeded adds backticks to a bare name, so idVal and `idVal` reach the same case; a
    // name not in this table throws rather than returning null.
    String columnLocal = QueryBuilder.quoteIfNeeded(columnName);
    switch(columnLocal) {
      case "`idVal`": {
        return idVal;
      }
      case "`BusRouteId`": {
        return BusRouteId;
      }
      case "`OrgGroupBatchId`": {
        return OrgGroupBatchId;
      }
      case "`OrgGroupId`": {
        return OrgGroupId;
      }
      case "`UserId`": {
        return UserId;
      }
      case "`DropTime`": {
        return DropTime;
      }
      case "`Name`": {
        return Name;
      }
      case "`PickupTime`": {
        return PickupTime;
      }
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  @Override
  public final void updateAutoIncrement(MyRouteDetail_Table model, Number id) {
    // Receives the key SQLite generated; the Number is narrowed to int to fit idVal.
    model.setIdVal(id.intValue());
  }

  @Override
  public final Number getAutoIncrementingId(MyRouteDetail_Table model) {
    return model.getIdVal();
  }

  @Override
  public final ModelSaver<MyRouteDetail_Table> createSingleModelSaver() {
    // An auto-increment saver, which relies on getAutoIncrementingId and updateAutoIncrement to
    // handle idVal around inserts.
    return new AutoIncrementModelSaver<MyRouteDetail_Table>();
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertValues(ContentValues values, MyRouteDetail_Table model) {
    // idVal is left out so SQLite assigns it; the backticked keys match the quoted column names in
    // the SQL.
    values.put("`BusRouteId`", model.getBusRouteId());
    values.put("`OrgGroupBatchId`", model.getOrgGroupBatchId());
    values.put("`OrgGroupId`", model.getOrgGroupId());
    values.put("`UserId`", model.getUserId());
    values.put("`DropTime`", model.getDropTime());
    values.put("`Name`", model.getName());
    values.put("`PickupTime`", model.getPickupTime());
  }

  @Override
  public final void bindToContentValues(ContentValues values, MyRouteDetail_Table model) {
    // Full set: the key first, then the seven other columns from bindToInsertValues.
    values.put("`idVal`", model.getIdVal());
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement stmt, MyRouteDetail_Table model,
      int start) {
    // Positions are offset by start: with 0 they fill placeholders 1 to 7 of
    // getInsertStatementQuery, and with the 1 passed by bindToStatement they fill 2 to 8 after
    // idVal. Null strings bind as SQL NULL.
    stmt.bindLong(1 + start, model.getBusRouteId());
    stmt.bindLong(2 + start, model.getOrgGroupBatchId());
    stmt.bindLong(3 + start, model.getOrgGroupId());
    stmt.bindLong(4 + start, model.getUserId());
    stmt.bindStringOrNull(5 + start, model.getDropTime());
    stmt.bindStringOrNull(6 + start, model.getName());
    stmt.bindStringOrNull(7 + start, model.getPickupTime());
  }

  @Override
  public final void bindToStatement(DatabaseStatement stmt, MyRouteDetail_Table model) {
    // Fills all eight placeholders of getCompiledStatementQuery: idVal at 1, the rest at 2 to 8
    // through the offset.
    stmt.bindLong(1, model.getIdVal());
    bindToInsertStatement(stmt, model, 1);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement stmt, MyRouteDetail_Table model) {
    // Placeholders 1 to 8 are the SET values in column order and the ninth is the WHERE key, so
    // the row is found by the model's current idVal.
    stmt.bindLong(1, model.getIdVal());
    stmt.bindLong(2, model.getBusRouteId());
    stmt.bindLong(3, model.getOrgGroupBatchId());
    stmt.bindLong(4, model.getOrgGroupId());
    stmt.bindLong(5, model.getUserId());
    stmt.bindStringOrNull(6, model.getDropTime());
    stmt.bindStringOrNull(7, model.getName());
    stmt.bindStringOrNull(8, model.getPickupTime());
    stmt.bindLong(9, model.getIdVal());
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement stmt, MyRouteDetail_Table model) {
    // The only placeholder of getDeleteStatementQuery, so a row is deleted by its key alone.
    stmt.bindLong(1, model.getIdVal());
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, MyRouteDetail_Table model) {
    // The OrDefault reads give 0 for numbers and null for strings when a column is missing from
    // the cursor or holds NULL, so partial projections load without throwing.
    model.setIdVal(cursor.getIntOrDefault("idVal"));
    model.setBusRouteId(cursor.getLongOrDefault("BusRouteId"));
    model.setOrgGroupBatchId(cursor.getLongOrDefault("OrgGroupBatchId"));
    model.setOrgGroupId(cursor.getLongOrDefault("OrgGroupId"));
    model.setUserId(cursor.getLongOrDefault("UserId"));
    model.setDropTime(cursor.getStringOrDefault("DropTime"));
    model.setName(cursor.getStringOrDefault("Name"));
    model.setPickupTime(cursor.getStringOrDefault("PickupTime"));
  }

  @Override
  public final boolean exists(MyRouteDetail_Table model, DatabaseWrapper wrapper) {
    // An idVal of 0 or less was never assigned, so the result is false and no query runs. With
    // idVal 5 it counts rows where idVal=5 and returns true if one exists.
    return model.getIdVal() > 0 && SQLite.selectCountOf()
    .from(MyRouteDetail_Table.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(MyRouteDetail_Table model) {
    OperatorGroup clause = OperatorGroup.clause();
    // The primary key is idVal alone, so this single equality identifies a row.
    clause.and(idVal.eq(model.getIdVal()));
    return clause;
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "idVal";
  }

  @Override
  public final String getCompiledStatementQuery() {
    // Insert that includes idVal, with eight placeholders matching bindToStatement.
    return "INSERT INTO `MyRouteDetail_Table`(`idVal`,`BusRouteId`,`OrgGroupBatchId`,`OrgGroupId`,`UserId`,`DropTime`,`Name`,`PickupTime`) VALUES (?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    // IF NOT EXISTS makes repeated runs harmless; AUTOINCREMENT stops SQLite from reusing the key
    // of a deleted row.
    return "CREATE TABLE IF NOT EXISTS `MyRouteDetail_Table`(`idVal` INTEGER PRIMARY KEY AUTOINCREMENT, `BusRouteId` INTEGER, `OrgGroupBatchId` INTEGER, `OrgGroupId` INTEGER, `UserId` INTEGER, `DropTime` TEXT, `Name` TEXT, `PickupTime` TEXT)";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `MyRouteDetail_Table` WHERE `idVal`=?";
  }

  @Override
  public final String getInsertStatementQuery() {
    // Insert without idVal, with seven placeholders matching bindToInsertStatement at start 0.
    return "INSERT INTO `MyRouteDetail_Table`(`BusRouteId`,`OrgGroupBatchId`,`OrgGroupId`,`UserId`,`DropTime`,`Name`,`PickupTime`) VALUES (?,?,?,?,?,?,?)";
  }

  @Override
  public final String getTableName() {
    return "`MyRouteDetail_Table`";
  }

  @Override
  public final String getUpdateStatementQuery() {
    // The SET order must match positions 1 to 8 of bindToUpdateStatement, and the WHERE key is
    // position 9.
    return "UPDATE `MyRouteDetail_Table` SET `idVal`=?,`BusRouteId`=?,`OrgGroupBatchId`=?,`OrgGroupId`=?,`UserId`=?,`DropTime`=?,`Name`=?,`PickupTime`=? WHERE `idVal`=?";
  }
}
