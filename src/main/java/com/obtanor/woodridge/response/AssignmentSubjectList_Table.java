/*
 * Maps AssignmentSubjectList to the AssignmentSubjectList table for DBFlow. The static Property
 * fields name each column for queries, the bind methods copy getters into statement slots or
 * ContentValues, and loadFromCursor copies a row back through the setters. idVal is the INTEGER
 * PRIMARY KEY AUTOINCREMENT column, so plain inserts leave it out, the new id comes back through
 * updateAutoIncrement, and update, delete and exists all match on it. Each bind method must keep
 * its slot order equal to the column order of the SQL string it pairs with.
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

public final class AssignmentSubjectList_Table extends ModelAdapter<AssignmentSubjectList> {

    
    public static final Property<String> SubjectId = new Property<String>(AssignmentSubjectList.class, "SubjectId");

    
    public static final Property<String> OrderIndex = new Property<String>(AssignmentSubjectList.class, "OrderIndex");

    
    public static final Property<Integer> idVal = new Property<Integer>(AssignmentSubjectList.class, "idVal");

    
    public static final Property<String> UserId = new Property<String>(AssignmentSubjectList.class, "UserId");

    
    public static final Property<String> OrgId = new Property<String>(AssignmentSubjectList.class, "OrgId");

    
    public static final Property<String> SubjectTitle = new Property<String>(AssignmentSubjectList.class, "SubjectTitle");

    /**
     * Same order as the CREATE TABLE and compiled insert columns: SubjectId, OrderIndex, idVal,
     * UserId, OrgId, SubjectTitle.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{SubjectId,OrderIndex,idVal,UserId,OrgId,SubjectTitle};

    public AssignmentSubjectList_Table(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final Class<AssignmentSubjectList> getModelClass() {
        return AssignmentSubjectList.class;
    }

    @Override
    public final AssignmentSubjectList newInstance() {
        return new AssignmentSubjectList();
    }

    @Override
    public final Property getProperty(String columnName) {
        // Backticks are added only when missing, so SubjectId and `SubjectId` both match. The
        // match is case-sensitive, so a name such as IdVal falls to the default and throws.
        columnName = QueryBuilder.quoteIfNeeded(columnName);
        switch (columnName) {
            case "`SubjectId`" :
                return SubjectId;
            case "`OrderIndex`" :
                return OrderIndex;
            case "`idVal`" :
                return idVal;
            case "`UserId`" :
                return UserId;
            case "`OrgId`" :
                return OrgId;
            case "`SubjectTitle`" :
                return SubjectTitle;
            default:
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public final void updateAutoIncrement(AssignmentSubjectList model, Number id) {
        // Receives the row id after an insert; intValue keeps only the low 32 bits of an id beyond
        // the int range.
        model.setIdVal(id.intValue());
    }

    @Override
    public final Number getAutoIncrementingId(AssignmentSubjectList model) {
        return model.getIdVal();
    }

    @Override
    public final String getAutoIncrementingColumnName() {
        return "idVal";
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    /**
     * Leaves idVal out so SQLite assigns the key; the five keys are the columns of
     * getInsertStatementQuery.
     */
    @Override
    public final void bindToInsertValues(ContentValues values, AssignmentSubjectList model) {

        values.put("`SubjectId`", model.getSubjectId());
        values.put("`OrderIndex`", model.getOrderIndex());
        values.put("`UserId`", model.getUserId());
        values.put("`OrgId`", model.getOrgId());
        values.put("`SubjectTitle`", model.getSubjectTitle());
    }

    @Override
    public final void bindToContentValues(ContentValues values, AssignmentSubjectList model) {
        // Puts the key, then the five other columns, giving all six for a full-row write.
        values.put("`idVal`", model.getIdVal());
        bindToInsertValues(values, model);
    }

    /**
     * start shifts every slot: with start 0 the values fill placeholders 1 to 5 of
     * getInsertStatementQuery in its column order.
     */
    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, AssignmentSubjectList model, int start) {
        statement.bindStringOrNull(1 + start, model.getSubjectId());
        statement.bindStringOrNull(2 + start, model.getOrderIndex());
        statement.bindStringOrNull(3 + start, model.getUserId());
        statement.bindStringOrNull(4 + start, model.getOrgId());
        statement.bindStringOrNull(5 + start, model.getSubjectTitle());
    }

    /**
     * Binds all six columns, idVal at slot 3, in the order of getCompiledStatementQuery.
     */
    @Override
    public final void bindToStatement(DatabaseStatement statement, AssignmentSubjectList model) {
        statement.bindStringOrNull(1, model.getSubjectId());
        statement.bindStringOrNull(2, model.getOrderIndex());
        statement.bindLong(3, model.getIdVal());
        statement.bindStringOrNull(4, model.getUserId());
        statement.bindStringOrNull(5, model.getOrgId());
        statement.bindStringOrNull(6, model.getSubjectTitle());
    }

    @Override
    public final void bindToUpdateStatement(DatabaseStatement statement, AssignmentSubjectList model) {
        statement.bindStringOrNull(1, model.getSubjectId());
        statement.bindStringOrNull(2, model.getOrderIndex());
        statement.bindLong(3, model.getIdVal());
        statement.bindStringOrNull(4, model.getUserId());
        statement.bindStringOrNull(5, model.getOrgId());
        statement.bindStringOrNull(6, model.getSubjectTitle());
        // Slot 7 is the WHERE idVal=? placeholder; slot 3 sets the key to its current value, so an
        // update never moves the row to another key.
        statement.bindLong(7, model.getIdVal());
    }

    @Override
    public final void bindToDeleteStatement(DatabaseStatement statement, AssignmentSubjectList model) {
        // Fills the one placeholder of getDeleteStatementQuery.
        statement.bindLong(1, model.getIdVal());
    }

    @Override
    public final void loadFromCursor(FlowCursor cursor, AssignmentSubjectList model) {
        // Values are read by column name, so the cursor's column order does not matter.
        model.setSubjectId(cursor.getStringOrDefault("SubjectId"));
        model.setOrderIndex(cursor.getStringOrDefault("OrderIndex"));
        model.setIdVal(cursor.getIntOrDefault("idVal"));
        model.setUserId(cursor.getStringOrDefault("UserId"));
        model.setOrgId(cursor.getStringOrDefault("OrgId"));
        model.setSubjectTitle(cursor.getStringOrDefault("SubjectTitle"));
    }

    @Override
    public final boolean exists(AssignmentSubjectList model, DatabaseWrapper wrapper) {
        // An idVal of 0, as on a fresh instance, or below returns false without a query. Otherwise
        // it counts matching rows; for idVal 7 it returns true only if a row with idVal 7 is
        // stored.
        return model.getIdVal() > 0 && SQLite.selectCountOf()
        .from(AssignmentSubjectList.class).where(getPrimaryConditionClause(model)).hasData(wrapper); 
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(AssignmentSubjectList model) {
        OperatorGroup clause =  OperatorGroup.clause();
        clause.and(idVal.eq(model.getIdVal()));
        return clause;
    }

    @Override
    public final String getUpdateStatementQuery() {
        return "UPDATE `AssignmentSubjectList` SET `SubjectId`=?,`OrderIndex`=?,`idVal`=?,`UserId`=?,`OrgId`=?,`SubjectTitle`=? WHERE `idVal`=?";
    }

    @Override
    public final String getInsertStatementQuery() {
        return "INSERT INTO `AssignmentSubjectList`(`SubjectId`,`OrderIndex`,`UserId`,`OrgId`,`SubjectTitle`) VALUES (?,?,?,?,?)";
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `AssignmentSubjectList` WHERE `idVal`=?";
    }

    @Override
    public final String getCompiledStatementQuery() {
        return "INSERT INTO `AssignmentSubjectList`(`SubjectId`,`OrderIndex`,`idVal`,`UserId`,`OrgId`,`SubjectTitle`) VALUES (?,?,?,?,?,?)";
    }

    @Override
    public final String getTableName() {
        return "`AssignmentSubjectList`";
    }

    @Override
    public final String getCreationQuery() {
        // IF NOT EXISTS lets this run again without error. Only idVal is constrained, so repeated
        // SubjectId values become separate rows.
        return "CREATE TABLE IF NOT EXISTS `AssignmentSubjectList`(`SubjectId` TEXT, `OrderIndex` TEXT, `idVal` INTEGER PRIMARY KEY AUTOINCREMENT, `UserId` TEXT, `OrgId` TEXT, `SubjectTitle` TEXT)";
    }

    @Override
    @SuppressWarnings("unchecked")
    public final ModelSaver<AssignmentSubjectList> createSingleModelSaver() {
        // This saver works through getAutoIncrementingId and updateAutoIncrement above.
        return new AutoIncrementModelSaver<>();
    }
}
