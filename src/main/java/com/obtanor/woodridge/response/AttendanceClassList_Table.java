/*
 * Maps AttendanceClassList to the AttendanceClassList table for DBFlow. The Property fields name
 * the columns for queries, the bind methods copy getters into statement slots or ContentValues,
 * and loadFromCursor fills a model from a row through its setters. IdVal is the last column and
 * the INTEGER PRIMARY KEY AUTOINCREMENT key, so plain inserts bind only the five text columns, the
 * assigned id returns through updateAutoIncrement, and update, delete and exists match on it. Slot
 * order in every bind method must follow the column order of its paired SQL string.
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

public final class AttendanceClassList_Table extends ModelAdapter<AttendanceClassList> {

    
    public static final Property<String> ClassId = new Property<String>(AttendanceClassList.class, "ClassId");

    
    public static final Property<String> OrderIndex = new Property<String>(AttendanceClassList.class, "OrderIndex");

    
    public static final Property<String> ClassTitle = new Property<String>(AttendanceClassList.class, "ClassTitle");

    
    public static final Property<String> OrgId = new Property<String>(AttendanceClassList.class, "OrgId");

    
    public static final Property<String> UserId = new Property<String>(AttendanceClassList.class, "UserId");

    
    public static final Property<Integer> IdVal = new Property<Integer>(AttendanceClassList.class, "IdVal");

    /**
     * IdVal comes last, as in the CREATE TABLE and compiled insert, so the text columns take slots
     * 1 to 5 and IdVal slot 6.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{ClassId,OrderIndex,ClassTitle,OrgId,UserId,IdVal};

    public AttendanceClassList_Table(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final Class<AttendanceClassList> getModelClass() {
        return AttendanceClassList.class;
    }

    @Override
    public final AttendanceClassList newInstance() {
        return new AttendanceClassList();
    }

    @Override
    public final Property getProperty(String columnName) {
        // The switch is case-sensitive. ClassId becomes `ClassId` and matches, while idVal becomes
        // `idVal`, matches no case and throws IllegalArgumentException.
        columnName = QueryBuilder.quoteIfNeeded(columnName);
        switch (columnName) {
            case "`ClassId`" :
                return ClassId;
            case "`OrderIndex`" :
                return OrderIndex;
            case "`ClassTitle`" :
                return ClassTitle;
            case "`OrgId`" :
                return OrgId;
            case "`UserId`" :
                return UserId;
            case "`IdVal`" :
                return IdVal;
            default:
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public final void updateAutoIncrement(AttendanceClassList model, Number id) {
        // Stores the id SQLite gave the inserted row; ids beyond the int range keep only their low
        // 32 bits.
        model.setIdVal(id.intValue());
    }

    @Override
    public final Number getAutoIncrementingId(AttendanceClassList model) {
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

    /**
     * Leaves IdVal out so SQLite picks the key; the keys are the five columns of
     * getInsertStatementQuery.
     */
    @Override
    public final void bindToInsertValues(ContentValues values, AttendanceClassList model) {

        values.put("`ClassId`", model.getClassId());
        values.put("`OrderIndex`", model.getOrderIndex());
        values.put("`ClassTitle`", model.getClassTitle());
        values.put("`OrgId`", model.getOrgId());
        values.put("`UserId`", model.getUserId());
    }

    @Override
    public final void bindToContentValues(ContentValues values, AttendanceClassList model) {
        // Adds the key, then the five text columns, for a full six-column write.
        values.put("`IdVal`", model.getIdVal());
        bindToInsertValues(values, model);
    }

    /**
     * With start 0 these fill placeholders 1 to 5 of getInsertStatementQuery, in its column order.
     */
    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, AttendanceClassList model, int start) {
        statement.bindStringOrNull(1 + start, model.getClassId());
        statement.bindStringOrNull(2 + start, model.getOrderIndex());
        statement.bindStringOrNull(3 + start, model.getClassTitle());
        statement.bindStringOrNull(4 + start, model.getOrgId());
        statement.bindStringOrNull(5 + start, model.getUserId());
    }

    @Override
    public final void bindToStatement(DatabaseStatement statement, AttendanceClassList model) {
        // Reuses the insert binding for slots 1 to 5, then puts IdVal in slot 6, matching
        // getCompiledStatementQuery. This works only because IdVal is the last column.
        bindToInsertStatement(statement, model, 0);
        statement.bindLong(6, model.getIdVal());
    }

    @Override
    public final void bindToUpdateStatement(DatabaseStatement statement, AttendanceClassList model) {
        statement.bindStringOrNull(1, model.getClassId());
        statement.bindStringOrNull(2, model.getOrderIndex());
        statement.bindStringOrNull(3, model.getClassTitle());
        statement.bindStringOrNull(4, model.getOrgId());
        statement.bindStringOrNull(5, model.getUserId());
        statement.bindLong(6, model.getIdVal());
        // Slot 7 is the WHERE IdVal=? placeholder; slot 6 writes the same key back, so the row
        // keeps its key.
        statement.bindLong(7, model.getIdVal());
    }

    @Override
    public final void bindToDeleteStatement(DatabaseStatement statement, AttendanceClassList model) {
        // Fills the one placeholder of getDeleteStatementQuery.
        statement.bindLong(1, model.getIdVal());
    }

    @Override
    public final void loadFromCursor(FlowCursor cursor, AttendanceClassList model) {
        // Values are read by column name, so cursor column order does not matter.
        model.setClassId(cursor.getStringOrDefault("ClassId"));
        model.setOrderIndex(cursor.getStringOrDefault("OrderIndex"));
        model.setClassTitle(cursor.getStringOrDefault("ClassTitle"));
        model.setOrgId(cursor.getStringOrDefault("OrgId"));
        model.setUserId(cursor.getStringOrDefault("UserId"));
        model.setIdVal(cursor.getIntOrDefault("IdVal"));
    }

    @Override
    public final boolean exists(AttendanceClassList model, DatabaseWrapper wrapper) {
        // An IdVal of 0 or less returns false without querying. Otherwise the result is true only
        // if a row with that IdVal is stored.
        return model.getIdVal() > 0 && SQLite.selectCountOf()
        .from(AttendanceClassList.class).where(getPrimaryConditionClause(model)).hasData(wrapper); 
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(AttendanceClassList model) {
        OperatorGroup clause =  OperatorGroup.clause();
        clause.and(IdVal.eq(model.getIdVal()));
        return clause;
    }

    @Override
    public final String getUpdateStatementQuery() {
        return "UPDATE `AttendanceClassList` SET `ClassId`=?,`OrderIndex`=?,`ClassTitle`=?,`OrgId`=?,`UserId`=?,`IdVal`=? WHERE `IdVal`=?";
    }

    @Override
    public final String getInsertStatementQuery() {
        return "INSERT INTO `AttendanceClassList`(`ClassId`,`OrderIndex`,`ClassTitle`,`OrgId`,`UserId`) VALUES (?,?,?,?,?)";
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `AttendanceClassList` WHERE `IdVal`=?";
    }

    @Override
    public final String getCompiledStatementQuery() {
        return "INSERT INTO `AttendanceClassList`(`ClassId`,`OrderIndex`,`ClassTitle`,`OrgId`,`UserId`,`IdVal`) VALUES (?,?,?,?,?,?)";
    }

    @Override
    public final String getTableName() {
        return "`AttendanceClassList`";
    }

    @Override
    public final String getCreationQuery() {
        // IF NOT EXISTS lets this run again without error. Only IdVal is constrained, so equal
        // ClassId values may appear in many rows.
        return "CREATE TABLE IF NOT EXISTS `AttendanceClassList`(`ClassId` TEXT, `OrderIndex` TEXT, `ClassTitle` TEXT, `OrgId` TEXT, `UserId` TEXT, `IdVal` INTEGER PRIMARY KEY AUTOINCREMENT)";
    }

    @Override
    @SuppressWarnings("unchecked")
    public final ModelSaver<AttendanceClassList> createSingleModelSaver() {
        // This saver works through getAutoIncrementingId and updateAutoIncrement above.
        return new AutoIncrementModelSaver<>();
    }
}
