/*
 * Maps StudentAttendance_Table models to a SQLite table through DBFlow's ModelAdapter. Seven
 * Property objects name the text columns. The bind methods copy getters into ContentValues or
 * statement placeholders, and loadFromCursor copies columns back through setters. A row is keyed
 * by DayNo, month, year and Login_UserId together. The SQL strings fix the placeholder order that
 * each bind method follows, so a column change touches the Property list, the bind methods,
 * loadFromCursor and every SQL string together.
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

/**
 * This is generated code. Please do not modify
 *
 */
public final class StudentAttendance_Table_Table extends ModelAdapter<StudentAttendance_Table> {
/**
 * Primary Model Adapter
 */

  public static final Property<String> WeekOffs = new Property<>(com.obtanor.woodridge.response.StudentAttendance_Table.class, "WeekOffs");

  public static final Property<String> DayNo = new Property<>(com.obtanor.woodridge.response.StudentAttendance_Table.class, "DayNo");

  public static final Property<String> Presence = new Property<>(com.obtanor.woodridge.response.StudentAttendance_Table.class, "Presence");

  public static final Property<String> Holidays = new Property<>(com.obtanor.woodridge.response.StudentAttendance_Table.class, "Holidays");

  public static final Property<String> Login_UserId = new Property<>(com.obtanor.woodridge.response.StudentAttendance_Table.class, "Login_UserId");

  /**
   * These column names are lowercase, so getProperty("month") returns this property while
   * getProperty("Month") throws.
   */
  public static final Property<String> month = new Property<>(com.obtanor.woodridge.response.StudentAttendance_Table.class, "month");

  public static final Property<String> year = new Property<>(com.obtanor.woodridge.response.StudentAttendance_Table.class, "year");

  /**
   * The order matches the insert SQL's column list and the indexes 1 to 7 in
   * bindToInsertStatement; getAllColumnProperties returns this same array.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{WeekOffs,DayNo,Presence,Holidays,Login_UserId,month,year};

  public StudentAttendance_Table_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<StudentAttendance_Table> getModelClass() {
    return StudentAttendance_Table.class;
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final StudentAttendance_Table newInstance() {
    return new StudentAttendance_Table();
  }

  /**
   * Quotes the name with backticks if needed and matches it exactly; any name but the seven below
   * throws IllegalArgumentException.
   */
  @Override
  public final Property getProperty(String name) {
    String columnName = QueryBuilder.quoteIfNeeded(name);
    switch (columnName) {
      case "`WeekOffs`": {
        return WeekOffs;
      }
      case "`DayNo`": {
        return DayNo;
      }
      case "`Presence`": {
        return Presence;
      }
      case "`Holidays`": {
        return Holidays;
      }
      case "`Login_UserId`": {
        return Login_UserId;
      }
      case "`month`": {
        return month;
      }
      case "`year`": {
        return year;
      }
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  /**
   * Keys are backtick-quoted column names; a null getter result is stored as a null value rather
   * than omitted.
   */
  @Override
  public final void bindToInsertValues(ContentValues values, StudentAttendance_Table model) {
    values.put("`WeekOffs`", model.getWeekOffs());
    values.put("`DayNo`", model.getDayNo());
    values.put("`Presence`", model.getPresence());
    values.put("`Holidays`", model.getHolidays());
    values.put("`Login_UserId`", model.getLogin_UserId());
    values.put("`month`", model.getMonth());
    values.put("`year`", model.getYear());
  }

  /**
   * start shifts every index; with start 0, month goes to placeholder 6 and year to 7 of
   * getCompiledStatementQuery.
   */
  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, StudentAttendance_Table model, int start) {
    statement.bindStringOrNull(1 + start, model.getWeekOffs());
    statement.bindStringOrNull(2 + start, model.getDayNo());
    statement.bindStringOrNull(3 + start, model.getPresence());
    statement.bindStringOrNull(4 + start, model.getHolidays());
    statement.bindStringOrNull(5 + start, model.getLogin_UserId());
    statement.bindStringOrNull(6 + start, model.getMonth());
    statement.bindStringOrNull(7 + start, model.getYear());
  }

  /**
   * Indexes 1 to 7 follow the SET list, which uses the same column order as the insert.
   */
  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, StudentAttendance_Table model) {
    statement.bindStringOrNull(1, model.getWeekOffs());
    statement.bindStringOrNull(2, model.getDayNo());
    statement.bindStringOrNull(3, model.getPresence());
    statement.bindStringOrNull(4, model.getHolidays());
    statement.bindStringOrNull(5, model.getLogin_UserId());
    statement.bindStringOrNull(6, model.getMonth());
    statement.bindStringOrNull(7, model.getYear());
    // Indexes 8 to 11 are the WHERE key, so the update targets the row with the model's current
    // DayNo, month, year and Login_UserId.
    statement.bindStringOrNull(8, model.getDayNo());
    statement.bindStringOrNull(9, model.getMonth());
    statement.bindStringOrNull(10, model.getYear());
    statement.bindStringOrNull(11, model.getLogin_UserId());
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement,
                                          StudentAttendance_Table model) {
    // Deletes by DayNo, month, year and Login_UserId, the row's key.
    statement.bindStringOrNull(1, model.getDayNo());
    statement.bindStringOrNull(2, model.getMonth());
    statement.bindStringOrNull(3, model.getYear());
    statement.bindStringOrNull(4, model.getLogin_UserId());
  }

