/*
 * Maps EmpAsgAttachmentList objects to the EmpAsgAttachmentList SQLite table through DBFlow's
 * ModelAdapter. The Property constants name the ten columns, and the bind methods copy getters
 * into ContentValues or numbered statement slots. loadFromCursor copies columns back through the
 * setters. IdVal, the auto-increment primary key, sits fifth in the column order, between
 * EmployeeId and FileExtension, so every placeholder list that includes it moves the later columns
 * up one slot. The plain insert and bindToInsertValues omit IdVal so SQLite assigns it, while
 * update, delete and exists find the row by IdVal alone.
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

public final class EmpAsgAttachmentList_Table extends ModelAdapter<EmpAsgAttachmentList> {

  /**
   * Each Property ties a column name to EmpAsgAttachmentList for query building, and getProperty
   * maps quoted names back to these constants.
   */
  public static final Property<String> FileSize = new Property<String>(EmpAsgAttachmentList.class, "FileSize");

  public static final Property<String> DownloadFile = new Property<String>(EmpAsgAttachmentList.class, "DownloadFile");

  public static final Property<String> AssignmentId = new Property<String>(EmpAsgAttachmentList.class, "AssignmentId");

  public static final Property<String> EmployeeId = new Property<String>(EmpAsgAttachmentList.class, "EmployeeId");

  /**
   * Integer-typed key column, backed by the model's int IdVal.
   */
  public static final Property<Integer> IdVal = new Property<Integer>(EmpAsgAttachmentList.class, "IdVal");

  public static final Property<String> FileExtension = new Property<String>(EmpAsgAttachmentList.class, "FileExtension");

  public static final Property<String> FileName = new Property<String>(EmpAsgAttachmentList.class, "FileName");

  public static final Property<String> IsTemp = new Property<String>(EmpAsgAttachmentList.class, "IsTemp");

  public static final Property<String> FilePath = new Property<String>(EmpAsgAttachmentList.class, "FilePath");

  public static final Property<String> FullFileName = new Property<String>(EmpAsgAttachmentList.class, "FullFileName");

  /**
   * Same order as the columns in getCreationQuery and getCompiledStatementQuery, with IdVal fifth.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{FileSize,DownloadFile,AssignmentId,EmployeeId,IdVal,FileExtension,FileName,IsTemp,FilePath,FullFileName};

  public EmpAsgAttachmentList_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<EmpAsgAttachmentList> getModelClass() {
    return EmpAsgAttachmentList.class;
  }

  @Override
  public final String getTableName() {
    return "`EmpAsgAttachmentList`";
  }

  @Override
  public final Property getProperty(String columnName) {
    // A bare name gets backticks so it matches the quoted cases; the String switch is
    // case-sensitive, so "filename" is rejected.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case"`FileSize`": {
        return FileSize;
      }
      case"`DownloadFile`": {
        return DownloadFile;
      }
      case"`AssignmentId`": {
        return AssignmentId;
      }
      case"`EmployeeId`": {
        return EmployeeId;
      }
      case"`IdVal`": {
        return IdVal;
      }
      case"`FileExtension`": {
        return FileExtension;
      }
      case"`FileName`": {
        return FileName;
      }
      case"`IsTemp`": {
        return IsTemp;
      }
      case"`FilePath`": {
        return FilePath;
      }
      case"`FullFileName`": {
        return FullFileName;
      }
      default: {
        // Any name that is not one of the ten columns after quoting ends here.
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  @Override
  public final void updateAutoIncrement(EmpAsgAttachmentList model, Number id) {
     // intValue keeps only the low 32 bits of a larger Number.
     model.setIdVal(id.intValue());
  }

  @Override
  public final Number getAutoIncrementingId(EmpAsgAttachmentList model) {
    // A model whose IdVal was never set reports 0.
    return model.getIdVal();
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    // Returned without backticks, unlike the names used in the SQL strings.
    return "IdVal";
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertValues(ContentValues values, EmpAsgAttachmentList model) {
    values.put("`FileSize`", model.getFileSize());
    values.put("`DownloadFile`", model.getDownloadFile());
    values.put("`AssignmentId`", model.getAssignmentId());
    values.put("`EmployeeId`", model.getEmployeeId());
    values.put("`FileExtension`", model.getFileExtension());
    values.put("`FileName`", model.getFileName());
    values.put("`IsTemp`", model.getIsTemp());
    values.put("`FilePath`", model.getFilePath());
    values.put("`FullFileName`", model.getFullFileName());
  }

  @Override
  public final void bindToContentValues(ContentValues values, EmpAsgAttachmentList model) {
    // Adds IdVal to the nine insert values, giving all ten columns; ContentValues is keyed by
    // name, so putting IdVal first does not matter.
    values.put("`IdVal`", model.getIdVal());
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, EmpAsgAttachmentList model,
      int start) {
    // Fills nine contiguous slots, 1+start to 9+start, matching getInsertStatementQuery when start
    // is 0. Because IdVal falls in the middle of the compiled query's slots, this cannot be
    // shifted to fill that query, so bindToStatement binds all ten slots itself.
    statement.bindStringOrNull(1 + start, model.getFileSize());
    statement.bindStringOrNull(2 + start, model.getDownloadFile());
    statement.bindStringOrNull(3 + start, model.getAssignmentId());
    statement.bindStringOrNull(4 + start, model.getEmployeeId());
    statement.bindStringOrNull(5 + start, model.getFileExtension());
    statement.bindStringOrNull(6 + start, model.getFileName());
    statement.bindStringOrNull(7 + start, model.getIsTemp());
    statement.bindStringOrNull(8 + start, model.getFilePath());
    statement.bindStringOrNull(9 + start, model.getFullFileName());
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, EmpAsgAttachmentList model) {
    // Slots follow getCompiledStatementQuery, with IdVal fifth.
    statement.bindStringOrNull(1, model.getFileSize());
    statement.bindStringOrNull(2, model.getDownloadFile());
    statement.bindStringOrNull(3, model.getAssignmentId());
    statement.bindStringOrNull(4, model.getEmployeeId());
    // The int IdVal is widened to long for bindLong.
    statement.bindLong(5, model.getIdVal());
    statement.bindStringOrNull(6, model.getFileExtension());
    statement.bindStringOrNull(7, model.getFileName());
    statement.bindStringOrNull(8, model.getIsTemp());
    statement.bindStringOrNull(9, model.getFilePath());
    statement.bindStringOrNull(10, model.getFullFileName());
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, EmpAsgAttachmentList model) {
    // Slots 1 to 10 follow the SET list, with IdVal in slot 5, and slot 11 is the WHERE key. Slots
    // 5 and 11 both get the model's IdVal, so the key is rewritten with its own value.
    statement.bindStringOrNull(1, model.getFileSize());
    statement.bindStringOrNull(2, model.getDownloadFile());
    statement.bindStringOrNull(3, model.getAssignmentId());
    statement.bindStringOrNull(4, model.getEmployeeId());
    statement.bindLong(5, model.getIdVal());
    statement.bindStringOrNull(6, model.getFileExtension());
    statement.bindStringOrNull(7, model.getFileName());
    statement.bindStringOrNull(8, model.getIsTemp());
    statement.bindStringOrNull(9, model.getFilePath());
    statement.bindStringOrNull(10, model.getFullFileName());
    statement.bindLong(11, model.getIdVal());
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, EmpAsgAttachmentList model) {
    // The only placeholder in getDeleteStatementQuery.
    statement.bindLong(1, model.getIdVal());
  }

  @Override
  public final boolean exists(EmpAsgAttachmentList model, DatabaseWrapper wrapper) {
    // An IdVal of 0 or below counts as not stored without querying; otherwise it checks whether
    // any row matches the key clause.
    return model.getIdVal() > 0 && SQLite.selectCountOf()
    .from(EmpAsgAttachmentList.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(EmpAsgAttachmentList model) {
    OperatorGroup clause = OperatorGroup.clause();
    // Matches on IdVal alone, so every model with the same IdVal addresses the same row.
    clause.and(IdVal.eq(model.getIdVal()));
    return clause;
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, EmpAsgAttachmentList model) {
    // Reads by column name, so cursor order is irrelevant; missing or NULL columns give null for
    // text and 0 for IdVal.
    model.setFileSize(cursor.getStringOrDefault("FileSize"));
    model.setDownloadFile(cursor.getStringOrDefault("DownloadFile"));
    model.setAssignmentId(cursor.getStringOrDefault("AssignmentId"));
    model.setEmployeeId(cursor.getStringOrDefault("EmployeeId"));
    model.setIdVal(cursor.getIntOrDefault("IdVal"));
    model.setFileExtension(cursor.getStringOrDefault("FileExtension"));
    model.setFileName(cursor.getStringOrDefault("FileName"));
    model.setIsTemp(cursor.getStringOrDefault("IsTemp"));
    model.setFilePath(cursor.getStringOrDefault("FilePath"));
    model.setFullFileName(cursor.getStringOrDefault("FullFileName"));
  }

  @Override
  public final String getCreationQuery() {
    // IF NOT EXISTS leaves an existing table untouched; IdVal is declared fifth, which fixes the
    // slot layout used by the compiled insert and the update.
    return "CREATE TABLE IF NOT EXISTS `EmpAsgAttachmentList`(`FileSize` TEXT, `DownloadFile` TEXT, `AssignmentId` TEXT, `EmployeeId` TEXT, `IdVal` INTEGER PRIMARY KEY AUTOINCREMENT, `FileExtension` TEXT, `FileName` TEXT, `IsTemp` TEXT, `FilePath` TEXT, `FullFileName` TEXT)";
  }

  @Override
  public final String getInsertStatementQuery() {
    // Nine placeholders without IdVal, filled by bindToInsertStatement with start 0.
    return "INSERT INTO `EmpAsgAttachmentList`(`FileSize`,`DownloadFile`,`AssignmentId`,`EmployeeId`,`FileExtension`,`FileName`,`IsTemp`,`FilePath`,`FullFileName`) VALUES (?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCompiledStatementQuery() {
    // Ten placeholders with IdVal fifth, filled by bindToStatement; the row is inserted with the
    // model's own key.
    return "INSERT INTO `EmpAsgAttachmentList`(`FileSize`,`DownloadFile`,`AssignmentId`,`EmployeeId`,`IdVal`,`FileExtension`,`FileName`,`IsTemp`,`FilePath`,`FullFileName`) VALUES (?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    // Eleven placeholders: ten SET values, then the WHERE IdVal, filled by bindToUpdateStatement.
    return "UPDATE `EmpAsgAttachmentList` SET `FileSize`=?,`DownloadFile`=?,`AssignmentId`=?,`EmployeeId`=?,`IdVal`=?,`FileExtension`=?,`FileName`=?,`IsTemp`=?,`FilePath`=?,`FullFileName`=? WHERE `IdVal`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    // The key placeholder is filled by bindToDeleteStatement.
    return "DELETE FROM `EmpAsgAttachmentList` WHERE `IdVal`=?";
  }

  @Override
  public final ModelSaver<EmpAsgAttachmentList> createSingleModelSaver() {
    // Saving uses DBFlow's AutoIncrementModelSaver, the saver for tables keyed by an
    // auto-increment column, here IdVal.
    return new AutoIncrementModelSaver<EmpAsgAttachmentList>();
  }
}
