package com.obtanor.woodridge.response.employeetimetable;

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
 * DBFlow adapter that maps EmployeeTimeTable_Table to SQLite. The column lists, bind indexes and
 * SQL strings below must stay in the same order.
 */
public final class EmployeeTimeTable_Table_Table extends ModelAdapter<EmployeeTimeTable_Table> {
    public static final Property<Integer> IdVal = new Property<Integer>(EmployeeTimeTable_Table.class, "IdVal");
    public static final Property<Integer> LectureNo = new Property<Integer>(EmployeeTimeTable_Table.class, "LectureNo");
    public static final Property<String> Monday = new Property<String>(EmployeeTimeTable_Table.class, "Monday");
    public static final Property<String> Tuesday = new Property<String>(EmployeeTimeTable_Table.class, "Tuesday");
    public static final Property<String> Wednesday = new Property<String>(EmployeeTimeTable_Table.class, "Wednesday");
    public static final Property<String> Thursday = new Property<String>(EmployeeTimeTable_Table.class, "Thursday");
    public static final Property<String> Friday = new Property<String>(EmployeeTimeTable_Table.class, "Friday");
    public static final Property<String> Saturday = new Property<String>(EmployeeTimeTable_Table.class, "Saturday");
    public static final Property<String> Sunday = new Property<String>(EmployeeTimeTable_Table.class, "Sunday");
    public static final Property<String> UserId = new Property<String>(EmployeeTimeTable_Table.class, "UserId");
    /**
     * Order matches the column order of the full insert and update SQL.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{IdVal, LectureNo, Monday, Tuesday, Wednesday, Thursday, Friday, Saturday, Sunday, UserId};

    public EmployeeTimeTable_Table_Table(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    /**
     * @return The model class that <b>this</b> adapter is associated with.
     */
    @Override
    public final Class<EmployeeTimeTable_Table> getModelClass() {
        return EmployeeTimeTable_Table.class;
    }

    /**
     * @return The quoted name of the table that this model represents.
     */
    @Override
    public final String getTableName() {
        return "`EmployeeTimeTable_Table`";
    }

    /**
     * @return a new {@link EmployeeTimeTable_Table} instance.
     */
    @Override
    public final EmployeeTimeTable_Table newInstance() {
        return new EmployeeTimeTable_Table();
    }

    /**
     * Returns the {@link Property} from a string name.
     *
     * @param columnName The column name, quoted first if it is not already.
     * @return the matching {@link Property} of this table
     */
    @Override
    public final Property getProperty(String columnName) {
        // The argument is quoted first, so "IdVal" and "`IdVal`" both match.
        columnName = QueryBuilder.quoteIfNeeded(columnName);
        switch (columnName) {
            case "`IdVal`": {
                return IdVal;
            }
            case "`LectureNo`": {
                return LectureNo;
            }
            case "`Monday`": {
                return Monday;
            }
            case "`Tuesday`": {
                return Tuesday;
            }
            case "`Wednesday`": {
                return Wednesday;
            }
            case "`Thursday`": {
                return Thursday;
            }
            case "`Friday`": {
                return Friday;
            }
            case "`Saturday`": {
                return Saturday;
            }
            case "`Sunday`": {
                return Sunday;
            }
            case "`UserId`": {
                return UserId;
            }
            default: {
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
            }
        }
    }

    /**
     * Updates the auto-incrementing column of the model.
     *
     * @param model                     The model to update
     * @param autoIncrementingId        The ID produced from the insert
     */
    @Override
    public final void updateAutoIncrement(EmployeeTimeTable_Table model, Number autoIncrementingId) {
        // Called after an insert so the model holds the row id SQLite assigned.
        model.setIdVal(autoIncrementingId.intValue());
    }

    /**
     * Gets the auto-incrementing column for this table.
     *
     * @param model The model to retrieve the column from
     * @return The ID of the auto-incrementing column for the model.
     */
    @Override
    public final Number getAutoIncrementingId(EmployeeTimeTable_Table model) {
        return model.getIdVal();
    }

    /**
     * Gets the name of the field that is auto-incrementing.
     *
     * @return The name of the auto-incrementing field
     */
    @Override
    public final String getAutoIncrementingColumnName() {
        return "IdVal";
    }

