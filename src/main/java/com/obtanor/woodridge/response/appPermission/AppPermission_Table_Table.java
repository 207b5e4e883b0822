/*
 * Maps AppPermission_Table objects to and from the SQLite table of the same name for DBFlow. It
 * supplies the SQL for create, insert, update and delete, binds model fields into those statements
 * or into ContentValues, and fills models back from a cursor. Each column has a static Property,
 * used both in queries and in getProperty lookups by name. IdVal is an autoincrement key, so plain
 * inserts leave it out and the assigned id is written back through updateAutoIncrement. Every bind
 * method must keep its parameter order aligned with the column order in its matching query string.
 */
package com.obtanor.woodridge.response.appPermission;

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
 * This table manager implements {@link ModelAdapter} and
 * provides SQLiteStatement implementations of {@link AppPermission_Table}.
 * <p>
 * This table manager class provides access to the table and its columns for query purposes.
 */
public final class AppPermission_Table_Table extends ModelAdapter<AppPermission_Table> {
  /**
   * Primary Key
   */
  public static final Property<Integer> IdVal = new Property<Integer>(AppPermission_Table.class, "IdVal");

  public static final Property<Long> UserId = new Property<Long>(AppPermission_Table.class, "UserId");

  public static final Property<Long> TaskId = new Property<Long>(AppPermission_Table.class, "TaskId");

  public static final Property<Integer> Create = new Property<Integer>(AppPermission_Table.class, "Create");

  public static final Property<Integer> Read = new Property<Integer>(AppPermission_Table.class, "Read");

  public static final Property<Integer> Update = new Property<Integer>(AppPermission_Table.class, "Update");

  public static final Property<Integer> Delete = new Property<Integer>(AppPermission_Table.class, "Delete");

  public static final Property<Integer> Search = new Property<Integer>(AppPermission_Table.class, "Search");

  public static final Property<Integer> Print = new Property<Integer>(AppPermission_Table.class, "Print");

  public static final Property<Integer> Execute = new Property<Integer>(AppPermission_Table.class, "Execute");

  @Override
  public final Class<AppPermission_Table> getModelClass() {
    return AppPermission_Table.class;
  }

  @Override
  public final AppPermission_Table newInstance() {
    return new AppPermission_Table();
  }

  @Override
  public final Property getProperty(String columnName) {
    // quoteIfNeeded wraps a bare name in backticks, so both "Read" and "`Read`" reach the same
    // case; any name not in this table falls through to the exception.
    switch (QueryBuilder.quoteIfNeeded(columnName)) {
      case "`IdVal`":
        return IdVal;
      case "`UserId`":
        return UserId;
      case "`TaskId`":
        return TaskId;
      case "`Create`":
        return Create;
      case "`Read`":
        return Read;
      case "`Update`":
        return Update;
      case "`Delete`":
        return Delete;
      case "`Search`":
        return Search;
      case "`Print`":
        return Print;
      case "`Execute`":
        return Execute;
      default:
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }
  }

  @Override
  public final void updateAutoIncrement(AppPermission_Table model, Number id) {
    // Receives the row id SQLite assigned on insert; intValue narrows that number to the int
    // field.
    model.setIdVal(id.intValue());
  }

  @Override
  public final Number getAutoIncrementingId(AppPermission_Table model) {
    return model.getIdVal();
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "IdVal";
  }

  @Override
  public final String getCreationQuery() {
    // Every name is backtick-quoted because several columns, such as Create, Update and Delete,
    // are SQL keywords; AUTOINCREMENT makes SQLite assign IdVal and not reuse ids of deleted rows.
    return "CREATE TABLE IF NOT EXISTS `AppPermission_Table`(`IdVal` INTEGER PRIMARY KEY AUTOINCREMENT, `UserId` INTEGER, `TaskId` INTEGER, `Create` INTEGER, `Read` INTEGER, `Update` INTEGER, `Delete` INTEGER, `Search` INTEGER, `Print` INTEGER, `Execute` INTEGER)";
  }

  @Override
  public final String getTableName() {
    return "`AppPermission_Table`";
  }

  @Override
  public final String getUpdateStatementQuery() {
    // The eleventh placeholder is the WHERE key, so bindToUpdateStatement binds IdVal twice, at 1
    // and at 11.
    return "UPDATE `AppPermission_Table` SET `IdVal`=?,`UserId`=?,`TaskId`=?,`Create`=?,`Read`=?,`Update`=?,`Delete`=?,`Search`=?,`Print`=?,`Execute`=? WHERE `IdVal`=?";
  }

