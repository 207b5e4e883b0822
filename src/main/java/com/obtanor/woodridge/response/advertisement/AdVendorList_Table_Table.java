/*
 * Adapter that maps AdVendorList_Table objects to the SQLite table of the same name for DBFlow. It
 * supplies the create, insert, update and delete SQL, binds model fields to the placeholders of
 * those statements, and rebuilds a model from a cursor row. IdVal is the auto-increment key: plain
 * inserts leave it out so SQLite assigns it, updateAutoIncrement writes the new key back into the
 * model, and update, delete and exists all select the row by it. The bind methods must keep the
 * same column order as the SQL strings, or values will land in the wrong columns.
 */
package com.obtanor.woodridge.response.advertisement;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.sql.saveable.AutoIncrementModelSaver;
import com.raizlabs.android.dbflow.sql.saveable.ModelSaver;
import com.raizlabs.android.dbflow.structure.ModelAdapter;

public final class AdVendorList_Table_Table extends ModelAdapter<AdVendorList_Table> {

    /**
     * Typed column handles that DBFlow query builders use to build conditions, as
     * getPrimaryConditionClause does with IdVal.eq.
     */
    public static final Property<Integer> IdVal = new Property<Integer>(AdVendorList_Table.class, "IdVal");

    public static final Property<Long> AdId = new Property<Long>(AdVendorList_Table.class, "AdId");

    public static final Property<String> code = new Property<String>(AdVendorList_Table.class, "code");

    public static final Property<String> title = new Property<String>(AdVendorList_Table.class, "title");

    public static final Property<String> adBanner = new Property<String>(AdVendorList_Table.class, "adBanner");

    public static final Property<String> adUrl = new Property<String>(AdVendorList_Table.class, "adUrl");

    public static final Property<Long> orgGroupId = new Property<Long>(AdVendorList_Table.class, "orgGroupId");

    public static final Property<Boolean> isObsolete = new Property<Boolean>(AdVendorList_Table.class, "isObsolete");

    public static final Property<String> userId = new Property<String>(AdVendorList_Table.class, "userId");

