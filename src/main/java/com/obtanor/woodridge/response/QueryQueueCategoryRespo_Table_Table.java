/*
 * Maps QueryQueueCategoryRespo_Table objects to rows of a three-column SQLite table keyed by
 * QueryCategoryId, as a DBFlow ModelAdapter. The Property fields name the columns, and each SQL
 * string returned here is filled by the bind method for the same action. Insert binds the three
 * columns in table order, update binds them plus the key for its WHERE, and delete binds just the
 * key. The title is read and written through the public field directly, while the other two
 * columns go through getters and setters.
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

public final class QueryQueueCategoryRespo_Table_Table extends ModelAdapter<QueryQueueCategoryRespo_Table> {

    /**
     * Primary Key
     */
    public static final Property<String> QueryCategoryId =
            new Property<String>(QueryQueueCategoryRespo_Table.class,"QueryCategoryId");

    /**
     * QueryCategoryTitle and Login_UserId are plain columns; only QueryCategoryId is in the
     * primary key.
     */
    public static final Property<String> QueryCategoryTitle =
    new Property<String>(QueryQueueCategoryRespo_Table.class, "QueryCategoryTitle");

    public static final Property<String> Login_UserId =
            new Property<String>(QueryQueueCategoryRespo_Table.class, "Login_UserId");

    /**
     * This follows the same order as the CREATE and INSERT column lists. The array is shared, so
     * changes to what getAllColumnProperties returns reach every caller.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{QueryCategoryId,QueryCategoryTitle,Login_UserId};

    @Override
    public final Class<QueryQueueCategoryRespo_Table> getModelClass() {
        return QueryQueueCategoryRespo_Table.class;
    }

    @Override
    public final Property getProperty(String columnName) {
        // A bare name such as QueryCategoryTitle and its backtick-quoted form resolve alike,
        // because quoteIfNeeded adds backticks only when missing; any other name, or different
        // letter case, throws below.
        columnName = QueryBuilder.quoteIfNeeded(columnName);
        switch (columnName) {
            case "`QueryCategoryId`": {

                return QueryCategoryId;
            }
            case "`QueryCategoryTitle`": {

                return QueryCategoryTitle;
            }
            case "`Login_UserId`": {

                return Login_UserId;
            }
            default:
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }

    public QueryQueueCategoryRespo_Table_Table(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    @Override
    public final String getCreationQuery() {
        // Rows with an equal QueryCategoryId collide on the key, so one category id stores one row
        // whatever its Login_UserId.
        return "CREATE TABLE IF NOT EXISTS `QueryQueueCategoryRespo_Table`(`QueryCategoryId` TEXT, `QueryCategoryTitle` TEXT, `Login_UserId` TEXT, PRIMARY KEY(`QueryCategoryId`))";
    }

    @Override
    public final String getTableName() {
        return "`QueryQueueCategoryRespo_Table`";
    }

    @Override
    public final void bindToInsertValues(ContentValues values, QueryQueueCategoryRespo_Table model) {

        values.put("`QueryCategoryId`", model.getQueryCategoryId());
        values.put("`QueryCategoryTitle`", model.QueryCategoryTitle);
        values.put("`Login_UserId`", model.getLogin_UserId());
    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement sqLiteStatement, QueryQueueCategoryRespo_Table model, int start) {

        // With start 0, the id, title and user id take parameters 1, 2 and 3, which is the order
        // of the placeholders in getCompiledStatementQuery.
        sqLiteStatement.bindStringOrNull(1 + start, model.getQueryCategoryId());
        sqLiteStatement.bindStringOrNull(2 + start, model.QueryCategoryTitle);
        sqLiteStatement.bindStringOrNull(3 + start, model.getLogin_UserId());
    }

    @Override
    public final boolean exists(QueryQueueCategoryRespo_Table model, DatabaseWrapper wrapper) {
        // Answers true when the count query finds a row with this model's QueryCategoryId.
        return SQLite.selectCountOf()
                .from(QueryQueueCategoryRespo_Table.class)
                .where(getPrimaryConditionClause(model)).hasData(wrapper);
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(QueryQueueCategoryRespo_Table model) {
        OperatorGroup clause = OperatorGroup.clause();
        clause.and(QueryCategoryId.eq(model.getQueryCategoryId()));
        return clause;
    }

    @Override
    public final void bindToUpdateStatement(DatabaseStatement sqLiteStatement, QueryQueueCategoryRespo_Table model) {
        sqLiteStatement.bindStringOrNull(1, model.getQueryCategoryId());
        sqLiteStatement.bindStringOrNull(2, model.QueryCategoryTitle);
        sqLiteStatement.bindStringOrNull(3, model.getLogin_UserId());
        // The fourth parameter fills the WHERE with the same id bound at 1, so the key column is
        // rewritten with its own value.
        sqLiteStatement.bindStringOrNull(4, model.getQueryCategoryId());
    }

    @Override
    public final void bindToDeleteStatement(DatabaseStatement sqLiteStatement, QueryQueueCategoryRespo_Table model) {
        // Binds the key for the single placeholder of getDeleteStatementQuery.
        sqLiteStatement.bindStringOrNull(1, model.getQueryCategoryId());
    }

    @Override
    public final void loadFromCursor(FlowCursor cursor, QueryQueueCategoryRespo_Table model) {

        model.setQueryCategoryId(cursor.getStringOrDefault("QueryCategoryId"));
        // A column that is missing or NULL comes back as null and is stored as it is; the title is
        // assigned straight to the public field, bypassing setQueryCategoryTitle.
        model.QueryCategoryTitle = cursor.getStringOrDefault("QueryCategoryTitle");
        model.setLogin_UserId(cursor.getStringOrDefault("Login_UserId"));
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `QueryQueueCategoryRespo_Table` WHERE `QueryCategoryId`=?";
    }

    @Override
    public final String getCompiledStatementQuery() {
        return "INSERT INTO `QueryQueueCategoryRespo_Table`(`QueryCategoryId`,`QueryCategoryTitle`,`Login_UserId`) VALUES (?,?,?)";
    }

    @Override
    public final String getUpdateStatementQuery() {
        return "UPDATE `QueryQueueCategoryRespo_Table` SET `QueryCategoryId`=?,`QueryCategoryTitle`=?,`Login_UserId`=? WHERE `QueryCategoryId`=?";
    }

    @Override
    public final QueryQueueCategoryRespo_Table newInstance() {
        return new QueryQueueCategoryRespo_Table();
    }
}
