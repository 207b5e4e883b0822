/*
 * Maps GetCircularScopeList_Table model objects to and from a SQLite table through DBFlow's
 * ModelAdapter. The static Property fields name each column for typed queries. The bind methods
 * copy model getters into ContentValues or prepared statements, and loadFromCursor copies a row
 * back through the setters. IdVal is an autoincrementing primary key: the plain insert leaves it
 * out so SQLite assigns it, updateAutoIncrement writes the new id back, and update, delete and
 * exists all find the row by IdVal. Column order in each SQL string must match the bind indices in
 * its paired method.
 */
package com.obtanor.woodridge.response.circular_new;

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

public final class GetCircularScopeList_Table_Table extends ModelAdapter<GetCircularScopeList_Table> {



  /**
   * Primary Key
   */
  public static final Property<Integer> IdVal = new Property<Integer>(GetCircularScopeList_Table.class, "IdVal");

  public static final Property<String> TempCircularId = new Property<String>(GetCircularScopeList_Table.class, "TempCircularId");

  public static final Property<String> SourceId = new Property<String>(GetCircularScopeList_Table.class, "SourceId");

  public static final Property<String> Source = new Property<String>(GetCircularScopeList_Table.class, "Source");

  public static final Property<String> SourceTypeId = new Property<String>(GetCircularScopeList_Table.class, "SourceTypeId");

  public static final Property<String> SourceType = new Property<String>(GetCircularScopeList_Table.class, "SourceType");

  public static final Property<String> ClassDepartment = new Property<String>(GetCircularScopeList_Table.class, "ClassDepartment");

  public static final Property<String> Code = new Property<String>(GetCircularScopeList_Table.class, "Code");

  /**
   * RollNo and CircularId are the only Long columns besides the int key; they map to INTEGER in
   * the table, and every other column maps to TEXT.
   */
  public static final Property<Long> RollNo = new Property<Long>(GetCircularScopeList_Table.class, "RollNo");

  public static final Property<String> OrgName = new Property<String>(GetCircularScopeList_Table.class, "OrgName");

  public static final Property<String> AssignedTo = new Property<String>(GetCircularScopeList_Table.class, "AssignedTo");

  public static final Property<Long> CircularId = new Property<Long>(GetCircularScopeList_Table.class, "CircularId");

  /**
   * Holds every column in the same order as getCreationQuery and getCompiledStatementQuery;
   * getAllColumnProperties returns this array.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = {IdVal,TempCircularId,SourceId,Source,SourceTypeId,SourceType,ClassDepartment,Code,RollNo,OrgName,AssignedTo,CircularId};

  public GetCircularScopeList_Table_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<GetCircularScopeList_Table> getModelClass() {
    return GetCircularScopeList_Table.class;
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  /**
   * The name returned here must match the column declared AUTOINCREMENT in getCreationQuery.
   */
  @Override
  public final String getAutoIncrementingColumnName() {
    return "IdVal";
  }

  @Override
  public final Property getProperty(String name) {
    // quoteIfNeeded wraps a bare name in backticks, so both "Code" and "`Code`" reach the "`Code`"
    // case; any name not in this table falls to the default and throws.
    final String columnName = QueryBuilder.quoteIfNeeded(name);
    switch (columnName) {
      case "`IdVal`":
        return IdVal;
      case "`TempCircularId`":
        return TempCircularId;
      case "`SourceId`":
        return SourceId;
      case "`Source`":
        return Source;
      case "`SourceTypeId`":
        return SourceTypeId;
      case "`SourceType`":
        return SourceType;
      case "`ClassDepartment`":
        return ClassDepartment;
      case "`Code`":
        return Code;
      case "`RollNo`":
        return RollNo;
      case "`OrgName`":
        return OrgName;
      case "`AssignedTo`":
        return AssignedTo;
      case "`CircularId`":
        return CircularId;
      default:
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }
  }

  @Override
  public final String getTableName() {
    return "`GetCircularScopeList_Table`";
  }

