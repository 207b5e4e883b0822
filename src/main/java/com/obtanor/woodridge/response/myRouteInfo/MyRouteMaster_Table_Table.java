/*
 * Maps MyRouteMaster_Table objects to and from one SQLite table through DBFlow's ModelAdapter
 * contract. It declares a typed Property per column, supplies the SQL text for creating,
 * inserting, updating and deleting rows, and copies model getters into those statements'
 * placeholders or into ContentValues. Reads go the other way: loadFromCursor copies each column of
 * the current cursor row into the model's setters. The idVal column is the autoincrementing
 * primary key, and the saver, updateAutoIncrement and getAutoIncrementingId work together to write
 * the row id SQLite assigns back into the model. In every SQL string, the placeholder order must
 * match the bind order in the matching bind method.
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

/**
 * All column metadata is static and shared by every instance; an instance only carries the
 * DatabaseDefinition it was built with.
 */
public final class MyRouteMaster_Table_Table extends ModelAdapter<MyRouteMaster_Table> {

  /**
   * Primary Key
   */
  public static final Property<Integer> idVal = new Property<Integer>(MyRouteMaster_Table.class, "idVal");

  /**
   * Each Property holds its column name unquoted; getProperty quotes the caller's name before
   * comparing, so both forms resolve to these constants.
   */
  public static final Property<Long> BusRouteId = new Property<Long>(MyRouteMaster_Table.class, "BusRouteId");

  public static final Property<String> ConductorMobileNo = new Property<String>(MyRouteMaster_Table.class, "ConductorMobileNo");

  public static final Property<String> ConductorName = new Property<String>(MyRouteMaster_Table.class, "ConductorName");

  public static final Property<String> DriverMobileNo = new Property<String>(MyRouteMaster_Table.class, "DriverMobileNo");

  public static final Property<String> DriverName = new Property<String>(MyRouteMaster_Table.class, "DriverName");

  public static final Property<String> Remark = new Property<String>(MyRouteMaster_Table.class, "Remark");

  public static final Property<String> RouteCode = new Property<String>(MyRouteMaster_Table.class, "RouteCode");

  public static final Property<Long> RouteNumber = new Property<Long>(MyRouteMaster_Table.class, "RouteNumber");

  public static final Property<String> Vehicle = new Property<String>(MyRouteMaster_Table.class, "Vehicle");

  public static final Property<Long> OrgGroupBatchId = new Property<Long>(MyRouteMaster_Table.class, "OrgGroupBatchId");

  public static final Property<Long> OrgGroupId = new Property<Long>(MyRouteMaster_Table.class, "OrgGroupId");

  public static final Property<Long> UserId = new Property<Long>(MyRouteMaster_Table.class, "UserId");

  public static final Property<String> BusRoute = new Property<String>(MyRouteMaster_Table.class, "BusRoute");

  public static final Property<String> PickupLocation = new Property<String>(MyRouteMaster_Table.class, "PickupLocation");

  public static final Property<String> DropLocation = new Property<String>(MyRouteMaster_Table.class, "DropLocation");

  /**
   * Lists the columns in the same order as the creation query and the compiled insert.
   * getAllColumnProperties hands out this same array instance, so any caller that writes to it
   * changes it for everyone.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{idVal,BusRouteId,ConductorMobileNo,ConductorName,DriverMobileNo,DriverName,Remark,RouteCode,RouteNumber,Vehicle,OrgGroupBatchId,OrgGroupId,UserId,BusRoute,PickupLocation,DropLocation};

  /**
   * The definition is passed to ModelAdapter, which uses it to reach the database this table
   * belongs to.
   */
  public MyRouteMaster_Table_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<MyRouteMaster_Table> getModelClass() {
    return MyRouteMaster_Table.class;
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    // Must name the column declared INTEGER PRIMARY KEY AUTOINCREMENT in getCreationQuery.
    return "idVal";
  }