    /**
     * Creates a {@link ModelSaver} that sets the auto-incrementing field after an insert.
     */
    @Override
    public final ModelSaver<EmployeeTimeTable_Table> createSingleModelSaver() {
        // This saver writes the generated id back through updateAutoIncrement.
        return new AutoIncrementModelSaver<EmployeeTimeTable_Table>();
    }


    /**
     * @return The properties of all columns of this table.
     */
    @Override
    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    /**
     * IdVal is left out so SQLite assigns it from AUTOINCREMENT.
     */
    @Override
    public final void bindToInsertValues(ContentValues values, EmployeeTimeTable_Table model) {
        values.put("`LectureNo`", model.getLectureNo());
        values.put("`Monday`", model.getMonday());
        values.put("`Tuesday`", model.getTuesday());
        values.put("`Wednesday`", model.getWednesday());
        values.put("`Thursday`", model.getThursday());
        values.put("`Friday`", model.getFriday());
        values.put("`Saturday`", model.getSaturday());
        values.put("`Sunday`", model.getSunday());
        values.put("`UserId`", model.getUserId());
    }

    @Override
    public final void bindToContentValues(ContentValues values, EmployeeTimeTable_Table model) {
        // The full content also carries IdVal, for example for updates that have to keep the key.
        values.put("`IdVal`",model.getIdVal());
        bindToInsertValues(values, model);
    }

    /**
     * Indexes are offset by start. With start 0 they fill the 9 placeholders of
     * getInsertStatementQuery; with start 1 they fill placeholders 2 to 10 of
     * getCompiledStatementQuery.
     */
    @Override
    public final void bindToInsertStatement(DatabaseStatement memberDiscount, EmployeeTimeTable_Table model, int start) {
        // LectureNo is a primitive int, so it is bound as a number and is never null.
        memberDiscount.bindLong(start + 1, model.getLectureNo());
        memberDiscount.bindStringOrNull(start + 2, model.getMonday());
        memberDiscount.bindStringOrNull(start + 3, model.getTuesday());
        memberDiscount.bindStringOrNull(start + 4, model.getWednesday());
        memberDiscount.bindStringOrNull(start + 5, model.getThursday());
        memberDiscount.bindStringOrNull(start + 6, model.getFriday());
        memberDiscount.bindStringOrNull(start + 7, model.getSaturday());
        memberDiscount.bindStringOrNull(start + 8, model.getSunday());
        memberDiscount.bindStringOrNull(start + 9, model.getUserId());
    }

    @Override
    public final void bindToStatement(DatabaseStatement memberDiscount, EmployeeTimeTable_Table model) {
        memberDiscount.bindLong(1, model.getIdVal());
        // IdVal takes placeholder 1, so the rest start at offset 1.
        bindToInsertStatement(memberDiscount, model, 1);
    }

    @Override
    public final void bindToUpdateStatement(DatabaseStatement memberDiscount, EmployeeTimeTable_Table model) {
        // Placeholders 1 to 10 are the SET values; placeholder 11 is the WHERE key. Both hold the
        // current IdVal, so an update never moves the row.
        memberDiscount.bindLong(1, model.getIdVal());
        memberDiscount.bindLong(2, model.getLectureNo());
        memberDiscount.bindStringOrNull(3, model.getMonday());
        memberDiscount.bindStringOrNull(4, model.getTuesday());
        memberDiscount.bindStringOrNull(5, model.getWednesday());
        memberDiscount.bindStringOrNull(6, model.getThursday());
        memberDiscount.bindStringOrNull(7, model.getFriday());
        memberDiscount.bindStringOrNull(8, model.getSaturday());
        memberDiscount.bindStringOrNull(9, model.getSunday());
        memberDiscount.bindStringOrNull(10, model.getUserId());
        memberDiscount.bindLong(11, model.getIdVal());
    }

    @Override
    public final void bindToDeleteStatement(DatabaseStatement memberDiscount, EmployeeTimeTable_Table model) {
        memberDiscount.bindLong(1, model.getIdVal());
    }