  @Override
  public final void updateAutoIncrement(GetCircularScopeList_Table model, Number id) {
    model.setIdVal(id.intValue());
  }

  @Override
  public final Number getAutoIncrementingId(GetCircularScopeList_Table model) {
    return model.getIdVal();
  }

  @Override
  public final String getCompiledStatementQuery() {
    // Unlike getInsertStatementQuery, this includes IdVal as the first of 12 placeholders,
    // matching bindToStatement, which binds IdVal at 1 and the other columns at 2 to 12.
    return "INSERT INTO `GetCircularScopeList_Table`(`IdVal`,`TempCircularId`,`SourceId`,`Source`,`SourceTypeId`,`SourceType`,`ClassDepartment`,`Code`,`RollNo`,`OrgName`,`AssignedTo`,`CircularId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final GetCircularScopeList_Table newInstance() {
    return new GetCircularScopeList_Table();
  }

  @Override
  public final ModelSaver<GetCircularScopeList_Table> createSingleModelSaver() {
    // AutoIncrementModelSaver pairs with getInsertStatementQuery, which omits IdVal, and with
    // updateAutoIncrement, which stores the key SQLite assigns.
    return new AutoIncrementModelSaver<GetCircularScopeList_Table>();
  }

  @Override
  public final void bindToInsertValues(ContentValues values, GetCircularScopeList_Table model) {
    // IdVal is left out so SQLite chooses the key on insert; bindToContentValues adds it back when
    // the full row is needed.
    values.put("`TempCircularId`", model.getTempCircularId());
    values.put("`SourceId`", model.getSourceId());
    values.put("`Source`", model.getSource());
    values.put("`SourceTypeId`", model.getSourceTypeId());
    values.put("`SourceType`", model.getSourceType());
    values.put("`ClassDepartment`", model.getClassDepartment());
    values.put("`Code`", model.getCode());
    values.put("`RollNo`", model.getRollNo());
    values.put("`OrgName`", model.getOrgName());
    values.put("`AssignedTo`", model.getAssignedTo());
    values.put("`CircularId`", model.getCircularId());
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, GetCircularScopeList_Table model, int start) {
    // Positions are offset by start. With start 0 the 11 columns fill positions 1 to 11 of
    // getInsertStatementQuery; bindToStatement passes 1, so they fill positions 2 to 12 after
    // IdVal.
    statement.bindStringOrNull(1 + start, model.getTempCircularId());
    statement.bindStringOrNull(2 + start, model.getSourceId());
    statement.bindStringOrNull(3 + start, model.getSource());
    statement.bindStringOrNull(4 + start, model.getSourceTypeId());
    statement.bindStringOrNull(5 + start, model.getSourceType());
    statement.bindStringOrNull(6 + start, model.getClassDepartment());
    statement.bindStringOrNull(7 + start, model.getCode());
    // RollNo and CircularId are bound as longs, while the other columns go through
    // bindStringOrNull so null strings become SQL NULL.
    statement.bindLong(8 + start, model.getRollNo());
    statement.bindStringOrNull(9 + start, model.getOrgName());
    statement.bindStringOrNull(10 + start, model.getAssignedTo());
    statement.bindLong(11 + start, model.getCircularId());
  }

