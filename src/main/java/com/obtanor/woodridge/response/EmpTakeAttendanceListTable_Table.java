/*
 * Maps EmpTakeAttendanceListTable objects to the SQLite table of the same name for DBFlow. It
 * supplies the fixed SQL strings, binds each model field to statement placeholders or
 * ContentValues, and fills models back from cursor rows. IdVal is the auto-increment primary key,
 * and every update, delete and existence check is keyed on it through getPrimaryConditionClause.
 * After an insert, the saver from createSingleModelSaver writes the database-assigned id back into
 * the model through updateAutoIncrement. The adapter holds no per-model state, so the static
 * Property constants and ALL_COLUMN_PROPERTIES are shared by every query built against this table.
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

public final class EmpTakeAttendanceListTable_Table extends ModelAdapter<EmpTakeAttendanceListTable> {

    /**
     * Table name
     */
    @Override
    public final String getTableName()  { return "`EmpTakeAttendanceListTable`"; }

    /**
     * Creation Query to make this table
     */
    @Override
    public final String getCreationQuery() { return "CREATE TABLE IF NOT EXISTS `EmpTakeAttendanceListTable`(`IdVal` INTEGER PRIMARY KEY AUTOINCREMENT, `UserId` TEXT, `ClassId` TEXT, `DivisionId` TEXT, `OrgId` TEXT, `ClassDivision` TEXT, `OrganizationName` TEXT, `IsTakeAttendance` TEXT, `WorkStartDate` TEXT)"; }

    /**
     * The query used to compile a {@link DatabaseStatement}. This is used internally.
     */
    @Override
    public final String getCompiledStatementQuery() { return "INSERT INTO `EmpTakeAttendanceListTable`(`IdVal`,`UserId`,`ClassId`,`DivisionId`,`OrgId`,`ClassDivision`,`OrganizationName`,`IsTakeAttendance`,`WorkStartDate`) VALUES (?,?,?,?,?,?,?,?,?)"; }

    /**
     * The query used to insert the data into this table (without the primary key {@link Property}). This is used internally.
     */
    @Override
    public final String getInsertStatementQuery() { return "INSERT INTO `EmpTakeAttendanceListTable`(`UserId`,`ClassId`,`DivisionId`,`OrgId`,`ClassDivision`,`OrganizationName`,`IsTakeAttendance`,`WorkStartDate`) VALUES (?,?,?,?,?,?,?,?)"; }

    /**
     * The query used to update this table. This is used internally.
     */
    @Override
    public final String getUpdateStatementQuery() { return "UPDATE `EmpTakeAttendanceListTable` SET `IdVal`=?,`UserId`=?,`ClassId`=?,`DivisionId`=?,`OrgId`=?,`ClassDivision`=?,`OrganizationName`=?,`IsTakeAttendance`=?,`WorkStartDate`=? WHERE `IdVal`=?"; }

    /**
     * The query used to delete a row from this table. This is used internally.
     */
    @Override
    public final String getDeleteStatementQuery() { return "DELETE FROM `EmpTakeAttendanceListTable` WHERE `IdVal`=?"; }

    /**
     * Integer primary-key column; getPrimaryConditionClause relies on it, and so do the WHERE
     * placeholders of the update and delete queries.
     */
    public static final Property<Integer> IdVal = new Property<Integer>(EmpTakeAttendanceListTable.class, "IdVal");

    public static final Property<String> UserId = new Property<String>(EmpTakeAttendanceListTable.class, "UserId");

    public static final Property<String> ClassId = new Property<String>(EmpTakeAttendanceListTable.class, "ClassId");

    public static final Property<String> DivisionId = new Property<String>(EmpTakeAttendanceListTable.class, "DivisionId");

    public static final Property<String> OrgId = new Property<String>(EmpTakeAttendanceListTable.class, "OrgId");

    public static final Property<String> ClassDivision = new Property<String>(EmpTakeAttendanceListTable.class, "ClassDivision");

    public static final Property<String> OrganizationName = new Property<String>(EmpTakeAttendanceListTable.class, "OrganizationName");

    public static final Property<String> IsTakeAttendance = new Property<String>(EmpTakeAttendanceListTable.class, "IsTakeAttendance");

    public static final Property<String> WorkStartDate = new Property<String>(EmpTakeAttendanceListTable.class, "WorkStartDate");

    /**
     * Lists the nine columns in the same order as the create and compiled insert queries;
     * getAllColumnProperties hands out this same static array, so any change to its contents is
     * seen by every caller.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{
    IdVal,UserId,ClassId,DivisionId,OrgId,ClassDivision,OrganizationName,IsTakeAttendance,WorkStartDate};

    @Override
    public final Class<EmpTakeAttendanceListTable> getModelClass() { return EmpTakeAttendanceListTable.class; }

    @Override
    public final EmpTakeAttendanceListTable newInstance() { return new EmpTakeAttendanceListTable(); }

    @Override
    public final OperatorGroup getPrimaryConditionClause(EmpTakeAttendanceListTable model) {
    OperatorGroup clause = OperatorGroup.clause();
    // Builds a one-term condition on IdVal alone; a model whose id is 7 yields the equivalent of
    // WHERE `IdVal`=7, which exists uses to find its row.
    clause.and(IdVal.eq(model.getIdVal()));
    return clause;
    }

    @Override
    public final IProperty[] getAllColumnProperties() { return ALL_COLUMN_PROPERTIES; }

    @Override
    public final Property getProperty(String name) {
    // Quoting first lets both UserId and `UserId` reach the same case; any name outside the nine
    // columns falls to the default and throws IllegalArgumentException.
    String columnName = QueryBuilder.quoteIfNeeded(name);
    switch (columnName) {
    case "`IdVal`" : { return IdVal; }
    case "`UserId`" : { return UserId; }
    case "`ClassId`" : { return ClassId; }
    case "`DivisionId`" : { return DivisionId; }
    case "`OrgId`" : { return OrgId; }
    case "`ClassDivision`" : { return ClassDivision; }
    case "`OrganizationName`" : { return OrganizationName; }
    case "`IsTakeAttendance`" : { return IsTakeAttendance; }
    case "`WorkStartDate`" : { return WorkStartDate; }
    default :throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column"); }
    }

    /**
     * Returned without backticks, unlike the column names in the SQL strings and the switch cases
     * above.
     */
    @Override
    public final String getAutoIncrementingColumnName() { return "IdVal"; }

    @Override
    public final void bindToInsertValues(ContentValues values, EmpTakeAttendanceListTable model) {
    // Leaves IdVal out so SQLite assigns the key; a getter that returns null stores null for that
    // column.
    values.put("`UserId`", model.getUserId());
    values.put("`ClassId`", model.getClassId());
    values.put("`DivisionId`", model.getDivisionId());
    values.put("`OrgId`", model.getOrgId());
    values.put("`ClassDivision`", model.getClassDivision());
    values.put("`OrganizationName`", model.getOrganizationName());
    values.put("`IsTakeAttendance`", model.getIsTakeAttendance());
    values.put("`WorkStartDate`", model.getWorkStartDate());
    }

    @Override
    public final void bindToContentValues(ContentValues values, EmpTakeAttendanceListTable model) {
    // Adds the key first, then reuses the insert binding so all nine columns are present.
    values.put("`IdVal`", model.getIdVal());
    bindToInsertValues(values, model);
    }

    @Override
    public final void bindToStatement(DatabaseStatement sqLiteStatement, EmpTakeAttendanceListTable model) {
    sqLiteStatement.bindLong(1, model.getIdVal());
    // The key takes placeholder 1 of the compiled query, so the remaining columns are shifted by
    // start=1: UserId lands on 1+1=2 and WorkStartDate on 8+1=9, matching that query's column
    // list.
    bindToInsertStatement(sqLiteStatement, model, 1);
    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement sqLiteStatement, EmpTakeAttendanceListTable model, int start) {
    // With start 0, positions 1 to 8 match the insert query that omits IdVal; bindStringOrNull
    // binds SQL NULL when a getter returns null.
    sqLiteStatement.bindStringOrNull(1 + start, model.getUserId());
    sqLiteStatement.bindStringOrNull(2 + start, model.getClassId());
    sqLiteStatement.bindStringOrNull(3 + start, model.getDivisionId());
    sqLiteStatement.bindStringOrNull(4 + start, model.getOrgId());
    sqLiteStatement.bindStringOrNull(5 + start, model.getClassDivision());
    sqLiteStatement.bindStringOrNull(6 + start, model.getOrganizationName());
    sqLiteStatement.bindStringOrNull(7 + start, model.getIsTakeAttendance());
    sqLiteStatement.bindStringOrNull(8 + start, model.getWorkStartDate());
    }

    @Override
    public final void bindToUpdateStatement(DatabaseStatement sqLiteStatement, EmpTakeAttendanceListTable model) {
    // Positions 1 to 9 fill the SET list in column order, and position 10 repeats the id for the
    // WHERE clause, so the row keeps its key and is found by it.
    sqLiteStatement.bindLong(1, model.getIdVal());
    sqLiteStatement.bindStringOrNull(2, model.getUserId());
    sqLiteStatement.bindStringOrNull(3, model.getClassId());
    sqLiteStatement.bindStringOrNull(4, model.getDivisionId());
    sqLiteStatement.bindStringOrNull(5, model.getOrgId());
    sqLiteStatement.bindStringOrNull(6, model.getClassDivision());
    sqLiteStatement.bindStringOrNull(7, model.getOrganizationName());
    sqLiteStatement.bindStringOrNull(8, model.getIsTakeAttendance());
    sqLiteStatement.bindStringOrNull(9, model.getWorkStartDate());
    sqLiteStatement.bindLong(10, model.getIdVal());
    }

    @Override
    public final void bindToDeleteStatement(DatabaseStatement sqLiteStatement, EmpTakeAttendanceListTable model) {
    // The delete query has one placeholder, the row's IdVal.
    sqLiteStatement.bindLong(1, model.getIdVal());
    }

    @Override
    public final void updateAutoIncrement(EmpTakeAttendanceListTable model, Number id) {
    // intValue narrows the id to an int, so an id beyond Integer.MAX_VALUE would not survive
    // intact.
    model.setIdVal(id.intValue());
    }

    @Override
    public final Number getAutoIncrementingId(EmpTakeAttendanceListTable model) {
    // The int id is boxed; exists returns false for any value of 0 or below.
    return model.getIdVal();
    }

    @Override
    public final void loadFromCursor(FlowCursor cursor, EmpTakeAttendanceListTable model) {
    // Reads columns by name, so their position in the cursor does not matter; a missing or NULL
    // column yields 0 for IdVal and null for the strings.
    model.setIdVal(cursor.getIntOrDefault("IdVal"));
    model.setUserId(cursor.getStringOrDefault("UserId"));
    model.setClassId(cursor.getStringOrDefault("ClassId"));
    model.setDivisionId(cursor.getStringOrDefault("DivisionId"));
    model.setOrgId(cursor.getStringOrDefault("OrgId"));
    model.setClassDivision(cursor.getStringOrDefault("ClassDivision"));
    model.setOrganizationName(cursor.getStringOrDefault("OrganizationName"));
    model.setIsTakeAttendance(cursor.getStringOrDefault("IsTakeAttendance"));
    model.setWorkStartDate(cursor.getStringOrDefault("WorkStartDate"));
    }

    @Override
    public final boolean exists(EmpTakeAttendanceListTable model, DatabaseWrapper wrapper) {
    // A non-positive id short-circuits to false without touching the database; otherwise it asks
    // for a count of rows matching the primary clause and reports whether the query returned data.
    return model.getIdVal() > 0 && SQLite.selectCountOf()
    .from(EmpTakeAttendanceListTable.class).where(getPrimaryConditionClause(model)).hasData(wrapper); }

    @Override
    public final ModelSaver<EmpTakeAttendanceListTable> createSingleModelSaver() {
    // Chooses the auto-increment saver, which pairs with getAutoIncrementingColumnName and
    // updateAutoIncrement so the generated key reaches the model.
    return new AutoIncrementModelSaver<EmpTakeAttendanceListTable>();
    }

    public EmpTakeAttendanceListTable_Table(DatabaseDefinition databaseDefinition) {
    // The database definition is handed straight to ModelAdapter.
    super(databaseDefinition);
    }
    }