    @Override
    public final void loadFromCursor(FlowCursor cursor, EmployeeTimeTable_Table model) {
        // Missing or null columns fall back to defaults (0 for ints, null for strings) instead of
        // throwing.
        model.setIdVal(cursor.getIntOrDefault("IdVal"));
        model.setLectureNo(cursor.getIntOrDefault("LectureNo"));
        model.setMonday(cursor.getStringOrDefault("Monday"));
        model.setTuesday(cursor.getStringOrDefault("Tuesday"));
        model.setWednesday(cursor.getStringOrDefault("Wednesday"));
        model.setThursday(cursor.getStringOrDefault("Thursday"));
        model.setFriday(cursor.getStringOrDefault("Friday"));
        model.setSaturday(cursor.getStringOrDefault("Saturday"));
        model.setSunday(cursor.getStringOrDefault("Sunday"));
        model.setUserId(cursor.getStringOrDefault("UserId"));
    }

    /**
     * Checks whether a row with the model's primary key exists in the DB.
     *
     * @param model   The model to look up
     * @param wrapper The database to query.
     * @return true if the model has a positive id and a matching row exists.
     */
    @Override
    public final boolean exists(EmployeeTimeTable_Table model, DatabaseWrapper wrapper) {
        // An id of 0 or less means the model was never inserted, so the count query is skipped.
        return model.getIdVal() > 0 && SQLite.selectCountOf()
        .from(EmployeeTimeTable_Table.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
    }

    /**
     * Creates the primary key conditional based on the model.
     */
    @Override
    public final OperatorGroup getPrimaryConditionClause(EmployeeTimeTable_Table model) {
        OperatorGroup clause = OperatorGroup.clause();
        clause.and(IdVal.eq(model.getIdVal()));
        return clause;
    }

    /**
     * @return The compiled statement query for the {@link ModelAdapter} to compile a {@link DatabaseStatement}.
     */
    @Override
    public final String getCompiledStatementQuery() {
        // Full insert including IdVal, for saving rows whose key is already known; it uses 10
        // placeholders.
        return "INSERT INTO `EmployeeTimeTable_Table`(`IdVal`,`LectureNo`,`Monday`,`Tuesday`,`Wednesday`,`Thursday`,`Friday`,`Saturday`,`Sunday`,`UserId`) VALUES (?,?,?,?,?,?,?,?,?,?)";
    }

    /**
     * @return The update statement query for the {@link ModelAdapter}.
     */
    @Override
    public final String getUpdateStatementQuery() {
        return "UPDATE `EmployeeTimeTable_Table` SET `IdVal`=?,`LectureNo`=?,`Monday`=?,`Tuesday`=?,`Wednesday`=?,`Thursday`=?,`Friday`=?,`Saturday`=?,`Sunday`=?,`UserId`=? WHERE `IdVal`=?";
    }

    /**
     * @return The insert statement query for the {@link ModelAdapter}.
     */
    @Override
    public final String getInsertStatementQuery() {
        // Insert without IdVal, so SQLite generates the key; it uses 9 placeholders.
        return "INSERT INTO `EmployeeTimeTable_Table`(`LectureNo`,`Monday`,`Tuesday`,`Wednesday`,`Thursday`,`Friday`,`Saturday`,`Sunday`,`UserId`) VALUES (?,?,?,?,?,?,?,?,?)";
    }

    /**
     * @return The delete statement query for the {@link ModelAdapter}.
     */
    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `EmployeeTimeTable_Table` WHERE `IdVal`=?";
    }

    /**
     * @return The creation DB query to make the table associated with this Model.
     */
    @Override
    public final String getCreationQuery() {
        // AUTOINCREMENT stops SQLite from reusing the ids of deleted rows. No column is NOT NULL
        // or UNIQUE, so duplicate lectures for one user are allowed.
        return "CREATE TABLE IF NOT EXISTS `EmployeeTimeTable_Table`(`IdVal` INTEGER PRIMARY KEY AUTOINCREMENT, `LectureNo` INTEGER, `Monday` TEXT, `Tuesday` TEXT, `Wednesday` TEXT, `Thursday` TEXT, `Friday` TEXT, `Saturday` TEXT, `Sunday` TEXT, `UserId` TEXT)";
    }
}
