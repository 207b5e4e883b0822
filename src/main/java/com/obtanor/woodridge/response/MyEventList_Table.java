/*
 * Maps MyEventList objects to and from the SQLite table `MyEventList` for DBFlow's ModelAdapter.
 * Fourteen text columns and an integer key, IdVal, keep one fixed order that
 * ALL_COLUMN_PROPERTIES, the CREATE and INSERT queries and every bind method share, so a column
 * that is added or moved must change in all of them together. bindToInsertValues and
 * bindToInsertStatement leave IdVal out so SQLite assigns it, while the compiled insert and update
 * statements include it. Rows come back through loadFromCursor, and exists, update and delete find
 * a row by IdVal alone.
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
 * This is generated code. Please do not modify
 */
public final class MyEventList_Table extends ModelAdapter<MyEventList> {
  /**
   * Each Property names one column of MyEventList for typed query building, as IdVal.eq(...) does
   * below; the string given must match the column name in getCreationQuery exactly.
   */
  public static final Property<String> EventEnrollmentRemark = new Property<String>(MyEventList.class, "EventEnrollmentRemark");

  public static final Property<String> ToDate = new Property<String>(MyEventList.class, "ToDate");

  public static final Property<String> EventEnrollmentId = new Property<String>(MyEventList.class, "EventEnrollmentId");

  public static final Property<String> FromDate = new Property<String>(MyEventList.class, "FromDate");

  public static final Property<String> IsEnrollment = new Property<String>(MyEventList.class, "IsEnrollment");

  public static final Property<String> Remark = new Property<String>(MyEventList.class, "Remark");

  public static final Property<String> IsHoliday = new Property<String>(MyEventList.class, "IsHoliday");

  public static final Property<String> Title = new Property<String>(MyEventList.class, "Title");

  public static final Property<String> EventScheduleId = new Property<String>(MyEventList.class, "EventScheduleId");

  public static final Property<String> BatchId = new Property<String>(MyEventList.class, "BatchId");

  public static final Property<String> OrgId = new Property<String>(MyEventList.class, "OrgId");

  public static final Property<String> UserSourceId = new Property<String>(MyEventList.class, "UserSourceId");

  public static final Property<String> UserId = new Property<String>(MyEventList.class, "UserId");

  public static final Property<String> UserSourceTypeId = new Property<String>(MyEventList.class, "UserSourceTypeId");

  /**
   * The only Integer property and the table's primary key; getPrimaryConditionClause builds its
   * lookup from it.
   */
  public static final Property<Integer> IdVal = new Property<Integer>(MyEventList.class, "IdVal");

  /**
   * Same order as the columns of the creation and compiled insert queries, with IdVal last.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{EventEnrollmentRemark, ToDate, EventEnrollmentId, FromDate, IsEnrollment, Remark, IsHoliday, Title, EventScheduleId, BatchId, OrgId, UserSourceId, UserId, UserSourceTypeId, IdVal};

  @Override
  public final Class<MyEventList> getModelClass() {
    return MyEventList.class;
  }

  @Override
  public final String getTableName() {
    // Returned already backtick-quoted, matching how every query below writes the table name.
    return "`MyEventList`";
  }

  /**
   * This is generated to figure out how to create the model when loading from a {@link Cursor}. You probably want to use {@link FlowCursor} instead since it
   * is an abstraction around the {@link Cursor}.
   */
  @Override
  public final MyEventList newInstance() {
    return new MyEventList();
  }

