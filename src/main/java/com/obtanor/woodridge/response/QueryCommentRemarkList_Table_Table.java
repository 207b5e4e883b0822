/*
 * Adapts QueryCommentRemarkList_Table to an eight-column SQLite table keyed on QueryCommentId,
 * following DBFlow's ModelAdapter contract. Column Property constants serve query building and
 * name lookup. The bind methods push getter values into prepared statements whose placeholder
 * order is fixed by the SQL strings at the bottom, and loadFromCursor reverses the trip through
 * the setters. exists, update and delete all match on QueryCommentId alone. Adding or reordering a
 * column means changing the constants, both bind methods, the cursor load and every SQL string
 * together.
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

public final class QueryCommentRemarkList_Table_Table extends ModelAdapter<QueryCommentRemarkList_Table> {

    public static final Property<String> QueryCreatedUserId = new Property<String>(QueryCommentRemarkList_Table.class, "QueryCreatedUserId");
    public static final Property<String> QueryCommentId = new Property<String>(QueryCommentRemarkList_Table.class, "QueryCommentId");
    public static final Property<String> CreatedDateTime = new Property<String>(QueryCommentRemarkList_Table.class, "CreatedDateTime");
    public static final Property<String> UserName = new Property<String>(QueryCommentRemarkList_Table.class, "UserName");
    public static final Property<String> QueryId = new Property<String>(QueryCommentRemarkList_Table.class, "QueryId");
    public static final Property<String> Remark = new Property<String>(QueryCommentRemarkList_Table.class, "Remark");
    public static final Property<String> CommentCreatedUserId = new Property<String>(QueryCommentRemarkList_Table.class, "CommentCreatedUserId");
    public static final Property<String> Login_UserId = new Property<String>(QueryCommentRemarkList_Table.class, "Login_UserId");
    /**
     * The order mirrors the insert column list. This is a shared static array, so any write into
     * it reaches every caller of getAllColumnProperties.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{QueryCreatedUserId, QueryCommentId, CreatedDateTime, UserName, QueryId, Remark, CommentCreatedUserId, Login_UserId};

    public QueryCommentRemarkList_Table_Table(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final Class<QueryCommentRemarkList_Table> getModelClass() {
        return QueryCommentRemarkList_Table.class;
    }

    @Override
    public final QueryCommentRemarkList_Table newInstance() {
        return new QueryCommentRemarkList_Table();
    }

    @Override
    public final Property getProperty(String name) {
        // Quoting first lets a bare name such as Remark and a quoted one such as `Remark` resolve
        // to the same constant.
        final String column = QueryBuilder.quoteIfNeeded(name);

        switch (column) {

            case "`QueryCreatedUserId`":
                return QueryCreatedUserId;

            case "`QueryCommentId`":
                return QueryCommentId;

            case "`CreatedDateTime`":
                return CreatedDateTime;

            case "`UserName`":
                return UserName;

            case "`QueryId`":
                return QueryId;

            case "`Remark`":
                return Remark;

            case "`CommentCreatedUserId`":
                return CommentCreatedUserId;

            case "`Login_UserId`":
                return Login_UserId;

            // Unknown names fail with an exception instead of returning null.
            default:
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    @Override
    public final void bindToInsertValues(ContentValues values, QueryCommentRemarkList_Table model) {

        // The keys keep their backticks so they line up with the quoted column names in the SQL
        // strings.
        values.put("`QueryCreatedUserId`", model.getQueryCreatedUserId());
        values.put("`QueryCommentId`", model.getQueryCommentId());
        values.put("`CreatedDateTime`", model.getCreatedDateTime());
        values.put("`UserName`", model.getUserName());
        values.put("`QueryId`", model.getQueryId());
        values.put("`Remark`", model.getRemark());
        values.put("`CommentCreatedUserId`", model.getCommentCreatedUserId());
        values.put("`Login_UserId`", model.getLogin_UserId());
    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, QueryCommentRemarkList_Table model, int start) {

        // start shifts every slot: with start 0 the eight values fill placeholders 1 to 8 of
        // getCompiledStatementQuery in its column order, with QueryCommentId second.
        statement.bindStringOrNull(1 + start, model.getQueryCreatedUserId());
        statement.bindStringOrNull(2 + start, model.getQueryCommentId());
        statement.bindStringOrNull(3 + start, model.getCreatedDateTime());
        statement.bindStringOrNull(4 + start, model.getUserName());
        statement.bindStringOrNull(5 + start, model.getQueryId());
        statement.bindStringOrNull(6 + start, model.getRemark());
        statement.bindStringOrNull(7 + start, model.getCommentCreatedUserId());
        statement.bindStringOrNull(8 + start, model.getLogin_UserId());
    }

    @Override
    public final void bindToUpdateStatement(DatabaseStatement statement, QueryCommentRemarkList_Table model) {

        // Slots 1 to 8 are the SET list in the order the update query names them; slot 9 is its
        // WHERE key.
        statement.bindStringOrNull(1, model.getQueryCreatedUserId());
        statement.bindStringOrNull(2, model.getQueryCommentId());
        statement.bindStringOrNull(3, model.getCreatedDateTime());
        statement.bindStringOrNull(4, model.getUserName());
        statement.bindStringOrNull(5, model.getQueryId());
        statement.bindStringOrNull(6, model.getRemark());
        statement.bindStringOrNull(7, model.getCommentCreatedUserId());
        statement.bindStringOrNull(8, model.getLogin_UserId());
        // The key is read from the model as it is now, so the row updated is the one whose
        // QueryCommentId equals the current value, and slot 2 writes that same value back.
        statement.bindStringOrNull(9, model.getQueryCommentId());
    }

    @Override
    public final void bindToDeleteStatement(DatabaseStatement statement, QueryCommentRemarkList_Table model) {

        // Fills the only placeholder of getDeleteStatementQuery.
        statement.bindStringOrNull(1, model.getQueryCommentId());
    }

    @Override
    public final void loadFromCursor(FlowCursor cursor, QueryCommentRemarkList_Table model) {

        // Lookups go by column name, so the order of columns in the select does not matter, and an
        // absent or NULL column yields null.
        model.setQueryCreatedUserId(cursor.getStringOrDefault("QueryCreatedUserId"));
        model.setQueryCommentId(cursor.getStringOrDefault("QueryCommentId"));
        model.setCreatedDateTime(cursor.getStringOrDefault("CreatedDateTime"));
        model.setUserName(cursor.getStringOrDefault("UserName"));
        model.setQueryId(cursor.getStringOrDefault("QueryId"));
        model.setRemark(cursor.getStringOrDefault("Remark"));
        model.setCommentCreatedUserId(cursor.getStringOrDefault("CommentCreatedUserId"));
        model.setLogin_UserId(cursor.getStringOrDefault("Login_UserId"));
    }

    @Override
    public final boolean exists(QueryCommentRemarkList_Table model, DatabaseWrapper wrapper) {
        // Runs a count query limited by the primary-key clause and reports true when at least one
        // row matches.
        return SQLite.selectCountOf()
                .from(QueryCommentRemarkList_Table.class)
                .where(getPrimaryConditionClause(model))
                .hasData(wrapper);
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(QueryCommentRemarkList_Table model) {
        final OperatorGroup clause = OperatorGroup.clause();


        // QueryId and the user id columns play no part in matching, so two remarks with equal
        // QueryCommentId map to the same row even if they belong to different queries.
        clause.and(QueryCommentId.eq(model.getQueryCommentId()));
        return clause;
    }

    @Override
    public final String getCompiledStatementQuery() {
        return "INSERT INTO `QueryCommentRemarkList_Table`(`QueryCreatedUserId`,`QueryCommentId`,`CreatedDateTime`,`UserName`,`QueryId`,`Remark`,`CommentCreatedUserId`,`Login_UserId`) VALUES (?,?,?,?,?,?,?,?)";
    }

    @Override
    public final String getCreationQuery() {
        // IF NOT EXISTS keeps creation repeatable, and the PRIMARY KEY on QueryCommentId is the
        // column that the WHERE clauses of update and delete depend on.
        return "CREATE TABLE IF NOT EXISTS `QueryCommentRemarkList_Table`(`QueryCreatedUserId` TEXT, `QueryCommentId` TEXT, `CreatedDateTime` TEXT, `UserName` TEXT, `QueryId` TEXT, `Remark` TEXT, `CommentCreatedUserId` TEXT, `Login_UserId` TEXT, PRIMARY KEY(`QueryCommentId`))";
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `QueryCommentRemarkList_Table` WHERE `QueryCommentId`=?";
    }

    @Override
    public final String getTableName() {
        return "`QueryCommentRemarkList_Table`";
    }

    @Override
    public final String getUpdateStatementQuery() {
        // Nine placeholders: eight SET values, then the key, matching bindToUpdateStatement slot
        // for slot.
        return "UPDATE `QueryCommentRemarkList_Table` SET `QueryCreatedUserId`=?,`QueryCommentId`=?,`CreatedDateTime`=?,`UserName`=?,`QueryId`=?,`Remark`=?,`CommentCreatedUserId`=?,`Login_UserId`=? WHERE `QueryCommentId`=?";
    }
}
