/*
 * Maps AssignmentList_Table objects to the `AssignmentList_Table` SQLite table as a DBFlow
 * ModelAdapter, binding twelve columns: the auto-increment key IdVal, the integer Read, and ten
 * text fields. Saving goes through AutoIncrementModelSaver, which inserts without IdVal and writes
 * the assigned key back with updateAutoIncrement; updates and deletes then match the row on that
 * key. IdVal and Read are read and written straight on the model's package-private fields, every
 * other column through its getters and setters. Adding a column means changing the property list,
 * the SQL strings, each bind method and loadFromCursor together, keeping their order aligned.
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

public final class AssignmentList_Table_Table extends ModelAdapter<AssignmentList_Table> {

    /**
     * Column handles for DBFlow queries; each name must match the column in getCreationQuery and
     * the key read in loadFromCursor.
     */
    public final static Property<Integer> IdVal = new Property<Integer>(AssignmentList_Table.class, "IdVal");
    /**
     * Read is the only column besides the key stored as INTEGER; the rest are TEXT.
     */
    public final static Property<Integer> Read = new Property<Integer>(AssignmentList_Table.class, "Read");
    public final static Property<String> EndDate = new Property<String>(AssignmentList_Table.class, "EndDate");
    public final static Property<String> SubjectName = new Property<String>(AssignmentList_Table.class, "SubjectName");
    public final static Property<String> AssignmentId = new Property<String>(AssignmentList_Table.class, "AssignmentId");
    public final static Property<String> StartDate = new Property<String>(AssignmentList_Table.class, "StartDate");
    public final static Property<String> CreatedUserName = new Property<String>(AssignmentList_Table.class, "CreatedUserName");
    public final static Property<String> UserId = new Property<String>(AssignmentList_Table.class, "UserId");
    public final static Property<String> Remark = new Property<String>(AssignmentList_Table.class, "Remark");
    public final static Property<String> Title = new Property<String>(AssignmentList_Table.class, "Title");
    public final static Property<String> AttachmentCount = new Property<String>(AssignmentList_Table.class, "AttachmentCount");
    public final static Property<String> BatchId = new Property<String>(AssignmentList_Table.class, "BatchId");

    /**
     * Kept in the same order as the table's columns in getCreationQuery.
     */
    public final static IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{IdVal, Read, EndDate, SubjectName, AssignmentId, StartDate, CreatedUserName, UserId, Remark, Title, AttachmentCount, BatchId};

    public AssignmentList_Table_Table(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final Class<AssignmentList_Table> getModelClass() {
        return AssignmentList_Table.class;
    }

    @Override
    public final AssignmentList_Table newInstance() {
        return new AssignmentList_Table();
    }

    @Override
    public final Property getProperty(String name) {
        // Wraps an unquoted name in backticks, so Title and `Title` both reach the same case; any
        // name not listed throws IllegalArgumentException.
        name = QueryBuilder.quoteIfNeeded(name);
        switch (name) {
            case "`IdVal`": {
                return IdVal;
            }
            case "`Read`": {
                return Read;
            }
            case "`EndDate`": {
                return EndDate;
            }
            case "`SubjectName`": {
                return SubjectName;
            }
            case "`AssignmentId`": {
                return AssignmentId;
            }
            case "`StartDate`": {
                return StartDate;
            }
            case "`CreatedUserName`": {
                return CreatedUserName;
            }
            case "`UserId`": {
                return UserId;
            }
            case "`Remark`": {
                return Remark;
            }
            case "`Title`": {
                return Title;
            }
            case "`AttachmentCount`": {
                return AttachmentCount;
            }
            case "`BatchId`": {
                return BatchId;
            }
            default: {
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
            }
        }
    }

    @Override
    public final void updateAutoIncrement(AssignmentList_Table model, Number id) {
        // Called after an insert to store the key the database gave the new row, so later updates
        // and deletes match that row.
        model.IdVal = id.intValue();
    }

    @Override
    public final Number getAutoIncrementingId(AssignmentList_Table model) {
        return model.IdVal;
    }

    @Override
    public final String getAutoIncrementingColumnName() {
        return "IdVal";
    }

    @Override
    public final String getUpdateStatementQuery() {
        // Thirteen placeholders: twelve for the SET list, including IdVal itself, and one more for
        // the WHERE key.
        return "UPDATE `AssignmentList_Table` SET `IdVal`=?,`Read`=?,`EndDate`=?,`SubjectName`=?,`AssignmentId`=?,`StartDate`=?,`CreatedUserName`=?,`UserId`=?,`Remark`=?,`Title`=?,`AttachmentCount`=?,`BatchId`=? WHERE `IdVal`=?";
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `AssignmentList_Table` WHERE `IdVal`=?";
    }

    @Override
    public final String getInsertStatementQuery() {
        // Leaves out IdVal so SQLite picks the next key; its eleven placeholders are filled by
        // bindToInsertStatement with start 0.
        return "INSERT INTO `AssignmentList_Table`(`Read`,`EndDate`,`SubjectName`,`AssignmentId`,`StartDate`,`CreatedUserName`,`UserId`,`Remark`,`Title`,`AttachmentCount`,`BatchId`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final String getCompiledStatementQuery() {
        // Same insert with IdVal included, for binding through bindToStatement when the model
        // already carries its id.
        return "INSERT INTO `AssignmentList_Table`(`IdVal`,`Read`,`EndDate`,`SubjectName`,`AssignmentId`,`StartDate`,`CreatedUserName`,`UserId`,`Remark`,`Title`,`AttachmentCount`,`BatchId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final String getTableName() {
        return "`AssignmentList_Table`";
    }

    @Override
    public final ModelSaver<AssignmentList_Table> createSingleModelSaver() {
        // An AutoIncrementModelSaver inserts without the id and then hands the new row id to
        // updateAutoIncrement.
        return new AutoIncrementModelSaver<AssignmentList_Table>();
    }

    @Override
    public final String getCreationQuery() {
        // AttachmentCount is a TEXT column to match the String field on the model, so any counting
        // has to parse it.
        return "CREATE TABLE IF NOT EXISTS `AssignmentList_Table`(`IdVal` INTEGER PRIMARY KEY AUTOINCREMENT, `Read` INTEGER, `EndDate` TEXT, `SubjectName` TEXT, `AssignmentId` TEXT, `StartDate` TEXT, `CreatedUserName` TEXT, `UserId` TEXT, `Remark` TEXT, `Title` TEXT, `AttachmentCount` TEXT, `BatchId` TEXT)";
    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, AssignmentList_Table model, int start) {
        // Indexes are offset by start: with start 0 the eleven fields fill placeholders 1 to 11 of
        // the insert query; with start 1, as bindToStatement passes, they fill 2 to 12 after the
        // id.
        statement.bindLong(1 + start, model.Read);
        statement.bindStringOrNull(2 + start, model.getEndDate());
        statement.bindStringOrNull(3 + start, model.getSubjectName());
        statement.bindStringOrNull(4 + start, model.getAssignmentId());
        statement.bindStringOrNull(5 + start, model.getStartDate());
        statement.bindStringOrNull(6 + start, model.getCreatedUserName());
        statement.bindStringOrNull(7 + start, model.getUserId());
        statement.bindStringOrNull(8 + start, model.getRemark());
        statement.bindStringOrNull(9 + start, model.getTitle());
        statement.bindStringOrNull(10 + start, model.getAttachmentCount());
        statement.bindStringOrNull(11 + start, model.getBatchId());
    }

    @Override
    public final void bindToStatement(DatabaseStatement statement, AssignmentList_Table model) {
        // IdVal takes placeholder 1 of the compiled statement, which is why the other fields are
        // shifted one place.
        statement.bindLong(1, model.IdVal);
        bindToInsertStatement(statement, model, 1);
    }

    @Override
    public final void bindToUpdateStatement(DatabaseStatement statement, AssignmentList_Table model) {
        // Placeholders follow the update query's SET order, IdVal first and Read second, then the
        // ten strings at 3 to 12.
        statement.bindLong(1, model.IdVal);
        statement.bindLong(2, model.Read);
        statement.bindStringOrNull(3, model.getEndDate());
        statement.bindStringOrNull(4, model.getSubjectName());
        statement.bindStringOrNull(5, model.getAssignmentId());
        statement.bindStringOrNull(6, model.getStartDate());
        statement.bindStringOrNull(7, model.getCreatedUserName());
        statement.bindStringOrNull(8, model.getUserId());
        statement.bindStringOrNull(9, model.getRemark());
        statement.bindStringOrNull(10, model.getTitle());
        statement.bindStringOrNull(11, model.getAttachmentCount());
        statement.bindStringOrNull(12, model.getBatchId());
        // IdVal is bound a second time for the WHERE clause, so the row matched is the one whose
        // key the model holds.
        statement.bindLong(13, model.IdVal);
    }

    @Override
    public final void bindToDeleteStatement(DatabaseStatement statement, AssignmentList_Table model) {
        statement.bindLong(1, model.IdVal);
    }

    @Override
    public final void bindToInsertValues(ContentValues values, AssignmentList_Table model) {
        // Keys are backtick-quoted like the names in the SQL; IdVal is left out so an insert built
        // from these values gets a fresh key.
        values.put("`Read`", model.Read);
        values.put("`EndDate`", model.getEndDate());
        values.put("`SubjectName`", model.getSubjectName());
        values.put("`AssignmentId`", model.getAssignmentId());
        values.put("`StartDate`", model.getStartDate());
        values.put("`CreatedUserName`", model.getCreatedUserName());
        values.put("`UserId`", model.getUserId());
        values.put("`Remark`", model.getRemark());
        values.put("`Title`", model.getTitle());
        values.put("`AttachmentCount`", model.getAttachmentCount());
        values.put("`BatchId`", model.getBatchId());
    }

    @Override
    public final void bindToContentValues(ContentValues values, AssignmentList_Table model) {
        // Adds the id first, then reuses the insert values so the eleven other columns are written
        // in one place.
        values.put("`IdVal`", model.IdVal);
        bindToInsertValues(values, model);
    }

    @Override
    public final void loadFromCursor(FlowCursor cursor, AssignmentList_Table model) {
        // Columns missing from the cursor or holding null fall back to the cursor default, 0 for
        // IdVal and Read and null for the strings, rather than failing.
        model.IdVal = cursor.getIntOrDefault("IdVal");
        model.Read = cursor.getIntOrDefault("Read");
        model.setEndDate(cursor.getStringOrDefault("EndDate"));
        model.setSubjectName(cursor.getStringOrDefault("SubjectName"));
        model.setAssignmentId(cursor.getStringOrDefault("AssignmentId"));
        model.setStartDate(cursor.getStringOrDefault("StartDate"));
        model.setCreatedUserName(cursor.getStringOrDefault("CreatedUserName"));
        model.setUserId(cursor.getStringOrDefault("UserId"));
        model.setRemark(cursor.getStringOrDefault("Remark"));
        model.setTitle(cursor.getStringOrDefault("Title"));
        model.setAttachmentCount(cursor.getStringOrDefault("AttachmentCount"));
        model.setBatchId(cursor.getStringOrDefault("BatchId"));
    }

    @Override
    public final boolean exists(AssignmentList_Table model, DatabaseWrapper wrapper) {
        // A model whose IdVal is 0 or less, as an unsaved one is, counts as absent without
        // touching the database; otherwise a count query on its key decides.
        return model.IdVal > 0 && SQLite.selectCountOf()
            .from(AssignmentList_Table.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(AssignmentList_Table model) {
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