  public MyEventList_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Property getProperty(String name) {
    // Quoting first lets a bare name such as Title and the quoted `Title` reach the same case; any
    // other name, including a different letter case such as title, falls to the default and
    // throws.
    final String quoted = QueryBuilder.quoteIfNeeded(name);
    switch (quoted) {
      case "`EventEnrollmentRemark`": {
        return EventEnrollmentRemark;
      }
      case "`ToDate`": {
        return ToDate;
      }
      case "`EventEnrollmentId`": {
        return EventEnrollmentId;
      }
      case "`FromDate`": {
        return FromDate;
      }
      case "`IsEnrollment`": {
        return IsEnrollment;
      }
      case "`Remark`": {
        return Remark;
      }
      case "`IsHoliday`": {
        return IsHoliday;
      }
      case "`Title`": {
        return Title;
      }
      case "`EventScheduleId`": {
        return EventScheduleId;
      }
      case "`BatchId`": {
        return BatchId;
      }
      case "`OrgId`": {
        return OrgId;
      }
      case "`UserSourceId`": {
        return UserSourceId;
      }
      case "`UserId`": {
        return UserId;
      }
      case "`UserSourceTypeId`": {
        return UserSourceTypeId;
      }
      case "`IdVal`": {
        return IdVal;
      }
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  @Override
  public final void updateAutoIncrement(MyEventList model, Number id) {
    // Narrows the generated key to int because the model stores IdVal as an int; a long key above
    // Integer.MAX_VALUE, for example 5000000000, would become 705032704.
    model.setIdVal(id.intValue());
  }

  @Override
  public final Number getAutoIncrementingId(MyEventList model) {
    // The int key is boxed to an Integer to fit the Number return type.
    return model.getIdVal();
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    // Unquoted here, unlike the backtick-quoted column names the bind methods use.
    return "IdVal";
  }

  @Override
  public final ModelSaver<MyEventList> createSingleModelSaver() {
    // Pairs with the auto-increment methods above, which supply and receive the IdVal key.
    return new AutoIncrementModelSaver<MyEventList>();
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertValues(ContentValues values, MyEventList model) {
    // IdVal is left out so an insert from these values lets SQLite assign the key; a getter that
    // returns null is stored as SQL NULL.
    values.put("`EventEnrollmentRemark`", model.getEventEnrollmentRemark());
    values.put("`ToDate`", model.getToDate());
    values.put("`EventEnrollmentId`", model.getEventEnrollmentId());
    values.put("`FromDate`", model.getFromDate());
    values.put("`IsEnrollment`", model.getIsEnrollment());
    values.put("`Remark`", model.getRemark());
    values.put("`IsHoliday`", model.getIsHoliday());
    values.put("`Title`", model.getTitle());
    values.put("`EventScheduleId`", model.getEventScheduleId());
    values.put("`BatchId`", model.getBatchId());
    values.put("`OrgId`", model.getOrgId());
    values.put("`UserSourceId`", model.getUserSourceId());
    values.put("`UserId`", model.getUserId());
    values.put("`UserSourceTypeId`", model.getUserSourceTypeId());
  }

  @Override
  public final void bindToContentValues(ContentValues values, MyEventList model) {
    // Puts the key in first and then the other columns, giving the full row with IdVal, which
    // bindToInsertValues omits.
    values.put("`IdVal`", model.getIdVal());
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, MyEventList model, int start) {
    // Placeholders run from 1 + start to 14 + start in INSERT column order; with start 0 they fill
    // exactly the fourteen ? of getInsertStatementQuery, and a null field is bound as NULL rather
    // than failing.
    statement.bindStringOrNull(1 + start, model.getEventEnrollmentRemark());
    statement.bindStringOrNull(2 + start, model.getToDate());
    statement.bindStringOrNull(3 + start, model.getEventEnrollmentId());
    statement.bindStringOrNull(4 + start, model.getFromDate());
    statement.bindStringOrNull(5 + start, model.getIsEnrollment());
    statement.bindStringOrNull(6 + start, model.getRemark());
    statement.bindStringOrNull(7 + start, model.getIsHoliday());
    statement.bindStringOrNull(8 + start, model.getTitle());
    statement.bindStringOrNull(9 + start, model.getEventScheduleId());
    statement.bindStringOrNull(10 + start, model.getBatchId());
    statement.bindStringOrNull(11 + start, model.getOrgId());
    statement.bindStringOrNull(12 + start, model.getUserSourceId());
    statement.bindStringOrNull(13 + start, model.getUserId());
    statement.bindStringOrNull(14 + start, model.getUserSourceTypeId());
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, MyEventList model) {
    // The compiled insert lists IdVal last, so the fourteen text columns take placeholders 1
    // through 14 and IdVal takes placeholder 15.
    bindToInsertStatement(statement, model, 0);
    statement.bindLong(15, model.getIdVal());
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, MyEventList model) {
    // Placeholders 1 to 14 follow the SET list of getUpdateStatementQuery in order.
    statement.bindStringOrNull(1, model.getEventEnrollmentRemark());
    statement.bindStringOrNull(2, model.getToDate());
    statement.bindStringOrNull(3, model.getEventEnrollmentId());
    statement.bindStringOrNull(4, model.getFromDate());
    statement.bindStringOrNull(5, model.getIsEnrollment());
    statement.bindStringOrNull(6, model.getRemark());
    statement.bindStringOrNull(7, model.getIsHoliday());
    statement.bindStringOrNull(8, model.getTitle());
    statement.bindStringOrNull(9, model.getEventScheduleId());
    statement.bindStringOrNull(10, model.getBatchId());
    statement.bindStringOrNull(11, model.getOrgId());
    statement.bindStringOrNull(12, model.getUserSourceId());
    statement.bindStringOrNull(13, model.getUserId());
    statement.bindStringOrNull(14, model.getUserSourceTypeId());
    // Placeholder 15 sets IdVal itself and 16 fills WHERE `IdVal`=?; both get the same value, so
    // the row keeps its key and is matched by it.
    statement.bindLong(15, model.getIdVal());
    statement.bindLong(16, model.getIdVal());
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, MyEventList model) {
    // The only placeholder of getDeleteStatementQuery, so a delete matches on the key alone.
    statement.bindLong(1, model.getIdVal());
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, MyEventList model) {
    // Reads by column name, so the cursor's column order does not matter; a missing or NULL text
    // column yields null and a missing IdVal yields 0.
    model.setEventEnrollmentRemark(cursor.getStringOrDefault("EventEnrollmentRemark"));
    model.setToDate(cursor.getStringOrDefault("ToDate"));
    model.setEventEnrollmentId(cursor.getStringOrDefault("EventEnrollmentId"));
    model.setFromDate(cursor.getStringOrDefault("FromDate"));
    model.setIsEnrollment(cursor.getStringOrDefault("IsEnrollment"));
    model.setRemark(cursor.getStringOrDefault("Remark"));
    model.setIsHoliday(cursor.getStringOrDefault("IsHoliday"));
    model.setTitle(cursor.getStringOrDefault("Title"));
    model.setEventScheduleId(cursor.getStringOrDefault("EventScheduleId"));
    model.setBatchId(cursor.getStringOrDefault("BatchId"));
    model.setOrgId(cursor.getStringOrDefault("OrgId"));
    model.setUserSourceId(cursor.getStringOrDefault("UserSourceId"));
    model.setUserId(cursor.getStringOrDefault("UserId"));
    model.setUserSourceTypeId(cursor.getStringOrDefault("UserSourceTypeId"));
    model.setIdVal(cursor.getIntOrDefault("IdVal"));
  }

  @Override
  public final boolean exists(MyEventList model, DatabaseWrapper wrapper) {
    // A key of 0 or less counts as never saved and returns false without querying; otherwise a
    // count query on the key decides, so IdVal 7 exists only if a row with IdVal 7 is stored.
    return model.getIdVal() > 0 && SQLite.selectCountOf()
    .from(MyEventList.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(MyEventList model) {
    OperatorGroup clause = OperatorGroup.clause();
    // The clause holds a single equality on IdVal, which exists uses as its where condition.
    clause.and(IdVal.eq(model.getIdVal()));
    return clause;
  }

  @Override
  public final String getCreationQuery() {
    // The text columns take no constraints and accept NULL; AUTOINCREMENT stops SQLite from
    // reusing the keys of deleted rows.
    return "CREATE TABLE IF NOT EXISTS `MyEventList`(`EventEnrollmentRemark` TEXT, `ToDate` TEXT, `EventEnrollmentId` TEXT, `FromDate` TEXT, `IsEnrollment` TEXT, `Remark` TEXT, `IsHoliday` TEXT, `Title` TEXT, `EventScheduleId` TEXT, `BatchId` TEXT, `OrgId` TEXT, `UserSourceId` TEXT, `UserId` TEXT, `UserSourceTypeId` TEXT, `IdVal` INTEGER PRIMARY KEY AUTOINCREMENT)";
  }

  @Override
  public final String getInsertStatementQuery() {
    // Fourteen placeholders with IdVal omitted, filled by bindToInsertStatement with start 0.
    return "INSERT INTO `MyEventList`(`EventEnrollmentRemark`,`ToDate`,`EventEnrollmentId`,`FromDate`,`IsEnrollment`,`Remark`,`IsHoliday`,`Title`,`EventScheduleId`,`BatchId`,`OrgId`,`UserSourceId`,`UserId`,`UserSourceTypeId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCompiledStatementQuery() {
    // Adds IdVal as the fifteenth column so a row whose key is already set can be written, as
    // bindToStatement does.
    return "INSERT INTO `MyEventList`(`EventEnrollmentRemark`,`ToDate`,`EventEnrollmentId`,`FromDate`,`IsEnrollment`,`Remark`,`IsHoliday`,`Title`,`EventScheduleId`,`BatchId`,`OrgId`,`UserSourceId`,`UserId`,`UserSourceTypeId`,`IdVal`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `MyEventList` SET `EventEnrollmentRemark`=?,`ToDate`=?,`EventEnrollmentId`=?,`FromDate`=?,`IsEnrollment`=?,`Remark`=?,`IsHoliday`=?,`Title`=?,`EventScheduleId`=?,`BatchId`=?,`OrgId`=?,`UserSourceId`=?,`UserId`=?,`UserSourceTypeId`=?,`IdVal`=? WHERE `IdVal`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `MyEventList` WHERE `IdVal`=?";
  }
}
