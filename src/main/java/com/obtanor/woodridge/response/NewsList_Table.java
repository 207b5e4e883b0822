/*
 * Maps NewsList objects to and from the NewsList SQLite table for DBFlow. The static Property
 * fields name the columns for typed queries, the bind methods move field values into ContentValues
 * or numbered statement parameters, and loadFromCursor fills a NewsList from a row. The integer
 * idVal is the autoincrement primary key. An insert leaves it out and updateAutoIncrement stores
 * the generated value, while exists, update and delete all match on it alone. The positional bind
 * methods and the SQL strings share one column order that has to be kept in step whenever a column
 * changes.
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

public final class NewsList_Table extends ModelAdapter<NewsList> {
    /**
     * Every Property is bound to NewsList.class, and its string must equal the column name in
     * getCreationQuery exactly, including case.
     */
    public static final Property<Integer> idVal = new Property<Integer>(NewsList.class, "idVal");

    public static final Property<String> OrgGroupBatchId = new Property<String>(NewsList.class, "OrgGroupBatchId");

    public static final Property<String> OrgId = new Property<String>(NewsList.class, "OrgId");

    public static final Property<String> TotalNewsComment = new Property<String>(NewsList.class, "TotalNewsComment");

    public static final Property<String> NewsRemark = new Property<String>(NewsList.class, "NewsRemark");

    public static final Property<String> NewsId = new Property<String>(NewsList.class, "NewsId");

    public static final Property<String> NewsCreatedDateTime = new Property<String>(NewsList.class, "NewsCreatedDateTime");

    public static final Property<String> NewsCreatedUserName = new Property<String>(NewsList.class, "NewsCreatedUserName");

    public static final Property<String> Title = new Property<String>(NewsList.class, "Title");

    public static final Property<String> UserId = new Property<String>(NewsList.class, "UserId");

    /**
     * Ordered like the columns of getCompiledStatementQuery, idVal first. The same array instance
     * is returned by getAllColumnProperties, so changing an element there changes it everywhere.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{idVal,OrgGroupBatchId,OrgId,TotalNewsComment,NewsRemark,NewsId,NewsCreatedDateTime,NewsCreatedUserName,Title,UserId};

    public NewsList_Table(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final Class<NewsList> getModelClass() {
        return NewsList.class;
    }

    @Override
    public final NewsList newInstance() {
        return new NewsList();
    }

    @Override
    public final Property getProperty(String columnName) {
        // The name is backtick-quoted first when it is not already, so OrgId and `OrgId` resolve
        // alike. Any other spelling or case reaches the default branch.
        switch (QueryBuilder.quoteIfNeeded(columnName)) {
            case "`idVal`": {
                return idVal;
            }
            case "`OrgGroupBatchId`": {
                return OrgGroupBatchId;
            }
            case "`OrgId`": {
                return OrgId;
            }
            case "`TotalNewsComment`": {
                return TotalNewsComment;
            }
            case "`NewsRemark`": {
                return NewsRemark;
            }
            case "`NewsId`": {
                return NewsId;
            }
            case "`NewsCreatedDateTime`": {
                return NewsCreatedDateTime;
            }
            case "`NewsCreatedUserName`": {
                return NewsCreatedUserName;
            }
            case "`Title`": {
                return Title;
            }
            case "`UserId`": {
                return UserId;
            }
            default: {
                // Thrown for any name outside these ten columns, such as a NewsCommentList column
                // like OrdId.
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
            }
        }
    }

    @Override
    public final void updateAutoIncrement(NewsList newsList, Number id) {
        // The generated row id arrives as a Number and is cut to int, so ids beyond
        // Integer.MAX_VALUE would wrap.
        newsList.setIdVal(id.intValue());
    }

    @Override
    public final Number getAutoIncrementingId(NewsList newsList) {
        return newsList.getIdVal();
    }

    @Override
    public final String getAutoIncrementingColumnName() {
        return "idVal";
    }

    @Override
    public final ModelSaver<NewsList> createSingleModelSaver() {
        // The autoincrement saver inserts without idVal and passes the new row id to
        // updateAutoIncrement.
        return new AutoIncrementModelSaver<NewsList>();
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    @Override
    public final void bindToInsertValues(ContentValues contentValues, NewsList newsList) {
        // All nine data columns but not idVal, leaving the key to the database. A null getter
        // value becomes SQL NULL.
        contentValues.put("`OrgGroupBatchId`", newsList.getOrgGroupBatchId());
        contentValues.put("`OrgId`", newsList.getOrgId());
        contentValues.put("`TotalNewsComment`", newsList.getTotalNewsComment());
        contentValues.put("`NewsRemark`", newsList.getNewsRemark());
        contentValues.put("`NewsId`", newsList.getNewsId());
        contentValues.put("`NewsCreatedDateTime`", newsList.getNewsCreatedDateTime());
        contentValues.put("`NewsCreatedUserName`", newsList.getNewsCreatedUserName());
        contentValues.put("`Title`", newsList.getTitle());
        contentValues.put("`UserId`", newsList.getUserId());
    }

    @Override
    public final void bindToContentValues(ContentValues contentValues, NewsList newsList) {
        // Adds the current idVal before the other columns, for writes that target a known row.
        contentValues.put("`idVal`", newsList.getIdVal());
        bindToInsertValues(contentValues, newsList);
    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement databaseStatement, NewsList newsList, int start) {
        // The start offset lets one method serve both inserts. With start 0 the nine values take
        // parameters 1 to 9, matching getInsertStatementQuery. With start 1 they take 2 to 10, and
        // parameter 1 is kept for idVal.
        databaseStatement.bindStringOrNull(1 + start, newsList.getOrgGroupBatchId());
        databaseStatement.bindStringOrNull(2 + start, newsList.getOrgId());
        databaseStatement.bindStringOrNull(3 + start, newsList.getTotalNewsComment());
        databaseStatement.bindStringOrNull(4 + start, newsList.getNewsRemark());
        databaseStatement.bindStringOrNull(5 + start, newsList.getNewsId());
        databaseStatement.bindStringOrNull(6 + start, newsList.getNewsCreatedDateTime());
        databaseStatement.bindStringOrNull(7 + start, newsList.getNewsCreatedUserName());
        databaseStatement.bindStringOrNull(8 + start, newsList.getTitle());
        databaseStatement.bindStringOrNull(9 + start, newsList.getUserId());
    }

    @Override
    public final void bindToStatement(DatabaseStatement databaseStatement, NewsList newsList) {
        // Parameter 1 is idVal, then offset 1 places the rest at 2 to 10, matching the ten
        // placeholders of getCompiledStatementQuery.
        databaseStatement.bindLong(1, newsList.getIdVal());
        bindToInsertStatement(databaseStatement, newsList, 1);
    }

    @Override
    public final void bindToUpdateStatement(DatabaseStatement databaseStatement, NewsList newsList) {
        // Parameters 1 to 10 follow the SET list of getUpdateStatementQuery, starting with idVal,
        // so an unchanged id rewrites the same key.
        databaseStatement.bindLong(1, newsList.getIdVal());
        databaseStatement.bindStringOrNull(2, newsList.getOrgGroupBatchId());
        databaseStatement.bindStringOrNull(3, newsList.getOrgId());
        databaseStatement.bindStringOrNull(4, newsList.getTotalNewsComment());
        databaseStatement.bindStringOrNull(5, newsList.getNewsRemark());
        databaseStatement.bindStringOrNull(6, newsList.getNewsId());
        databaseStatement.bindStringOrNull(7, newsList.getNewsCreatedDateTime());
        databaseStatement.bindStringOrNull(8, newsList.getNewsCreatedUserName());
        databaseStatement.bindStringOrNull(9, newsList.getTitle());
        databaseStatement.bindStringOrNull(10, newsList.getUserId());
        // Parameter 11 is the WHERE key. It uses the same getIdVal as parameter 1, so the row
        // being updated keeps its id.
        databaseStatement.bindLong(11, newsList.getIdVal());
    }

    @Override
    public final void bindToDeleteStatement(DatabaseStatement databaseStatement, NewsList newsList) {
        // Binds the only placeholder of getDeleteStatementQuery.
        databaseStatement.bindLong(1, newsList.getIdVal());
    }

    @Override
    public final void loadFromCursor(FlowCursor flowCursor, NewsList newsList) {
        // Each value is found by column name, so a partial select still loads. A missing or null
        // column gives the cursor's default and does not throw.
        newsList.setIdVal(flowCursor.getIntOrDefault("idVal"));
        newsList.setOrgGroupBatchId(flowCursor.getStringOrDefault("OrgGroupBatchId"));
        newsList.setOrgId(flowCursor.getStringOrDefault("OrgId"));
        newsList.setTotalNewsComment(flowCursor.getStringOrDefault("TotalNewsComment"));
        newsList.setNewsRemark(flowCursor.getStringOrDefault("NewsRemark"));
        newsList.setNewsId(flowCursor.getStringOrDefault("NewsId"));
        newsList.setNewsCreatedDateTime(flowCursor.getStringOrDefault("NewsCreatedDateTime"));
        newsList.setNewsCreatedUserName(flowCursor.getStringOrDefault("NewsCreatedUserName"));
        newsList.setTitle(flowCursor.getStringOrDefault("Title"));
        newsList.setUserId(flowCursor.getStringOrDefault("UserId"));
    }

    @Override
    public final boolean exists(NewsList newsList, DatabaseWrapper databaseWrapper) {
        // A NewsList with idVal 0, never inserted, short-circuits to false, and only a positive id
        // leads to a count query on the primary key.
        return newsList.getIdVal() > 0 && SQLite.selectCountOf().from(NewsList.class).where(getPrimaryConditionClause(newsList)).hasData(databaseWrapper);
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(NewsList newsList) {
        OperatorGroup clause = OperatorGroup.clause();
        // The key clause compares idVal alone. For idVal 12 it matches `idVal`=12, and this clause
        // drives exists.
        clause.and(idVal.eq(Integer.valueOf(newsList.getIdVal())));
        return clause;
    }

    @Override
    public final String getCreationQuery() {
        // Only idVal is constrained. NewsId and the other columns are nullable TEXT with no
        // uniqueness, so the same NewsId can appear in several rows. IF NOT EXISTS leaves an
        // existing table's columns untouched.
        return "CREATE TABLE IF NOT EXISTS `NewsList`(`idVal` INTEGER PRIMARY KEY AUTOINCREMENT, `OrgGroupBatchId` TEXT, `OrgId` TEXT, `TotalNewsComment` TEXT, `NewsRemark` TEXT, `NewsId` TEXT, `NewsCreatedDateTime` TEXT, `NewsCreatedUserName` TEXT, `Title` TEXT, `UserId` TEXT)";
    }

    @Override
    public final String getInsertStatementQuery() {
        // Nine placeholders, bound by bindToInsertStatement with start 0. SQLite fills idVal
        // itself.
        return "INSERT INTO `NewsList`(`OrgGroupBatchId`,`OrgId`,`TotalNewsComment`,`NewsRemark`,`NewsId`,`NewsCreatedDateTime`,`NewsCreatedUserName`,`Title`,`UserId`) VALUES (?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final String getCompiledStatementQuery() {
        // Ten placeholders with idVal first, bound by bindToStatement when the id is supplied.
        return "INSERT INTO `NewsList`(`idVal`,`OrgGroupBatchId`,`OrgId`,`TotalNewsComment`,`NewsRemark`,`NewsId`,`NewsCreatedDateTime`,`NewsCreatedUserName`,`Title`,`UserId`) VALUES (?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final String getUpdateStatementQuery() {
        // Eleven placeholders, ten in SET and the WHERE key last, bound by bindToUpdateStatement.
        return "UPDATE `NewsList` SET `idVal`=?,`OrgGroupBatchId`=?,`OrgId`=?,`TotalNewsComment`=?,`NewsRemark`=?,`NewsId`=?,`NewsCreatedDateTime`=?,`NewsCreatedUserName`=?,`Title`=?,`UserId`=? WHERE `idVal`=?";
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `NewsList` WHERE `idVal`=?";
    }

    @Override
    public final String getTableName() {
        // Backtick-quoted so it can be placed directly into generated SQL.
        return "`NewsList`";
    }
}
