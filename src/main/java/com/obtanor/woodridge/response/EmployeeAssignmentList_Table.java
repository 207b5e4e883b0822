/*
 * Serves as the DBFlow adapter between EmployeeAssignmentList objects and their SQLite table. It
 * returns fixed SQL, binds model values into statements or ContentValues, and rebuilds models from
 * cursor rows. The auto-increment key idVal is reached as a package-private field rather than
 * through accessors, and every update, delete and existence check is keyed on it. Column order in
 * the SQL is SubjectId, AssignmentId, AttachmentCount and onward, not the model's field order, and
 * every binding method follows the SQL order. After an insert, the saver chosen in
 * createSingleModelSaver stores the new key in the model via updateAutoIncrement.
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

public final class EmployeeAssignmentList_Table extends ModelAdapter<EmployeeAssignmentList> {

    /**
     * Table name
     */
    @Override
    public final String getTableName()  { return "`EmployeeAssignmentList`"; }

    /**
     * Creation Query to make this table
     */
    @Override
    public final String getCreationQuery() { return "CREATE TABLE IF NOT EXISTS `EmployeeAssignmentList`(`idVal` INTEGER PRIMARY KEY AUTOINCREMENT, `SubjectId` TEXT, `AssignmentId` TEXT, `AttachmentCount` TEXT, `AssignedDate` TEXT, `DueDate` TEXT, `Remark` TEXT, `SubjectTitle` TEXT, `Title` TEXT, `UserId` TEXT)"; }

    /**
     * The query used to compile a {@link DatabaseStatement}. This is used internally.
     */
    @Override
    public final String getCompiledStatementQuery() { return "INSERT INTO `EmployeeAssignmentList`(`idVal`,`SubjectId`,`AssignmentId`,`AttachmentCount`,`AssignedDate`,`DueDate`,`Remark`,`SubjectTitle`,`Title`,`UserId`) VALUES (?,?,?,?,?,?,?,?,?,?)"; }

    /**
     * The query used to insert the data into this table (without the primary key {@link Property}). This is used internally.
     */
    @Override
    public final String getInsertStatementQuery() { return "INSERT INTO `EmployeeAssignmentList`(`SubjectId`,`AssignmentId`,`AttachmentCount`,`AssignedDate`,`DueDate`,`Remark`,`SubjectTitle`,`Title`,`UserId`) VALUES (?,?,?,?,?,?,?,?,?)"; }

    /**
     * The query used to update this table. This is used internally.
     */
    @Override
    public final String getUpdateStatementQuery() { return "UPDATE `EmployeeAssignmentList` SET `idVal`=?,`SubjectId`=?,`AssignmentId`=?,`AttachmentCount`=?,`AssignedDate`=?,`DueDate`=?,`Remark`=?,`SubjectTitle`=?,`Title`=?,`UserId`=? WHERE `idVal`=?"; }

    /**
     * The query used to delete a row from this table. This is used internally.
     */
    @Override
    public final String getDeleteStatementQuery() { return "DELETE FROM `EmployeeAssignmentList` WHERE `idVal`=?"; }

    /**
     * Primary-key column, spelled with a lower-case i here and in all SQL strings, unlike the
     * other columns.
     */
    public static final Property<Integer> idVal = new Property<Integer>(EmployeeAssignmentList.class, "idVal");

    public static final Property<String> SubjectId = new Property<String>(EmployeeAssignmentList.class, "SubjectId");

    public static final Property<String> AssignmentId = new Property<String>(EmployeeAssignmentList.class, "AssignmentId");

    public static final Property<String> AttachmentCount = new Property<String>(EmployeeAssignmentList.class, "AttachmentCount");

    public static final Property<String> AssignedDate = new Property<String>(EmployeeAssignmentList.class, "AssignedDate");

    public static final Property<String> DueDate = new Property<String>(EmployeeAssignmentList.class, "DueDate");

    public static final Property<String> Remark = new Property<String>(EmployeeAssignmentList.class, "Remark");

    public static final Property<String> SubjectTitle = new Property<String>(EmployeeAssignmentList.class, "SubjectTitle");

    public static final Property<String> Title = new Property<String>(EmployeeAssignmentList.class, "Title");

    public static final Property<String> UserId = new Property<String>(EmployeeAssignmentList.class, "UserId");

    /**
     * Ten columns in creation-query order; the same static array is returned to every caller of
     * getAllColumnProperties.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{
    idVal,SubjectId,AssignmentId,AttachmentCount,AssignedDate,DueDate,Remark,SubjectTitle,Title,UserId};

    @Override
    public final Class<EmployeeAssignmentList> getModelClass() { return EmployeeAssignmentList.class; }

    @Override
    public final EmployeeAssignmentList newInstance() { return new EmployeeAssignmentList(); }

    @Override
    public final OperatorGroup getPrimaryConditionClause(EmployeeAssignmentList model) {
    OperatorGroup clause = OperatorGroup.clause();
    // One equality term on the key field; a model whose idVal is 12 matches only the row with
    // `idVal`=12.
    clause.and(idVal.eq(model.idVal));
    return clause;
    }

    @Override
    public final IProperty[] getAllColumnProperties() { return ALL_COLUMN_PROPERTIES; }

    @Override
    public final Property getProperty(String name) {
    // Quoting lets plain and backticked names hit the same case, but matching stays
    // case-sensitive, so IdVal would fall through and throw IllegalArgumentException.
    String columnName = QueryBuilder.quoteIfNeeded(name);
    switch (columnName) {
    case "`idVal`" : { return idVal; }
    case "`SubjectId`" : { return SubjectId; }
    case "`AssignmentId`" : { return AssignmentId; }
    case "`AttachmentCount`" : { return AttachmentCount; }
    case "`AssignedDate`" : { return AssignedDate; }
    case "`DueDate`" : { return DueDate; }
    case "`Remark`" : { return Remark; }
    case "`SubjectTitle`" : { return SubjectTitle; }
    case "`Title`" : { return Title; }
    case "`UserId`" : { return UserId; }
    default :throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column"); }
    }

    /**
     * Given without backticks, unlike the switch cases above.
     */
    @Override
    public final String getAutoIncrementingColumnName() { return "idVal"; }

    @Override
    public final void bindToInsertValues(ContentValues values, EmployeeAssignmentList model) {
    // Omits idVal so SQLite picks the key; AttachmentCount is put third, following the SQL column
    // order rather than the field order of the model.
    values.put("`SubjectId`", model.getSubjectId());
    values.put("`AssignmentId`", model.getAssignmentId());
    values.put("`AttachmentCount`", model.getAttachmentCount());
    values.put("`AssignedDate`", model.getAssignedDate());
    values.put("`DueDate`", model.getDueDate());
    values.put("`Remark`", model.getRemark());
    values.put("`SubjectTitle`", model.getSubjectTitle());
    values.put("`Title`", model.getTitle());
    values.put("`UserId`", model.getUserId());
    }

    @Override
    public final void bindToContentValues(ContentValues values, EmployeeAssignmentList model) {
    // Writes the key, then delegates, so the values cover all ten columns.
    values.put("`idVal`", model.idVal);
    bindToInsertValues(values, model);
    }

    @Override
    public final void bindToStatement(DatabaseStatement sqLiteStatement, EmployeeAssignmentList model) {
    sqLiteStatement.bindLong(1, model.idVal);
    // The compiled query's first placeholder is the key, so start=1 shifts the rest: SubjectId
    // goes to 1+1=2 and UserId to 9+1=10.
    bindToInsertStatement(sqLiteStatement, model, 1);
    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement sqLiteStatement, EmployeeAssignmentList model, int start) {
    // When start is 0, offsets match the insert query without idVal, where SubjectId binds to 1
    // and UserId to 9; a null string becomes SQL NULL.
    sqLiteStatement.bindStringOrNull(1 + start, model.getSubjectId());
    sqLiteStatement.bindStringOrNull(2 + start, model.getAssignmentId());
    sqLiteStatement.bindStringOrNull(3 + start, model.getAttachmentCount());
    sqLiteStatement.bindStringOrNull(4 + start, model.getAssignedDate());
    sqLiteStatement.bindStringOrNull(5 + start, model.getDueDate());
    sqLiteStatement.bindStringOrNull(6 + start, model.getRemark());
    sqLiteStatement.bindStringOrNull(7 + start, model.getSubjectTitle());
    sqLiteStatement.bindStringOrNull(8 + start, model.getTitle());
    sqLiteStatement.bindStringOrNull(9 + start, model.getUserId());
    }

    @Override
    public final void bindToUpdateStatement(DatabaseStatement sqLiteStatement, EmployeeAssignmentList model) {
    // Eleven placeholders: 1 to 10 follow the SET list and 11 repeats idVal for the WHERE clause,
    // so the update rewrites the key with its own value.
    sqLiteStatement.bindLong(1, model.idVal);
    sqLiteStatement.bindStringOrNull(2, model.getSubjectId());
    sqLiteStatement.bindStringOrNull(3, model.getAssignmentId());
    sqLiteStatement.bindStringOrNull(4, model.getAttachmentCount());
    sqLiteStatement.bindStringOrNull(5, model.getAssignedDate());
    sqLiteStatement.bindStringOrNull(6, model.getDueDate());
    sqLiteStatement.bindStringOrNull(7, model.getRemark());
    sqLiteStatement.bindStringOrNull(8, model.getSubjectTitle());
    sqLiteStatement.bindStringOrNull(9, model.getTitle());
    sqLiteStatement.bindStringOrNull(10, model.getUserId());
    sqLiteStatement.bindLong(11, model.idVal);
    }

    @Override
    public final void bindToDeleteStatement(DatabaseStatement sqLiteStatement, EmployeeAssignmentList model) {
    // Binds the key to the delete query's single placeholder.
    sqLiteStatement.bindLong(1, model.idVal);
    }

    @Override
    public final void updateAutoIncrement(EmployeeAssignmentList model, Number id) {
    // The generated id is narrowed with intValue, so one past Integer.MAX_VALUE would wrap.
    model.idVal = id.intValue();
    }

    @Override
    public final Number getAutoIncrementingId(EmployeeAssignmentList model) {
    // Boxes the int key; a model never saved still holds the field default of 0.
    return model.idVal;
    }

    @Override
    public final void loadFromCursor(FlowCursor cursor, EmployeeAssignmentList model) {
    // Columns are looked up by name; a missing or NULL value gives 0 for idVal and null for each
    // string.
    model.idVal = cursor.getIntOrDefault("idVal");
    model.setSubjectId(cursor.getStringOrDefault("SubjectId"));
    model.setAssignmentId(cursor.getStringOrDefault("AssignmentId"));
    model.setAttachmentCount(cursor.getStringOrDefault("AttachmentCount"));
    model.setAssignedDate(cursor.getStringOrDefault("AssignedDate"));
    model.setDueDate(cursor.getStringOrDefault("DueDate"));
    model.setRemark(cursor.getStringOrDefault("Remark"));
    model.setSubjectTitle(cursor.getStringOrDefault("SubjectTitle"));
    model.setTitle(cursor.getStringOrDefault("Title"));
    model.setUserId(cursor.getStringOrDefault("UserId"));
    }

    @Override
    public final boolean exists(EmployeeAssignmentList model, DatabaseWrapper wrapper) {
    // Returns false at once for a key of 0 or below; otherwise it runs a count query filtered by
    // the primary clause and reports whether it produced data.
    return model.idVal > 0 && SQLite.selectCountOf()
    .from(EmployeeAssignmentList.class).where(getPrimaryConditionClause(model)).hasData(wrapper); }

    @Override
    public final ModelSaver<EmployeeAssignmentList> createSingleModelSaver() {
    // Uses the auto-increment saver so the key assigned on insert is written back to the model.
    return new AutoIncrementModelSaver<EmployeeAssignmentList>();
    }

    public EmployeeAssignmentList_Table(DatabaseDefinition databaseDefinition) {
    // Passes the owning database definition up to ModelAdapter.
    super(databaseDefinition);
    }
    }
