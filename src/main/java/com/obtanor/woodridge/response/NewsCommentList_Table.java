/*
 * Maps NewsCommentList objects to and from the NewsCommentList SQLite table for DBFlow. The static
 * Property fields name the columns for query building. The bind methods copy getter values into
 * ContentValues or into positional statement parameters, and loadFromCursor copies a row back
 * through the setters. Rows are keyed by the integer idVal, which the table autoincrements;
 * AutoIncrementModelSaver lets an insert leave it out and then stores the generated id through
 * updateAutoIncrement. Each bind method's parameter order must match the column order of its SQL
 * string, so adding or moving a column means changing the properties, every bind method,
 * loadFromCursor and every query together.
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

public final class NewsCommentList_Table extends ModelAdapter<NewsCommentList> {
    /**
     * Each Property is tied to NewsCommentList.class so conditions built from it target this
     * table. The column name string is case-sensitive and must equal the name used in
     * getCreationQuery.
     */
    public static final Property<Integer> idVal = new Property<Integer>(NewsCommentList.class, "idVal");

    public static final Property<String> OrdId = new Property<String>(NewsCommentList.class, "OrdId");

    public static final Property<String> OrgGrpBatchId = new Property<String>(NewsCommentList.class, "OrgGrpBatchId");

    public static final Property<String> CommentCreatedUserName = new Property<String>(NewsCommentList.class, "CommentCreatedUserName");

    public static final Property<String> NewsId = new Property<String>(NewsCommentList.class, "NewsId");

    public static final Property<String> CommentCreatedDateTime = new Property<String>(NewsCommentList.class, "CommentCreatedDateTime");

    public static final Property<String> Remark = new Property<String>(NewsCommentList.class, "Remark");

    public static final Property<String> NewsCommentId = new Property<String>(NewsCommentList.class, "NewsCommentId");

    public static final Property<String> CommentCreatedUserId = new Property<String>(NewsCommentList.class, "CommentCreatedUserId");

    /**
     * Listed in the same order as the columns of getCreationQuery and getCompiledStatementQuery,
     * with idVal first. getAllColumnProperties hands out this shared array itself, so a caller
     * that writes into it changes it for every later caller.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{idVal,OrdId,OrgGrpBatchId,CommentCreatedUserName,NewsId,CommentCreatedDateTime,Remark,NewsCommentId,CommentCreatedUserId};

    public NewsCommentList_Table(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final Class<NewsCommentList> getModelClass() {
        return NewsCommentList.class;
    }

    @Override
    public final NewsCommentList newInstance() {
        return new NewsCommentList();
    }

    @Override
    public final Property getProperty(String columnName) {
        // quoteIfNeeded wraps a bare name in backticks, so both Remark and `Remark` reach the same
        // case. Matching is exact, so remark in lower case falls through to the exception.
        switch (QueryBuilder.quoteIfNeeded(columnName)) {
            case "`idVal`": {
                return idVal;
            }
            case "`OrdId`": {
                return OrdId;
            }
            case "`OrgGrpBatchId`": {
                return OrgGrpBatchId;
            }
            case "`CommentCreatedUserName`": {
                return CommentCreatedUserName;
            }
            case "`NewsId`": {
                return NewsId;
            }
            case "`CommentCreatedDateTime`": {
                return CommentCreatedDateTime;
            }
            case "`Remark`": {
                return Remark;
            }
            case "`NewsCommentId`": {
                return NewsCommentId;
            }
            case "`CommentCreatedUserId`": {
                return CommentCreatedUserId;
            }
            default: {
                // Reached for any name not in this table, including a column that belongs to
                // another model's table.
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
            }
        }
    }

    @Override
    public final void updateAutoIncrement(NewsCommentList newsCommentList, Number id) {
        // The database returns the generated row id as a Number, and intValue narrows it to int.
        // An id above Integer.MAX_VALUE would wrap to a negative value, and exists would then
        // treat that row as not saved.
        newsCommentList.setIdVal(id.intValue());
    }

    @Override
    public final Number getAutoIncrementingId(NewsCommentList newsCommentList) {
        return newsCommentList.getIdVal();
    }

    @Override
    public final String getAutoIncrementingColumnName() {
        return "idVal";
    }

    @Override
    public final ModelSaver<NewsCommentList> createSingleModelSaver() {
        // With the autoincrement saver, an insert uses getInsertStatementQuery, which has no
        // idVal, and the new row id is then written back through updateAutoIncrement.
        return new AutoIncrementModelSaver<NewsCommentList>();
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    @Override
    public final void bindToInsertValues(ContentValues contentValues, NewsCommentList newsCommentList) {
        // idVal is left out so the database assigns it. Keys carry backticks to match the quoted
        // column names used elsewhere, and a null getter value is stored as SQL NULL.
        contentValues.put("`OrdId`", newsCommentList.getOrdId());
        contentValues.put("`OrgGrpBatchId`", newsCommentList.getOrgGrpBatchId());
        contentValues.put("`CommentCreatedUserName`", newsCommentList.getCommentCreatedUserName());
        contentValues.put("`NewsId`", newsCommentList.getNewsId());
        contentValues.put("`CommentCreatedDateTime`", newsCommentList.getCommentCreatedDateTime());
        contentValues.put("`Remark`", newsCommentList.getRemark());
        contentValues.put("`NewsCommentId`", newsCommentList.getNewsCommentId());
        contentValues.put("`CommentCreatedUserId`", newsCommentList.getCommentCreatedUserId());
    }

    @Override
    public final void bindToContentValues(ContentValues contentValues, NewsCommentList newsCommentList) {
        // Used when the full row, including an already known id, must be written, for example by
        // an update through ContentValues.
        contentValues.put("`idVal`", newsCommentList.getIdVal());
        bindToInsertValues(contentValues, newsCommentList);
    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement databaseStatement, NewsCommentList newsCommentList, int start) {
        // Positions are offset by start so the same code fills two queries. With start 0 OrdId
        // goes to parameter 1 and CommentCreatedUserId to 8, which matches the eight placeholders
        // of getInsertStatementQuery. With start 1 they shift to 2 through 9, leaving 1 for idVal.
        databaseStatement.bindStringOrNull(1 + start, newsCommentList.getOrdId());
        databaseStatement.bindStringOrNull(2 + start, newsCommentList.getOrgGrpBatchId());
        databaseStatement.bindStringOrNull(3 + start, newsCommentList.getCommentCreatedUserName());
        databaseStatement.bindStringOrNull(4 + start, newsCommentList.getNewsId());
        databaseStatement.bindStringOrNull(5 + start, newsCommentList.getCommentCreatedDateTime());
        databaseStatement.bindStringOrNull(6 + start, newsCommentList.getRemark());
        databaseStatement.bindStringOrNull(7 + start, newsCommentList.getNewsCommentId());
        databaseStatement.bindStringOrNull(8 + start, newsCommentList.getCommentCreatedUserId());
    }

    @Override
    public final void bindToStatement(DatabaseStatement databaseStatement, NewsCommentList newsCommentList) {
        // idVal takes parameter 1, and the call with start 1 fills 2 through 9, matching the nine
        // placeholders of getCompiledStatementQuery.
        databaseStatement.bindLong(1, newsCommentList.getIdVal());
        bindToInsertStatement(databaseStatement, newsCommentList, 1);
    }

    @Override
    public final void bindToUpdateStatement(DatabaseStatement databaseStatement, NewsCommentList newsCommentList) {
        // Parameters 1 to 9 fill the SET list in the order of getUpdateStatementQuery. Because
        // idVal is also set, an unchanged id rewrites the same key.
        databaseStatement.bindLong(1, newsCommentList.getIdVal());
        databaseStatement.bindStringOrNull(2, newsCommentList.getOrdId());
        databaseStatement.bindStringOrNull(3, newsCommentList.getOrgGrpBatchId());
        databaseStatement.bindStringOrNull(4, newsCommentList.getCommentCreatedUserName());
        databaseStatement.bindStringOrNull(5, newsCommentList.getNewsId());
        databaseStatement.bindStringOrNull(6, newsCommentList.getCommentCreatedDateTime());
        databaseStatement.bindStringOrNull(7, newsCommentList.getRemark());
        databaseStatement.bindStringOrNull(8, newsCommentList.getNewsCommentId());
        databaseStatement.bindStringOrNull(9, newsCommentList.getCommentCreatedUserId());
        // The tenth parameter is the WHERE key. It comes from the same getter as parameter 1, so
        // an update never moves a row to another id.
        databaseStatement.bindLong(10, newsCommentList.getIdVal());
    }

    @Override
    public final void bindToDeleteStatement(DatabaseStatement databaseStatement, NewsCommentList newsCommentList) {
        // Fills the single placeholder of getDeleteStatementQuery.
        databaseStatement.bindLong(1, newsCommentList.getIdVal());
    }

    @Override
    public final void loadFromCursor(FlowCursor flowCursor, NewsCommentList newsCommentList) {
        // Columns are looked up by name, so a cursor from a narrower select still loads; a missing
        // or null column leaves the cursor's default value instead of throwing.
        newsCommentList.setIdVal(flowCursor.getIntOrDefault("idVal"));
        newsCommentList.setOrdId(flowCursor.getStringOrDefault("OrdId"));
        newsCommentList.setOrgGrpBatchId(flowCursor.getStringOrDefault("OrgGrpBatchId"));
        newsCommentList.setCommentCreatedUserName(flowCursor.getStringOrDefault("CommentCreatedUserName"));
        newsCommentList.setNewsId(flowCursor.getStringOrDefault("NewsId"));
        newsCommentList.setCommentCreatedDateTime(flowCursor.getStringOrDefault("CommentCreatedDateTime"));
        newsCommentList.setRemark(flowCursor.getStringOrDefault("Remark"));
        newsCommentList.setNewsCommentId(flowCursor.getStringOrDefault("NewsCommentId"));
        newsCommentList.setCommentCreatedUserId(flowCursor.getStringOrDefault("CommentCreatedUserId"));
    }

    @Override
    public final boolean exists(NewsCommentList newsCommentList, DatabaseWrapper databaseWrapper) {
        // The id check comes first, so an object whose idVal is still 0, meaning it was never
        // inserted, answers false without running a count query.
        return newsCommentList.getIdVal() > 0 && SQLite.selectCountOf().from(NewsCommentList.class).where(getPrimaryConditionClause(newsCommentList)).hasData(databaseWrapper);
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(NewsCommentList newsCommentList) {
        OperatorGroup clause = OperatorGroup.clause();
        // idVal is the only key, so the WHERE clause for exists, update and delete compares just
        // that column. For an object with idVal 7 it matches `idVal`=7.
        clause.and(idVal.eq(Integer.valueOf(newsCommentList.getIdVal())));
        return clause;
    }

    @Override
    public final String getCreationQuery() {
        // Only idVal has a constraint. Every other column is nullable TEXT with no uniqueness, so
        // two rows may hold the same NewsCommentId. IF NOT EXISTS makes the statement a no-op on
        // an existing table, so it never alters columns that are already there.
        return "CREATE TABLE IF NOT EXISTS `NewsCommentList`(`idVal` INTEGER PRIMARY KEY AUTOINCREMENT, `OrdId` TEXT, `OrgGrpBatchId` TEXT, `CommentCreatedUserName` TEXT, `NewsId` TEXT, `CommentCreatedDateTime` TEXT, `Remark` TEXT, `NewsCommentId` TEXT, `CommentCreatedUserId` TEXT)";
    }

    @Override
    public final String getInsertStatementQuery() {
        // Eight placeholders, filled by bindToInsertStatement with start 0, and SQLite then picks
        // the id.
        return "INSERT INTO `NewsCommentList`(`OrdId`,`OrgGrpBatchId`,`CommentCreatedUserName`,`NewsId`,`CommentCreatedDateTime`,`Remark`,`NewsCommentId`,`CommentCreatedUserId`) VALUES (?,?,?,?,?,?,?,?)";
    }

    @Override
    public final String getCompiledStatementQuery() {
        // Nine placeholders with idVal first, filled by bindToStatement, for inserts that supply
        // the id themselves.
        return "INSERT INTO `NewsCommentList`(`idVal`,`OrdId`,`OrgGrpBatchId`,`CommentCreatedUserName`,`NewsId`,`CommentCreatedDateTime`,`Remark`,`NewsCommentId`,`CommentCreatedUserId`) VALUES (?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final String getUpdateStatementQuery() {
        // Ten placeholders: nine in SET and one in WHERE, filled by bindToUpdateStatement.
        return "UPDATE `NewsCommentList` SET `idVal`=?,`OrdId`=?,`OrgGrpBatchId`=?,`CommentCreatedUserName`=?,`NewsId`=?,`CommentCreatedDateTime`=?,`Remark`=?,`NewsCommentId`=?,`CommentCreatedUserId`=? WHERE `idVal`=?";
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `NewsCommentList` WHERE `idVal`=?";
    }

    @Override
    public final String getTableName() {
        // Returned with backticks so it can be placed straight into generated SQL.
        return "`NewsCommentList`";
    }
}
