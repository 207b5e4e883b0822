/*
 * Maps AssignmentAttachments_Table objects to the `AssignmentAttachments_Table` SQLite table as a
 * DBFlow ModelAdapter. It holds the SQL text for create, insert, update and delete, binds model
 * fields into those statements or into ContentValues, and reads rows back from a cursor. IdVal is
 * the auto-increment primary key. Inserts leave it out so the database assigns it, and the new
 * value is written back to the model through updateAutoIncrement. Update, delete and exists all
 * find a row through IdVal alone, so a model must carry the id it was saved with before those
 * calls.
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

public final class AssignmentAttachments_Table_Table extends ModelAdapter<AssignmentAttachments_Table> {

    /**
     * Column handles for DBFlow queries; each name must match the column in getCreationQuery and
     * the key read in loadFromCursor, or lookups by that column fail.
     */
    public final static Property<Integer> IdVal = new Property<Integer>(AssignmentAttachments_Table.class, "IdVal");
    public final static Property<String> UserId = new Property<String>(AssignmentAttachments_Table.class, "UserId");
    public final static Property<String> DownloadPath = new Property<String>(AssignmentAttachments_Table.class, "DownloadPath");
    public final static Property<String> AssignmentId = new Property<String>(AssignmentAttachments_Table.class, "AssignmentId");
    public final static Property<String> FileName = new Property<String>(AssignmentAttachments_Table.class, "FileName");
    public final static Property<String> FilePath = new Property<String>(AssignmentAttachments_Table.class, "FilePath");

    /**
     * Kept in the same order as the table's columns in getCreationQuery.
     */
    public final static IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{IdVal, UserId, DownloadPath, AssignmentId, FileName, FilePath};

    public AssignmentAttachments_Table_Table(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final Class<AssignmentAttachments_Table> getModelClass() {
        return AssignmentAttachments_Table.class;
    }

    @Override
    public final AssignmentAttachments_Table newInstance() {
        return new AssignmentAttachments_Table();
    }

    @Override
    public final Property getProperty(String name) {
        // Wraps an unquoted name in backticks, so both UserId and `UserId` reach the same case;
        // any name not listed throws IllegalArgumentException.
        name = QueryBuilder.quoteIfNeeded(name);
        switch (name) {
            case "`IdVal`": {
                return IdVal;
            }
            case "`UserId`": {
                return UserId;
            }
            case "`DownloadPath`": {
                return DownloadPath;
            }
            case "`AssignmentId`": {
                return AssignmentId;
            }
            case "`FileName`": {
                return FileName;
            }
            case "`FilePath`": {
                return FilePath;
            }
            default: {
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
            }
        }
    }

    @Override
    public final void updateAutoIncrement(AssignmentAttachments_Table model, Number id) {
        // Called after an insert to store the key the database gave the new row, so later updates
        // and deletes match that row.
        model.IdVal = id.intValue();
    }

    @Override
    public final Number getAutoIncrementingId(AssignmentAttachments_Table model) {
        return model.IdVal;
    }

    @Override
    public final String getAutoIncrementingColumnName() {
        return "IdVal";
    }

    @Override
    public final String getUpdateStatementQuery() {
        return "UPDATE `AssignmentAttachments_Table` SET `IdVal`=?,`UserId`=?,`DownloadPath`=?,`AssignmentId`=?,`FileName`=?,`FilePath`=? WHERE `IdVal`=?";
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `AssignmentAttachments_Table` WHERE `IdVal`=?";
    }

    @Override
    public final String getInsertStatementQuery() {
        // Leaves out IdVal so SQLite picks the next key; its five placeholders are filled by
        // bindToInsertStatement with start 0.
        return "INSERT INTO `AssignmentAttachments_Table`(`UserId`,`DownloadPath`,`AssignmentId`,`FileName`,`FilePath`) VALUES (?,?,?,?,?)";
    }

    @Override
    public final String getCompiledStatementQuery() {
        // Same insert with IdVal included, for binding through bindToStatement when the model
        // already carries its id.
        return "INSERT INTO `AssignmentAttachments_Table`(`IdVal`,`UserId`,`DownloadPath`,`AssignmentId`,`FileName`,`FilePath`) VALUES (?,?,?,?,?,?)";
    }

    @Override
    public final String getTableName() {
        return "`AssignmentAttachments_Table`";
    }

    @Override
    public final ModelSaver<AssignmentAttachments_Table> createSingleModelSaver() {
        // An AutoIncrementModelSaver inserts without the id and then hands the new row id to
        // updateAutoIncrement.
        return new AutoIncrementModelSaver<AssignmentAttachments_Table>();
    }

    @Override
    public final String getCreationQuery() {
        return "CREATE TABLE IF NOT EXISTS `AssignmentAttachments_Table`(`IdVal` INTEGER PRIMARY KEY AUTOINCREMENT, `UserId` TEXT, `DownloadPath` TEXT, `AssignmentId` TEXT, `FileName` TEXT, `FilePath` TEXT)";
    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, AssignmentAttachments_Table model, int start) {
        // Indexes are offset by start: with start 0 the five fields fill placeholders 1 to 5 of
        // the insert query; with start 1, as bindToStatement passes, they fill 2 to 6 after the
        // id.
        statement.bindStringOrNull(1 + start, model.getUserId());
        statement.bindStringOrNull(2 + start, model.getDownloadPath());
        statement.bindStringOrNull(3 + start, model.getAssignmentId());
        statement.bindStringOrNull(4 + start, model.getFileName());
        statement.bindStringOrNull(5 + start, model.getFilePath());
    }

    @Override
    public final void bindToStatement(DatabaseStatement statement, AssignmentAttachments_Table model) {
        // IdVal takes placeholder 1 of the compiled statement, which is why the other fields are
        // shifted one place.
        statement.bindLong(1, model.IdVal);
        bindToInsertStatement(statement, model, 1);
    }

    @Override
    public final void bindToUpdateStatement(DatabaseStatement statement, AssignmentAttachments_Table model) {
        statement.bindLong(1, model.IdVal);
        statement.bindStringOrNull(2, model.getUserId());
        statement.bindStringOrNull(3, model.getDownloadPath());
        statement.bindStringOrNull(4, model.getAssignmentId());
        statement.bindStringOrNull(5, model.getFileName());
        statement.bindStringOrNull(6, model.getFilePath());
        // IdVal is bound twice, at 1 for the SET list and at 7 for the WHERE clause that picks the
        // row, so both must stay in step with the update query.
        statement.bindLong(7, model.IdVal);
    }

    @Override
    public final void bindToDeleteStatement(DatabaseStatement statement, AssignmentAttachments_Table model) {
        statement.bindLong(1, model.IdVal);
    }

    @Override
    public final void bindToInsertValues(ContentValues values, AssignmentAttachments_Table model) {
        // Keys are backtick-quoted like the names in the SQL; IdVal is left out so an insert built
        // from these values gets a fresh key.
        values.put("`UserId`", model.getUserId());
        values.put("`DownloadPath`", model.getDownloadPath());
        values.put("`AssignmentId`", model.getAssignmentId());
        values.put("`FileName`", model.getFileName());
        values.put("`FilePath`", model.getFilePath());
    }

    @Override
    public final void bindToContentValues(ContentValues values, AssignmentAttachments_Table model) {
        // Adds the id first, then reuses the insert values so the five fields are written in one
        // place.
        values.put("`IdVal`", model.IdVal);
        bindToInsertValues(values, model);
    }

    @Override
    public final void loadFromCursor(FlowCursor cursor, AssignmentAttachments_Table model) {
        // Columns missing from the cursor or holding null fall back to the cursor default, 0 for
        // IdVal and null for the strings, rather than failing.
        model.IdVal = cursor.getIntOrDefault("IdVal");
        model.setUserId(cursor.getStringOrDefault("UserId"));
        model.setDownloadPath(cursor.getStringOrDefault("DownloadPath"));
        model.setAssignmentId(cursor.getStringOrDefault("AssignmentId"));
        model.setFileName(cursor.getStringOrDefault("FileName"));
        model.setFilePath(cursor.getStringOrDefault("FilePath"));
    }

    @Override
    public final boolean exists(AssignmentAttachments_Table model, DatabaseWrapper wrapper) {
        // A model whose IdVal is 0 or less, as an unsaved one is, counts as absent without
        // touching the database; otherwise a count query on its key decides.
        return model.IdVal > 0 && SQLite.selectCountOf()
            .from(AssignmentAttachments_Table.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(AssignmentAttachments_Table model) {
        OperatorGroup clause = OperatorGroup.clause();
        // The primary key alone identifies a row, so this single condition serves exists and any
        // key-based lookup.
        clause.and(IdVal.eq(model.IdVal));
        return clause;
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }
}
