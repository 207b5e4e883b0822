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

/**
 * Maps AlertPopupTable to a SQLite table with an auto-incrementing integer key IdVal and three
 * text columns. Statement bind methods fill numbered placeholders from the model, loadFromCursor
 * fills a model from a row, and the SQL strings fix the column order those positions rely on.
 * IdVal is read and written as a field rather than through getIdVal and setIdVal, which requires
 * this adapter to stay in the model's package.
 */
public final class AlertPopupTable_Table extends ModelAdapter<AlertPopupTable> {
    /**
     * Holds all columns properties for this original
     */
    public static final Property<Integer> IdVal = new Property<>(AlertPopupTable.class, "IdVal");
    public static final Property<String> UserId = new Property<>(AlertPopupTable.class, "UserId");
    public static final Property<String> AlertText = new Property<>(AlertPopupTable.class, "AlertText");
    public static final Property<String> flagRmider = new Property<>(AlertPopupTable.class, "flagRmider");
    /**
     * Key first, then UserId, AlertText and flagRmider, the same order used by the full insert and
     * update strings.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{IdVal, UserId, AlertText, flagRmider};

    public AlertPopupTable_Table(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    /*/**
     * Returns the enclosing {@link Class} for this {@link ModelAdapter}
     //*/
    @Override
    public final Class<AlertPopupTable> getModelClass() {
        return AlertPopupTable.class;
    }

    @Override
    public final AlertPopupTable newInstance() {
        return new AlertPopupTable();
    }

    /**
     * @return The {@link Property} that represent this name.
     */
    @Override
    public final Property getProperty(String name) {
        // Quoting lets a raw or backticked column name match. The match is case-sensitive, so
        // "flagrmider" is rejected with IllegalArgumentException.
        String quoted = QueryBuilder.quoteIfNeeded(name);
        switch (quoted) {
            case "`IdVal`":
                return IdVal;
            case "`UserId`":
                return UserId;
            case "`AlertText`":
                return AlertText;
            case "`flagRmider`":
                return flagRmider;
            default:
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }

    @Override
    public final void updateAutoIncrement(AlertPopupTable model, Number id) {
        // Stores the database-assigned key back on the model, truncated to int.
        model.IdVal = id.intValue();
    }

    @Override
    public final Number getAutoIncrementingId(AlertPopupTable model) {
        return model.IdVal;
    }

    @Override
    public final String getAutoIncrementingColumnName() {
        return "IdVal";
    }

    @Override
    public final ModelSaver<AlertPopupTable> createSingleModelSaver() {
        // The plain insert string omits IdVal, so the database picks the key and
        // updateAutoIncrement then records it on the model.
        return new AutoIncrementModelSaver<>();
    }

    /**
     * @return An array of {@link IProperty} for this original
     */
    @Override
    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    @Override
    public final void bindToInsertValues(ContentValues contentValues, AlertPopupTable model) {
        // IdVal is omitted so inserts leave the key to AUTOINCREMENT; bindToContentValues puts it
        // first when the key must be included.
        contentValues.put("`UserId`", model.getUserId());
        contentValues.put("`AlertText`", model.getAlertText());
        contentValues.put("`flagRmider`", model.getFlagRmider());
    }

    @Override
    public final void bindToContentValues(ContentValues contentValues, AlertPopupTable model) {
        contentValues.put("`IdVal`", model.IdVal);
        bindToInsertValues(contentValues, model);
    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, AlertPopupTable model, int start) {
        // With start 0 these fill placeholders 1 to 3 of the short insert; bindToStatement passes
        // start 1 so they land at 2 to 4 after IdVal.
        statement.bindStringOrNull(1 + start, model.getUserId());
        statement.bindStringOrNull(2 + start, model.getAlertText());
        statement.bindStringOrNull(3 + start, model.getFlagRmider());
    }

    @Override
    public final void bindToStatement(DatabaseStatement statement, AlertPopupTable model) {
        statement.bindLong(1, model.IdVal);
        bindToInsertStatement(statement, model, 1);
    }

    @Override
    public final void bindToUpdateStatement(DatabaseStatement statement, AlertPopupTable model) {
        // Five placeholders in getUpdateStatementQuery: IdVal at 1, the three text columns at 2 to
        // 4, and the WHERE key at 5, so IdVal is bound twice and the key is rewritten with its own
        // value.
        statement.bindLong(1, model.IdVal);
        statement.bindStringOrNull(2, model.getUserId());
        statement.bindStringOrNull(3, model.getAlertText());
        statement.bindStringOrNull(4, model.getFlagRmider());
        statement.bindLong(5, model.IdVal);
    }

    @Override
    public final void bindToDeleteStatement(DatabaseStatement statement, AlertPopupTable model) {
        statement.bindLong(1, model.IdVal);
    }

    /**
     * Properly converts raw values into object and sets it to the {@link AlertPopupTable}
     */
    @Override
    public final void loadFromCursor(FlowCursor cursor, AlertPopupTable model) {
        // The key is assigned straight to the field, and the text columns go through the setters.
        model.IdVal = cursor.getIntOrDefault("IdVal");
        model.setUserId(cursor.getStringOrDefault("UserId"));
        model.setAlertText(cursor.getStringOrDefault("AlertText"));
        model.setFlagRmider(cursor.getStringOrDefault("flagRmider"));
    }

    /**
     * This ultimately queries the table to see if it exists.
     */
    @Override
    public final boolean exists(AlertPopupTable model, DatabaseWrapper wrapper) {
        // A key of 0 or less returns false without a query, so a model that was never saved is
        // treated as new.
        return model.IdVal > 0 && SQLite.selectCountOf()
                .from(AlertPopupTable.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
    }

    /*/**
     * @return Returns the {@link OperatorGroup} that serves as the {@link ModelAdapter}'s primary
     * key.
     //*/
    @Override
    public final OperatorGroup getPrimaryConditionClause(AlertPopupTable model) {
        OperatorGroup clause = OperatorGroup.clause();
        // Rows are identified by IdVal alone.
        clause.and(IdVal.eq(model.IdVal));
        return clause;
    }

    /*/**
     * Generates the CREATE TABLE query.
     //*/
    @Override
    public final String getCreationQuery() {
        return "CREATE TABLE IF NOT EXISTS `AlertPopupTable`(`IdVal` INTEGER PRIMARY KEY AUTOINCREMENT, `UserId` TEXT, `AlertText` TEXT, `flagRmider` TEXT)";
    }

    /**
     * Generates the CompiledStatement insert query.
     *
     * @return A generated String query.
     */
    @Override
    public final String getCompiledStatementQuery() {
        // Four placeholders including IdVal, matching bindToStatement.
        return "INSERT INTO `AlertPopupTable`(`IdVal`,`UserId`,`AlertText`,`flagRmider`) VALUES (?,?,?,?)";
    }

    @Override
    public final String getInsertStatementQuery() {
        // Three placeholders without IdVal, matching bindToInsertStatement with start 0.
        return "INSERT INTO `AlertPopupTable`(`UserId`,`AlertText`,`flagRmider`) VALUES (?,?,?)";
    }

    @Override
    public final String getUpdateStatementQuery() {
        return "UPDATE `AlertPopupTable` SET `IdVal`=?,`UserId`=?,`AlertText`=?,`flagRmider`=? WHERE `IdVal`=?";
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `AlertPopupTable` WHERE `IdVal`=?";
    }

    @Override
    public final String getTableName() {
        return "`AlertPopupTable`";
    }
}