  @Override
  public final void updateAutoIncrement(MyRouteMaster_Table model, Number id) {
    // The assigned row id arrives as a Number and is narrowed with intValue to match the Integer
    // idVal property. For example, a new row id of 7L is stored as 7.
    model.setIdVal(id.intValue());
  }

  @Override
  public final Number getAutoIncrementingId(MyRouteMaster_Table model) {
    return model.getIdVal();
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final MyRouteMaster_Table newInstance() {
    return new MyRouteMaster_Table();
  }

  @Override
  public final String getTableName() {
    return "`MyRouteMaster_Table`";
  }

  @Override
  public final String getUpdateStatementQuery() {
    // Has 17 placeholders: the 16 SET values in column order, then the WHERE key.
    // bindToUpdateStatement fills index 1 and index 17 from the same getIdVal.
    return "UPDATE `MyRouteMaster_Table` SET `idVal`=?,`BusRouteId`=?,`ConductorMobileNo`=?,`ConductorName`=?,`DriverMobileNo`=?,`DriverName`=?,`Remark`=?,`RouteCode`=?,`RouteNumber`=?,`Vehicle`=?,`OrgGroupBatchId`=?,`OrgGroupId`=?,`UserId`=?,`BusRoute`=?,`PickupLocation`=?,`DropLocation`=? WHERE `idVal`=?";
  }

  @Override
  public final String getInsertStatementQuery() {
    // Leaves out idVal so SQLite assigns the key. Its 15 placeholders are filled by
    // bindToInsertStatement with start 0.
    return "INSERT INTO `MyRouteMaster_Table`(`BusRouteId`,`ConductorMobileNo`,`ConductorName`,`DriverMobileNo`,`DriverName`,`Remark`,`RouteCode`,`RouteNumber`,`Vehicle`,`OrgGroupBatchId`,`OrgGroupId`,`UserId`,`BusRoute`,`PickupLocation`,`DropLocation`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCompiledStatementQuery() {
    // Unlike the plain insert, it includes idVal, giving 16 placeholders. bindToStatement binds
    // idVal at 1 and then shifts the other fields to 2 through 16.
    return "INSERT INTO `MyRouteMaster_Table`(`idVal`,`BusRouteId`,`ConductorMobileNo`,`ConductorName`,`DriverMobileNo`,`DriverName`,`Remark`,`RouteCode`,`RouteNumber`,`Vehicle`,`OrgGroupBatchId`,`OrgGroupId`,`UserId`,`BusRoute`,`PickupLocation`,`DropLocation`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getDeleteStatementQuery() {
    // Rows are matched only by idVal, so a model whose idVal was never set targets no saved row.
    return "DELETE FROM `MyRouteMaster_Table` WHERE `idVal`=?";
  }

  @Override
  public final ModelSaver<MyRouteMaster_Table> createSingleModelSaver() {
    // The autoincrement saver lets the key be assigned on insert and then stored on the model
    // through updateAutoIncrement.
    return new AutoIncrementModelSaver<MyRouteMaster_Table>();
  }

  @Override
  public final String getCreationQuery() {
    // IF NOT EXISTS makes this a no-op when the table is already there, so adding a column here
    // leaves an existing table's schema unchanged.
    return "CREATE TABLE IF NOT EXISTS `MyRouteMaster_Table`(`idVal` INTEGER PRIMARY KEY AUTOINCREMENT, `BusRouteId` INTEGER, `ConductorMobileNo` TEXT, `ConductorName` TEXT, `DriverMobileNo` TEXT, `DriverName` TEXT, `Remark` TEXT, `RouteCode` TEXT, `RouteNumber` INTEGER, `Vehicle` TEXT, `OrgGroupBatchId` INTEGER, `OrgGroupId` INTEGER, `UserId` INTEGER, `BusRoute` TEXT, `PickupLocation` TEXT, `DropLocation` TEXT)";
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, MyRouteMaster_Table model, int start) {
    // Indices run from start+1 to start+15. With start 0 they match the insert query; with start 1
    // they land on 2 to 16 of the compiled query. Text fields go through bindStringOrNull, so a
    // null string is written as SQL NULL.
    statement.bindLong(start + 1, model.getBusRouteId());
    statement.bindStringOrNull(start + 2, model.getConductorMobileNo());
    statement.bindStringOrNull(start + 3, model.getConductorName());
    statement.bindStringOrNull(start + 4, model.getDriverMobileNo());
    statement.bindStringOrNull(start + 5, model.getDriverName());
    statement.bindStringOrNull(start + 6, model.getRemark());
    statement.bindStringOrNull(start + 7, model.getRouteCode());
    statement.bindLong(start + 8, model.getRouteNumber());
    statement.bindStringOrNull(start + 9, model.getVehicle());
    statement.bindLong(start + 10, model.getOrgGroupBatchId());
    statement.bindLong(start + 11, model.getOrgGroupId());
    statement.bindLong(start + 12, model.getUserId());
    statement.bindStringOrNull(start + 13, model.getBusRoute());
    statement.bindStringOrNull(start + 14, model.getPickupLocation());
    statement.bindStringOrNull(start + 15, model.getDropLocation());
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, MyRouteMaster_Table model) {
    // idVal takes index 1 because the compiled query lists it first; passing start 1 below keeps
    // the remaining fields from overwriting it.
    statement.bindLong(1, model.getIdVal());
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, MyRouteMaster_Table model) {
    // Indices here are fixed rather than offset, and they follow the SET order of
    // getUpdateStatementQuery.
    statement.bindLong(1, model.getIdVal());
    statement.bindLong(2 , model.getBusRouteId());
    statement.bindStringOrNull(3 , model.getConductorMobileNo());
    statement.bindStringOrNull(4 , model.getConductorName());
    statement.bindStringOrNull(5 , model.getDriverMobileNo());
    statement.bindStringOrNull(6 , model.getDriverName());
    statement.bindStringOrNull(7 , model.getRemark());
    statement.bindStringOrNull(8 , model.getRouteCode());
    statement.bindLong(9 , model.getRouteNumber());
    statement.bindStringOrNull(10 , model.getVehicle());
    statement.bindLong(11 , model.getOrgGroupBatchId());
    statement.bindLong(12 , model.getOrgGroupId());
    statement.bindLong(13 , model.getUserId());
    statement.bindStringOrNull(14 , model.getBusRoute());
    statement.bindStringOrNull(15 , model.getPickupLocation());
    statement.bindStringOrNull(16 , model.getDropLocation());
    // This fills the WHERE placeholder. It uses the same value as the SET at index 1, so the row
    // keeps its key while every other column is rewritten.
    statement.bindLong(17, model.getIdVal());
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, MyRouteMaster_Table model) {
    // Fills the single placeholder of getDeleteStatementQuery.
    statement.bindLong(1, model.getIdVal());
  }

  @Override
  public final void bindToContentValues(ContentValues contentValues, MyRouteMaster_Table model) {
    // Keys use the same backtick-quoted identifiers as the SQL strings. idVal is added here and
    // left out of bindToInsertValues, so only this path writes the key.
    contentValues.put("`idVal`", model.getIdVal());
    bindToInsertValues(contentValues, model);
  }

  @Override
  public final void bindToInsertValues(ContentValues contentValues, MyRouteMaster_Table model) {
    // Leaves out idVal so that an insert built from these values lets SQLite assign the key.
    contentValues.put("`BusRouteId`", model.getBusRouteId());
    contentValues.put("`ConductorMobileNo`", model.getConductorMobileNo());
    contentValues.put("`ConductorName`", model.getConductorName());
    contentValues.put("`DriverMobileNo`", model.getDriverMobileNo());
    contentValues.put("`DriverName`", model.getDriverName());
    contentValues.put("`Remark`", model.getRemark());
    contentValues.put("`RouteCode`", model.getRouteCode());
    contentValues.put("`RouteNumber`", model.getRouteNumber());
    contentValues.put("`Vehicle`", model.getVehicle());
    contentValues.put("`OrgGroupBatchId`", model.getOrgGroupBatchId());
    contentValues.put("`OrgGroupId`", model.getOrgGroupId());
    contentValues.put("`UserId`", model.getUserId());
    contentValues.put("`BusRoute`", model.getBusRoute());
    contentValues.put("`PickupLocation`", model.getPickupLocation());
    contentValues.put("`DropLocation`", model.getDropLocation());
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, MyRouteMaster_Table model) {
    // Columns are looked up by name, not position, so the cursor's column order does not matter.
    // Each OrDefault reader returns a default instead of failing when the column is absent or
    // NULL.
    model.setIdVal(cursor.getIntOrDefault("idVal"));
    model.setBusRouteId(cursor.getLongOrDefault("BusRouteId"));
    model.setConductorMobileNo(cursor.getStringOrDefault("ConductorMobileNo"));
    model.setConductorName(cursor.getStringOrDefault("ConductorName"));
    model.setDriverMobileNo(cursor.getStringOrDefault("DriverMobileNo"));
    model.setDriverName(cursor.getStringOrDefault("DriverName"));
    model.setRemark(cursor.getStringOrDefault("Remark"));
    model.setRouteCode(cursor.getStringOrDefault("RouteCode"));
    model.setRouteNumber(cursor.getLongOrDefault("RouteNumber"));
    model.setVehicle(cursor.getStringOrDefault("Vehicle"));
    model.setOrgGroupBatchId(cursor.getLongOrDefault("OrgGroupBatchId"));
    model.setOrgGroupId(cursor.getLongOrDefault("OrgGroupId"));
    model.setUserId(cursor.getLongOrDefault("UserId"));
    model.setBusRoute(cursor.getStringOrDefault("BusRoute"));
    model.setPickupLocation(cursor.getStringOrDefault("PickupLocation"));
    model.setDropLocation(cursor.getStringOrDefault("DropLocation"));
  }

  @Override
  public final boolean exists(MyRouteMaster_Table model, DatabaseWrapper wrapper) {
    // A non-positive idVal is treated as unsaved without querying. For example, idVal 0 returns
    // false at once, while idVal 5 counts rows WHERE idVal=5 and returns true if one is found.
    return model.getIdVal() > 0 && SQLite.selectCountOf()
    .from(MyRouteMaster_Table.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(MyRouteMaster_Table model) {
    // The clause is one equality on the primary key, so it matches at most one row.
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(idVal.eq(model.getIdVal()));
    return clause;
  }

  @Override
  public final Property getProperty(String name) {
    // quoteIfNeeded wraps a bare name in backticks, so "RouteCode" and "`RouteCode`" both reach
    // the "`RouteCode`" case. Matching is case-sensitive, so "routecode" falls through to the
    // exception.
    String columnName = QueryBuilder.quoteIfNeeded(name);
    switch (columnName) {
      case "`idVal`": {
        return idVal;
      }
      case "`BusRouteId`": {
        return BusRouteId;
      }
      case "`ConductorMobileNo`": {
        return ConductorMobileNo;
      }
      case "`ConductorName`": {
        return ConductorName;
      }
      case "`DriverMobileNo`": {
        return DriverMobileNo;
      }
      case "`DriverName`": {
        return DriverName;
      }
      case "`Remark`": {
        return Remark;
      }
      case "`RouteCode`": {
        return RouteCode;
      }
      case "`RouteNumber`": {
        return RouteNumber;
      }
      case "`Vehicle`": {
        return Vehicle;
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
      case "`BusRoute`": {
        return BusRoute;
      }
      case "`PickupLocation`": {
        return PickupLocation;
      }
      case "`DropLocation`": {
        return DropLocation;
      }
      default:
        // Any name that is not one of this table's 16 columns ends up here instead of returning
        // null.
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }
