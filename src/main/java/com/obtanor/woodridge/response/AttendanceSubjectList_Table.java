/*
 * Maps AttendanceSubjectList objects to a SQLite table for DBFlow: seven text columns plus IdVal,
 * an integer key SQLite assigns by auto-increment. The column order is the same in the property
 * array, the create, insert and update strings and the bind methods: the three exposed fields,
 * then the four local ids, then IdVal. The short insert leaves IdVal out so the database picks the
 * key, which updateAutoIncrement copies back into the model. Update, delete and exists all locate
 * the row by IdVal only, and loadFromCursor fills a model from a result row by column name.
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

public final class AttendanceSubjectList_Table extends ModelAdapter<AttendanceSubjectList> {

  /**
   * Primary Key
   */
  public static final Property<Integer> IdVal = new Property<>(AttendanceSubjectList.class, "IdVal");

  public static final Property<String> OrgId = new Property<>(AttendanceSubjectList.class, "OrgId");

  public static final Property<String> ClassId = new Property<>(AttendanceSubjectList.class, "ClassId");

  public static final Property<String> UserSourceId = new Property<>(AttendanceSubjectList.class, "UserSourceId");

  public static final Property<String> UserSourceTypeId = new Property<>(AttendanceSubjectList.class, "UserSourceTypeId");

  public static final Property<String> SubjectId = new Property<>(AttendanceSubjectList.class, "SubjectId");

  public static final Property<String> OrderIndex = new Property<>(AttendanceSubjectList.class, "OrderIndex");

  public static final Property<String> SubjectTitle = new Property<>(AttendanceSubjectList.class, "SubjectTitle");

  /**
   * Exposed fields first, local ids next and IdVal last, matching the SQL column lists rather than
   * the field order of the model.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{SubjectId, OrderIndex, SubjectTitle, OrgId, ClassId, UserSourceId, UserSourceTypeId, IdVal};

  public AttendanceSubjectList_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<AttendanceSubjectList> getModelClass() {
    return AttendanceSubjectList.class;
  }

  @Override
  public final String getTableName() {
    return "`AttendanceSubjectList`";
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final Property getProperty(String columnName) {
    // A bare or backticked name maps to the same property after quoting; a name from another table
    // throws instead of returning null.
    switch(QueryBuilder.quoteIfNeeded(columnName)) {
      case "`SubjectId`": {
        return SubjectId;
      }
      case "`OrderIndex`": {
        return OrderIndex;
      }
      case "`SubjectTitle`": {
        return SubjectTitle;
      }
      case "`OrgId`": {
        return OrgId;
      }
      case "`ClassId`": {
        return ClassId;
      }
      case "`UserSourceId`": {
        return UserSourceId;
      }
      case "`UserSourceTypeId`": {
        return UserSourceTypeId;
      }
      case "`IdVal`": {
        return IdVal;
      }
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "IdVal";
  }

  @Override
  public final Number getAutoIncrementingId(AttendanceSubjectList model) {
    return model.getIdVal();
  }

  @Override
  public final void updateAutoIncrement(AttendanceSubjectList model, Number id) {
    // Narrowing the returned row id to int drops high bits of any value beyond the int range.
    model.setIdVal(id.intValue());
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(AttendanceSubjectList model) {
    OperatorGroup clause = OperatorGroup.clause();
    // One condition on the key, used by exists; equal ids mean the same row regardless of the
    // other columns.
    clause.and(IdVal.eq(model.getIdVal()));
    return clause;
  }

  @Override
  public final ModelSaver<AttendanceSubjectList> createSingleModelSaver() {
    // Matches the generated key: the saver works with IdVal as produced by the database.
    return new AutoIncrementModelSaver<AttendanceSubjectList>();
  }

  @Override
  public final String getCompiledStatementQuery() {
    // Full-row insert; bindToStatement binds IdVal at parameter 8, matching the column list that
    // names it last.
    return "INSERT INTO `AttendanceSubjectList`(`SubjectId`,`OrderIndex`,`SubjectTitle`,`OrgId`,`ClassId`,`UserSourceId`,`UserSourceTypeId`,`IdVal`) VALUES (?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getInsertStatementQuery() {
    // Seven parameters, no IdVal, so SQLite assigns the key on insert.
    return "INSERT INTO `AttendanceSubjectList`(`SubjectId`,`OrderIndex`,`SubjectTitle`,`OrgId`,`ClassId`,`UserSourceId`,`UserSourceTypeId`) VALUES (?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    // IF NOT EXISTS leaves an installed table untouched, so a column added here does not reach an
    // existing table.
    return "CREATE TABLE IF NOT EXISTS `AttendanceSubjectList`(`SubjectId` TEXT, `OrderIndex` TEXT, `SubjectTitle` TEXT, `OrgId` TEXT, `ClassId` TEXT, `UserSourceId` TEXT, `UserSourceTypeId` TEXT, `IdVal` INTEGER PRIMARY KEY AUTOINCREMENT)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    // Nine parameters: eight SET values, IdVal among them, and IdVal again in WHERE.
    return "UPDATE `AttendanceSubjectList` SET `SubjectId`=?,`OrderIndex`=?,`SubjectTitle`=?,`OrgId`=?,`ClassId`=?,`UserSourceId`=?,`UserSourceTypeId`=?,`IdVal`=? WHERE `IdVal`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `AttendanceSubjectList` WHERE `IdVal`=?";
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, AttendanceSubjectList model,
      int start) {
    // With start 0 these fill parameters 1 to 7, leaving 8 for IdVal in the compiled insert; a
    // nonzero start shifts all seven.
    statement.bindStringOrNull(1 + start, model.getSubjectId());
    statement.bindStringOrNull(2 + start, model.getOrderIndex());
    statement.bindStringOrNull(3 + start, model.getSubjectTitle());
    statement.bindStringOrNull(4 + start, model.getOrgId());
    statement.bindStringOrNull(5 + start, model.getClassId());
    statement.bindStringOrNull(6 + start, model.getUserSourceId());
    statement.bindStringOrNull(7 + start, model.getUserSourceTypeId());
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, AttendanceSubjectList model) {
    statement.bindStringOrNull(1, model.getSubjectId());
    statement.bindStringOrNull(2, model.getOrderIndex());
    statement.bindStringOrNull(3, model.getSubjectTitle());
    statement.bindStringOrNull(4, model.getOrgId());
    statement.bindStringOrNull(5, model.getClassId());
    statement.bindStringOrNull(6, model.getUserSourceId());
    statement.bindStringOrNull(7, model.getUserSourceTypeId());
    // Same id at 8 for SET and at 9 for WHERE, so an update never moves the row to another key.
    statement.bindLong(8, model.getIdVal());
    statement.bindLong(9, model.getIdVal());
  }

  @Override
  public final void bindToInsertValues(ContentValues values, AttendanceSubjectList model) {
    // Backticked keys match the quoted column names of the SQL strings.
    values.put("`SubjectId`", model.getSubjectId());
    values.put("`OrderIndex`", model.getOrderIndex());
    values.put("`SubjectTitle`", model.getSubjectTitle());
    values.put("`OrgId`", model.getOrgId());
    values.put("`ClassId`", model.getClassId());
    values.put("`UserSourceId`", model.getUserSourceId());
    values.put("`UserSourceTypeId`", model.getUserSourceTypeId());
  }

  @Override
  public final void bindToContentValues(ContentValues contentValues,
      AttendanceSubjectList model) {
    bindToInsertValues(contentValues, model);
    // Appended after the seven insert values to make a full row of eight columns.
    contentValues.put("`IdVal`", model.getIdVal());
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, AttendanceSubjectList model) {
    bindToInsertStatement(statement, model, 0);
    // Fixed at 8 because bindToInsertStatement was called with start 0 and used 1 to 7.
    statement.bindLong(8, model.getIdVal());
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement,
      AttendanceSubjectList model) {
    // The only parameter of the delete is the key.
    statement.bindLong(1, model.getIdVal());
  }

  @Override
  public final boolean exists(AttendanceSubjectList model, DatabaseWrapper wrapper) {
    // An id of 0, the value of a model never saved, or below returns false with no query; only a
    // positive id is counted in the table.
    return model.getIdVal() > 0 && SQLite.selectCountOf()
        .from(AttendanceSubjectList.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, AttendanceSubjectList model) {
    // Missing or null columns give defaults instead of errors, null for strings here.
    model.setSubjectId(cursor.getStringOrDefault("SubjectId"));
    model.setOrderIndex(cursor.getStringOrDefault("OrderIndex"));
    model.setSubjectTitle(cursor.getStringOrDefault("SubjectTitle"));
    model.setOrgId(cursor.getStringOrDefault("OrgId"));
    model.setClassId(cursor.getStringOrDefault("ClassId"));
    model.setUserSourceId(cursor.getStringOrDefault("UserSourceId"));
    model.setUserSourceTypeId(cursor.getStringOrDefault("UserSourceTypeId"));
    // The int default is 0, which exists treats as unsaved.
    model.setIdVal(cursor.getIntOrDefault("IdVal"));
  }

  @Override
  public final AttendanceSubjectList newInstance() {
    // Empty model for loadFromCursor to fill from a result row.
    return new AttendanceSubjectList();
  }
}
