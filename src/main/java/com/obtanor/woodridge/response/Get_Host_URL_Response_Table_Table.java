/*
 * Maps Get_Host_URL_Response_Table objects to a SQLite table through DBFlow's ModelAdapter
 * contract. OrgGroupId is the primary key, apihosturl is text, and IsCurrentUser is stored as
 * INTEGER 1 or 0. The insert, update and delete SQL strings must agree with the bind methods on
 * column order, because each bind method fills the ? placeholders by position. Rows are matched by
 * OrgGroupId for exists, update and delete, and loadFromCursor rebuilds a model by column name.
 */
package com.obtanor.woodridge.response;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

public  final class Get_Host_URL_Response_Table_Table extends ModelAdapter<Get_Host_URL_Response_Table>
{

    public static final Property<String> apihosturl = new Property<String>(Get_Host_URL_Response_Table.class, "apihosturl");

    public static final Property<String> OrgGroupId = new Property<String>(Get_Host_URL_Response_Table.class, "OrgGroupId");

    public static final Property<Boolean> IsCurrentUser = new Property<Boolean>(Get_Host_URL_Response_Table.class, "IsCurrentUser");

    /**
     * The order here matches the insert column list: apihosturl, OrgGroupId, IsCurrentUser.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{apihosturl,OrgGroupId,IsCurrentUser};

    public Get_Host_URL_Response_Table_Table(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final Class<Get_Host_URL_Response_Table> getModelClass() {
        return Get_Host_URL_Response_Table.class;
    }

    @Override
    public final Get_Host_URL_Response_Table newInstance() {
        return new Get_Host_URL_Response_Table();
    }

    @Override
    public final Property getProperty(String name) {
        // Quoting first lets callers pass either apihosturl or `apihosturl`, and both reach the
        // same case. Any other name, including a different letter case such as orggroupid, throws.
        final String quoted = QueryBuilder.quoteIfNeeded(name);
        switch (quoted) {
            case "`apihosturl`":
                return apihosturl;
            case "`OrgGroupId`":
                return OrgGroupId;
            case "`IsCurrentUser`":
                return IsCurrentUser;
            default:
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    @Override
    public final void bindToInsertValues(ContentValues values, Get_Host_URL_Response_Table model) {
        values.put("`apihosturl`", model.getApihosturl());
        values.put("`OrgGroupId`", model.getOrgGroupId());
        // ContentValues gets 1 for true and 0 for false, matching the INTEGER column.
        values.put("`IsCurrentUser`", model.isCurrentUser() ? 1 : 0);
    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement sqLiteStatement, Get_Host_URL_Response_Table model , int start) {
        sqLiteStatement.bindStringOrNull(1 + start, model.getApihosturl());
        sqLiteStatement.bindStringOrNull(2 + start, model.getOrgGroupId());
        sqLiteStatement.bindLong(3 + start, model.isCurrentUser() ? 1 : 0);
    }

    @Override
    public final void bindToUpdateStatement(DatabaseStatement sqLiteStatement, Get_Host_URL_Response_Table model) {
        // Placeholders 1 to 3 fill the SET list, and placeholder 4 fills WHERE with the same
        // OrgGroupId. The update therefore only touches the row already stored under the model's
        // current key, and a row kept under an older key is left unchanged.
        sqLiteStatement.bindStringOrNull(1, model.getApihosturl());
        sqLiteStatement.bindStringOrNull(2, model.getOrgGroupId());
        sqLiteStatement.bindLong(3, model.isCurrentUser() ? 1 : 0);
        sqLiteStatement.bindStringOrNull(4, model.getOrgGroupId());
    }

    @Override
    public final void bindToDeleteStatement(DatabaseStatement sqLiteStatement, Get_Host_URL_Response_Table model) {
        sqLiteStatement.bindStringOrNull(1, model.getOrgGroupId());
    }

    @Override
    public final void loadFromCursor(FlowCursor cursor, Get_Host_URL_Response_Table model) {
        // getStringOrDefault falls back to its default when the column is absent or null, so a
        // partial projection does not throw.
        model.setApihosturl(cursor.getStringOrDefault("apihosturl"));
        model.setOrgGroupId(cursor.getStringOrDefault("OrgGroupId"));

        // getColumnIndex returns -1 for a missing column; that case and a SQL NULL both leave the
        // flag false.
        int indexIsCurrentUser = cursor.getColumnIndex("IsCurrentUser");
        if(indexIsCurrentUser != -1 && !cursor.isNull(indexIsCurrentUser)) {
            model.setCurrentUser(cursor.getBoolean(indexIsCurrentUser));
        } else {
            model.setCurrentUser(false);
        }

    }

    @Override
    public final boolean exists(Get_Host_URL_Response_Table model, DatabaseWrapper wrapper) {
        // Checks for a row with the model's OrgGroupId through the primary key clause.
        return SQLite.selectCountOf()
                .from(Get_Host_URL_Response_Table.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(Get_Host_URL_Response_Table model) {
        OperatorGroup clause = OperatorGroup.clause();
        // Only OrgGroupId forms the key, matching PRIMARY KEY in the creation query.
        clause.and(OrgGroupId.eq(model.getOrgGroupId()));
        return clause;
    }

    @Override
    public final String getCompiledStatementQuery() {
        return "INSERT INTO `Get_Host_URL_Response_Table`(`apihosturl`,`OrgGroupId`,`IsCurrentUser`) VALUES (?,?,?)";
    }

    @Override
    public final String getCreationQuery() {
        // Because OrgGroupId is the primary key, each non-null OrgGroupId maps to at most one row,
        // and inserting a duplicate id conflicts with the existing row.
        return "CREATE TABLE IF NOT EXISTS `Get_Host_URL_Response_Table`(`apihosturl` TEXT, `OrgGroupId` TEXT, `IsCurrentUser` INTEGER, PRIMARY KEY(`OrgGroupId`))";
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `Get_Host_URL_Response_Table` WHERE `OrgGroupId`=?";
    }

    @Override
    public final String getTableName() {
        return "`Get_Host_URL_Response_Table`";
    }

    @Override
    public final String getUpdateStatementQuery() {
        return "UPDATE `Get_Host_URL_Response_Table` SET `apihosturl`=?,`OrgGroupId`=?,`IsCurrentUser`=? WHERE `OrgGroupId`=?";
    }
}
