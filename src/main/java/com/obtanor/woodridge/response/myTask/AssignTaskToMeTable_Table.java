/*
 * Maps AssignTaskToMeTable objects to and from a SQLite table through DBFlow's ModelAdapter
 * contract. Property constants name each of the fifteen columns, the query methods return the SQL
 * for create, insert, update, delete and full insert, and the bind methods fill those statements'
 * placeholders from the model's getters in the same column order. loadFromCursor reads a row back
 * into a model by column name. IdVal is the auto-increment primary key: plain inserts leave it out
 * so SQLite assigns it, the new id is written back to the model, and update, delete and existence
 * checks all key on it. A column change must be made in the SQL strings, the Property list, the
 * binders and the cursor loader together, since placeholders are matched only by order.
 */
package com.obtanor.woodridge.response.myTask;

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
 * The DatabaseDefinition passed to the constructor ties this adapter to the database that holds
 * the table.
 */
public final class AssignTaskToMeTable_Table extends ModelAdapter<AssignTaskToMeTable> {

    public AssignTaskToMeTable_Table(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final Class<AssignTaskToMeTable> getModelClass() {
        return AssignTaskToMeTable.class;
    }

    @Override
    public final AssignTaskToMeTable newInstance() {
        return new AssignTaskToMeTable();
    }


    /**
     * Typed column handles for building queries; the Long handles map to INTEGER columns and the
     * String handles to TEXT columns in getCreationQuery.
     */
    public static final Property<Long> IdVal = new Property<>(AssignTaskToMeTable.class, "IdVal");

    public static final Property<Long> userId = new Property<>(AssignTaskToMeTable.class, "userId");

    public static final Property<Long> orgId = new Property<>(AssignTaskToMeTable.class, "orgId");

    public static final Property<Long> orgGroupId = new Property<>(AssignTaskToMeTable.class, "orgGroupId");

    public static final Property<String> assignedToName = new Property<>(AssignTaskToMeTable.class, "assignedToName");

    public static final Property<String> assignedToCode = new Property<>(AssignTaskToMeTable.class, "assignedToCode");

    public static final Property<Long> assignedToSourceId = new Property<>(AssignTaskToMeTable.class, "assignedToSourceId");

    public static final Property<Long> assignedToSourceTypeId = new Property<>(AssignTaskToMeTable.class, "assignedToSourceTypeId");

    public static final Property<Long> assignTaskId = new Property<>(AssignTaskToMeTable.class, "assignTaskId");

    public static final Property<String> startDate = new Property<>(AssignTaskToMeTable.class, "startDate");

    public static final Property<String> dueDate = new Property<>(AssignTaskToMeTable.class, "dueDate");

    public static final Property<String> remark = new Property<>(AssignTaskToMeTable.class, "remark");

    public static final Property<String> completed = new Property<>(AssignTaskToMeTable.class, "completed");

    public static final Property<String> closed = new Property<>(AssignTaskToMeTable.class, "closed");

    public static final Property<String> deleted = new Property<>(AssignTaskToMeTable.class, "deleted");

    /**
     * Lists the columns in the same order as getCreationQuery and getCompiledStatementQuery;
     * getAllColumnProperties hands out this same array, so callers must not modify it.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{IdVal, userId, orgId, orgGroupId, assignedToName, assignedToCode, assignedToSourceId, assignedToSourceTypeId, assignTaskId, startDate, dueDate, remark, completed, closed, deleted};

    @Override
    public final Property getProperty(String name) {
        // quoteIfNeeded wraps the name in backticks unless it is already quoted, so "userId" and
        // "`userId`" both match the cases below; any other name, including one with different
        // letter case, falls to the default and throws.
        name = QueryBuilder.quoteIfNeeded(name);
        switch (name) {
            case "`IdVal`": {
                return IdVal;
            }
            case "`userId`": {
                return userId;
            }
            case "`orgId`": {
                return orgId;
            }
            case "`orgGroupId`": {
                return orgGroupId;
            }
            case "`assignedToName`": {
                return assignedToName;
            }
            case "`assignedToCode`": {
                return assignedToCode;
            }
            case "`assignedToSourceId`": {
                return assignedToSourceId;
            }
            case "`assignedToSourceTypeId`": {
                return assignedToSourceTypeId;
            }
            case "`assignTaskId`": {
                return assignTaskId;
            }
            case "`startDate`": {
                return startDate;
            }
            case "`dueDate`": {
                return dueDate;
            }
            case "`remark`": {
                return remark;
            }
            case "`completed`": {
                return completed;
            }
            case "`closed`": {
                return closed;
            }
            case "`deleted`": {
                return deleted;
            }
            default:
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct " +
                        "table's column");
        }
    }

    @Override
    public final void updateAutoIncrement(AssignTaskToMeTable model, Number id) {
        model.setIdVal(id.longValue());
    }

    @Override
    public final Number getAutoIncrementingId(AssignTaskToMeTable model) {
        return model.getIdVal();
    }

    @Override
    public final String getAutoIncrementingColumnName() {
        return "IdVal";
    }

    @Override
    public final String getTableName() {
        return "`AssignTaskToMeTable`";
    }

    @Override
    public final ModelSaver<AssignTaskToMeTable>  createSingleModelSaver() {
        // AutoIncrementModelSaver inserts through the statement that omits IdVal and then passes
        // the new row id to updateAutoIncrement.
        return new AutoIncrementModelSaver<>();
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    @Override
    public final void bindToInsertValues(ContentValues values, AssignTaskToMeTable model) {
        values.put("`userId`", model.getUserId());
        values.put("`orgId`", model.getOrgId());
        values.put("`orgGroupId`", model.getOrgGroupId());
        values.put("`assignedToName`", model.getAssignedToName());
        values.put("`assignedToCode`", model.getAssignedToCode());
        values.put("`assignedToSourceId`", model.getAssignedToSourceId());
        values.put("`assignedToSourceTypeId`", model.getAssignedToSourceTypeId());
        values.put("`assignTaskId`", model.getAssignTaskId());
        values.put("`startDate`", model.getStartDate());
        values.put("`dueDate`", model.getDueDate());
        values.put("`remark`", model.getRemark());
        values.put("`completed`", model.getCompleted());
        values.put("`closed`", model.getClosed());
        values.put("`deleted`", model.getDeleted());
    }

    @Override
    public final void bindToContentValues(ContentValues values, AssignTaskToMeTable model) {
        values.put("`IdVal`", model.getIdVal());
        bindToInsertValues(values, model);
    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, AssignTaskToMeTable model, int start) {
        statement.bindLong(1 + start, model.getUserId());
        statement.bindLong(2 + start, model.getOrgId());
        statement.bindLong(3 + start, model.getOrgGroupId());
        statement.bindStringOrNull(4 + start, model.getAssignedToName());
        statement.bindStringOrNull(5 + start, model.getAssignedToCode());
        statement.bindLong(6 + start, model.getAssignedToSourceId());
        statement.bindLong(7 + start, model.getAssignedToSourceTypeId());
        statement.bindLong(8 + start, model.getAssignTaskId());
        statement.bindStringOrNull(9 + start, model.getStartDate());
        statement.bindStringOrNull(10 + start, model.getDueDate());
        statement.bindStringOrNull(11 + start, model.getRemark());
        statement.bindStringOrNull(12 + start, model.getCompleted());
        statement.bindStringOrNull(13 + start, model.getClosed());
        statement.bindStringOrNull(14 + start, model.getDeleted());
    }

    @Override
    public final void bindToStatement(DatabaseStatement statement, AssignTaskToMeTable model) {
        statement.bindLong(1, model.getIdVal());
        bindToInsertStatement(statement, model, 1);
    }

    @Override
    public final void bindToUpdateStatement(DatabaseStatement statement, AssignTaskToMeTable model) {
        statement.bindLong(1, model.getIdVal());
        statement.bindLong(1 + 1, model.getUserId());
        statement.bindLong(2 + 1, model.getOrgId());
        statement.bindLong(3 + 1, model.getOrgGroupId());
        statement.bindStringOrNull(4 + 1, model.getAssignedToName());
        statement.bindStringOrNull(5 + 1, model.getAssignedToCode());
        statement.bindLong(6 + 1, model.getAssignedToSourceId());
        statement.bindLong(7 + 1, model.getAssignedToSourceTypeId());
        statement.bindLong(8 + 1, model.getAssignTaskId());
        statement.bindStringOrNull(9 + 1, model.getStartDate());
        statement.bindStringOrNull(10 + 1, model.getDueDate());
        statement.bindStringOrNull(11 + 1, model.getRemark());
        statement.bindStringOrNull(12 + 1, model.getCompleted());
        statement.bindStringOrNull(13 + 1, model.getClosed());
        statement.bindStringOrNull(14 + 1, model.getDeleted());
        statement.bindLong(15 + 1, model.getIdVal());
    }

    @Override
    public final void bindToDeleteStatement(DatabaseStatement statement, AssignTaskToMeTable model) {
        // The key is the only placeholder in getDeleteStatementQuery.
        statement.bindLong(1, model.getIdVal());
    }

    @Override
    public final void loadFromCursor(FlowCursor cursor, AssignTaskToMeTable model) {
        model.setIdVal(cursor.getLongOrDefault("IdVal"));
        model.setUserId(cursor.getLongOrDefault("userId"));
        model.setOrgId(cursor.getLongOrDefault("orgId"));
        model.setOrgGroupId(cursor.getLongOrDefault("orgGroupId"));
        model.setAssignedToName(cursor.getStringOrDefault("assignedToName"));
        model.setAssignedToCode(cursor.getStringOrDefault("assignedToCode"));
        model.setAssignedToSourceId(cursor.getLongOrDefault("assignedToSourceId"));
        model.setAssignedToSourceTypeId(cursor.getLongOrDefault("assignedToSourceTypeId"));
        model.setAssignTaskId(cursor.getLongOrDefault("assignTaskId"));
        model.setStartDate(cursor.getStringOrDefault("startDate"));
        model.setDueDate(cursor.getStringOrDefault("dueDate"));
        model.setRemark(cursor.getStringOrDefault("remark"));
        model.setCompleted(cursor.getStringOrDefault("completed"));
        model.setClosed(cursor.getStringOrDefault("closed"));
        model.setDeleted(cursor.getStringOrDefault("deleted"));
    }

    @Override
    public final boolean exists(AssignTaskToMeTable model, DatabaseWrapper wrapper) {
        // An IdVal of 0 or below means the model was never saved, so this returns false without a
        // query; otherwise it checks whether any row matches the key.
        return model.getIdVal() > 0 && SQLite.selectCountOf().from(AssignTaskToMeTable.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(AssignTaskToMeTable model) {
        // Builds a single-condition clause on IdVal, so exactly one row can match a saved model.
        OperatorGroup clause = OperatorGroup.clause();
        clause.and(IdVal.eq(model.getIdVal()));
        return clause;
    }

    @Override
    public final String getCreationQuery() {
        // IF NOT EXISTS makes the statement harmless when the table is already present;
        // AUTOINCREMENT stops SQLite from reusing the ids of deleted rows.
        return "CREATE TABLE IF NOT EXISTS `AssignTaskToMeTable`(`IdVal` INTEGER PRIMARY KEY AUTOINCREMENT, `userId` INTEGER, `orgId` INTEGER, `orgGroupId` INTEGER, `assignedToName` TEXT, `assignedToCode` TEXT, `assignedToSourceId` INTEGER, `assignedToSourceTypeId` INTEGER, `assignTaskId` INTEGER, `startDate` TEXT, `dueDate` TEXT, `remark` TEXT, `completed` TEXT, `closed` TEXT, `deleted` TEXT)";
    }

    @Override
    public final String getInsertStatementQuery() {
        // Has fourteen placeholders, matching bindToInsertStatement called with start 0.
        return "INSERT INTO `AssignTaskToMeTable`(`userId`,`orgId`,`orgGroupId`,`assignedToName`,`assignedToCode`,`assignedToSourceId`,`assignedToSourceTypeId`,`assignTaskId`,`startDate`,`dueDate`,`remark`,`completed`,`closed`,`deleted`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final String getUpdateStatementQuery() {
        // Has sixteen placeholders: fifteen SET values plus the key in the WHERE clause, as bound
        // by bindToUpdateStatement.
        return "UPDATE `AssignTaskToMeTable` SET `IdVal`=?,`userId`=?,`orgId`=?,`orgGroupId`=?,`assignedToName`=?,`assignedToCode`=?,`assignedToSourceId`=?,`assignedToSourceTypeId`=?,`assignTaskId`=?,`startDate`=?,`dueDate`=?,`remark`=?,`completed`=?,`closed`=?,`deleted`=? WHERE `IdVal`=?";
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `AssignTaskToMeTable` WHERE `IdVal`=?";
    }

    @Override
    public final String getCompiledStatementQuery() {
        // Has fifteen placeholders including IdVal, so the caller supplies the key explicitly
        // through bindToStatement.
        return "INSERT INTO `AssignTaskToMeTable`(`IdVal`,`userId`,`orgId`,`orgGroupId`,`assignedToName`,`assignedToCode`,`assignedToSourceId`,`assignedToSourceTypeId`,`assignTaskId`,`startDate`,`dueDate`,`remark`,`completed`,`closed`,`deleted`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }
}
