/*
 * Maps Calendar_Response_Table objects to and from a SQLite table through DBFlow's ModelAdapter
 * hooks, with twelve TEXT columns and EventScheduleId as the primary key. The static Property
 * fields name each column for query building and lookup, and the SQL strings at the end fix the
 * placeholder order that each bind method must follow. An insert binds placeholders 1 to 12 in the
 * same order as the INSERT column list, while update and delete also bind the key into their WHERE
 * placeholder. loadFromCursor reads a row back, and exists and getPrimaryConditionClause find a
 * row by its key alone.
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

public final class Calendar_Response_Table_Table extends ModelAdapter<Calendar_Response_Table> {
    /**
     * Each Property pairs the model class with one column name; the same twelve names appear in
     * the same order in ALL_COLUMN_PROPERTIES, the CREATE statement and the INSERT column list.
     */
    public static final Property<String> Month = new Property<>(Calendar_Response_Table.class, "Month");

    public static final Property<String> UserId = new Property<>(Calendar_Response_Table.class, "UserId");

    public static final Property<String> ToDate = new Property<>(Calendar_Response_Table.class, "ToDate");

    public static final Property<String> WeekOffs = new Property<>(Calendar_Response_Table.class, "WeekOffs");

    public static final Property<String> HighlightColor = new Property<>(Calendar_Response_Table.class, "HighlightColor");

    public static final Property<String> FromDate = new Property<>(Calendar_Response_Table.class, "FromDate");

    public static final Property<String> IsEnrollment = new Property<>(Calendar_Response_Table.class, "IsEnrollment");

    public static final Property<String> IsHoliday = new Property<>(Calendar_Response_Table.class, "IsHoliday");

    public static final Property<String> IsCommonForAll = new Property<>(Calendar_Response_Table.class, "IsCommonForAll");

    public static final Property<String> Remark = new Property<>(Calendar_Response_Table.class, "Remark");

    public static final Property<String> Title = new Property<>(Calendar_Response_Table.class, "Title");

    /**
     * EventScheduleId is the only key column: update, delete, exists and getPrimaryConditionClause
     * all pick the row by it.
     */
    public static final Property<String> EventScheduleId = new Property<>(Calendar_Response_Table.class, "EventScheduleId");

    /**
     * getAllColumnProperties returns this same array instance rather than a copy, so changing an
     * element here changes it for every caller.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{Month, UserId, ToDate, WeekOffs, HighlightColor, FromDate, IsEnrollment, IsHoliday, IsCommonForAll, Remark, Title, EventScheduleId};

    public Calendar_Response_Table_Table(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final Class<Calendar_Response_Table> getModelClass() {
        return Calendar_Response_Table.class;
    }

    @Override
    public final Calendar_Response_Table newInstance() {
        return new Calendar_Response_Table();
    }

    @Override
    public final Property getProperty(String columnName) {
        // quoteIfNeeded wraps a bare name in backticks, so "Month" and "`Month`" reach the same
        // case; the switch is case-sensitive, so "month" falls through to the default branch.
        columnName = QueryBuilder.quoteIfNeeded(columnName);
        switch (columnName) {
            case "`Month`": {
                return Month;
            }
            case "`UserId`": {
                return UserId;
            }
            case "`ToDate`": {
                return ToDate;
            }
            case "`WeekOffs`": {
                return WeekOffs;
            }
            case "`HighlightColor`": {
                return HighlightColor;
            }
            case "`FromDate`": {
                return FromDate;
            }
            case "`IsEnrollment`": {
                return IsEnrollment;
            }
            case "`IsHoliday`": {
                return IsHoliday;
            }
            case "`IsCommonForAll`": {
                return IsCommonForAll;
            }
            case "`Remark`": {
                return Remark;
            }
            case "`Title`": {
                return Title;
            }
            case "`EventScheduleId`": {
                return EventScheduleId;
            }
            default:
                // Any name outside the twelve columns ends here instead of returning null.
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    @Override
    public final void bindToInsertValues(ContentValues contentValues, Calendar_Response_Table model) {
        // Keys are backtick-quoted column names; a null getter result is stored as a null value
        // under its key.
        contentValues.put("`Month`", model.getMonth());
        contentValues.put("`UserId`", model.getUserId());
        contentValues.put("`ToDate`", model.getToDate());
        contentValues.put("`WeekOffs`", model.getWeekOffs());
        contentValues.put("`HighlightColor`", model.getHighlightColor());
        contentValues.put("`FromDate`", model.getFromDate());
        contentValues.put("`IsEnrollment`", model.getIsEnrollment());
        contentValues.put("`IsHoliday`", model.getIsHoliday());
        contentValues.put("`IsCommonForAll`", model.getIsCommonForAll());
        contentValues.put("`Remark`", model.getRemark());
        contentValues.put("`Title`", model.getTitle());
        contentValues.put("`EventScheduleId`", model.getEventScheduleId());
    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, Calendar_Response_Table model, int start) {
        // start shifts every placeholder: with start 0, Month binds to 1 and EventScheduleId to
        // 12, matching getCompiledStatementQuery. bindStringOrNull binds SQL NULL for a null
        // getter result.
        statement.bindStringOrNull(1 + start, model.getMonth());
        statement.bindStringOrNull(2 + start, model.getUserId());
        statement.bindStringOrNull(3 + start, model.getToDate());
        statement.bindStringOrNull(4 + start, model.getWeekOffs());
        statement.bindStringOrNull(5 + start, model.getHighlightColor());
        statement.bindStringOrNull(6 + start, model.getFromDate());
        statement.bindStringOrNull(7 + start, model.getIsEnrollment());
        statement.bindStringOrNull(8 + start, model.getIsHoliday());
        statement.bindStringOrNull(9 + start, model.getIsCommonForAll());
        statement.bindStringOrNull(10 + start, model.getRemark());
        statement.bindStringOrNull(11 + start, model.getTitle());
        statement.bindStringOrNull(12 + start, model.getEventScheduleId());
    }

    @Override
    public final void bindToUpdateStatement(DatabaseStatement statement, Calendar_Response_Table model) {
        // Placeholders 1 to 12 fill the SET list of getUpdateStatementQuery in its column order.
        statement.bindStringOrNull(1, model.getMonth());
        statement.bindStringOrNull(2, model.getUserId());
        statement.bindStringOrNull(3, model.getToDate());
        statement.bindStringOrNull(4, model.getWeekOffs());
        statement.bindStringOrNull(5, model.getHighlightColor());
        statement.bindStringOrNull(6, model.getFromDate());
        statement.bindStringOrNull(7, model.getIsEnrollment());
        statement.bindStringOrNull(8, model.getIsHoliday());
        statement.bindStringOrNull(9, model.getIsCommonForAll());
        statement.bindStringOrNull(10, model.getRemark());
        statement.bindStringOrNull(11, model.getTitle());
        statement.bindStringOrNull(12, model.getEventScheduleId());
        // Placeholder 13 is the WHERE key, so SET writes the key back to its own value. If
        // EventScheduleId was changed on the model after loading, the row stored under the old key
        // is not touched.
        statement.bindStringOrNull(13, model.getEventScheduleId());
    }

    @Override
    public final void bindToDeleteStatement(DatabaseStatement statement, Calendar_Response_Table model) {
        // Fills the single placeholder of getDeleteStatementQuery with the row key.
        statement.bindStringOrNull(1, model.getEventScheduleId());
    }

    @Override
    public final void loadFromCursor(FlowCursor cursor, Calendar_Response_Table model) {
        // Columns are looked up by unquoted name; getStringOrDefault gives its default, null, for
        // a column that is missing from the cursor or holds NULL, so a partial projection leaves
        // those fields null.
        model.setMonth(cursor.getStringOrDefault("Month"));
        model.setUserId(cursor.getStringOrDefault("UserId"));
        model.setToDate(cursor.getStringOrDefault("ToDate"));
        model.setWeekOffs(cursor.getStringOrDefault("WeekOffs"));
        model.setHighlightColor(cursor.getStringOrDefault("HighlightColor"));
        model.setFromDate(cursor.getStringOrDefault("FromDate"));
        model.setIsEnrollment(cursor.getStringOrDefault("IsEnrollment"));
        model.setIsHoliday(cursor.getStringOrDefault("IsHoliday"));
        model.setIsCommonForAll(cursor.getStringOrDefault("IsCommonForAll"));
        model.setRemark(cursor.getStringOrDefault("Remark"));
        model.setTitle(cursor.getStringOrDefault("Title"));
        model.setEventScheduleId(cursor.getStringOrDefault("EventScheduleId"));
    }

    @Override
    public final boolean exists(Calendar_Response_Table model, DatabaseWrapper wrapper) {
        // Counts rows whose EventScheduleId equals the model's key; the result is true only when
        // that count is above zero.
        return SQLite.selectCountOf()
                .from(Calendar_Response_Table.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(Calendar_Response_Table model) {
        // The group holds one condition, EventScheduleId equal to the model's value, which exists
        // uses as its WHERE clause.
        OperatorGroup clause = OperatorGroup.clause();
        clause.and(EventScheduleId.eq(model.getEventScheduleId()));
        return clause;
    }

    @Override
    public final String getCreationQuery() {
        // The key is a plain TEXT column, not an auto-increment one. The INSERT carries no
        // conflict clause, so inserting a second row with an EventScheduleId already stored
        // violates the PRIMARY KEY constraint.
        return "CREATE TABLE IF NOT EXISTS `Calendar_Response_Table`(`Month` TEXT, `UserId` TEXT, `ToDate` TEXT, `WeekOffs` TEXT, `HighlightColor` TEXT, `FromDate` TEXT, `IsEnrollment` TEXT, `IsHoliday` TEXT, `IsCommonForAll` TEXT, `Remark` TEXT, `Title` TEXT, `EventScheduleId` TEXT, PRIMARY KEY(`EventScheduleId`))";
    }

    @Override
    public final String getTableName() {
        // Backtick-quoted, in the same form that getProperty uses for column names.
        return "`Calendar_Response_Table`";
    }

    @Override
    public final String getUpdateStatementQuery() {
        // Thirteen placeholders: twelve SET values, then the key in WHERE, bound in that order by
        // bindToUpdateStatement.
        return "UPDATE `Calendar_Response_Table` SET `Month`=?,`UserId`=?,`ToDate`=?,`WeekOffs`=?,`HighlightColor`=?,`FromDate`=?,`IsEnrollment`=?,`IsHoliday`=?,`IsCommonForAll`=?,`Remark`=?,`Title`=?,`EventScheduleId`=? WHERE `EventScheduleId`=?";
    }

    @Override
    public final String getCompiledStatementQuery() {
        // Twelve placeholders, filled by bindToInsertStatement with start 0.
        return "INSERT INTO `Calendar_Response_Table`(`Month`,`UserId`,`ToDate`,`WeekOffs`,`HighlightColor`,`FromDate`,`IsEnrollment`,`IsHoliday`,`IsCommonForAll`,`Remark`,`Title`,`EventScheduleId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `Calendar_Response_Table` WHERE `EventScheduleId`=?";
    }
}
