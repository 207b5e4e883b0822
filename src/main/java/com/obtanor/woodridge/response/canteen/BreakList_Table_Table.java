/*
 * Maps BreakList_Table objects to and from the SQLite table of the same name for DBFlow. It names
 * each column as a Property, supplies the create, insert, update and delete SQL, binds model
 * values into those statements and reads rows back from a cursor. IdVal is the autoincrement
 * primary key: inserts can leave it out so SQLite assigns it, updateAutoIncrement writes the new
 * id onto the model, and updates, deletes and existence checks match on it. Each bind method fills
 * placeholders in the exact column order of its query string. Adding a column therefore means
 * changing the properties, the queries, every bind method and loadFromCursor together.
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

public final class BreakList_Table_Table extends ModelAdapter<BreakList_Table> {

    public
    static final Property<Integer> IdVal = new Property<>(BreakList_Table.class, "IdVal");

    public
    static final Property<Long> BreakId = new Property<>(BreakList_Table.class, "BreakId");

    public
    static final Property<String> BreakTitle = new Property<>(BreakList_Table.class, "BreakTitle");

    public
    static final Property<Long> CanteenId = new Property<>(BreakList_Table.class, "CanteenId");

    public
    static final Property<Long> OrgGroupId = new Property<>(BreakList_Table.class, "OrgGroupId");

    public
    static final Property<Long> UserId = new Property<>(BreakList_Table.class, "UserId");

    /**
     * Same order as the columns in the creation and compiled insert queries.
     */
    public final static IProperty[] ALL_COLUMN_PROPERTIES = {IdVal, BreakId, BreakTitle, CanteenId,
            OrgGroupId, UserId};

    public BreakList_Table_Table(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final Class<BreakList_Table> getModelClass() {
        return BreakList_Table.class;
    }

    @Override
    public final BreakList_Table newInstance() {
        return new BreakList_Table();
    }

    @Override
    public final Property getProperty(String name) {
        // quoteIfNeeded wraps a bare name in backticks, so IdVal and `IdVal` reach the same case.
        // Any other name, including a column of a different table, throws.
        switch (QueryBuilder.quoteIfNeeded(name)) {
            case "`IdVal`": {
                return IdVal;
            }
            case "`BreakId`": {
                return BreakId;
            }
            case "`BreakTitle`": {
                return BreakTitle;
            }
            case "`CanteenId`": {
                return CanteenId;
            }
            case "`OrgGroupId`": {
                return OrgGroupId;
            }
            case "`UserId`": {
                return UserId;
            }
            default: {
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling" +
                        " the correct table's column");
            }
        }
    }

    @Override
    public final void updateAutoIncrement(BreakList_Table model, Number id) {
        // Copies the row id generated on insert into the model, narrowed to int to fit IdVal.
        model.setIdVal(id.intValue());
    }

    @Override
    public final Number getAutoIncrementingId(BreakList_Table model) {
        return model.getIdVal();
    }

    @Override
    public final ModelSaver<BreakList_Table> createSingleModelSaver() {
        // Saves through the autoincrement path, so the generated IdVal is written back to the
        // model via updateAutoIncrement.
        return new AutoIncrementModelSaver<BreakList_Table>();
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    @Override
    public final void bindToInsertValues(ContentValues values, BreakList_Table model) {
        // IdVal is left out, so an insert from these values lets SQLite assign the key.
        values.put("`BreakId`", model.getBreakId());
        values.put("`BreakTitle`", model.getBreakTitle());
        values.put("`CanteenId`", model.getCanteenId());
        values.put("`OrgGroupId`", model.getOrgGroupId());
        values.put("`UserId`", model.getUserId());
    }

    @Override
    public final void bindToContentValues(ContentValues values, BreakList_Table model) {
        // Full set with the key first, for cases where the row's IdVal is already known.
        values.put("`IdVal`", model.getIdVal());
        bindToInsertValues(values, model);
    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, BreakList_Table o,
                                            int start) {
        // start shifts every placeholder. With start 0 these fill ?1 to ?5 of the insert query;
        // bindToStatement passes 1, so they fill ?2 to ?6 after IdVal.
        statement.bindLong(start + 1, o.getBreakId());
        statement.bindStringOrNull(start + 2, o.getBreakTitle());
        statement.bindLong(start + 3, o.getCanteenId());
        statement.bindLong(start + 4, o.getOrgGroupId());
        statement.bindLong(start + 5, o.getUserId());
    }

    @Override
    public final void bindToStatement(DatabaseStatement statement, BreakList_Table o) {
        // Fills the six placeholders of the compiled insert query, with IdVal at position 1.
        statement.bindLong(1, o.getIdVal());
        bindToInsertStatement(statement, o, 1);
    }

    @Override
    public final void bindToUpdateStatement(DatabaseStatement statement, BreakList_Table o) {
        // Seven placeholders. IdVal is bound at 1 for the SET list and again at 7 for the WHERE
        // clause, so the row keeps its own key.
        statement.bindLong(1, o.getIdVal());
        statement.bindLong(2, o.getBreakId());
        statement.bindStringOrNull(3, o.getBreakTitle());
        statement.bindLong(4, o.getCanteenId());
        statement.bindLong(5, o.getOrgGroupId());
        statement.bindLong(6, o.getUserId());
        statement.bindLong(7, o.getIdVal());
    }

    @Override
    public final void bindToDeleteStatement(DatabaseStatement statement, BreakList_Table o) {
        // The only placeholder of the delete query is the row's key.
        statement.bindLong(1, o.getIdVal());
    }

    @Override
    public final void loadFromCursor(FlowCursor cursor, BreakList_Table model) {
        // Each OrDefault getter yields 0, or null for the title, when the column is missing from
        // the cursor or holds NULL. A query selecting only some columns still loads without error.
        model.setIdVal(cursor.getIntOrDefault("IdVal"));
        model.setBreakId(cursor.getLongOrDefault("BreakId"));
        model.setBreakTitle(cursor.getStringOrDefault("BreakTitle"));
        model.setCanteenId(cursor.getLongOrDefault("CanteenId"));
        model.setOrgGroupId(cursor.getLongOrDefault("OrgGroupId"));
        model.setUserId(cursor.getLongOrDefault("UserId"));
    }

    @Override
    public final boolean exists(BreakList_Table model, DatabaseWrapper wrapper) {
        // An IdVal of 0 or less means the model was never inserted, so the count query is skipped
        // and false is returned. Otherwise a row with that key must be present in the table.
        return model.getIdVal() > 0 && SQLite.selectCountOf()
                .from(BreakList_Table.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(BreakList_Table model) {
        OperatorGroup clause = OperatorGroup.clause();
        // Matches the single row by primary key; exists builds its WHERE clause from this.
        clause.and(IdVal.eq(model.getIdVal()));
        return clause;
    }

    @Override
    public final String getAutoIncrementingColumnName() {
        return "IdVal";
    }

    @Override
    public final String getCompiledStatementQuery() {
        // Includes IdVal, unlike getInsertStatementQuery; its six placeholders are filled by
        // bindToStatement.
        return "INSERT INTO `BreakList_Table`(`IdVal`,`BreakId`,`BreakTitle`,`CanteenId`,`OrgGroupId`,`UserId`) VALUES (?,?,?,?,?,?)";
    }

    @Override
    public final String getCreationQuery() {
        // IF NOT EXISTS keeps a repeated create from failing when the table is already there.
        return "CREATE TABLE IF NOT EXISTS `BreakList_Table`(`IdVal` INTEGER PRIMARY KEY AUTOINCREMENT, `BreakId` INTEGER, `BreakTitle` TEXT, `CanteenId` INTEGER, `OrgGroupId` INTEGER, `UserId` INTEGER)";
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `BreakList_Table` WHERE `IdVal`=?";
    }

    @Override
    public final String getInsertStatementQuery() {
        // Five placeholders, matched by bindToInsertStatement with a start of 0; IdVal is left to
        // SQLite.
        return "INSERT INTO `BreakList_Table`(`BreakId`,`BreakTitle`,`CanteenId`,`OrgGroupId`,`UserId`) VALUES (?,?,?,?,?)";
    }

    @Override
    public final String getTableName() {
        return "`BreakList_Table`";
    }

    @Override
    public final String getUpdateStatementQuery() {
        // The WHERE placeholder is the seventh one, bound again with IdVal.
        return "UPDATE `BreakList_Table` SET `IdVal`=?,`BreakId`=?,`BreakTitle`=?,`CanteenId`=?,`OrgGroupId`=?,`UserId`=? WHERE `IdVal`=?";
    }
}
