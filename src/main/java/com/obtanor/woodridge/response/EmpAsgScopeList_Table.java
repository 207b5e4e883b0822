/*
 * Maps EmpAsgScopeList objects to and from the SQLite table EmpAsgScopeList through DBFlow's
 * ModelAdapter contract. DBFlow takes the SQL text from the query getters, fills each statement's
 * placeholders from the model through the matching bind method, and fills a model from a result
 * row in loadFromCursor. Every column is TEXT except IdVal, an autoincrementing INTEGER primary
 * key. Updates, deletes and existence checks all key on IdVal alone. There are two insert forms:
 * one lets SQLite assign IdVal and one writes it explicitly. Their bind offsets differ, so column
 * order in the queries and in the bind methods must change together.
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

public final class EmpAsgScopeList_Table extends ModelAdapter<EmpAsgScopeList>
{

    public EmpAsgScopeList_Table(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    /**
     * Column handles for building typed selections and where-clauses; each name matches the SQL
     * column name without backticks.
     */
    public static final Property<String> SourceTypeId = new Property<String>(EmpAsgScopeList.class, "SourceTypeId");


    public static final Property<String> OrderIndex = new Property<String>(EmpAsgScopeList.class, "OrderIndex");

    public static final Property<String> SourceTypeTitle = new Property<String>(EmpAsgScopeList.class, "SourceTypeTitle");

    public static final Property<String> SourceTitle = new Property<String>(EmpAsgScopeList.class, "SourceTitle");

    public static final Property<String> IsChecked = new Property<String>(EmpAsgScopeList.class, "IsChecked");

    public static final Property<String> SourceId = new Property<String>(EmpAsgScopeList.class, "SourceId");


    /**
     * IdVal is the only Integer property, matching the INTEGER key column; every other column is a
     * String, even OrderIndex and IsChecked.
     */
    public static final Property<Integer> IdVal = new Property<Integer>(EmpAsgScopeList.class, "IdVal");

    public static final Property<String> OrgId = new Property<String>(EmpAsgScopeList.class, "OrgId");

    public static final Property<String> EmployeeId = new Property<String>(EmpAsgScopeList.class, "EmployeeId");

    public static final Property<String> AssignmentId = new Property<String>(EmpAsgScopeList.class, "AssignmentId");

    @Override
    public final Class<EmpAsgScopeList> getModelClass() {
        return EmpAsgScopeList.class;
    }

    @Override
    public final EmpAsgScopeList newInstance() {
        return new EmpAsgScopeList();
    }

    /**
     * This array lists the columns in table-declaration order, with IdVal seventh, which differs
     * from the order the insert statements bind in.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES = {SourceTypeId,OrderIndex,SourceTypeTitle,SourceTitle,IsChecked,SourceId,IdVal,OrgId,EmployeeId,AssignmentId};


    @SuppressWarnings("unchecked")
    @Override
    public final Property getProperty(String columnName) {
        // Quoting first lets a caller pass either SourceId or `SourceId` and reach the same case;
        // any other name falls through to the exception rather than returning null.
        columnName = QueryBuilder.quoteIfNeeded(columnName);
        switch (columnName) {
            case "`SourceTypeId`" :
                return SourceTypeId;

            case "`OrderIndex`" :
                return OrderIndex;
            case "`SourceTypeTitle`" :
                return SourceTypeTitle;
            case "`SourceTitle`" :
                return SourceTitle;
            case "`IsChecked`" :
                return IsChecked;
            case "`SourceId`" :
                return SourceId;

            case "`IdVal`" :
                return IdVal;
            case "`OrgId`" :
                return OrgId;
            case "`EmployeeId`" :
                return EmployeeId;
            case "`AssignmentId`" :
                return AssignmentId;

            default:
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }

    @Override
    public final void updateAutoIncrement(EmpAsgScopeList model, Number id) {
        // Receives the row id after an insert and narrows it with intValue, because the model
        // stores IdVal as an int.
        model.setIdVal(id.intValue());
    }

    @Override
    public final Number getAutoIncrementingId(EmpAsgScopeList model) {
        return model.getIdVal();
    }

    @Override
    public final String getAutoIncrementingColumnName() {
        // This name is unquoted, unlike the backtick-quoted table name and ContentValues keys
        // elsewhere in this class.
        return "IdVal";
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    @Override
    public final String getTableName() {
        return "`EmpAsgScopeList`";
    }

    @Override
    public final ModelSaver<EmpAsgScopeList> createSingleModelSaver() {
        // Saving goes through an auto-increment-aware saver, which relies on getAutoIncrementingId
        // and updateAutoIncrement above.
        return new AutoIncrementModelSaver<>();
    }

    @Override
    public final String getCompiledStatementQuery() {
        // In this explicit-id insert, IdVal is placeholder 1 and the nine text columns follow in
        // bindToInsertStatement's order, which is why bindToStatement calls that method with start
        // 1.
        return "INSERT INTO `EmpAsgScopeList`(`IdVal`,`SourceTypeId`,`OrderIndex`,`SourceTypeTitle`,`SourceTitle`,`IsChecked`,`SourceId`,`OrgId`,`EmployeeId`,`AssignmentId`) VALUES (?,?,?,?,?,?,?,?,?,?)";
    }
    @Override
    public final String getUpdateStatementQuery() {
        // Eleven placeholders: IdVal is set as the 7th, at its table position, and matched again
        // as the 11th in the WHERE clause.
        return "UPDATE `EmpAsgScopeList` SET `SourceTypeId`=?,`OrderIndex`=?,`SourceTypeTitle`=?,`SourceTitle`=?,`IsChecked`=?,`SourceId`=?,`IdVal`=?,`OrgId`=?,`EmployeeId`=?,`AssignmentId`=? WHERE `IdVal`=?";
    }
    @Override
    public final String getCreationQuery() {
        // IF NOT EXISTS makes repeated creation a no-op, but it leaves an existing table with
        // different columns unchanged.
        return "CREATE TABLE IF NOT EXISTS `EmpAsgScopeList`(`SourceTypeId` TEXT, `OrderIndex` TEXT, `SourceTypeTitle` TEXT, `SourceTitle` TEXT, `IsChecked` TEXT, `SourceId` TEXT, `IdVal` INTEGER PRIMARY KEY AUTOINCREMENT, `OrgId` TEXT, `EmployeeId` TEXT, `AssignmentId` TEXT)";
    }
    @Override
    public final void bindToInsertStatement(final DatabaseStatement statement, final EmpAsgScopeList model, final int start) {
        // Binds positions 1+start through 9+start and skips IdVal. With start 0 this fills the
        // nine placeholders of getInsertStatementQuery; with start 1 it fills placeholders 2 to 10
        // of getCompiledStatementQuery. A null getter value is bound as SQL NULL.
        statement.bindStringOrNull(1+start, model.getSourceTypeId());
        statement.bindStringOrNull(2+start, model.getOrderIndex());
        statement.bindStringOrNull(3+start, model.getSourceTypeTitle());
        statement.bindStringOrNull(4+start, model.getSourceTitle());
        statement.bindStringOrNull(5+start, model.getIsChecked());
        statement.bindStringOrNull(6+start, model.getSourceId());
        statement.bindStringOrNull(7+start, model.getOrgId());
        statement.bindStringOrNull(8+start, model.getEmployeeId());
        statement.bindStringOrNull(9+start, model.getAssignmentId());
    }
    @Override
    public final void bindToUpdateStatement(final DatabaseStatement statement, final EmpAsgScopeList model) {
        //SourceTypeId,OrderIndex,SourceTypeTitle,SourceTitle,IsChecked,SourceId,IdVal,OrgId,EmployeeId,AssignmentId
        statement.bindStringOrNull(1, model.getSourceTypeId());

        statement.bindStringOrNull(2, model.getOrderIndex());
        statement.bindStringOrNull(3, model.getSourceTypeTitle());
        statement.bindStringOrNull(4, model.getSourceTitle());
        statement.bindStringOrNull(5, model.getIsChecked());
        statement.bindStringOrNull(6, model.getSourceId());
        // Position 7 matches IdVal's place in the SET list; the same id is bound again at 11 to
        // select the row being updated.
        statement.bindLong(7, model.getIdVal());
        statement.bindStringOrNull(8, model.getOrgId());
        statement.bindStringOrNull(9, model.getEmployeeId());
        statement.bindStringOrNull(10, model.getAssignmentId());
        statement.bindLong(11, model.getIdVal());
    }
    @Override
    public final void bindToDeleteStatement(final DatabaseStatement statement, final EmpAsgScopeList model) {
        // Fills the single WHERE placeholder of getDeleteStatementQuery.
        statement.bindLong(1, model.getIdVal());
    }
    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `EmpAsgScopeList` WHERE `IdVal`=?";
    }
    @Override
    public final String getInsertStatementQuery() {
        // IdVal is left out so SQLite assigns the next autoincrement value.
        return "INSERT INTO `EmpAsgScopeList`(`SourceTypeId`,`OrderIndex`,`SourceTypeTitle`,`SourceTitle`,`IsChecked`,`SourceId`,`OrgId`,`EmployeeId`,`AssignmentId`) VALUES (?,?,?,?,?,?,?,?,?)";
    }
    @Override
    public final void bindToContentValues(final ContentValues values, final EmpAsgScopeList model) {
        // Adds the id first, then reuses bindToInsertValues so the nine text columns are written
        // in one place.
        values.put("`IdVal`",model.getIdVal());
        bindToInsertValues(values, model);
    }
    @Override
    public final void bindToInsertValues(final ContentValues values, final EmpAsgScopeList model) {
        // Keys are backtick-quoted column names, and IdVal is not set here; bindToContentValues
        // adds it.
        values.put("`SourceTypeId`", model.getSourceTypeId());
        values.put("`OrderIndex`", model.getOrderIndex());
        values.put("`SourceTypeTitle`", model.getSourceTypeTitle());
        values.put("`SourceTitle`", model.getSourceTitle());
        values.put("`IsChecked`", model.getIsChecked());
        values.put("`SourceId`", model.getSourceId());
        values.put("`OrgId`", model.getOrgId());
        values.put("`EmployeeId`", model.getEmployeeId());
        values.put("`AssignmentId`", model.getAssignmentId());
    }



    @Override
    public final void bindToStatement(final DatabaseStatement statement, final EmpAsgScopeList model) {
        // Puts the id in placeholder 1 of the compiled insert, then binds the other nine columns
        // one position later.
        statement.bindLong(1, model.getIdVal());
        bindToInsertStatement(statement, model, 1);
    }

    @Override
    public final void loadFromCursor(final FlowCursor cursor, final EmpAsgScopeList model) {
        // Columns are looked up by unquoted name. The OrDefault reads fall back to null for
        // strings and 0 for IdVal when a column is absent or NULL, instead of throwing.
        model.setSourceTypeId(cursor.getStringOrDefault("SourceTypeId"));
        model.setOrderIndex(cursor.getStringOrDefault("OrderIndex"));
        model.setSourceTypeTitle(cursor.getStringOrDefault("SourceTypeTitle"));
        model.setSourceTitle(cursor.getStringOrDefault("SourceTitle"));
        model.setIsChecked(cursor.getStringOrDefault("IsChecked"));
        model.setSourceId(cursor.getStringOrDefault("SourceId"));

        model.setIdVal(cursor.getIntOrDefault("IdVal"));
        model.setOrgId(cursor.getStringOrDefault("OrgId"));
        model.setEmployeeId(cursor.getStringOrDefault("EmployeeId"));
        model.setAssignmentId(cursor.getStringOrDefault("AssignmentId"));

    }

    @Override
    public final boolean exists(final EmpAsgScopeList model, final DatabaseWrapper wrapper) {
        // Short-circuits: a model with IdVal 0 or below is reported absent without a query. For
        // example, IdVal 0 returns false at once, while IdVal 5 counts rows where IdVal=5 and
        // returns true if one matches.
        return model.getIdVal() > 0
                && SQLite.selectCountOf()
                .from(EmpAsgScopeList.class).where(getPrimaryConditionClause(model))
                .hasData(wrapper);
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(final EmpAsgScopeList model) {
        final OperatorGroup clause = OperatorGroup.clause();
        // IdVal alone identifies a row, so this single equality is the whole condition that exists
        // and other key lookups use.
        clause.and(IdVal.eq(model.getIdVal()));
        return clause;
    }


}
