/*
 * Maps QueryListResponse_Table objects to and from rows of a SQLite table with eleven TEXT columns
 * keyed by QueryId, as a DBFlow ModelAdapter. The static Property fields name each column for
 * query building, and getProperty resolves a column name back to one of them. The SQL strings
 * returned here are the statements that the bind methods fill. Insert binds the eleven columns in
 * the same order as the CREATE and INSERT column lists. Update binds those eleven plus the key for
 * its WHERE, delete binds only the key, and loadFromCursor copies a row back into a model.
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

public final class QueryListResponse_Table_Table extends ModelAdapter<QueryListResponse_Table> {

    /**
     * Primary Key
     */
    public static final Property<String> QueryId =
            new Property<String>(QueryListResponse_Table.class, "QueryId");

    /**
     * Each Property below ties the model class to one column name; it holds no value, only the
     * name used when building where clauses and projections.
     */
    public static final Property<String> QueryCategoryId =
            new Property<String>(QueryListResponse_Table.class,"QueryCategoryId");
    public static final Property<String> CreatedDateTime =
    new Property<String>(QueryListResponse_Table.class, "CreatedDateTime");

    public static final Property<String> StatusMaster =
            new Property<String>(QueryListResponse_Table.class, "StatusMaster");

    public static final Property<String> Remark =
            new Property<String>(QueryListResponse_Table.class, "Remark");

    public static final Property<String> Title =
            new Property<String>(QueryListResponse_Table.class, "Title");

    public static final Property<String> QueryCategoryMaster =
            new Property<String>(QueryListResponse_Table.class, "QueryCategoryMaster");

    public static final Property<String> IsUserView =
            new Property<String>(QueryListResponse_Table.class, "IsUserView");

    public static final Property<String> Login_UserId =
            new Property<String>(QueryListResponse_Table.class, "Login_UserId");

    public static final Property<String> StatusId =
            new Property<String>(QueryListResponse_Table.class, "StatusId");

    public static final Property<String> BatchId =
            new Property<String>(QueryListResponse_Table.class, "BatchId");


    /**
     * The order matches the column order of getCreationQuery and of the INSERT list, so QueryId is
     * third here, not first; getAllColumnProperties returns this same static array, so writing
     * into the returned array would change it for every caller.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{QueryCategoryId,CreatedDateTime, QueryId,StatusMaster,
            Remark,Title,QueryCategoryMaster,IsUserView,Login_UserId,StatusId,BatchId};

    @Override
    public final Class<QueryListResponse_Table> getModelClass() {
        return QueryListResponse_Table.class;
    }

    @Override
    public final Property getProperty(String columnName) {
        // quoteIfNeeded adds backticks only when they are missing, so "Title" and "`Title`" reach
        // the same case; matching stays case-sensitive, so "title" falls to the default and
        // throws.
        columnName = QueryBuilder.quoteIfNeeded(columnName);
        switch (columnName) {
            case "`QueryCategoryId`": {

                return QueryCategoryId;
            }
            case "`CreatedDateTime`": {

                return CreatedDateTime;
            }
            case "`QueryId`": {

                return QueryId;
            }
            case "`StatusMaster`": {

                return StatusMaster;
            }
            case "`Remark`": {

                return Remark;
            }
            case "`Title`": {

                return Title;
            }
            case "`QueryCategoryMaster`": {

                return QueryCategoryMaster;
            }
            case "`IsUserView`": {

                return IsUserView;
            }
            case "`Login_UserId`": {

                return Login_UserId;
            }
            case "`StatusId`": {

                return StatusId;
            }
            case "`BatchId`": {

                return BatchId;
            }
            default:
                // Any name outside the eleven columns lands here, including a column that belongs
                // to another table.
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }

    public QueryListResponse_Table_Table(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    @Override
    public final String getCreationQuery() {
        // IF NOT EXISTS turns repeated creation into a no-op, which also means an existing table
        // with an older column set is left as it is. Every column is TEXT and QueryId is the only
        // key column, so two models with the same QueryId map to one row.
        return "CREATE TABLE IF NOT EXISTS `QueryListResponse_Table`(`QueryCategoryId` TEXT, `CreatedDateTime` TEXT, `QueryId` TEXT, `StatusMaster` TEXT, `Remark` TEXT, `Title` TEXT, `QueryCategoryMaster` TEXT, `IsUserView` TEXT, `Login_UserId` TEXT, `StatusId` TEXT, `BatchId` TEXT, PRIMARY KEY(`QueryId`))";
    }

    @Override
    public final String getTableName() {
        return "`QueryListResponse_Table`";
    }

    @Override
    public final void bindToInsertValues(ContentValues values, QueryListResponse_Table model) {

        // ContentValues keys carry the backtick-quoted names, and a null getter result is stored
        // as a null value for that column.
        values.put("`QueryCategoryId`", model.getQueryCategoryId());
        values.put("`CreatedDateTime`", model.getCreatedDateTime());
        values.put("`QueryId`", model.getQueryId());
        values.put("`StatusMaster`", model.getStatusMaster());
        values.put("`Remark`", model.getRemark());
        values.put("`Title`", model.getTitle());
        values.put("`QueryCategoryMaster`", model.getQueryCategoryMaster());
        values.put("`IsUserView`", model.getIsUserView());
        values.put("`Login_UserId`", model.getLogin_UserId());
        values.put("`StatusId`", model.getStatusId());
        values.put("`BatchId`", model.getBatchId());
    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement sqLiteStatement, QueryListResponse_Table model, int start) {

        // Positions are offset by start so this binding can follow other bound values; with start
        // 0, QueryCategoryId goes to parameter 1 and BatchId to 11, matching the eleven
        // placeholders of getCompiledStatementQuery, and bindStringOrNull binds SQL NULL for a
        // null field.
        sqLiteStatement.bindStringOrNull(1 + start, model.getQueryCategoryId());
        sqLiteStatement.bindStringOrNull(2 + start, model.getCreatedDateTime());
        sqLiteStatement.bindStringOrNull(3 + start, model.getQueryId());
        sqLiteStatement.bindStringOrNull(4 + start, model.getStatusMaster());
        sqLiteStatement.bindStringOrNull(5 + start, model.getRemark());
        sqLiteStatement.bindStringOrNull(6 + start, model.getTitle());
        sqLiteStatement.bindStringOrNull(7 + start, model.getQueryCategoryMaster());
        sqLiteStatement.bindStringOrNull(8 + start, model.getIsUserView());
        sqLiteStatement.bindStringOrNull(9 + start, model.getLogin_UserId());
        sqLiteStatement.bindStringOrNull(10 + start, model.getStatusId());
        sqLiteStatement.bindStringOrNull(11 + start, model.getBatchId());
    }

    @Override
    public final boolean exists(QueryListResponse_Table model, DatabaseWrapper wrapper) {
        // Runs SELECT COUNT(*) with the QueryId match from getPrimaryConditionClause and answers
        // true when a row with that key is present; the library's save path uses this answer to
        // choose between update and insert.
        return SQLite.selectCountOf()
                .from(QueryListResponse_Table.class)
                .where(getPrimaryConditionClause(model)).hasData(wrapper);
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(QueryListResponse_Table model) {
        OperatorGroup clause = OperatorGroup.clause();
        // Only QueryId takes part, so two models that differ in every other field but share a
        // QueryId are treated as the same row.
        clause.and(QueryId.eq(model.getQueryId()));
        return clause;
    }

    @Override
    public final void bindToUpdateStatement(DatabaseStatement sqLiteStatement, QueryListResponse_Table model) {
        // Parameters 1 to 11 fill the SET list in column order and 12 fills the WHERE; QueryId is
        // bound at both 3 and 12 from the same getter, so the row keeps its key while its other
        // columns are overwritten.
        sqLiteStatement.bindStringOrNull(1, model.getQueryCategoryId());
        sqLiteStatement.bindStringOrNull(2, model.getCreatedDateTime());
        sqLiteStatement.bindStringOrNull(3, model.getQueryId());
        sqLiteStatement.bindStringOrNull(4, model.getStatusMaster());
        sqLiteStatement.bindStringOrNull(5, model.getRemark());
        sqLiteStatement.bindStringOrNull(6, model.getTitle());
        sqLiteStatement.bindStringOrNull(7, model.getQueryCategoryMaster());
        sqLiteStatement.bindStringOrNull(8, model.getIsUserView());
        sqLiteStatement.bindStringOrNull(9, model.getLogin_UserId());
        sqLiteStatement.bindStringOrNull(10, model.getStatusId());
        sqLiteStatement.bindStringOrNull(11, model.getBatchId());
        sqLiteStatement.bindStringOrNull(12, model.getQueryId());
    }

    @Override
    public final void bindToDeleteStatement(DatabaseStatement sqLiteStatement, QueryListResponse_Table model) {
        // Only the key is bound, matching the single placeholder of getDeleteStatementQuery.
        sqLiteStatement.bindStringOrNull(1, model.getQueryId());
    }

    @Override
    public final void loadFromCursor(FlowCursor cursor, QueryListResponse_Table model) {

        // Columns are read by name rather than by index, so their order in the cursor does not
        // matter; getStringOrDefault yields null when a column is absent from the cursor or NULL
        // in the row, and that null goes straight to the setter.
        model.setQueryCategoryId(cursor.getStringOrDefault("QueryCategoryId"));
        model.setCreatedDateTime(cursor.getStringOrDefault("CreatedDateTime"));
        model.setQueryId(cursor.getStringOrDefault("QueryId"));
        model.setStatusMaster(cursor.getStringOrDefault("StatusMaster"));
        model.setRemark(cursor.getStringOrDefault("Remark"));
        model.setTitle(cursor.getStringOrDefault("Title"));
        model.setQueryCategoryMaster(cursor.getStringOrDefault("QueryCategoryMaster"));
        model.setIsUserView(cursor.getStringOrDefault("IsUserView"));
        model.setLogin_UserId(cursor.getStringOrDefault("Login_UserId"));
        model.setStatusId(cursor.getStringOrDefault("StatusId"));
        model.setBatchId(cursor.getStringOrDefault("BatchId"));
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `QueryListResponse_Table` WHERE `QueryId`=?";
    }

    @Override
    public final String getCompiledStatementQuery() {
        // Column order here must stay in step with bindToInsertStatement, because parameters are
        // bound by position and not by name.
        return "INSERT INTO `QueryListResponse_Table`(`QueryCategoryId`,`CreatedDateTime`,`QueryId`,`StatusMaster`,`Remark`,`Title`,`QueryCategoryMaster`,`IsUserView`,`Login_UserId`,`StatusId`,`BatchId`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final String getUpdateStatementQuery() {
        return "UPDATE `QueryListResponse_Table` SET `QueryCategoryId`=?,`CreatedDateTime`=?,`QueryId`=?,`StatusMaster`=?,`Remark`=?,`Title`=?,`QueryCategoryMaster`=?,`IsUserView`=?,`Login_UserId`=?,`StatusId`=?,`BatchId`=? WHERE `QueryId`=?";
    }

    @Override
    public final QueryListResponse_Table newInstance() {
        // Gives the library an empty model, which loadFromCursor then fills.
        return new QueryListResponse_Table();
    }
}
