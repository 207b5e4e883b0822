/*
 * Maps BlogList objects to and from rows of the BlogList table for the DBFlow ORM, so DBFlow can
 * create the table and insert, update, delete, load and check rows without reflection. Each column
 * has a static Property that is used both to build queries and to look up a column by name. Each
 * binding method fills SQL parameters in the exact column order of the matching SQL string near
 * the end of the class, so the two must change together. idVal is an AUTOINCREMENT primary key:
 * plain inserts leave it out and let SQLite pick it, and DBFlow then writes the new key back
 * through updateAutoIncrement.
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

public final class BlogList_Table extends ModelAdapter<BlogList> {
    
    public static final Property<Integer> idVal = new Property<Integer>(BlogList.class, "idVal");

    public static final Property<String> OrgGroupBatchId = new Property<String>(BlogList.class, "OrgGroupBatchId");

    public static final Property<String> OrgId = new Property<String>(BlogList.class, "OrgId");

    public static final Property<String> TotalBlogComment = new Property<String>(BlogList.class, "TotalBlogComment");

    public static final Property<String> BlogRemark = new Property<String>(BlogList.class, "BlogRemark");

    public static final Property<String> BlogId = new Property<String>(BlogList.class, "BlogId");

    public static final Property<String> TotalBlogFavorite = new Property<String>(BlogList.class, "TotalBlogFavorite");

    public static final Property<String> BlogCreatedDateTime = new Property<String>(BlogList.class, "BlogCreatedDateTime");

    public static final Property<String> BlogCreatedUserName = new Property<String>(BlogList.class, "BlogCreatedUserName");

    public static final Property<String> Title = new Property<String>(BlogList.class, "Title");

    public static final Property<String> UserId = new Property<String>(BlogList.class, "UserId");

    /**
     * Order matches the column order of getCreationQuery and getCompiledStatementQuery;
     * getAllColumnProperties hands out this same array instance.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES = {idVal,OrgGroupBatchId,OrgId,TotalBlogComment,BlogRemark,BlogId,TotalBlogFavorite,BlogCreatedDateTime,BlogCreatedUserName,Title,UserId};

    public BlogList_Table(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final Class<BlogList> getModelClass() {
        return BlogList.class;
    }

    @Override
    public final BlogList newInstance() {
        return new BlogList();
    }

    @Override
    public final Property getProperty(String columnName) {
        // quoteIfNeeded adds backticks to a bare name, so both Title and `Title` reach the same
        // case below.
        String column = QueryBuilder.quoteIfNeeded(columnName);
        switch (column) {
            case "`idVal`":
                return idVal;
            case "`OrgGroupBatchId`":
                return OrgGroupBatchId;
            case "`OrgId`":
                return OrgId;
            case "`TotalBlogComment`":
                return TotalBlogComment;
            case "`BlogRemark`":
                return BlogRemark;
            case "`BlogId`":
                return BlogId;
            case "`TotalBlogFavorite`":
                return TotalBlogFavorite;
            case "`BlogCreatedDateTime`":
                return BlogCreatedDateTime;
            case "`BlogCreatedUserName`":
                return BlogCreatedUserName;
            case "`Title`":
                return Title;
            case "`UserId`":
                return UserId;
            default:
                // Matching is case-sensitive, so a name with different casing, such as title,
                // lands here and throws rather than returning null.
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }

    @Override
    public final void updateAutoIncrement(BlogList model, Number id) {
        // DBFlow calls this after an auto-increment insert; the Number from the database is
        // narrowed with intValue() to fit the int field.
        model.setIdVal(id.intValue());
    }

    @Override
    public final Number getAutoIncrementingId(BlogList model) {
        return model.getIdVal();
    }

    @Override
    public final String getAutoIncrementingColumnName() {
        return "idVal";
    }

    @Override
    public final ModelSaver<BlogList> createSingleModelSaver() {
        // Because idVal is auto-incremented, saves go through DBFlow's auto-increment saver, which
        // lets the database assign the key.
        return new AutoIncrementModelSaver<BlogList>();
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    @Override
    public final void bindToInsertValues(ContentValues contentValues, BlogList model) {
        // Leaves out idVal so SQLite assigns it on insert; keys carry backticks to match the
        // quoted column names, and a null getter result is stored as NULL.
        contentValues.put("`OrgGroupBatchId`", model.getOrgGroupBatchId());
        contentValues.put("`OrgId`", model.getOrgId());
        contentValues.put("`TotalBlogComment`", model.getTotalBlogComment());
        contentValues.put("`BlogRemark`", model.getBlogRemark());
        contentValues.put("`BlogId`", model.getBlogId());
        contentValues.put("`TotalBlogFavorite`", model.getTotalBlogFavorite());
        contentValues.put("`BlogCreatedDateTime`", model.getBlogCreatedDateTime());
        contentValues.put("`BlogCreatedUserName`", model.getBlogCreatedUserName());
        contentValues.put("`Title`", model.getTitle());
        contentValues.put("`UserId`", model.getUserId());
    }

    @Override
    public final void bindToContentValues(ContentValues contentValues, BlogList model) {
        // Puts idVal first and then reuses the insert bindings for the other ten columns, so the
        // full row is written with its key.
        contentValues.put("`idVal`", model.getIdVal());
        bindToInsertValues(contentValues, model);
    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement databaseStatement, BlogList model, int start) {
        // Slots are 1-based, and start shifts them: with start 0 the ten columns fill slots 1 to
        // 10 of getInsertStatementQuery, and with start 1 they fill slots 2 to 11, after idVal. A
        // null field is bound as SQL NULL.
        databaseStatement.bindStringOrNull(1 + start, model.getOrgGroupBatchId());
        databaseStatement.bindStringOrNull(2 + start, model.getOrgId());
        databaseStatement.bindStringOrNull(3 + start, model.getTotalBlogComment());
        databaseStatement.bindStringOrNull(4 + start, model.getBlogRemark());
        databaseStatement.bindStringOrNull(5 + start, model.getBlogId());
        databaseStatement.bindStringOrNull(6 + start, model.getTotalBlogFavorite());
        databaseStatement.bindStringOrNull(7 + start, model.getBlogCreatedDateTime());
        databaseStatement.bindStringOrNull(8 + start, model.getBlogCreatedUserName());
        databaseStatement.bindStringOrNull(9 + start, model.getTitle());
        databaseStatement.bindStringOrNull(10 + start, model.getUserId());
    }

    @Override
    public final void bindToStatement(DatabaseStatement databaseStatement, BlogList model) {
        // Binds idVal to slot 1 and then passes start 1, so the other columns land in slots 2 to
        // 11, matching the eleven placeholders of getCompiledStatementQuery.
        databaseStatement.bindLong(1 , model.getIdVal());
        bindToInsertStatement(databaseStatement, model, 1);
    }

    @Override
    public final void bindToUpdateStatement(DatabaseStatement databaseStatement, BlogList model) {
        // Slots 1 to 11 follow the SET list of getUpdateStatementQuery, and slot 12 binds idVal
        // again for the WHERE clause, so the matched row keeps the same key.
        databaseStatement.bindLong(1 , model.getIdVal());
        databaseStatement.bindStringOrNull(2 , model.getOrgGroupBatchId());
        databaseStatement.bindStringOrNull(3 , model.getOrgId());
        databaseStatement.bindStringOrNull(4 , model.getTotalBlogComment());
        databaseStatement.bindStringOrNull(5 , model.getBlogRemark());
        databaseStatement.bindStringOrNull(6 , model.getBlogId());
        databaseStatement.bindStringOrNull(7 , model.getTotalBlogFavorite());
        databaseStatement.bindStringOrNull(8 , model.getBlogCreatedDateTime());
        databaseStatement.bindStringOrNull(9 , model.getBlogCreatedUserName());
        databaseStatement.bindStringOrNull(10 , model.getTitle());
        databaseStatement.bindStringOrNull(11 , model.getUserId());
        databaseStatement.bindLong(12 , model.getIdVal());
    }

    @Override
    public final void bindToDeleteStatement(DatabaseStatement databaseStatement, BlogList model) {
        // Its one slot is the WHERE `idVal`=? of getDeleteStatementQuery.
        databaseStatement.bindLong(1 , model.getIdVal());
    }

    @Override
    public final void loadFromCursor(FlowCursor cursor, BlogList model) {
        // Columns are read by their unquoted names; when a column is missing from the cursor or
        // holds NULL, the field gets a default (0 for idVal, null for strings) and nothing is
        // thrown.
        model.setIdVal(cursor.getIntOrDefault("idVal"));
        model.setOrgGroupBatchId(cursor.getStringOrDefault("OrgGroupBatchId"));
        model.setOrgId(cursor.getStringOrDefault("OrgId"));
        model.setTotalBlogComment(cursor.getStringOrDefault("TotalBlogComment"));
        model.setBlogRemark(cursor.getStringOrDefault("BlogRemark"));
        model.setBlogId(cursor.getStringOrDefault("BlogId"));
        model.setTotalBlogFavorite(cursor.getStringOrDefault("TotalBlogFavorite"));
        model.setBlogCreatedDateTime(cursor.getStringOrDefault("BlogCreatedDateTime"));
        model.setBlogCreatedUserName(cursor.getStringOrDefault("BlogCreatedUserName"));
        model.setTitle(cursor.getStringOrDefault("Title"));
        model.setUserId(cursor.getStringOrDefault("UserId"));
    }

    @Override
    public final boolean exists(BlogList model, DatabaseWrapper wrapper) {
        // Short-circuits: a model whose idVal is 0 or less, such as one not yet inserted, counts
        // as absent without any query; otherwise a row count is taken for its idVal.
        return model.getIdVal() > 0 && SQLite.selectCountOf()
            .from(BlogList.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(BlogList model) {
        OperatorGroup clause = OperatorGroup.clause();
        // The primary key is idVal alone, so update, delete and exists all find a row by it.
        clause.and(idVal.eq(model.getIdVal()));
        return clause;
    }

    @Override
    public final String getCreationQuery() {
        // IF NOT EXISTS makes a repeated create call harmless; every column except idVal is TEXT,
        // so counts and dates are stored as strings.
        return "CREATE TABLE IF NOT EXISTS `BlogList`(`idVal` INTEGER PRIMARY KEY AUTOINCREMENT, `OrgGroupBatchId` TEXT, `OrgId` TEXT, `TotalBlogComment` TEXT, `BlogRemark` TEXT, `BlogId` TEXT, `TotalBlogFavorite` TEXT, `BlogCreatedDateTime` TEXT, `BlogCreatedUserName` TEXT, `Title` TEXT, `UserId` TEXT)";
    }

    @Override
    public final String getTableName() {
        return "`BlogList`";
    }

    @Override
    public final String getInsertStatementQuery() {
        // Ten placeholders, filled by bindToInsertStatement with start 0; idVal is omitted so
        // SQLite assigns it.
        return "INSERT INTO `BlogList`(`OrgGroupBatchId`,`OrgId`,`TotalBlogComment`,`BlogRemark`,`BlogId`,`TotalBlogFavorite`,`BlogCreatedDateTime`,`BlogCreatedUserName`,`Title`,`UserId`) VALUES (?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final String getCompiledStatementQuery() {
        // Eleven placeholders including idVal, filled by bindToStatement.
        return "INSERT INTO `BlogList`(`idVal`,`OrgGroupBatchId`,`OrgId`,`TotalBlogComment`,`BlogRemark`,`BlogId`,`TotalBlogFavorite`,`BlogCreatedDateTime`,`BlogCreatedUserName`,`Title`,`UserId`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final String getUpdateStatementQuery() {
        return "UPDATE `BlogList` SET `idVal`=?,`OrgGroupBatchId`=?,`OrgId`=?,`TotalBlogComment`=?,`BlogRemark`=?,`BlogId`=?,`TotalBlogFavorite`=?,`BlogCreatedDateTime`=?,`BlogCreatedUserName`=?,`Title`=?,`UserId`=? WHERE `idVal`=?";
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `BlogList` WHERE `idVal`=?";
    }
}