  @Override
  public final String getInsertStatementQuery() {
    // IdVal is left out so SQLite chooses it; bindToInsertStatement fills these nine placeholders
    // in this column order.
    return "INSERT INTO `AppPermission_Table`(`UserId`,`TaskId`,`Create`,`Read`,`Update`,`Delete`,`Search`,`Print`,`Execute`) VALUES (?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCompiledStatementQuery() {
    // Unlike the plain insert, this one lists IdVal first among ten placeholders, and
    // bindToStatement binds the id at 1 and the other columns at 2 to 10.
    return "INSERT INTO `AppPermission_Table`(`IdVal`,`UserId`,`TaskId`,`Create`,`Read`,`Update`,`Delete`,`Search`,`Print`,`Execute`) VALUES (?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `AppPermission_Table` WHERE `IdVal`=?";
  }

  @Override
  public final void bindToInsertValues(ContentValues values,
      AppPermission_Table model) {
    values.put("`UserId`", model.getUserId());
    values.put("`TaskId`", model.getTaskId());
    values.put("`Create`", model.getCreate());
    values.put("`Read`", model.getRead());
    values.put("`Update`", model.getUpdate());
    values.put("`Delete`", model.getDelete());
    values.put("`Search`", model.getSearch());
    values.put("`Print`", model.getPrint());
    values.put("`Execute`", model.getExecute());
  }

  @Override
  public final void bindToContentValues(ContentValues values,
      AppPermission_Table model) {
    values.put("`IdVal`", model.getIdVal());
    // The id goes in first, then the insert binding adds the other nine columns, so both column
    // sets stay in step.
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement,
      AppPermission_Table model, int start) {
    // start shifts every index: with start 0 the nine values fill placeholders 1 to 9 of the
    // insert query, with start 1 they fill 2 to 10 of the compiled query; int flags widen to long
    // for bindLong.
    statement.bindLong(1 + start, model.getUserId());
    statement.bindLong(2 + start, model.getTaskId());
    statement.bindLong(3 + start, model.getCreate());
    statement.bindLong(4 + start, model.getRead());
    statement.bindLong(5 + start, model.getUpdate());
    statement.bindLong(6 + start, model.getDelete());
    statement.bindLong(7 + start, model.getSearch());
    statement.bindLong(8 + start, model.getPrint());
    statement.bindLong(9 + start, model.getExecute());
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement,
      AppPermission_Table model) {
    statement.bindLong(1, model.getIdVal());
    // Passing 1 moves the remaining columns past placeholder 1, which holds the id.
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement,
      AppPermission_Table model) {
    statement.bindLong(1, model.getIdVal());
    statement.bindLong(2, model.getUserId());
    statement.bindLong(3, model.getTaskId());
    statement.bindLong(4, model.getCreate());
    statement.bindLong(5, model.getRead());
    statement.bindLong(6, model.getUpdate());
    statement.bindLong(7, model.getDelete());
    statement.bindLong(8, model.getSearch());
    statement.bindLong(9, model.getPrint());
    statement.bindLong(10, model.getExecute());
    statement.bindLong(11, model.getIdVal());
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement,
      AppPermission_Table model) {
    statement.bindLong(1, model.getIdVal());
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor,
      AppPermission_Table model) {
    // The OrDefault getters fall back to a default when a column is absent from the cursor or
    // null, so a partial projection still loads without throwing.
    model.setIdVal(cursor.getIntOrDefault("IdVal"));
    model.setUserId(cursor.getLongOrDefault("UserId"));
    model.setTaskId(cursor.getLongOrDefault("TaskId"));
    model.setCreate(cursor.getIntOrDefault("Create"));
    model.setRead(cursor.getIntOrDefault("Read"));
    model.setUpdate(cursor.getIntOrDefault("Update"));
    model.setDelete(cursor.getIntOrDefault("Delete"));
    model.setSearch(cursor.getIntOrDefault("Search"));
    model.setPrint(cursor.getIntOrDefault("Print"));
    model.setExecute(cursor.getIntOrDefault("Execute"));
  }

  @Override
  public final boolean exists(AppPermission_Table model,
      DatabaseWrapper wrapper) {
    // An id of 0 or less means the model was never inserted, so the count query is skipped and the
    // result is false; otherwise a row with this IdVal must be found.
    return model.getIdVal() > 0 && SQLite.selectCountOf()
    .from(AppPermission_Table.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(
      AppPermission_Table model) {
    // Rows are identified by IdVal alone, the same key the delete and update queries match on.
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(IdVal.eq(model.getIdVal()));
    return clause;
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final ModelSaver<AppPermission_Table> createSingleModelSaver() {
    // AutoIncrementModelSaver handles models whose key the database assigns, matching the insert
    // query that omits IdVal.
    return new AutoIncrementModelSaver<AppPermission_Table>();
  }

  /**
   * The database definition is passed to ModelAdapter, which runs this table's statements against
   * that database.
   */
  public AppPermission_Table_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  /**
   * Static fields initialize in text order, so this array, declared after all ten Property
   * constants, holds them in table column order; placed above them it would hold nulls.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{IdVal, UserId, TaskId, Create, Read, Update, Delete, Search, Print, Execute};
}
