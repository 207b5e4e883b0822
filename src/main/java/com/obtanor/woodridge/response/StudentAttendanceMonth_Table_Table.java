/*
 * Maps StudentAttendanceMonth_Table models to a SQLite table through DBFlow's ModelAdapter. The
 * static Property objects name the ten text columns for building queries. The bind methods copy
 * model getters into statements or ContentValues, and loadFromCursor copies columns back through
 * setters. Rows are keyed by ForMonth, ForYear and Login_UserId together. The insert, update and
 * delete SQL strings hold placeholders in a fixed order that the matching bind methods follow, so
 * adding or reordering a column means changing the Property list, each bind method, loadFromCursor
 * and the SQL strings together.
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
public final class StudentAttendanceMonth_Table_Table extends ModelAdapter<StudentAttendanceMonth_Table> {
/**
 * Primary Model Adapter
 */

  public static final Property<String> AttendanceCount = new Property<>(com.obtanor.woodridge.response.StudentAttendanceMonth_Table.class, "AttendanceCount");

  public static final Property<String> ForMonthInWord = new Property<>(com.obtanor.woodridge.response.StudentAttendanceMonth_Table.class, "ForMonthInWord");

  public static final Property<String> AveragePresence = new Property<>(com.obtanor.woodridge.response.StudentAttendanceMonth_Table.class, "AveragePresence");

  public static final Property<String> TotalCount = new Property<>(com.obtanor.woodridge.response.StudentAttendanceMonth_Table.class, "TotalCount");

  public static final Property<String> PresentCount = new Property<>(com.obtanor.woodridge.response.StudentAttendanceMonth_Table.class, "PresentCount");

  public static final Property<String> ForYear = new Property<>(com.obtanor.woodridge.response.StudentAttendanceMonth_Table.class, "ForYear");

  /**
   * ForMonth is a String like every other column, so query comparisons on it are text comparisons:
   * eq("3") does not match a stored "03".
   */
  public static final Property<String> ForMonth = new Property<>(com.obtanor.woodridge.response.StudentAttendanceMonth_Table.class, "ForMonth");

  public static final Property<String> AbsentCount = new Property<>(com.obtanor.woodridge.response.StudentAttendanceMonth_Table.class, "AbsentCount");

  public static final Property<String> AbsentDays = new Property<>(com.obtanor.woodridge.response.StudentAttendanceMonth_Table.class, "AbsentDays");

  public static final Property<String> Login_UserId = new Property<>(com.obtanor.woodridge.response.StudentAttendanceMonth_Table.class, "Login_UserId");

  /**
   * The order matches the insert SQL's column list and the indexes in bindToInsertStatement.
   * getAllColumnProperties returns this same array, not a copy, so a caller that changes it
   * changes it for every caller.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{AttendanceCount,ForMonthInWord,AveragePresence,TotalCount,PresentCount,ForYear,ForMonth,AbsentCount,AbsentDays,Login_UserId};

  /**
   * Hands the database definition to ModelAdapter; nothing else is set up here.
   */
  public StudentAttendanceMonth_Table_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<StudentAttendanceMonth_Table> getModelClass() {
    return StudentAttendanceMonth_Table.class;
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  /**
   * Supplies an empty model for loadFromCursor to fill, so StudentAttendanceMonth_Table needs a
   * no-argument constructor.
   */
  @Override
  public final StudentAttendanceMonth_Table newInstance() {
    return new StudentAttendanceMonth_Table();
  }

  /**
   * Wraps the name in backticks when it is not already quoted, then matches it exactly. So
   * "ForYear" and "`ForYear`" both return ForYear, while "foryear" or a column of another table
   * falls through to the IllegalArgumentException.
   */
  @Override
  public final Property getProperty(String name) {
    String columnName = QueryBuilder.quoteIfNeeded(name);
    switch (columnName) {
      case "`AttendanceCount`": {
        return AttendanceCount;
      }
      case "`ForMonthInWord`": {
        return ForMonthInWord;
      }
      case "`AveragePresence`": {
        return AveragePresence;
      }
      case "`TotalCount`": {
        return TotalCount;
      }
      case "`PresentCount`": {
        return PresentCount;
      }
      case "`ForYear`": {
        return ForYear;
      }
      case "`ForMonth`": {
        return ForMonth;
      }
      case "`AbsentCount`": {
        return AbsentCount;
      }
      case "`AbsentDays`": {
        return AbsentDays;
      }
      case "`Login_UserId`": {
        return Login_UserId;
      }
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  /**
   * Keys are backtick-quoted column names. A null getter result is stored as a null value for that
   * column rather than leaving the key out.
   */
  @Override
  public final void bindToInsertValues(ContentValues values, StudentAttendanceMonth_Table model) {
    values.put("`AttendanceCount`", model.getAttendanceCount());
    values.put("`ForMonthInWord`", model.getForMonthInWord());
    values.put("`AveragePresence`", model.getAveragePresence());
    values.put("`TotalCount`", model.getTotalCount());
    values.put("`PresentCount`", model.getPresentCount());
    values.put("`ForYear`", model.getForYear());
    values.put("`ForMonth`", model.getForMonth());
    values.put("`AbsentCount`", model.getAbsentCount());
    values.put("`AbsentDays`", model.getAbsentDays());
    values.put("`Login_UserId`", model.getLogin_UserId());
  }

  /**
   * start shifts every index, so the ten values can follow other bound parameters. With start 0
   * they fill placeholders 1 to 10 of getCompiledStatementQuery, and ForYear, for example, goes to
   * index 6.
   */
  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, StudentAttendanceMonth_Table model, int start) {
    statement.bindStringOrNull(1 + start, model.getAttendanceCount());
    statement.bindStringOrNull(2 + start, model.getForMonthInWord());
    statement.bindStringOrNull(3 + start, model.getAveragePresence());
    statement.bindStringOrNull(4 + start, model.getTotalCount());
    statement.bindStringOrNull(5 + start, model.getPresentCount());
    statement.bindStringOrNull(6 + start, model.getForYear());
    statement.bindStringOrNull(7 + start, model.getForMonth());
    statement.bindStringOrNull(8 + start, model.getAbsentCount());
    statement.bindStringOrNull(9 + start, model.getAbsentDays());
    statement.bindStringOrNull(10 + start, model.getLogin_UserId());
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, StudentAttendanceMonth_Table model) {
    // Indexes 1 to 10 fill the SET list in column order, and indexes 11 to 13 fill the WHERE key.
    statement.bindStringOrNull(1, model.getAttendanceCount());
    statement.bindStringOrNull(2, model.getForMonthInWord());
    statement.bindStringOrNull(3, model.getAveragePresence());
    statement.bindStringOrNull(4, model.getTotalCount());
    statement.bindStringOrNull(5, model.getPresentCount());
    statement.bindStringOrNull(6, model.getForYear());
    statement.bindStringOrNull(7, model.getForMonth());
    statement.bindStringOrNull(8, model.getAbsentCount());
    statement.bindStringOrNull(9, model.getAbsentDays());
    statement.bindStringOrNull(10, model.getLogin_UserId());
    // The WHERE placeholders take the current ForMonth, ForYear and Login_UserId, so changing one
    // of them on a model and updating looks for a row keyed by the new value, not the old one.
    statement.bindStringOrNull(11, model.getForMonth());
    statement.bindStringOrNull(12, model.getForYear());
    statement.bindStringOrNull(13, model.getLogin_UserId());
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement,
                                          StudentAttendanceMonth_Table model) {
    // Deletes by ForMonth, ForYear and Login_UserId, the row's key.
    statement.bindStringOrNull(1, model.getForMonth());
    statement.bindStringOrNull(2, model.getForYear());
    statement.bindStringOrNull(3, model.getLogin_UserId());
  }

  /**
   * Reads by column name, not position, so the order of the cursor's columns does not matter. A
   * column that is absent from the cursor or holds NULL gives the cursor's default instead of
   * failing.
   */
  @Override
  public final void loadFromCursor(FlowCursor cursor, StudentAttendanceMonth_Table model) {
    model.setAttendanceCount(cursor.getStringOrDefault("AttendanceCount"));
    model.setForMonthInWord(cursor.getStringOrDefault("ForMonthInWord"));
    model.setAveragePresence(cursor.getStringOrDefault("AveragePresence"));
    model.setTotalCount(cursor.getStringOrDefault("TotalCount"));
    model.setPresentCount(cursor.getStringOrDefault("PresentCount"));
    model.setForYear(cursor.getStringOrDefault("ForYear"));
    model.setForMonth(cursor.getStringOrDefault("ForMonth"));
    model.setAbsentCount(cursor.getStringOrDefault("AbsentCount"));
    model.setAbsentDays(cursor.getStringOrDefault("AbsentDays"));
    model.setLogin_UserId(cursor.getStringOrDefault("Login_UserId"));
  }

  @Override
  public final boolean exists(StudentAttendanceMonth_Table model, DatabaseWrapper wrapper) {
    // A row counts as existing when a row has the same ForMonth, ForYear and Login_UserId.
    return SQLite.selectCountOf()
    .from(StudentAttendanceMonth_Table.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  /**
   * exists uses this clause, so it must keep naming the same columns as the PRIMARY KEY in
   * getCreationQuery.
   */
  @Override
  public final OperatorGroup getPrimaryConditionClause(StudentAttendanceMonth_Table model) {
    OperatorGroup clause = OperatorGroup.clause();
    // The month is keyed within its year and user; a null part produces an equality test
    // against null.
    clause.and(ForMonth.eq(model.getForMonth()));
    clause.and(ForYear.eq(model.getForYear()));
    clause.and(Login_UserId.eq(model.getLogin_UserId()));
    return clause;
  }

  /**
   * This is a plain INSERT with no conflict clause, so the primary key constraint rejects a model
   * whose ForMonth, ForYear and Login_UserId match a stored row. The ten placeholders take
   * bindToInsertStatement's values in this column order.
   */
  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `StudentAttendanceMonth_Table`(`AttendanceCount`,`ForMonthInWord`,`AveragePresence`,`TotalCount`,`PresentCount`,`ForYear`,`ForMonth`,`AbsentCount`,`AbsentDays`,`Login_UserId`) VALUES (?,?,?,?,?,?,?,?,?,?)";
  }

  /**
   * IF NOT EXISTS leaves an existing table as it is, so a changed column list here does not reach
   * a database that already has the table. Every column is TEXT, so counts and averages are stored
   * and compared as text: ordering by TotalCount puts "10" before "9".
   */
  @Override
  public final String getCreationQuery() {
    // The primary key is the month within its year and user, so two years or two users with the
    // same ForMonth value are stored apart.
    return "CREATE TABLE IF NOT EXISTS `StudentAttendanceMonth_Table`(`AttendanceCount` TEXT, `ForMonthInWord` TEXT, `AveragePresence` TEXT, `TotalCount` TEXT, `PresentCount` TEXT, `ForYear` TEXT, `ForMonth` TEXT, `AbsentCount` TEXT, `AbsentDays` TEXT, `Login_UserId` TEXT, PRIMARY KEY(`ForMonth`, `ForYear`, `Login_UserId`))";
  }

  /**
   * The placeholders run ForMonth, ForYear, Login_UserId, the same order in which
   * bindToDeleteStatement binds them.
   */
  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `StudentAttendanceMonth_Table` WHERE `ForMonth`=? AND `ForYear`=? AND `Login_UserId`=?";
  }

  /**
   * Returns the name already wrapped in backticks, matching the quoting in the SQL strings.
   */
  @Override
  public final String getTableName() {
    return "`StudentAttendanceMonth_Table`";
  }

  @Override
  public final String getUpdateStatementQuery() {
    // The WHERE key repeats ForMonth, ForYear and Login_UserId, which match the eleventh to
    // thirteenth bindings in bindToUpdateStatement.
    return "UPDATE `StudentAttendanceMonth_Table` SET `AttendanceCount`=?,`ForMonthInWord`=?,`AveragePresence`=?,`TotalCount`=?,`PresentCount`=?,`ForYear`=?,`ForMonth`=?,`AbsentCount`=?,`AbsentDays`=?,`Login_UserId`=? WHERE `ForMonth`=? AND `ForYear`=? AND `Login_UserId`=?";
  }
}