  @Override
  public final void bindToContentValues(ContentValues values, GetCircularScopeList_Table model) {
    // Puts IdVal first, then reuses bindToInsertValues for the remaining columns.
    values.put("`IdVal`", model.getIdVal());
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, GetCircularScopeList_Table model) {
    statement.bindLong(1, model.getIdVal());
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement,
      GetCircularScopeList_Table model) {
    // Positions follow getUpdateStatementQuery: 1 is SET IdVal, 2 to 12 are the other columns in
    // declaration order, and 13 is the WHERE IdVal. A model with IdVal 7 therefore rewrites row 7
    // and keeps its key at 7.
    statement.bindLong(1, model.getIdVal());
    statement.bindStringOrNull(1 + 1, model.getTempCircularId());
    statement.bindStringOrNull(2 + 1, model.getSourceId());
    statement.bindStringOrNull(3 + 1, model.getSource());
    statement.bindStringOrNull(4 + 1, model.getSourceTypeId());
    statement.bindStringOrNull(5 + 1, model.getSourceType());
    statement.bindStringOrNull(6 + 1, model.getClassDepartment());
    statement.bindStringOrNull(7 + 1, model.getCode());
    statement.bindLong(8 + 1, model.getRollNo());
    statement.bindStringOrNull(9 + 1, model.getOrgName());
    statement.bindStringOrNull(10 + 1, model.getAssignedTo());
    statement.bindLong(11 + 1, model.getCircularId());
    statement.bindLong(12 + 1, model.getIdVal());
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement,
      GetCircularScopeList_Table model) {
    // Binds the single placeholder in getDeleteStatementQuery.
    statement.bindLong(1, model.getIdVal());
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `GetCircularScopeList_Table` WHERE `IdVal`=?";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `GetCircularScopeList_Table` SET `IdVal`=?,`TempCircularId`=?,`SourceId`=?,`Source`=?,`SourceTypeId`=?,`SourceType`=?,`ClassDepartment`=?,`Code`=?,`RollNo`=?,`OrgName`=?,`AssignedTo`=?,`CircularId`=? WHERE `IdVal`=?";
  }

  @Override
  public final String getInsertStatementQuery() {
    return "INSERT INTO `GetCircularScopeList_Table`(`TempCircularId`,`SourceId`,`Source`,`SourceTypeId`,`SourceType`,`ClassDepartment`,`Code`,`RollNo`,`OrgName`,`AssignedTo`,`CircularId`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, GetCircularScopeList_Table model) {
    // Columns are read by name, so their order in the query does not matter; a missing or NULL
    // column leaves the default, 0 for numbers and null for strings.
    model.setIdVal(cursor.getIntOrDefault("IdVal"));
    model.setTempCircularId(cursor.getStringOrDefault("TempCircularId"));
    model.setSourceId(cursor.getStringOrDefault("SourceId"));
    model.setSource(cursor.getStringOrDefault("Source"));
    model.setSourceTypeId(cursor.getStringOrDefault("SourceTypeId"));
    model.setSourceType(cursor.getStringOrDefault("SourceType"));
    model.setClassDepartment(cursor.getStringOrDefault("ClassDepartment"));
    model.setCode(cursor.getStringOrDefault("Code"));
    model.setRollNo(cursor.getLongOrDefault("RollNo"));
    model.setOrgName(cursor.getStringOrDefault("OrgName"));
    model.setAssignedTo(cursor.getStringOrDefault("AssignedTo"));
    model.setCircularId(cursor.getLongOrDefault("CircularId"));
  }

  @Override
  public final boolean exists(GetCircularScopeList_Table model, DatabaseWrapper wrapper) {
    // An IdVal of 0 or less marks an unsaved model and returns false without a query; otherwise it
    // counts rows matching getPrimaryConditionClause.
    return model.getIdVal() > 0 && SQLite.selectCountOf()
    .from(GetCircularScopeList_Table.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(GetCircularScopeList_Table model) {
    OperatorGroup clause = OperatorGroup.clause();
    // The key condition is IdVal alone, the same column the delete and update WHERE clauses use.
    clause.and(IdVal.eq(model.getIdVal()));
    return clause;
  }

  @Override
  public final String getCreationQuery() {
    // IF NOT EXISTS lets this run against a database that already has the table without raising an
    // error.
    return "CREATE TABLE IF NOT EXISTS `GetCircularScopeList_Table`(`IdVal` INTEGER PRIMARY KEY AUTOINCREMENT, `TempCircularId` TEXT, `SourceId` TEXT, `Source` TEXT, `SourceTypeId` TEXT, `SourceType` TEXT, `ClassDepartment` TEXT, `Code` TEXT, `RollNo` INTEGER, `OrgName` TEXT, `AssignedTo` TEXT, `CircularId` INTEGER)";
  }
}
