/*
 * Maps LeaveStatus to the SQLite table LeaveStatus, whose primary key is the text column
 * Leave_status_id. Unlike an autoincrement table, the model supplies its own key, so inserts write
 * both columns and no id is written back after saving. Update, delete, exists and
 * getPrimaryConditionClause all select the row by Leave_status_id.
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

public final class LeaveStatus_Table extends ModelAdapter<LeaveStatus> {
  public static final Property<String> Leave_status_id = new Property<>(LeaveStatus.class, "Leave_status_id");

  public static final Property<String> Leave_status_name = new Property<>(LeaveStatus.class, "Leave_status_name");

  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{Leave_status_id, Leave_status_name};

  public LeaveStatus_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<LeaveStatus> getModelClass() {
    return LeaveStatus.class;
  }

  @Override
  public final String getTableName() {
    return "`LeaveStatus`";
  }

  @Override
  public final LeaveStatus newInstance() {
    return new LeaveStatus();
  }

  @Override
  public final Property getProperty(String columnName) {
    // Both "Leave_status_id" and "`Leave_status_id`" match, because the name is quoted before the
    // switch.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`Leave_status_id`": {
        return Leave_status_id;
      }
      case "`Leave_status_name`": {
        return Leave_status_name;
      }
      default: {
        // Only the two declared columns are accepted; any other name throws.
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final String getCompiledStatementQuery() {
    // Both columns are inserted because the key comes from the model rather than from SQLite.
    return "INSERT INTO `LeaveStatus`(`Leave_status_id`,`Leave_status_name`) VALUES (?,?)";
  }

  @Override
  public final String getCreationQuery() {
    // CREATE TABLE IF NOT EXISTS leaves an existing table unchanged.
    return "CREATE TABLE IF NOT EXISTS `LeaveStatus`(`Leave_status_id` TEXT, `Leave_status_name` TEXT, PRIMARY KEY(`Leave_status_id`))";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `LeaveStatus` WHERE `Leave_status_id`=?";
  }

  @Override
  public final String getUpdateStatementQuery() {
    // The id appears in both SET and WHERE, and bindToUpdateStatement gives both the same value,
    // so this statement cannot change a row's key.
    return "UPDATE `LeaveStatus` SET `Leave_status_id`=?,`Leave_status_name`=? WHERE `Leave_status_id`=?";
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, LeaveStatus model,
      int start) {
    // The start offset shifts both positions; with start 0 the id goes to position 1 and the name
    // to 2.
    statement.bindStringOrNull(1 + start, model.getLeave_status_id());
    statement.bindStringOrNull(2 + start, model.getLeave_status_name());
  }

  @Override
  public final void bindToInsertValues(ContentValues values, LeaveStatus model) {
    values.put("`Leave_status_id`", model.getLeave_status_id());
    values.put("`Leave_status_name`", model.getLeave_status_name());
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, LeaveStatus model) {
    // Positions 1 and 2 fill the SET list, and position 3 repeats the id for the WHERE clause.
    statement.bindStringOrNull(1 , model.getLeave_status_id());
    statement.bindStringOrNull(2 , model.getLeave_status_name());
    statement.bindStringOrNull(3 , model.getLeave_status_id());
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, LeaveStatus model) {
    // Deletes the one row whose key equals the model's id.
    statement.bindStringOrNull(1 , model.getLeave_status_id());
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, LeaveStatus model) {
    // Values come back as strings; a missing column yields the cursor's default rather than
    // throwing.
    model.setLeave_status_id(cursor.getStringOrDefault("Leave_status_id"));
    model.setLeave_status_name(cursor.getStringOrDefault("Leave_status_name"));
  }

  @Override
  public final boolean exists(LeaveStatus model, DatabaseWrapper wrapper) {
    // No guard on the id is possible here, unlike the IdVal > 0 check for autoincrement keys, so
    // every call runs a count query on the key.
    return SQLite.selectCountOf()
    .from(LeaveStatus.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(LeaveStatus model) {
    OperatorGroup clause = OperatorGroup.clause();
    // The key clause is built from the id alone; a row with the same id but a different name still
    // counts as existing.
    clause.and(Leave_status_id.eq(model.getLeave_status_id()));
    return clause;
  }
}
