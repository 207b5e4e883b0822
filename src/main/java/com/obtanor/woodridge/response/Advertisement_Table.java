/*
 * Maps the Advertisement model to a SQLite table with an auto-incrementing integer key Id and
 * seven text columns, for the DBFlow library. The column Property constants drive query building
 * and name lookup. The bind methods copy model getters into ContentValues or into numbered
 * statement placeholders, and loadFromCursor copies a row back through the setters. Each bind
 * method's placeholder positions must match the column order of its SQL string below, so adding,
 * removing or reordering a column means editing the constants, every bind method, loadFromCursor
 * and all five SQL strings together.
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

public final class Advertisement_Table extends ModelAdapter<Advertisement> {
    /**
     * Holds all columns properties for this original
     */
    public static final Property<Integer> Id = new Property<>(Advertisement.class, "Id");
    public static final Property<String> UserId = new Property<>(Advertisement.class, "UserId");
    public static final Property<String> OrgGroupId = new Property<>(Advertisement.class, "OrgGroupId");
    public static final Property<String> OrgId = new Property<>(Advertisement.class, "OrgId");
    public static final Property<String> BannerImagePath = new Property<>(Advertisement.class, "BannerImagePath");
    public static final Property<String> BannerImageUrl = new Property<>(Advertisement.class, "BannerImageUrl");
    public static final Property<String> GoogleKey = new Property<>(Advertisement.class, "GoogleKey");
    public static final Property<String> SelectedPlan = new Property<>(Advertisement.class, "SelectedPlan");
    /**
     * Ordered Id first, then the text columns in the same order as the CREATE TABLE and full
     * INSERT strings.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{Id, UserId, OrgGroupId, OrgId, BannerImagePath, BannerImageUrl, GoogleKey, SelectedPlan};

    public Advertisement_Table(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    /*/**
     * Returns the enclosing {@link Class} for this {@link ModelAdapter}
     //*/
    @Override
    public final Class<Advertisement> getModelClass() {
        return Advertisement.class;
    }

    @Override
    public final Advertisement newInstance() {
        return new Advertisement();
    }

    /**
     * @return The {@link Property} that represent this name.
     */
    @Override
    public final Property getProperty(String name) {
        // Quoting first lets both "Id" and "`Id`" reach the same case; any other name, including a
        // differently cased one, ends in the exception.
        String quoted = QueryBuilder.quoteIfNeeded(name);
        switch (quoted) {
            case "`Id`":
                return Id;
            case "`UserId`":
                return UserId;
            case "`OrgGroupId`":
                return OrgGroupId;
            case "`OrgId`":
                return OrgId;
            case "`BannerImagePath`":
                return BannerImagePath;
            case "`BannerImageUrl`":
                return BannerImageUrl;
            case "`GoogleKey`":
                return GoogleKey;
            case "`SelectedPlan`":
                return SelectedPlan;
            default:
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }

    @Override
    public final void updateAutoIncrement(Advertisement model, Number id) {
        // The key is narrowed to int here, so an id above the int range would wrap rather than
        // fail.
        model.setId(id.intValue());
    }

    @Override
    public final Number getAutoIncrementingId(Advertisement model) {
        return model.getId();
    }

    @Override
    public final String getAutoIncrementingColumnName() {
        return "Id";
    }

    @Override
    public final ModelSaver<Advertisement> createSingleModelSaver() {
        // Paired with getInsertStatementQuery, which leaves Id out so SQLite assigns it;
        // updateAutoIncrement is the method that writes an assigned key back onto the model.
        return new AutoIncrementModelSaver<>();
    }

    /**
     * @return An array of {@link IProperty} for this original
     */
    @Override
    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    /*/**
     * Insert the values in this object into the {@link ContentValues}
     *
     * @param contentValues the ContentValues
     * @param model         The datasource item.
     //*/
    @Override
    public final void bindToInsertValues(ContentValues contentValues, Advertisement model) {
        // Id is left out on purpose so an insert lets AUTOINCREMENT choose it; bindToContentValues
        // adds Id in front when the full row is wanted.
        contentValues.put("`UserId`", model.getUserId());
        contentValues.put("`OrgGroupId`", model.getOrgGroupId());
        contentValues.put("`OrgId`", model.getOrgId());
        contentValues.put("`BannerImagePath`", model.getBannerImagePath());
        contentValues.put("`BannerImageUrl`", model.getBannerImageUrl());
        contentValues.put("`GoogleKey`", model.getGoogleKey());
        contentValues.put("`SelectedPlan`", model.getSelectedPlan());
    }

    @Override
    public final void bindToContentValues(ContentValues contentValues, Advertisement model) {
        contentValues.put("`Id`", model.getId());
        bindToInsertValues(contentValues, model);
    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, Advertisement model, int start) {
        // Positions are shifted by start: with start 0 these fill placeholders 1 to 7 of
        // getInsertStatementQuery, and with start 1 they fill 2 to 8 of getCompiledStatementQuery
        // after Id.
        statement.bindStringOrNull(1 + start, model.getUserId());
        statement.bindStringOrNull(2 + start, model.getOrgGroupId());
        statement.bindStringOrNull(3 + start, model.getOrgId());
        statement.bindStringOrNull(4 + start, model.getBannerImagePath());
        statement.bindStringOrNull(5 + start, model.getBannerImageUrl());
        statement.bindStringOrNull(6 + start, model.getGoogleKey());
        statement.bindStringOrNull(7 + start, model.getSelectedPlan());
    }

    @Override
    public final void bindToStatement(DatabaseStatement statement, Advertisement model) {
        // Id takes placeholder 1, which is why the text columns are bound with an offset of 1.
        statement.bindLong(1, model.getId());
        bindToInsertStatement(statement, model, 1);
    }

    @Override
    public final void bindToUpdateStatement(DatabaseStatement statement, Advertisement model) {
        // The update string has nine placeholders: Id in the SET list at 1, the seven text columns
        // at 2 to 8, and the WHERE key at 9, so the same id is bound twice and the row keeps its
        // key.
        statement.bindLong(1, model.getId());
        statement.bindStringOrNull(2, model.getUserId());
        statement.bindStringOrNull(3, model.getOrgGroupId());
        statement.bindStringOrNull(4, model.getOrgId());
        statement.bindStringOrNull(5, model.getBannerImagePath());
        statement.bindStringOrNull(6, model.getBannerImageUrl());
        statement.bindStringOrNull(7, model.getGoogleKey());
        statement.bindStringOrNull(8, model.getSelectedPlan());
        statement.bindLong(9, model.getId());
    }

    @Override
    public final void bindToDeleteStatement(DatabaseStatement statement, Advertisement model) {
        statement.bindLong(1, model.getId());
    }

    /**
     * Properly converts raw values into object and sets it to the {@link Advertisement}
     */
    @Override
    public final void loadFromCursor(FlowCursor cursor, Advertisement model) {
        // Columns are read by their unquoted names, and each value goes through the model's
        // setter.
        model.setId(cursor.getIntOrDefault("Id"));
        model.setUserId(cursor.getStringOrDefault("UserId"));
        model.setOrgGroupId(cursor.getStringOrDefault("OrgGroupId"));
        model.setOrgId(cursor.getStringOrDefault("OrgId"));
        model.setBannerImagePath(cursor.getStringOrDefault("BannerImagePath"));
        model.setBannerImageUrl(cursor.getStringOrDefault("BannerImageUrl"));
        model.setGoogleKey(cursor.getStringOrDefault("GoogleKey"));
        model.setSelectedPlan(cursor.getStringOrDefault("SelectedPlan"));
    }

    /**
     * This ultimately queries the table to see if it exists.
     */
    @Override
    public final boolean exists(Advertisement model, DatabaseWrapper wrapper) {
        // An id of 0 or below returns false without touching the database, so an unsaved model
        // with the default id 0 always counts as absent.
        return model.getId() > 0 && SQLite.selectCountOf()
                .from(Advertisement.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
    }

    /*/**
     * @return Returns the {@link OperatorGroup} that serves as the {@link ModelAdapter}'s primary
     * key.
     //*/
    @Override
    public final OperatorGroup getPrimaryConditionClause(Advertisement model) {
        // The clause is a single equality on Id, so the update, delete and exists paths all
        // identify a row by that key alone.
        OperatorGroup clause = OperatorGroup.clause();
        clause.and(Id.eq(model.getId()));
        return clause;
    }

    /*/**
     * Generates the CREATE TABLE query.
     //*/
    @Override
    public final String getCreationQuery() {
        // IF NOT EXISTS makes repeated creation harmless, and AUTOINCREMENT means SQLite never
        // reuses the key of a deleted row.
        return "CREATE TABLE IF NOT EXISTS `Advertisement`(`Id` INTEGER PRIMARY KEY AUTOINCREMENT, `UserId` TEXT, `OrgGroupId` TEXT, `OrgId` TEXT, `BannerImagePath` TEXT, `BannerImageUrl` TEXT, `GoogleKey` TEXT, `SelectedPlan` TEXT)";
    }

    /**
     * Generates the CompiledStatement insert query.
     *
     * @return A generated String query.
     */
    @Override
    public final String getCompiledStatementQuery() {
        // Eight placeholders, including Id, matching bindToStatement.
        return "INSERT INTO `Advertisement`(`Id`,`UserId`,`OrgGroupId`,`OrgId`,`BannerImagePath`,`BannerImageUrl`,`GoogleKey`,`SelectedPlan`) VALUES (?,?,?,?,?,?,?,?)";
    }

    @Override
    public final String getInsertStatementQuery() {
        // Seven placeholders with no Id, matching bindToInsertStatement with start 0.
        return "INSERT INTO `Advertisement`(`UserId`,`OrgGroupId`,`OrgId`,`BannerImagePath`,`BannerImageUrl`,`GoogleKey`,`SelectedPlan`) VALUES (?,?,?,?,?,?,?)";
    }

    @Override
    public final String getUpdateStatementQuery() {
        return "UPDATE `Advertisement` SET `Id`=?,`UserId`=?,`OrgGroupId`=?,`OrgId`=?,`BannerImagePath`=?,`BannerImageUrl`=?,`GoogleKey`=?,`SelectedPlan`=? WHERE `Id`=?";
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `Advertisement` WHERE `Id`=?";
    }

    @Override
    public final String getTableName() {
        // Returned with backticks, as in the SQL strings above.
        return "`Advertisement`";
    }
}
