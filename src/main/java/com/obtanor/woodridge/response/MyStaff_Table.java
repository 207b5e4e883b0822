/*
 * Maps MyStaff objects to and from the SQLite table `MyStaff` through DBFlow's ModelAdapter
 * contract. The static Property constants name each column for typed queries and lookups. The bind
 * methods fill prepared statements by position, so each must follow the column order of the SQL
 * string it is paired with: bindToInsertStatement with getInsertStatementQuery, bindToStatement
 * with getCompiledStatementQuery, bindToUpdateStatement with getUpdateStatementQuery, and
 * bindToDeleteStatement with getDeleteStatementQuery. loadFromCursor reads rows back by column
 * name. IdVal is the autoincrement primary key, and it alone identifies a row for exists, update
 * and delete.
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

public final class MyStaff_Table extends ModelAdapter<MyStaff> {

  public static final Property<String> Subjects = new Property<String>(MyStaff.class, "Subjects");

  public static final Property<String> Name = new Property<String>(MyStaff.class, "Name");

  public static final Property<String> DateOfJoining = new Property<String>(MyStaff.class, "DateOfJoining");

  public static final Property<String> GroupName = new Property<String>(MyStaff.class, "GroupName");

  public static final Property<String> EmailId = new Property<String>(MyStaff.class, "EmailId");

  public static final Property<String> DepartmentName = new Property<String>(MyStaff.class, "DepartmentName");

  public static final Property<String> EmployeePhoto = new Property<String>(MyStaff.class, "EmployeePhoto");

  public static final Property<String> EmployeeId = new Property<String>(MyStaff.class, "EmployeeId");

  public static final Property<String> BatchId = new Property<String>(MyStaff.class, "BatchId");

  public static final Property<String> DepartmentId = new Property<String>(MyStaff.class, "DepartmentId");

  public static final Property<String> OrgId = new Property<String>(MyStaff.class, "OrgId");

  public static final Property<String> EmployeeGroupId = new Property<String>(MyStaff.class, "EmployeeGroupId");

  public static final Property<String> UserSourceId = new Property<String>(MyStaff.class, "UserSourceId");

  public static final Property<String> UserSourceTypeId = new Property<String>(MyStaff.class, "UserSourceTypeId");

  public static final Property<String> UserId = new Property<String>(MyStaff.class, "UserId");

  public static final Property<Integer> IdVal = new Property<Integer>(MyStaff.class, "IdVal");

  public static final Property<Integer> GenderId = new Property<Integer>(MyStaff.class, "GenderId");

  /**
   * Holds the columns in the same order as getCreationQuery, with IdVal second to last rather than
   * first; getAllColumnProperties returns this shared array itself, not a copy.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = {Subjects,Name,DateOfJoining,GroupName,EmailId,DepartmentName,EmployeePhoto,EmployeeId,BatchId,DepartmentId,OrgId,EmployeeGroupId,UserSourceId,UserSourceTypeId,UserId,IdVal,GenderId};

  public MyStaff_Table(DatabaseDefinition definition) {
    super(definition);
  }

  @Override
  public final Class<MyStaff> getModelClass() {
    return MyStaff.class;
  }

  @Override
  public final String getTableName() {
    return "`MyStaff`";
  }

  @Override
  public final Property getProperty(String name) {
    // quoteIfNeeded adds backticks only when they are missing, so both "Name" and "`Name`" reach
    // the same case; matching is exact and case-sensitive.
    final String quotedName = QueryBuilder.quoteIfNeeded(name);
    switch (quotedName) {
      case "`Subjects`": {
        return Subjects;
      }
      case "`Name`": {
        return Name;
      }
      case "`DateOfJoining`": {
        return DateOfJoining;
      }
      case "`GroupName`": {
        return GroupName;
      }
      case "`EmailId`": {
        return EmailId;
      }
      case "`DepartmentName`": {
        return DepartmentName;
      }
      case "`EmployeePhoto`": {
        return EmployeePhoto;
      }
      case "`EmployeeId`": {
        return EmployeeId;
      }
      case "`BatchId`": {
        return BatchId;
      }
      case "`DepartmentId`": {
        return DepartmentId;
      }
      case "`OrgId`": {
        return OrgId;
      }
      case "`EmployeeGroupId`": {
        return EmployeeGroupId;
      }
      case "`UserSourceId`": {
        return UserSourceId;
      }
      case "`UserSourceTypeId`": {
        return UserSourceTypeId;
      }
      case "`UserId`": {
        return UserId;
      }
      case "`IdVal`": {
        return IdVal;
      }
      case "`GenderId`": {
        return GenderId;
      }
      // Any name not in the table, including one from another model's table, ends here.
      default:
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }
  }

  @Override
  public final void updateAutoIncrement(MyStaff model, Number id) {
    // The new id arrives as a Number and is narrowed with intValue, so a key above
    // Integer.MAX_VALUE would wrap to a negative IdVal.
    model.setIdVal(id.intValue());
  }

  @Override
  public final Number getAutoIncrementingId(MyStaff model) {
    return model.getIdVal();
  }

  @Override
  public final ModelSaver<MyStaff> createSingleModelSaver() {
    // Uses the autoincrement saver, which works with updateAutoIncrement and getAutoIncrementingId
    // to read and write IdVal around an insert.
    return new AutoIncrementModelSaver<MyStaff>();
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return  ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertValues(ContentValues values, MyStaff model) {
    // IdVal is left out so SQLite assigns the key on insert; GenderId is an int here, so it is
    // always written and never null.
    values.put("`Subjects`", model.getSubjects());
    values.put("`Name`", model.getName());
    values.put("`DateOfJoining`", model.getDateOfJoining());
    values.put("`GroupName`", model.getGroupName());
    values.put("`EmailId`", model.getEmailId());
    values.put("`DepartmentName`", model.getDepartmentName());
    values.put("`EmployeePhoto`", model.getEmployeePhoto());
    values.put("`EmployeeId`", model.getEmployeeId());
    values.put("`BatchId`", model.getBatchId());
    values.put("`DepartmentId`", model.getDepartmentId());
    values.put("`OrgId`", model.getOrgId());
    values.put("`EmployeeGroupId`", model.getEmployeeGroupId());
    values.put("`UserSourceId`", model.getUserSourceId());
    values.put("`UserSourceTypeId`", model.getUserSourceTypeId());
    values.put("`UserId`", model.getUserId());
    values.put("`GenderId`", model.getGenderId());
  }

  @Override
  public final void bindToContentValues(ContentValues values, MyStaff model) {
    // Puts the key first and then reuses the insert columns, giving a full row that includes
    // IdVal.
    values.put("`IdVal`", model.getIdVal());
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, MyStaff model, int start) {
    // Positions are offset by start: with start 0 the 16 values fill getInsertStatementQuery's 16
    // placeholders, and with start 1 (from bindToStatement) Subjects goes to 2 and GenderId to 17,
    // after IdVal at 1.
    statement.bindStringOrNull(1 + start, model.getSubjects());
    statement.bindStringOrNull(2 + start, model.getName());
    statement.bindStringOrNull(3 + start, model.getDateOfJoining());
    statement.bindStringOrNull(4 + start, model.getGroupName());
    statement.bindStringOrNull(5 + start, model.getEmailId());
    statement.bindStringOrNull(6 + start, model.getDepartmentName());
    statement.bindStringOrNull(7 + start, model.getEmployeePhoto());
    statement.bindStringOrNull(8 + start, model.getEmployeeId());
    statement.bindStringOrNull(9 + start, model.getBatchId());
    statement.bindStringOrNull(10 + start, model.getDepartmentId());
    statement.bindStringOrNull(11 + start, model.getOrgId());
    statement.bindStringOrNull(12 + start, model.getEmployeeGroupId());
    statement.bindStringOrNull(13 + start, model.getUserSourceId());
    statement.bindStringOrNull(14 + start, model.getUserSourceTypeId());
    statement.bindStringOrNull(15 + start, model.getUserId());
    // GenderId is an int widened to long, so a model with no gender set stores 0, not NULL.
    statement.bindLong(16 + start, model.getGenderId());
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, MyStaff model) {
    // getCompiledStatementQuery lists IdVal first, so the key takes position 1 and every other
    // column shifts up by one.
    statement.bindLong(1  , model.getIdVal());
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, MyStaff model) {
    // The update query has 18 placeholders: 17 SET columns in insert order, except that IdVal (16)
    // comes before GenderId (17), and then the WHERE key (18).
    statement.bindStringOrNull(1, model.getSubjects());
    statement.bindStringOrNull(2, model.getName());
    statement.bindStringOrNull(3, model.getDateOfJoining());
    statement.bindStringOrNull(4, model.getGroupName());
    statement.bindStringOrNull(5, model.getEmailId());
    statement.bindStringOrNull(6, model.getDepartmentName());
    statement.bindStringOrNull(7, model.getEmployeePhoto());
    statement.bindStringOrNull(8, model.getEmployeeId());
    statement.bindStringOrNull(9, model.getBatchId());
    statement.bindStringOrNull(10, model.getDepartmentId());
    statement.bindStringOrNull(11, model.getOrgId());
    statement.bindStringOrNull(12, model.getEmployeeGroupId());
    statement.bindStringOrNull(13, model.getUserSourceId());
    statement.bindStringOrNull(14, model.getUserSourceTypeId());
    statement.bindStringOrNull(15, model.getUserId());
    // IdVal is set to its own current value, so an update keeps the row's key unchanged.
    statement.bindLong(16  , model.getIdVal());
    statement.bindLong(17  , model.getGenderId());
    // The WHERE key must match the SET key at 16; if they differed, the update would move the row
    // to a new id.
    statement.bindLong(18  , model.getIdVal());
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, MyStaff model) {
    // Fills the single placeholder of getDeleteStatementQuery.
    statement.bindLong(1  , model.getIdVal());
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, MyStaff model) {
    // Columns are looked up by name, so the cursor's column order does not matter; the OrDefault
    // readers return a default instead of failing when a column is absent.
    model.setSubjects(cursor.getStringOrDefault("Subjects"));
    model.setName(cursor.getStringOrDefault("Name"));
    model.setDateOfJoining(cursor.getStringOrDefault("DateOfJoining"));
    model.setGroupName(cursor.getStringOrDefault("GroupName"));
    model.setEmailId(cursor.getStringOrDefault("EmailId"));
    model.setDepartmentName(cursor.getStringOrDefault("DepartmentName"));
    model.setEmployeePhoto(cursor.getStringOrDefault("EmployeePhoto"));
    model.setEmployeeId(cursor.getStringOrDefault("EmployeeId"));
    model.setBatchId(cursor.getStringOrDefault("BatchId"));
    model.setDepartmentId(cursor.getStringOrDefault("DepartmentId"));
    model.setOrgId(cursor.getStringOrDefault("OrgId"));
    model.setEmployeeGroupId(cursor.getStringOrDefault("EmployeeGroupId"));
    model.setUserSourceId(cursor.getStringOrDefault("UserSourceId"));
    model.setUserSourceTypeId(cursor.getStringOrDefault("UserSourceTypeId"));
    model.setUserId(cursor.getStringOrDefault("UserId"));
    // A missing or NULL IdVal or GenderId loads as the int default, 0.
    model.setIdVal(cursor.getIntOrDefault("IdVal"));
    model.setGenderId(cursor.getIntOrDefault("GenderId"));
  }

  @Override
  public final boolean exists(MyStaff model, DatabaseWrapper wrapper) {
    // An IdVal of 0 or less means the row was never inserted, since SQLite autoincrement keys
    // start at 1, so the count query is skipped; for example, a fresh MyStaff with IdVal 0 returns
    // false without touching the database.
    return model.getIdVal() > 0
    && SQLite.selectCountOf().from(MyStaff.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(MyStaff model) {
    // The primary condition is just IdVal equal to the model's key.
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(IdVal.eq(model.getIdVal()));
    return clause;
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    // Returns the name without backticks, unlike the quoted names in the SQL strings.
    return "IdVal";
  }

  @Override
  public final String getCompiledStatementQuery() {
    // Has 17 placeholders with IdVal first; bindToStatement fills them in this order.
    return "INSERT INTO `MyStaff`(`IdVal`,`Subjects`,`Name`,`DateOfJoining`,`GroupName`,`EmailId`,`DepartmentName`,`EmployeePhoto`,`EmployeeId`,`BatchId`,`DepartmentId`,`OrgId`,`EmployeeGroupId`,`UserSourceId`,`UserSourceTypeId`,`UserId`,`GenderId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    // IF NOT EXISTS lets this run on every open without an error; every column but IdVal and
    // GenderId is TEXT.
    return "CREATE TABLE IF NOT EXISTS `MyStaff`(`Subjects` TEXT, `Name` TEXT, `DateOfJoining` TEXT, `GroupName` TEXT, `EmailId` TEXT, `DepartmentName` TEXT, `EmployeePhoto` TEXT, `EmployeeId` TEXT, `BatchId` TEXT, `DepartmentId` TEXT, `OrgId` TEXT, `EmployeeGroupId` TEXT, `UserSourceId` TEXT, `UserSourceTypeId` TEXT, `UserId` TEXT, `IdVal` INTEGER PRIMARY KEY AUTOINCREMENT, `GenderId` INTEGER)";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `MyStaff` WHERE `IdVal`=?";
  }

  @Override
  public final String getInsertStatementQuery() {
    // Has 16 placeholders and no IdVal, matching bindToInsertStatement with start 0.
    return "INSERT INTO `MyStaff`(`Subjects`,`Name`,`DateOfJoining`,`GroupName`,`EmailId`,`DepartmentName`,`EmployeePhoto`,`EmployeeId`,`BatchId`,`DepartmentId`,`OrgId`,`EmployeeGroupId`,`UserSourceId`,`UserSourceTypeId`,`UserId`,`GenderId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    // The column order here fixes the positions that bindToUpdateStatement uses; reordering either
    // one alone would put values in the wrong columns.
    return "UPDATE `MyStaff` SET `Subjects`=?,`Name`=?,`DateOfJoining`=?,`GroupName`=?,`EmailId`=?,`DepartmentName`=?,`EmployeePhoto`=?,`EmployeeId`=?,`BatchId`=?,`DepartmentId`=?,`OrgId`=?,`EmployeeGroupId`=?,`UserSourceId`=?,`UserSourceTypeId`=?,`UserId`=?,`IdVal`=?,`GenderId`=? WHERE `IdVal`=?";
  }

  @Override
  public final MyStaff newInstance() {
    // Gives an empty model, which loadFromCursor then fills from a row.
    return new MyStaff();
  }
}