  /**
   * Reads by column name, so the cursor's column order does not matter. A column that is absent or
   * NULL gives the cursor's default rather than failing.
   */
  @Override
  public final void loadFromCursor(FlowCursor cursor, StudentAttendance_Table model) {
    model.setWeekOffs(cursor.getStringOrDefault("WeekOffs"));
    model.setDayNo(cursor.getStringOrDefault("DayNo"));
    model.setPresence(cursor.getStringOrDefault("Presence"));
    model.setHolidays(cursor.getStringOrDefault("Holidays"));
    model.setLogin_UserId(cursor.getStringOrDefault("Login_UserId"));
    model.setMonth(cursor.getStringOrDefault("month"));
    model.setYear(cursor.getStringOrDefault("year"));
  }

  @Override
  public final boolean exists(StudentAttendance_Table model, DatabaseWrapper wrapper) {
    // Existence is decided by DayNo, month, year and Login_UserId together.
    return SQLite.selectCountOf()
    .from(StudentAttendance_Table.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  /**
   * exists builds on this clause, so its columns must stay the same as the PRIMARY KEY in
   * getCreationQuery.
   */
  @Override
  public final OperatorGroup getPrimaryConditionClause(StudentAttendance_Table model) {
    OperatorGroup clause = OperatorGroup.clause();
    // The day is keyed within its month, year and user; a null part compares against null.
    clause.and(DayNo.eq(model.getDayNo()));
    clause.and(month.eq(model.getMonth()));
    clause.and(year.eq(model.getYear()));
    clause.and(Login_UserId.eq(model.getLogin_UserId()));
    return clause;
  }

  /**
   * This is a plain INSERT with no conflict clause, so inserting a second row with the same DayNo,
   * month, year and Login_UserId is rejected by the primary key constraint.
   */
  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `StudentAttendance_Table`(`WeekOffs`,`DayNo`,`Presence`,`Holidays`,`Login_UserId`,`month`,`year`) VALUES (?,?,?,?,?,?,?)";
  }

  /**
   * IF NOT EXISTS leaves an existing table untouched, so a changed column list does not reach an
   * existing database. Because the key columns are TEXT, DayNo "5" and "05" are different keys,
   * and ordering by DayNo puts "10" before "9".
   */
  @Override
  public final String getCreationQuery() {
    // The primary key is the day within its month, year and user, so each user's months keep
    // their own days.
    return "CREATE TABLE IF NOT EXISTS `StudentAttendance_Table`(`WeekOffs` TEXT, `DayNo` TEXT, `Presence` TEXT, `Holidays` TEXT, `Login_UserId` TEXT, `month` TEXT, `year` TEXT, PRIMARY KEY(`DayNo`, `month`, `year`, `Login_UserId`))";
  }

  /**
   * The placeholders follow the order of bindToDeleteStatement: DayNo, month, year, Login_UserId.
   */
  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `StudentAttendance_Table` WHERE `DayNo`=? AND `month`=? AND `year`=? AND `Login_UserId`=?";
  }

  /**
   * Returns the backtick-quoted name used in the SQL strings.
   */
  @Override
  public final String getTableName() {
    return "`StudentAttendance_Table`";
  }

  @Override
  public final String getUpdateStatementQuery() {
    // The last four placeholders are the key, bound at indexes 8 to 11.
    return "UPDATE `StudentAttendance_Table` SET `WeekOffs`=?,`DayNo`=?,`Presence`=?,`Holidays`=?,`Login_UserId`=?,`month`=?,`year`=? WHERE `DayNo`=? AND `month`=? AND `year`=? AND `Login_UserId`=?";
  }
}