    /**
     * Listed in the same order as the columns of the creation query and the compiled insert.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES =
            new IProperty[]{IdVal, AdId, code, title, adBanner, adUrl, orgGroupId, isObsolete, userId};

    @Override
    public final Class<AdVendorList_Table> getModelClass() {
        return AdVendorList_Table.class;
    }

    @Override
    public final String getTableName() {
        return "`AdVendorList_Table`";
    }

    @Override
    public final AdVendorList_Table newInstance() {
        return new AdVendorList_Table();
    }

    @Override
    public final Property getProperty(String name) {
        // quoteIfNeeded wraps a bare name in backticks, so "code" and "`code`" both match; any
        // name that is not a column of this table throws IllegalArgumentException.
        switch (com.raizlabs.android.dbflow.sql.QueryBuilder.quoteIfNeeded(name)) {
            case "`IdVal`":
                return IdVal;
            case "`AdId`":
                return AdId;
            case "`code`":
                return code;
            case "`title`":
                return title;
            case "`adBanner`":
                return adBanner;
            case "`adUrl`":
                return adUrl;
            case "`orgGroupId`":
                return orgGroupId;
            case "`isObsolete`":
                return isObsolete;
            case "`userId`":
                return userId;
            default:
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }

    @Override
    public final void updateAutoIncrement(AdVendorList_Table model, Number id) {
        // intValue keeps only the low 32 bits, so a generated key above Integer.MAX_VALUE would be
        // stored wrongly in the int field.
        model.IdVal = id.intValue();
    }

    @Override
    public final Number getAutoIncrementingId(AdVendorList_Table model) {
        return model.IdVal;
    }

    @Override
    public final String getAutoIncrementingColumnName() {
        return "IdVal";
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    @Override
    public final void bindToInsertValues(android.content.ContentValues contentValues, AdVendorList_Table model) {

        contentValues.put("`AdId`", model.getAdId());

        contentValues.put("`code`", model.getCode());

        contentValues.put("`title`", model.getTitle());

        contentValues.put("`adBanner`", model.getAdBanner());

        contentValues.put("`adUrl`", model.getAdUrl());

        contentValues.put("`orgGroupId`", model.getOrgGroupId());

        contentValues.put("`isObsolete`", model.isObsolete() ? 1 : 0);

        contentValues.put("`userId`", model.getUserId());
    }

    @Override
    public final void bindToContentValues(android.content.ContentValues contentValues, AdVendorList_Table model) {
        // Puts the key first and then reuses the insert values, so the key is included only on
        // this path.
        contentValues.put("`IdVal`", model.IdVal);
        bindToInsertValues(contentValues, model);
    }

    @Override
    public final void bindToInsertStatement(com.raizlabs.android.dbflow.structure.database.DatabaseStatement statement, AdVendorList_Table model, int start) {

        statement.bindLong(1 + start, model.getAdId());

        // bindStringOrNull binds SQL NULL for a null string instead of failing.
        statement.bindStringOrNull(2 + start, model.getCode());

        statement.bindStringOrNull(3 + start, model.getTitle());

        statement.bindStringOrNull(4 + start, model.getAdBanner());

        statement.bindStringOrNull(5 + start, model.getAdUrl());

        statement.bindLong(6 + start, model.getOrgGroupId());

        statement.bindLong(7 + start, model.isObsolete() ? 1L : 0L);

        statement.bindStringOrNull(8 + start, model.getUserId());
    }

    @Override
    public final void bindToStatement(com.raizlabs.android.dbflow.structure.database.DatabaseStatement statement, AdVendorList_Table model) {
        statement.bindLong(1, model.IdVal);
        bindToInsertStatement(statement, model, 1);
    }

    @Override
    public final void bindToUpdateStatement(com.raizlabs.android.dbflow.structure.database.DatabaseStatement statement, AdVendorList_Table model) {
        // Ten placeholders: indexes 1 to 9 fill the SET list in creation order, and index 10
        // repeats IdVal for the WHERE clause, so the row keeps its own key.
        statement.bindLong(1, model.IdVal);
        statement.bindLong(2, model.getAdId());
        statement.bindStringOrNull(3, model.getCode());
        statement.bindStringOrNull(4, model.getTitle());
        statement.bindStringOrNull(5, model.getAdBanner());
        statement.bindStringOrNull(6, model.getAdUrl());
        statement.bindLong(7, model.getOrgGroupId());
        statement.bindLong(8, model.isObsolete() ? 1L : 0L);
        statement.bindStringOrNull(9, model.getUserId());
        statement.bindLong(10, model.IdVal);
    }

    @Override
    public final void bindToDeleteStatement(com.raizlabs.android.dbflow.structure.database.DatabaseStatement statement, AdVendorList_Table model) {
        statement.bindLong(1, model.IdVal);
    }

    @Override
    public final void loadFromCursor(com.raizlabs.android.dbflow.structure.database.FlowCursor cursor, AdVendorList_Table model) {
        // Each getXOrDefault call falls back to the type default (0 or null) when the column is
        // absent or NULL, so a partial projection still gives a usable model.
        model.IdVal = cursor.getIntOrDefault("IdVal");
        model.setAdId(cursor.getLongOrDefault("AdId"));
        model.setCode(cursor.getStringOrDefault("code"));
        model.setTitle(cursor.getStringOrDefault("title"));
        model.setAdBanner(cursor.getStringOrDefault("adBanner"));
        model.setAdUrl(cursor.getStringOrDefault("adUrl"));
        model.setOrgGroupId(cursor.getLongOrDefault("orgGroupId"));
        // Handled by hand because the column holds an integer: a missing column (index -1) or a
        // NULL value both give false.
        int index_isObsolete = cursor.getColumnIndex("isObsolete");
        if (index_isObsolete != -1 && !cursor.isNull(index_isObsolete)) {
            model.setObsolete(cursor.getBoolean(index_isObsolete));
        } else {
            model.setObsolete(false);
        }
        model.setUserId(cursor.getStringOrDefault("userId"));
    }

    @Override
    public final boolean exists(AdVendorList_Table model, com.raizlabs.android.dbflow.structure.database.DatabaseWrapper wrapper) {
        // Skips the query when IdVal is 0 or less, so a model that was never saved counts as new;
        // otherwise it asks whether any row has the same IdVal.
        return model.IdVal > 0 && SQLite.selectCountOf()
                .from(AdVendorList_Table.class).where(getPrimaryConditionClause(model))
                .hasData(wrapper);
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(AdVendorList_Table model) {
        OperatorGroup clause = OperatorGroup.clause();
        clause.and(IdVal.eq(model.IdVal));
        return clause;
    }

    @Override
    public final String getCreationQuery() {
        // Only IdVal is constrained; the other columns accept NULL and duplicates.
        return "CREATE TABLE IF NOT EXISTS `AdVendorList_Table`(`IdVal` INTEGER PRIMARY KEY AUTOINCREMENT, `AdId` INTEGER, `code` TEXT, `title` TEXT, `adBanner` TEXT, `adUrl` TEXT, `orgGroupId` INTEGER, `isObsolete` INTEGER, `userId` TEXT)";
    }

    @Override
    public final String getInsertStatementQuery() {
        return "INSERT INTO `AdVendorList_Table`(`AdId`,`code`,`title`,`adBanner`,`adUrl`,`orgGroupId`,`isObsolete`,`userId`) VALUES (?,?,?,?,?,?,?,?)";
    }

    @Override
    public final String getCompiledStatementQuery() {
        return "INSERT INTO `AdVendorList_Table`(`IdVal`,`AdId`,`code`,`title`,`adBanner`,`adUrl`,`orgGroupId`,`isObsolete`,`userId`) VALUES (?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final String getUpdateStatementQuery() {
        return "UPDATE `AdVendorList_Table` SET `IdVal`=?,`AdId`=?,`code`=?,`title`=?,`adBanner`=?,`adUrl`=?,`orgGroupId`=?,`isObsolete`=?,`userId`=? WHERE `IdVal`=?";
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `AdVendorList_Table` WHERE `IdVal`=?";
    }

    @Override
    public final ModelSaver<AdVendorList_Table> createSingleModelSaver() {
        // Saves through DBFlow's auto-increment path, which depends on updateAutoIncrement and
        // getAutoIncrementingId above to track the generated key.
        return new AutoIncrementModelSaver<AdVendorList_Table>();
    }

    /**
     * Ties this adapter to the database definition it is given.
     */
    public AdVendorList_Table_Table(DatabaseDefinition newDatabaseDefinition) {
        super(newDatabaseDefinition);
    }
}
