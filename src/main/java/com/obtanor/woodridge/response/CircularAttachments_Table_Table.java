/*
 * Maps CircularAttachments_Table objects to a SQLite table through DBFlow's ModelAdapter, keyed by
 * IdVal, an INTEGER PRIMARY KEY AUTOINCREMENT column. There are two insert forms:
 * getInsertStatementQuery omits IdVal so SQLite assigns it, while getCompiledStatementQuery
 * includes it. bindToStatement and bindToContentValues put the key first and then reuse the insert
 * binders. After an auto-increment insert, updateAutoIncrement copies the new id into the model,
 * and exists treats an IdVal of zero or below as never saved. Update, delete and the primary
 * condition all match on IdVal.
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

public final class CircularAttachments_Table_Table extends ModelAdapter<CircularAttachments_Table> {
    /**
     * The database fills this column; a model that has never been saved holds the int default 0.
     */
    public static final Property<Integer> IdVal = new Property<>(CircularAttachments_Table.class, "IdVal");

    public static final Property<String> UserId = new Property<>(CircularAttachments_Table.class, "UserId");

    public static final Property<String> DownloadPath = new Property<>(CircularAttachments_Table.class, "DownloadPath");

    public static final Property<String> FileName = new Property<>(CircularAttachments_Table.class, "FileName");

    public static final Property<String> CircularId = new Property<>(CircularAttachments_Table.class, "CircularId");

    public static final Property<String> FilePath = new Property<>(CircularAttachments_Table.class, "FilePath");

    /**
     * getAllColumnProperties returns this same array, not a copy.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{IdVal, UserId, DownloadPath, FileName, CircularId, FilePath};

    public CircularAttachments_Table_Table(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final Class<CircularAttachments_Table> getModelClass() {
        return CircularAttachments_Table.class;
    }

    @Override
    public final CircularAttachments_Table newInstance() {
        return new CircularAttachments_Table();
    }

    @Override
    public final Property getProperty(String columnName) {
        // A bare name is quoted first, so "IdVal" and "`IdVal`" both match; an unknown name
        // throws.
        columnName = QueryBuilder.quoteIfNeeded(columnName);
        switch (columnName) {
            case "`IdVal`": {
                return IdVal;
            }
            case "`UserId`": {
                return UserId;
            }
            case "`DownloadPath`": {
                return DownloadPath;
            }
            case "`FileName`": {
                return FileName;
            }
            case "`CircularId`": {
                return CircularId;
            }
            case "`FilePath`": {
                return FilePath;
            }
            default:
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    @Override
    public final void bindToInsertValues(ContentValues contentValues, CircularAttachments_Table model) {
        // IdVal is left out so the values match the five columns of getInsertStatementQuery and
        // SQLite picks the key.
        contentValues.put("`UserId`", model.getUserId());
        contentValues.put("`DownloadPath`", model.getDownloadPath());
        contentValues.put("`FileName`", model.getFileName());
        contentValues.put("`CircularId`", model.getCircularId());
        contentValues.put("`FilePath`", model.getFilePath());
    }

    @Override
    public final void bindToContentValues(ContentValues contentValues, CircularAttachments_Table model) {
        // The key goes in first, then the shared insert values, so this form carries all six
        // columns.
        contentValues.put("`IdVal`", model.getIdVal());
        bindToInsertValues(contentValues, model);
    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, CircularAttachments_Table model, int start) {
        // With start 0 the five values fill placeholders 1 to 5 of getInsertStatementQuery;
        // bindToStatement passes start 1, which moves them to 2 to 6.
        statement.bindStringOrNull(1 + start, model.getUserId());
        statement.bindStringOrNull(2 + start, model.getDownloadPath());
        statement.bindStringOrNull(3 + start, model.getFileName());
        statement.bindStringOrNull(4 + start, model.getCircularId());
        statement.bindStringOrNull(5 + start, model.getFilePath());
    }

    @Override
    public final void bindToStatement(DatabaseStatement statement, CircularAttachments_Table model) {
        // IdVal takes placeholder 1 of getCompiledStatementQuery, and start 1 moves UserId to 2
        // and FilePath to 6.
        statement.bindLong(1, model.getIdVal());
        bindToInsertStatement(statement, model, 1);
    }

    @Override
    public final void bindToUpdateStatement(DatabaseStatement statement, CircularAttachments_Table model) {
        // Placeholders 1 to 6 fill the SET list of getUpdateStatementQuery and 7 its WHERE clause.
        // IdVal is bound at both ends, so the key is rewritten with its own value.
        statement.bindLong(1, model.getIdVal());
        statement.bindStringOrNull(2, model.getUserId());
        statement.bindStringOrNull(3, model.getDownloadPath());
        statement.bindStringOrNull(4, model.getFileName());
        statement.bindStringOrNull(5, model.getCircularId());
        statement.bindStringOrNull(6, model.getFilePath());
        statement.bindLong(7, model.getIdVal());
    }

    @Override
    public final void bindToDeleteStatement(DatabaseStatement statement, CircularAttachments_Table model) {
        // Fills the single placeholder of getDeleteStatementQuery with the key.
        statement.bindLong(1, model.getIdVal());
    }

    @Override
    public final void loadFromCursor(FlowCursor cursor, CircularAttachments_Table model) {
        // getIntOrDefault yields 0 for a missing or NULL IdVal, which exists then treats as an
        // unsaved row.
        model.setIdVal(cursor.getIntOrDefault("IdVal"));
        model.setUserId(cursor.getStringOrDefault("UserId"));
        model.setDownloadPath(cursor.getStringOrDefault("DownloadPath"));
        model.setFileName(cursor.getStringOrDefault("FileName"));
        model.setCircularId(cursor.getStringOrDefault("CircularId"));
        model.setFilePath(cursor.getStringOrDefault("FilePath"));
    }

    @Override
    public final boolean exists(CircularAttachments_Table model, DatabaseWrapper wrapper) {
        // The && short-circuits: a key of 0 or below, such as the default 0 of a model never
        // inserted, returns false without a query. Otherwise a count query on IdVal decides.
        return model.getIdVal() > 0 && SQLite.selectCountOf()
                .from(CircularAttachments_Table.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(CircularAttachments_Table model) {
        OperatorGroup clause = OperatorGroup.clause();
        // One condition, IdVal equal to the model's key.
        clause.and(IdVal.eq(model.getIdVal()));
        return clause;
    }

    @Override
    public final String getCreationQuery() {
        // With AUTOINCREMENT, SQLite does not hand out the id of a deleted row again.
        return "CREATE TABLE IF NOT EXISTS `CircularAttachments_Table`(`IdVal` INTEGER PRIMARY KEY AUTOINCREMENT, `UserId` TEXT, `DownloadPath` TEXT, `FileName` TEXT, `CircularId` TEXT, `FilePath` TEXT)";
    }

    @Override
    public final String getTableName() {
        return "`CircularAttachments_Table`";
    }

    @Override
    public final String getUpdateStatementQuery() {
        // Seven placeholders: six SET values, then the key for WHERE, bound by
        // bindToUpdateStatement.
        return "UPDATE `CircularAttachments_Table` SET `IdVal`=?,`UserId`=?,`DownloadPath`=?,`FileName`=?,`CircularId`=?,`FilePath`=? WHERE `IdVal`=?";
    }

    @Override
    public final String getAutoIncrementingColumnName() {
        // A bare column name, unlike the backtick-quoted keys used in ContentValues.
        return "IdVal";
    }

    @Override
    public final Number getAutoIncrementingId(CircularAttachments_Table model) {
        // The int key is boxed to fit the Number return type.
        return model.getIdVal();
    }

    @Override
    public final String getInsertStatementQuery() {
        // Five placeholders with IdVal omitted, filled by bindToInsertStatement with start 0.
        return "INSERT INTO `CircularAttachments_Table`(`UserId`,`DownloadPath`,`FileName`,`CircularId`,`FilePath`) VALUES (?,?,?,?,?)";
    }

    @Override
    public final void updateAutoIncrement(CircularAttachments_Table model, Number id) {
        // intValue narrows the id: for a Long id, only the low 32 bits are kept, so 2147483648
        // would become -2147483648.
        model.setIdVal(id.intValue());
    }

    @Override
    public final ModelSaver<CircularAttachments_Table> createSingleModelSaver() {
        // Saves through DBFlow's auto-increment saver, which works with the insert query and
        // updateAutoIncrement to fill IdVal on insert.
        return new AutoIncrementModelSaver<>();
    }

    @Override
    public final String getCompiledStatementQuery() {
        // Six placeholders with IdVal first, filled by bindToStatement.
        return "INSERT INTO `CircularAttachments_Table`(`IdVal`,`UserId`,`DownloadPath`,`FileName`,`CircularId`,`FilePath`) VALUES (?,?,?,?,?,?)";
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `CircularAttachments_Table` WHERE `IdVal`=?";
    }
}
