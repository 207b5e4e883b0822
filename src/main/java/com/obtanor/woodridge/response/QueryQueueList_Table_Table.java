/*
 * Maps QueryQueueList_Table objects to and from a SQLite table of fourteen TEXT columns keyed on
 * QueryId, through the DBFlow ModelAdapter contract. The static Property constants name each
 * column for query building, and ALL_COLUMN_PROPERTIES and getProperty expose them as a list and
 * by name. Inserts run the SQL from getCompiledStatementQuery with values from
 * bindToInsertStatement, while updates and deletes pair their SQL strings with
 * bindToUpdateStatement and bindToDeleteStatement. loadFromCursor fills a model made by
 * newInstance from one result row. The column order is shared by ALL_COLUMN_PROPERTIES, the
 * CREATE, INSERT and UPDATE strings and the bind indexes, so a column change has to be made in all
 * of them together.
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

/**
 * This is generated code. Please do not modify
 */
public final class QueryQueueList_Table_Table extends ModelAdapter<QueryQueueList_Table> {
    
    /**
     * Each Property names one column and is used to build SELECT and WHERE clauses against it; all
     * fourteen are String-typed and stored as TEXT.
     */
    public static final Property<String> QueryCategoryId = new Property<String>(QueryQueueList_Table.class, "QueryCategoryId");

    
    public static final Property<String> SourceName = new Property<String>(QueryQueueList_Table.class, "SourceName");

    
    public static final Property<String> QueryCreatedDateTime = new Property<String>(QueryQueueList_Table.class, "QueryCreatedDateTime");

    
    public static final Property<String> QueryTitle = new Property<String>(QueryQueueList_Table.class, "QueryTitle");

    
    public static final Property<String> SourceType = new Property<String>(QueryQueueList_Table.class, "SourceType");

    
    public static final Property<String> ClasDivOrDept = new Property<String>(QueryQueueList_Table.class, "ClasDivOrDept");

    
    public static final Property<String> QueryStatus = new Property<String>(QueryQueueList_Table.class, "QueryStatus");

    
    public static final Property<String> QueryStatusId = new Property<String>(QueryQueueList_Table.class, "QueryStatusId");

    /**
     * Primary Key
     **/
    public static final Property<String> QueryId = new Property<String>(QueryQueueList_Table.class, "QueryId");

    
    public static final Property<String> QueryRemark = new Property<String>(QueryQueueList_Table.class, "QueryRemark");

    
    public static final Property<String> OrgTitle = new Property<String>(QueryQueueList_Table.class, "OrgTitle");

    
    public static final Property<String> QueryCategoryTitle = new Property<String>(QueryQueueList_Table.class, "QueryCategoryTitle");

    
    public static final Property<String> Login_UserId = new Property<String>(QueryQueueList_Table.class, "Login_UserId");

    
    public static final Property<String> BatchId = new Property<String>(QueryQueueList_Table.class, "BatchId");

