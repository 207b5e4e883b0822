/*
 * Maps AttendanceStudentRegisterList objects to a SQLite table through DBFlow's ModelAdapter
 * contract, so DBFlow calls these methods rather than application code. The Property fields name
 * each column for query building, the query getters supply fixed SQL text, and the bind methods
 * copy model getters into statement placeholders or ContentValues, while loadFromCursor copies
 * result columns back into setters. IdVal is the autoincrementing primary key: the plain insert
 * leaves it out so SQLite assigns it, updateAutoIncrement writes the new value back, and update,
 * delete, exists and the primary clause all select the row by it. Each bind method's placeholder
 * indices must stay in step with the column order of its matching query string.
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

public final class AttendanceStudentRegisterList_Table extends ModelAdapter<AttendanceStudentRegisterList> {

  /**
   * Typed column handles used to build queries such as IdVal.eq(...) below; only IdVal and
   * GenderId are Integer, matching their INTEGER columns, and every other column is a String
   * stored as TEXT.
   */
  public static final Property<String> IDNo = new Property<>(AttendanceStudentRegisterList.class, "IDNo");

  public static final Property<String> Name = new Property<>(AttendanceStudentRegisterList.class, "Name");

  public static final Property<String> RollNo = new Property<>(AttendanceStudentRegisterList.class, "RollNo");

  public static final Property<String> IsDeleted = new Property<>(AttendanceStudentRegisterList.class, "IsDeleted");

  public static final Property<String> AcademicId = new Property<>(AttendanceStudentRegisterList.class, "AcademicId");

  public static final Property<String> IsPresent = new Property<>(AttendanceStudentRegisterList.class, "IsPresent");

  public static final Property<String> AbsentReasonId = new Property<>(AttendanceStudentRegisterList.class, "AbsentReasonId");

  public static final Property<String> StudentPhoto = new Property<>(AttendanceStudentRegisterList.class, "StudentPhoto");

  public static final Property<String> PresentId = new Property<>(AttendanceStudentRegisterList.class, "PresentId");

  /**
   * Primary Key
   */
  public static final Property<Integer> IdVal = new Property<>(AttendanceStudentRegisterList.class, "IdVal");

  public static final Property<String> AttendanceDate = new Property<>(AttendanceStudentRegisterList.class, "AttendanceDate");

  public static final Property<String> AttendanceTypeId = new Property<>(AttendanceStudentRegisterList.class, "AttendanceTypeId");

  public static final Property<String> OrgId = new Property<>(AttendanceStudentRegisterList.class, "OrgId");

  public static final Property<String> ClassId = new Property<>(AttendanceStudentRegisterList.class, "ClassId");

  public static final Property<String> DivisionId = new Property<>(AttendanceStudentRegisterList.class, "DivisionId");

  public static final Property<String> SubjectBatchId = new Property<>(AttendanceStudentRegisterList.class, "SubjectBatchId");

  public static final Property<String> SubjectId = new Property<>(AttendanceStudentRegisterList.class, "SubjectId");

  public static final Property<String> UserId = new Property<>(AttendanceStudentRegisterList.class, "UserId");

  public static final Property<String> RepeatCount = new Property<>(AttendanceStudentRegisterList.class, "RepeatCount");

  public static final Property<Integer> GenderId = new Property<>(AttendanceStudentRegisterList.class, "GenderId");

  public static final Property<String> BatchId = new Property<>(AttendanceStudentRegisterList.class, "BatchId");

  public static final Property<String> StudentId = new Property<>(AttendanceStudentRegisterList.class, "StudentId");

  /**
   * Keeps the same column order as the creation and compiled statement queries, with IdVal tenth;
   * getAllColumnProperties returns this shared array itself, not a copy.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{IDNo, Name, RollNo, IsDeleted, AcademicId, IsPresent, AbsentReasonId, StudentPhoto, PresentId, IdVal, AttendanceDate, AttendanceTypeId, OrgId, ClassId, DivisionId, SubjectBatchId, SubjectId, UserId, RepeatCount, GenderId, BatchId, StudentId};

  @Override
  public final Class<AttendanceStudentRegisterList> getModelClass() {
    return AttendanceStudentRegisterList.class;
  }

  @Override
  public final AttendanceStudentRegisterList newInstance() {
    return new AttendanceStudentRegisterList();
  }

  @Override
  public final Property getProperty(String columnName) {
    // quoteIfNeeded wraps a bare name in backticks so that both "Name" and "`Name`" reach the
    // `Name` case; the string switch is case-sensitive, so "name" falls to the default and throws
    // IllegalArgumentException.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`IDNo`": {
        return IDNo;
      }
      case "`Name`": {
        return Name;
      }
      case "`RollNo`": {
        return RollNo;
      }
      case "`IsDeleted`": {
        return IsDeleted;
      }
      case "`AcademicId`": {
        return AcademicId;
      }
      case "`IsPresent`": {
        return IsPresent;
      }
      case "`AbsentReasonId`": {
        return AbsentReasonId;
      }
      case "`StudentPhoto`": {
        return StudentPhoto;
      }
      case "`PresentId`": {
        return PresentId;
      }
      case "`IdVal`": {
        return IdVal;
      }
      case "`AttendanceDate`": {
        return AttendanceDate;
      }
      case "`AttendanceTypeId`": {
        return AttendanceTypeId;
      }
      case "`OrgId`": {
        return OrgId;
      }
      case "`ClassId`": {
        return ClassId;
      }
      case "`DivisionId`": {
        return DivisionId;
      }
      case "`SubjectBatchId`": {
        return SubjectBatchId;
      }
      case "`SubjectId`": {
        return SubjectId;
      }
      case "`UserId`": {
        return UserId;
      }
      case "`RepeatCount`": {
        return RepeatCount;
      }
      case "`GenderId`": {
        return GenderId;
      }
      case "`BatchId`": {
        return BatchId;
      }
      case "`StudentId`": {
        return StudentId;
      }
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  public AttendanceStudentRegisterList_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final void updateAutoIncrement(AttendanceStudentRegisterList model, Number id) {
    model.setIdVal(id.intValue());
  }

  @Override
  public final Number getAutoIncrementingId(AttendanceStudentRegisterList model) {
    return model.getIdVal();
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "IdVal";
  }

  @Override
  public final ModelSaver<AttendanceStudentRegisterList> createSingleModelSaver() {
    return new AutoIncrementModelSaver<>();
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final String getTableName() {
    return "`AttendanceStudentRegisterList`";
  }

  @Override
  public final String getInsertStatementQuery() {
    return "INSERT INTO `AttendanceStudentRegisterList`(`IDNo`,`Name`,`RollNo`,`IsDeleted`,`AcademicId`,`IsPresent`,`AbsentReasonId`,`StudentPhoto`,`PresentId`,`AttendanceDate`,`AttendanceTypeId`,`OrgId`,`ClassId`,`DivisionId`,`SubjectBatchId`,`SubjectId`,`UserId`,`RepeatCount`,`GenderId`,`BatchId`,`StudentId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  /**
   * Same as the insert query but with IdVal in tenth place, giving 22 placeholders;
   * bindToStatement fills them in this column order.
   */
  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `AttendanceStudentRegisterList`(`IDNo`,`Name`,`RollNo`,`IsDeleted`,`AcademicId`,`IsPresent`,`AbsentReasonId`,`StudentPhoto`,`PresentId`,`IdVal`,`AttendanceDate`,`AttendanceTypeId`,`OrgId`,`ClassId`,`DivisionId`,`SubjectBatchId`,`SubjectId`,`UserId`,`RepeatCount`,`GenderId`,`BatchId`,`StudentId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `AttendanceStudentRegisterList` SET `IDNo`=?,`Name`=?,`RollNo`=?,`IsDeleted`=?,`AcademicId`=?,`IsPresent`=?,`AbsentReasonId`=?,`StudentPhoto`=?,`PresentId`=?,`IdVal`=?,`AttendanceDate`=?,`AttendanceTypeId`=?,`OrgId`=?,`ClassId`=?,`DivisionId`=?,`SubjectBatchId`=?,`SubjectId`=?,`UserId`=?,`RepeatCount`=?,`GenderId`=?,`BatchId`=?,`StudentId`=? WHERE `IdVal`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    // The single placeholder is filled by bindToDeleteStatement with the model's IdVal, so only
    // the row with that key is removed.
    return "DELETE FROM `AttendanceStudentRegisterList` WHERE `IdVal`=?";
  }

  @Override
  public final String getCreationQuery() {
    // IF NOT EXISTS makes a repeat run a no-op, so columns added to this text later would not
    // reach an existing table through this query alone; IdVal is INTEGER PRIMARY KEY AUTOINCREMENT
    // and GenderId is the only other INTEGER column.
    return "CREATE TABLE IF NOT EXISTS `AttendanceStudentRegisterList`(`IDNo` TEXT, `Name` TEXT, `RollNo` TEXT, `IsDeleted` TEXT, `AcademicId` TEXT, `IsPresent` TEXT, `AbsentReasonId` TEXT, `StudentPhoto` TEXT, `PresentId` TEXT, `IdVal` INTEGER PRIMARY KEY AUTOINCREMENT, `AttendanceDate` TEXT, `AttendanceTypeId` TEXT, `OrgId` TEXT, `ClassId` TEXT, `DivisionId` TEXT, `SubjectBatchId` TEXT, `SubjectId` TEXT, `UserId` TEXT, `RepeatCount` TEXT, `GenderId` INTEGER, `BatchId` TEXT, `StudentId` TEXT)";
  }

  @Override
  public final void bindToInsertValues(ContentValues values, AttendanceStudentRegisterList model) {
    values.put("`IDNo`", model.getIDNo());
    values.put("`Name`", model.getName());
    values.put("`RollNo`", model.getRollNo());
    values.put("`IsDeleted`", model.getIsDeleted());
    values.put("`AcademicId`", model.getAcademicId());
    values.put("`IsPresent`", model.getIsPresent());
    values.put("`AbsentReasonId`", model.getAbsentReasonId());
    values.put("`StudentPhoto`", model.getStudentPhoto());
    values.put("`PresentId`", model.getPresentId());
    values.put("`AttendanceDate`", model.getAttendanceDate());
    values.put("`AttendanceTypeId`", model.getAttendanceTypeId());
    values.put("`OrgId`", model.getOrgId());
    values.put("`ClassId`", model.getClassId());
    values.put("`DivisionId`", model.getDivisionId());
    values.put("`SubjectBatchId`", model.getSubjectBatchId());
    values.put("`SubjectId`", model.getSubjectId());
    values.put("`UserId`", model.getUserId());
    values.put("`RepeatCount`", model.getRepeatCount());
    values.put("`GenderId`", model.getGenderId());
    values.put("`BatchId`", model.getBatchId());
    values.put("`StudentId`", model.getStudentId());
  }

  @Override
  public final void bindToContentValues(ContentValues values, AttendanceStudentRegisterList model) {
    // Adds the key first and then reuses bindToInsertValues for the other 21 columns, giving the
    // full row.
    values.put("`IdVal`", model.getIdVal());
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, AttendanceStudentRegisterList model, int start) {
    statement.bindStringOrNull(1 + start, model.getIDNo());
    statement.bindStringOrNull(2 + start, model.getName());
    statement.bindStringOrNull(3 + start, model.getRollNo());
    statement.bindStringOrNull(4 + start, model.getIsDeleted());
    statement.bindStringOrNull(5 + start, model.getAcademicId());
    statement.bindStringOrNull(6 + start, model.getIsPresent());
    statement.bindStringOrNull(7 + start, model.getAbsentReasonId());
    statement.bindStringOrNull(8 + start, model.getStudentPhoto());
    statement.bindStringOrNull(9 + start, model.getPresentId());
    statement.bindStringOrNull(10 + start, model.getAttendanceDate());
    statement.bindStringOrNull(11 + start, model.getAttendanceTypeId());
    statement.bindStringOrNull(12 + start, model.getOrgId());
    statement.bindStringOrNull(13 + start, model.getClassId());
    statement.bindStringOrNull(14 + start, model.getDivisionId());
    statement.bindStringOrNull(15 + start, model.getSubjectBatchId());
    statement.bindStringOrNull(16 + start, model.getSubjectId());
    statement.bindStringOrNull(17 + start, model.getUserId());
    statement.bindStringOrNull(18 + start, model.getRepeatCount());
    // GenderId goes through bindLong instead of bindStringOrNull, matching its INTEGER column.
    statement.bindLong(19 + start, model.getGenderId());
    statement.bindStringOrNull(20 + start, model.getBatchId());
    statement.bindStringOrNull(21 + start, model.getStudentId());
  }

  /**
   * Indices follow the compiled statement query exactly, with IdVal bound at 10.
   */
  @Override
  public final void bindToStatement(DatabaseStatement statement, AttendanceStudentRegisterList model) {
    statement.bindStringOrNull(1, model.getIDNo());
    statement.bindStringOrNull(2, model.getName());
    statement.bindStringOrNull(3, model.getRollNo());
    statement.bindStringOrNull(4, model.getIsDeleted());
    statement.bindStringOrNull(5, model.getAcademicId());
    statement.bindStringOrNull(6, model.getIsPresent());
    statement.bindStringOrNull(7, model.getAbsentReasonId());
    statement.bindStringOrNull(8, model.getStudentPhoto());
    statement.bindStringOrNull(9, model.getPresentId());
    statement.bindLong(10, model.getIdVal());
    statement.bindStringOrNull(11, model.getAttendanceDate());
    statement.bindStringOrNull(12, model.getAttendanceTypeId());
    statement.bindStringOrNull(13, model.getOrgId());
    statement.bindStringOrNull(14, model.getClassId());
    statement.bindStringOrNull(15, model.getDivisionId());
    statement.bindStringOrNull(16, model.getSubjectBatchId());
    statement.bindStringOrNull(17, model.getSubjectId());
    statement.bindStringOrNull(18, model.getUserId());
    statement.bindStringOrNull(19, model.getRepeatCount());
    statement.bindLong(20, model.getGenderId());
    statement.bindStringOrNull(21, model.getBatchId());
    statement.bindStringOrNull(22, model.getStudentId());
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, AttendanceStudentRegisterList model) {
    // Positions 1 to 22 follow the SET list of getUpdateStatementQuery in order; position 23 is
    // the WHERE key, bound after all the others.
    statement.bindStringOrNull(1, model.getIDNo());
    statement.bindStringOrNull(2, model.getName());
    statement.bindStringOrNull(3, model.getRollNo());
    statement.bindStringOrNull(4, model.getIsDeleted());
    statement.bindStringOrNull(5, model.getAcademicId());
    statement.bindStringOrNull(6, model.getIsPresent());
    statement.bindStringOrNull(7, model.getAbsentReasonId());
    statement.bindStringOrNull(8, model.getStudentPhoto());
    statement.bindStringOrNull(9, model.getPresentId());
    // Rebinds the key column to the model's own IdVal so that the SET clause leaves it unchanged.
    statement.bindLong(10, model.getIdVal());
    statement.bindStringOrNull(11, model.getAttendanceDate());
    statement.bindStringOrNull(12, model.getAttendanceTypeId());
    statement.bindStringOrNull(13, model.getOrgId());
    statement.bindStringOrNull(14, model.getClassId());
    statement.bindStringOrNull(15, model.getDivisionId());
    statement.bindStringOrNull(16, model.getSubjectBatchId());
    statement.bindStringOrNull(17, model.getSubjectId());
    statement.bindStringOrNull(18, model.getUserId());
    statement.bindStringOrNull(19, model.getRepeatCount());
    statement.bindLong(20, model.getGenderId());
    statement.bindStringOrNull(21, model.getBatchId());
    statement.bindStringOrNull(22, model.getStudentId());
    // Selects the row to update; if no row has this IdVal, the statement changes nothing.
    statement.bindLong(23, model.getIdVal());
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, AttendanceStudentRegisterList model) {
    statement.bindLong(1, model.getIdVal());
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, AttendanceStudentRegisterList model) {
    // Reads each value by column name, not by position, so the column order of the cursor does not
    // matter; the OrDefault getters supply a default value when a column is null or absent from
    // the result.
    model.setIDNo(cursor.getStringOrDefault("IDNo"));
    model.setName(cursor.getStringOrDefault("Name"));
    model.setRollNo(cursor.getStringOrDefault("RollNo"));
    model.setIsDeleted(cursor.getStringOrDefault("IsDeleted"));
    model.setAcademicId(cursor.getStringOrDefault("AcademicId"));
    model.setIsPresent(cursor.getStringOrDefault("IsPresent"));
    model.setAbsentReasonId(cursor.getStringOrDefault("AbsentReasonId"));
    model.setStudentPhoto(cursor.getStringOrDefault("StudentPhoto"));
    model.setPresentId(cursor.getStringOrDefault("PresentId"));
    // IdVal and GenderId are read as ints, matching their INTEGER columns; every other column is
    // read as a string.
    model.setIdVal(cursor.getIntOrDefault("IdVal"));
    model.setAttendanceDate(cursor.getStringOrDefault("AttendanceDate"));
    model.setAttendanceTypeId(cursor.getStringOrDefault("AttendanceTypeId"));
    model.setOrgId(cursor.getStringOrDefault("OrgId"));
    model.setClassId(cursor.getStringOrDefault("ClassId"));
    model.setDivisionId(cursor.getStringOrDefault("DivisionId"));
    model.setSubjectBatchId(cursor.getStringOrDefault("SubjectBatchId"));
    model.setSubjectId(cursor.getStringOrDefault("SubjectId"));
    model.setUserId(cursor.getStringOrDefault("UserId"));
    model.setRepeatCount(cursor.getStringOrDefault("RepeatCount"));
    model.setGenderId(cursor.getIntOrDefault("GenderId"));
    model.setBatchId(cursor.getStringOrDefault("BatchId"));
    model.setStudentId(cursor.getStringOrDefault("StudentId"));
  }

  @Override
  public final boolean exists(AttendanceStudentRegisterList model, DatabaseWrapper wrapper) {
    // Short-circuits for a key of 0 or less without touching the database; otherwise it runs a
    // SELECT COUNT filtered by the primary clause and returns true when that query finds a
    // matching row.
    return model.getIdVal() > 0 && SQLite.selectCountOf()
    .from(AttendanceStudentRegisterList.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(AttendanceStudentRegisterList model) {
    // Builds the WHERE condition on IdVal alone, so two models with equal IdVal values count as
    // the same row whatever their other fields hold.
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(IdVal.eq(model.getIdVal()));
    return clause;
  }
}
