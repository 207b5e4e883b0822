/*
 * Maps LeaveType objects to and from the `LeaveType` SQLite table for DBFlow. The three static
 * Property columns feed the name lookup, the column array and the key clause. The SQL strings and
 * the bind methods must list the same columns in the same order: LeaveTypeId, LeaveTypeTitle,
 * OrgId. LeaveTypeId is the primary key, so update, delete and exists all find a row by it. All
 * three columns are TEXT, and each value is bound as a string or SQL NULL.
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

public final class LeaveType_Table extends ModelAdapter<LeaveType> {


public static final Property<String> LeaveTypeId = new Property<>(LeaveType.class, "LeaveTypeId");

public static final Property<String> LeaveTypeTitle = new Property<>(LeaveType.class, "LeaveTypeTitle");

public static final Property<String> OrgId = new Property<>(LeaveType.class, "OrgId");

/**
 * Listed in the same order as the columns in getCompiledStatementQuery and getCreationQuery.
 */
public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{LeaveTypeId,LeaveTypeTitle,OrgId};

public LeaveType_Table(DatabaseDefinition databaseDefinition) {
super(databaseDefinition);
}

@Override
public final Class<LeaveType> getModelClass() {
  return LeaveType.class;
    }

@Override
public final LeaveType newInstance() {
  return new LeaveType();
    }

@Override
public final Property getProperty(String name) {
  // quoteIfNeeded wraps a bare name in backticks, so both "OrgId" and "`OrgId`" reach the matching
  // case. The switch is case-sensitive, so a spelling such as "orgid", or a column of another
  // table, falls to the exception.
  final String quoted = QueryBuilder.quoteIfNeeded(name);
      switch (quoted) {
        case "`LeaveTypeId`": {
          return LeaveTypeId;
        }
        case "`LeaveTypeTitle`": {
          return LeaveTypeTitle;
        }
        case "`OrgId`": {
          return OrgId;
        }
        default: {
          throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
          }
        }
    }

@Override
public final IProperty[] getAllColumnProperties() {
  return ALL_COLUMN_PROPERTIES;
    }

@Override
public final void bindToInsertValues(ContentValues values, LeaveType model) {
  // Keys carry backticks to match the table's quoted column names, and a null getter result is
  // stored as SQL NULL.
  values.put("`LeaveTypeId`", model.getLeaveTypeId() != null ? model.getLeaveTypeId() : null);
      values.put("`LeaveTypeTitle`", model.getLeaveTypeTitle() != null ? model.getLeaveTypeTitle() : null);
      values.put("`OrgId`", model.getOrgId() != null ? model.getOrgId() : null);
    }

@Override
public final void bindToInsertStatement(DatabaseStatement statement, LeaveType model, int start) {
  // Each index is offset by start so these values can follow parameters bound earlier. With start
  // 0 they fill placeholders 1, 2 and 3 of getCompiledStatementQuery in column order.
  statement.bindStringOrNull(1 + start, model.getLeaveTypeId() != null ? model.getLeaveTypeId() : null);
      statement.bindStringOrNull(2 + start, model.getLeaveTypeTitle() != null ? model.getLeaveTypeTitle() : null);
      statement.bindStringOrNull(3 + start, model.getOrgId() != null ? model.getOrgId() : null);
    }

@Override
public final void bindToUpdateStatement(DatabaseStatement statement, LeaveType model) {
  // Positions 1 to 3 fill the SET list of getUpdateStatementQuery in order.
  statement.bindStringOrNull(1, model.getLeaveTypeId() != null ? model.getLeaveTypeId() : null);
      statement.bindStringOrNull(2, model.getLeaveTypeTitle() != null ? model.getLeaveTypeTitle() : null);
      statement.bindStringOrNull(3, model.getOrgId() != null ? model.getOrgId() : null);
      // Position 4 is the WHERE key and takes the same LeaveTypeId as position 1, so the row is
      // found by that id and its key column is rewritten with the same value.
      statement.bindStringOrNull(4, model.getLeaveTypeId() != null ? model.getLeaveTypeId() : null);
    }

@Override
public final void bindToDeleteStatement(DatabaseStatement statement, LeaveType model) {
  // Fills the single placeholder of getDeleteStatementQuery with the primary key.
  statement.bindStringOrNull(1, model.getLeaveTypeId() != null ? model.getLeaveTypeId() : null);
    }

@Override
public final void loadFromCursor(FlowCursor cursor, LeaveType model) {
  model.setLeaveTypeId(cursor.getStringOrDefault("LeaveTypeId"));
      model.setLeaveTypeTitle(cursor.getStringOrDefault("LeaveTypeTitle"));
      model.setOrgId(cursor.getStringOrDefault("OrgId"));
    }

@Override
public final boolean exists(LeaveType model, DatabaseWrapper wrapper) {
  return SQLite.selectCountOf()
    .from(LeaveType.class)
    .where(getPrimaryConditionClause(model)).hasData(wrapper);
    }

@Override
public final OperatorGroup getPrimaryConditionClause(LeaveType model) {
  final OperatorGroup clause = OperatorGroup.clause();
      // Only LeaveTypeId takes part, which matches PRIMARY KEY(`LeaveTypeId`) in getCreationQuery.
      clause.and(LeaveTypeId.eq(model.getLeaveTypeId()));
      return clause;
    }

@Override
public final String getCompiledStatementQuery() {
  return "INSERT INTO `LeaveType`(`LeaveTypeId`,`LeaveTypeTitle`,`OrgId`) VALUES (?,?,?)";
    }

@Override
public final String getCreationQuery() {
  // Because of IF NOT EXISTS, running this against a database that already has the table neither
  // fails nor changes that table.
  return "CREATE TABLE IF NOT EXISTS `LeaveType`(`LeaveTypeId` TEXT, `LeaveTypeTitle` TEXT, `OrgId` TEXT, PRIMARY KEY(`LeaveTypeId`))";
    }

@Override
public final String getDeleteStatementQuery() {
  return "DELETE FROM `LeaveType` WHERE `LeaveTypeId`=?";
    }

@Override
public final String getTableName() {
  return "`LeaveType`";
    }

@Override
public final String getUpdateStatementQuery() {
  return "UPDATE `LeaveType` SET `LeaveTypeId`=?,`LeaveTypeTitle`=?,`OrgId`=? WHERE `LeaveTypeId`=?";
    }
}