    /**
     * The order here matches the column order of the CREATE and INSERT strings and the bind
     * indexes. getAllColumnProperties hands out this same array instance, so a change to its
     * elements is seen by every caller.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{QueryCategoryId,SourceName,QueryCreatedDateTime,QueryTitle,SourceType,ClasDivOrDept,QueryStatus,QueryStatusId,QueryId,QueryRemark,OrgTitle,QueryCategoryTitle,Login_UserId,BatchId};

    /**
     * Receives the database definition this table belongs to and passes it to ModelAdapter
     * unchanged.
     */
    public QueryQueueList_Table_Table(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public Class<QueryQueueList_Table> getModelClass() {
        return QueryQueueList_Table.class;
    }

    @Override
    public String getTableName() {
        // The name is already backtick-quoted, so it can be used directly in SQL, as the query
        // strings below do.
        return "`QueryQueueList_Table`";
    }

    @Override
    public final Property getProperty(String name) {
        // The case labels are all backtick-quoted, so quoteIfNeeded is what lets a bare name such
        // as QueryId reach the same case as `QueryId`. The match is exact, including letter case.
        final String quotedName = QueryBuilder.quoteIfNeeded(name);
        switch (quotedName) {
            case "`QueryCategoryId`": {
                return QueryCategoryId;
            }
            case "`SourceName`": {
                return SourceName;
            }
            case "`QueryCreatedDateTime`": {
                return QueryCreatedDateTime;
            }
            case "`QueryTitle`": {
                return QueryTitle;
            }
            case "`SourceType`": {
                return SourceType;
            }
            case "`ClasDivOrDept`": {
                return ClasDivOrDept;
            }
            case "`QueryStatus`": {
                return QueryStatus;
            }
            case "`QueryStatusId`": {
                return QueryStatusId;
            }
            case "`QueryId`": {
                return QueryId;
            }
            case "`QueryRemark`": {
                return QueryRemark;
            }
            case "`OrgTitle`": {
                return OrgTitle;
            }
            case "`QueryCategoryTitle`": {
                return QueryCategoryTitle;
            }
            case "`Login_UserId`": {
                return Login_UserId;
            }
            case "`BatchId`": {
                return BatchId;
            }
            // Any name outside the fourteen columns ends here, whether misspelt, in another letter
            // case, or a column of another table.
            default:
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    @Override
    public void bindToInsertValues(ContentValues contentValues, QueryQueueList_Table model) {

        // Every column key is written even when the getter returns null, so the row gets an
        // explicit NULL for that column rather than leaving the key out.
        contentValues.put("`QueryCategoryId`", model.getQueryCategoryId() != null ? model.getQueryCategoryId() : null);
        contentValues.put("`SourceName`", model.getSourceName() != null ? model.getSourceName() : null);
        contentValues.put("`QueryCreatedDateTime`", model.getQueryCreatedDateTime() != null ? model.getQueryCreatedDateTime() : null);
        contentValues.put("`QueryTitle`", model.getQueryTitle() != null ? model.getQueryTitle() : null);
        contentValues.put("`SourceType`", model.getSourceType() != null ? model.getSourceType() : null);
        contentValues.put("`ClasDivOrDept`", model.getClasDivOrDept() != null ? model.getClasDivOrDept() : null);
        contentValues.put("`QueryStatus`", model.getQueryStatus() != null ? model.getQueryStatus() : null);
        contentValues.put("`QueryStatusId`", model.getQueryStatusId() != null ? model.getQueryStatusId() : null);
        contentValues.put("`QueryId`", model.getQueryId() != null ? model.getQueryId() : null);
        contentValues.put("`QueryRemark`", model.getQueryRemark() != null ? model.getQueryRemark() : null);
        contentValues.put("`OrgTitle`", model.getOrgTitle() != null ? model.getOrgTitle() : null);
        contentValues.put("`QueryCategoryTitle`", model.getQueryCategoryTitle() != null ? model.getQueryCategoryTitle() : null);
        contentValues.put("`Login_UserId`", model.getLogin_UserId() != null ? model.getLogin_UserId() : null);
        contentValues.put("`BatchId`", model.getBatchId() != null ? model.getBatchId() : null);
    }

    @Override
    public void bindToInsertStatement(DatabaseStatement statement, QueryQueueList_Table model, int start) {
        // Placeholders are 1-based and shifted by start. With start 0, QueryCategoryId binds to ?1
        // and BatchId to ?14, matching the column list in getCompiledStatementQuery.
        // bindStringOrNull binds NULL when a getter returns null.
        statement.bindStringOrNull(1 + start, model.getQueryCategoryId());
        statement.bindStringOrNull(2 + start, model.getSourceName());
        statement.bindStringOrNull(3 + start, model.getQueryCreatedDateTime());
        statement.bindStringOrNull(4 + start, model.getQueryTitle());
        statement.bindStringOrNull(5 + start, model.getSourceType());
        statement.bindStringOrNull(6 + start, model.getClasDivOrDept());
        statement.bindStringOrNull(7 + start, model.getQueryStatus());
        statement.bindStringOrNull(8 + start, model.getQueryStatusId());
        statement.bindStringOrNull(9 + start, model.getQueryId());
        statement.bindStringOrNull(10 + start, model.getQueryRemark());
        statement.bindStringOrNull(11 + start, model.getOrgTitle());
        statement.bindStringOrNull(12 + start, model.getQueryCategoryTitle());
        statement.bindStringOrNull(13 + start, model.getLogin_UserId());
        statement.bindStringOrNull(14 + start, model.getBatchId());
    }

    @Override
    public void bindToUpdateStatement(DatabaseStatement statement, QueryQueueList_Table model) {
        // Indexes 1 to 14 fill the SET list of getUpdateStatementQuery in its column order. Index
        // 15 is the WHERE placeholder.
        statement.bindStringOrNull(1, model.getQueryCategoryId());
        statement.bindStringOrNull(2, model.getSourceName());
        statement.bindStringOrNull(3, model.getQueryCreatedDateTime());
        statement.bindStringOrNull(4, model.getQueryTitle());
        statement.bindStringOrNull(5, model.getSourceType());
        statement.bindStringOrNull(6, model.getClasDivOrDept());
        statement.bindStringOrNull(7, model.getQueryStatus());
        statement.bindStringOrNull(8, model.getQueryStatusId());
        statement.bindStringOrNull(9, model.getQueryId());
        statement.bindStringOrNull(10, model.getQueryRemark());
        statement.bindStringOrNull(11, model.getOrgTitle());
        statement.bindStringOrNull(12, model.getQueryCategoryTitle());
        statement.bindStringOrNull(13, model.getLogin_UserId());
        statement.bindStringOrNull(14, model.getBatchId());
        // The key is bound twice: at 9 as a SET value and here for the WHERE match. The row that
        // gets updated is therefore found by the QueryId the model holds at the time of the call.
        statement.bindStringOrNull(15, model.getQueryId());
    }

    @Override
    public void bindToDeleteStatement(DatabaseStatement statement, QueryQueueList_Table model) {
        // Fills the single placeholder of getDeleteStatementQuery, so a delete removes rows by
        // primary key alone.
        statement.bindStringOrNull(1, model.getQueryId());
    }

    @Override
    public void loadFromCursor(FlowCursor cursor, QueryQueueList_Table model) {
        // Columns are looked up by name, not by position, so the cursor's column order does not
        // have to match the table's.
        model.setQueryCategoryId(cursor.getStringOrDefault("QueryCategoryId"));
        model.setSourceName(cursor.getStringOrDefault("SourceName"));
        model.setQueryCreatedDateTime(cursor.getStringOrDefault("QueryCreatedDateTime"));
        model.setQueryTitle(cursor.getStringOrDefault("QueryTitle"));
        model.setSourceType(cursor.getStringOrDefault("SourceType"));
        model.setClasDivOrDept(cursor.getStringOrDefault("ClasDivOrDept"));
        model.setQueryStatus(cursor.getStringOrDefault("QueryStatus"));
        model.setQueryStatusId(cursor.getStringOrDefault("QueryStatusId"));
        model.setQueryId(cursor.getStringOrDefault("QueryId"));
        model.setQueryRemark(cursor.getStringOrDefault("QueryRemark"));
        model.setOrgTitle(cursor.getStringOrDefault("OrgTitle"));
        model.setQueryCategoryTitle(cursor.getStringOrDefault("QueryCategoryTitle"));
        model.setLogin_UserId(cursor.getStringOrDefault("Login_UserId"));
        model.setBatchId(cursor.getStringOrDefault("BatchId"));
    }

    @Override
    public boolean exists(QueryQueueList_Table model, DatabaseWrapper wrapper) {
        // Builds a SELECT COUNT over this table limited to the model's QueryId and asks hasData
        // whether the query matched.
        return SQLite.selectCountOf()
                .from(QueryQueueList_Table.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
    }

    @Override
    public OperatorGroup getPrimaryConditionClause(QueryQueueList_Table model) {
        // The clause holds only the QueryId equality, so exists and any other caller of this
        // method match by primary key alone.
        OperatorGroup clause = OperatorGroup.clause();
        clause.and(QueryId.eq(model.getQueryId()));
        return clause;
    }

    @Override
    public final String getCreationQuery() {
        // No column has a NOT NULL constraint, and every field may be stored as NULL. IF NOT
        // EXISTS lets this run against a database that already has the table without failing.
        return "CREATE TABLE IF NOT EXISTS `QueryQueueList_Table`(`QueryCategoryId` TEXT, `SourceName` TEXT, `QueryCreatedDateTime` TEXT, `QueryTitle` TEXT, `SourceType` TEXT, `ClasDivOrDept` TEXT, `QueryStatus` TEXT, `QueryStatusId` TEXT, `QueryId` TEXT, `QueryRemark` TEXT, `OrgTitle` TEXT, `QueryCategoryTitle` TEXT, `Login_UserId` TEXT, `BatchId` TEXT, PRIMARY KEY(`QueryId`))";
    }

    @Override
    public final String getCompiledStatementQuery() {
        // Fourteen placeholders in the order used by bindToInsertStatement. Because this is a
        // plain INSERT, a second row with an existing QueryId fails the PRIMARY KEY constraint.
        return "INSERT INTO `QueryQueueList_Table`(`QueryCategoryId`,`SourceName`,`QueryCreatedDateTime`,`QueryTitle`,`SourceType`,`ClasDivOrDept`,`QueryStatus`,`QueryStatusId`,`QueryId`,`QueryRemark`,`OrgTitle`,`QueryCategoryTitle`,`Login_UserId`,`BatchId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final String getUpdateStatementQuery() {
        // Sets all fourteen columns, including the key itself. The trailing WHERE placeholder is
        // filled as index 15 by bindToUpdateStatement.
        return "UPDATE `QueryQueueList_Table` SET `QueryCategoryId`=?,`SourceName`=?,`QueryCreatedDateTime`=?,`QueryTitle`=?,`SourceType`=?,`ClasDivOrDept`=?,`QueryStatus`=?,`QueryStatusId`=?,`QueryId`=?,`QueryRemark`=?,`OrgTitle`=?,`QueryCategoryTitle`=?,`Login_UserId`=?,`BatchId`=? WHERE `QueryId`=?";
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `QueryQueueList_Table` WHERE `QueryId`=?";
    }

    @Override
    public final QueryQueueList_Table newInstance() {
        // Supplies the empty model that loadFromCursor then fills, which requires
        // QueryQueueList_Table to have a no-argument constructor.
        return new QueryQueueList_Table();
    }

}
