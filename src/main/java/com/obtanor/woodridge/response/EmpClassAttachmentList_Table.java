/*
 * Maps EmpClassAttachmentList objects to and from the SQLite table of the same name for DBFlow.
 * IdVal is an autoincrement integer key and the other eleven columns are stored as TEXT. Saving
 * goes through an AutoIncrementModelSaver: inserts bind only the eleven non-key fields so SQLite
 * picks IdVal, and updateAutoIncrement then writes that key back onto the object. Updates and
 * deletes bind values by position into fixed SQL strings, so each bind method's slot order must
 * match its query's column list. Reads copy cursor columns back onto a model by name.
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

public final class EmpClassAttachmentList_Table extends ModelAdapter<EmpClassAttachmentList> {
  /**
   * Primary Key
   */
  public static final Property<Integer> IdVal = new Property<>(EmpClassAttachmentList.class, "IdVal");

  public static final Property<String> FileSize = new Property<>(EmpClassAttachmentList.class, "FileSize");

  public static final Property<String> DownloadFile = new Property<>(EmpClassAttachmentList.class, "DownloadFile");

  public static final Property<String> ClassworkId = new Property<>(EmpClassAttachmentList.class, "ClassworkId");

  public static final Property<String> DivisionId = new Property<>(EmpClassAttachmentList.class, "DivisionId");

  public static final Property<String> SubjectId = new Property<>(EmpClassAttachmentList.class, "SubjectId");

  public static final Property<String> EmployeeId = new Property<>(EmpClassAttachmentList.class, "EmployeeId");

  public static final Property<String> FileExtension = new Property<>(EmpClassAttachmentList.class, "FileExtension");

  public static final Property<String> FileName = new Property<>(EmpClassAttachmentList.class, "FileName");

  public static final Property<String> IsTemp = new Property<>(EmpClassAttachmentList.class, "IsTemp");

  public static final Property<String> FilePath = new Property<>(EmpClassAttachmentList.class, "FilePath");

  public static final Property<String> FullFileName = new Property<>(EmpClassAttachmentList.class, "FullFileName");

  /**
   * Order follows the column order of getCreationQuery, with IdVal seventh. getAllColumnProperties
   * returns this same shared array to every caller.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{FileSize,DownloadFile,ClassworkId,DivisionId,SubjectId,EmployeeId,IdVal,FileExtension,FileName,IsTemp,FilePath,FullFileName};

  public EmpClassAttachmentList_Table( DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<EmpClassAttachmentList> getModelClass() {
    return EmpClassAttachmentList.class;
  }

  @Override
  public final EmpClassAttachmentList newInstance() {
    return new EmpClassAttachmentList();
  }

  @Override
  public final Property getProperty(String name) {
    // quoteIfNeeded adds backticks to a bare name, so both "FileSize" and "`FileSize`" reach the
    // same case. Matching is exact, so a name in a different letter case falls to the default and
    // throws.
    name = QueryBuilder.quoteIfNeeded(name);
    switch (name) {
      case "`FileSize`": {
        return FileSize;
      }
      case "`DownloadFile`": {
        return DownloadFile;
      }
      case "`ClassworkId`": {
        return ClassworkId;
      }
      case "`DivisionId`": {
        return DivisionId;
      }
      case "`SubjectId`": {
        return SubjectId;
      }
      case "`EmployeeId`": {
        return EmployeeId;
      }
      case "`IdVal`": {
        return IdVal;
      }
      case "`FileExtension`": {
        return FileExtension;
      }
      case "`FileName`": {
        return FileName;
      }
      case "`IsTemp`": {
        return IsTemp;
      }
      case "`FilePath`": {
        return FilePath;
      }
      case "`FullFileName`": {
        return FullFileName;
      }
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  @Override
  public final void updateAutoIncrement(EmpClassAttachmentList model, Number id) {
    // intValue narrows the Number to the int type of the IdVal field, so the in-memory object
    // carries the key the database assigned.
    model.setIdVal(id.intValue());
  }

  @Override
  public final Number getAutoIncrementingId(EmpClassAttachmentList model) {
    return model.getIdVal();
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "IdVal";
  }

  @Override
  public final ModelSaver<EmpClassAttachmentList> createSingleModelSaver() {
    // The auto-increment saver relies on the three methods above, which read, write and name the
    // IdVal key.
    return new AutoIncrementModelSaver<EmpClassAttachmentList>();
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertValues(ContentValues values, EmpClassAttachmentList model) {
    // IdVal is left out so that an insert built from these values lets SQLite choose the key.
    // bindToContentValues adds it when the key must be included.
    values.put("`FileSize`", model.getFileSize());
    values.put("`DownloadFile`", model.getDownloadFile());
    values.put("`ClassworkId`", model.getClassworkId());
    values.put("`DivisionId`", model.getDivisionId());
    values.put("`SubjectId`", model.getSubjectId());
    values.put("`EmployeeId`", model.getEmployeeId());
    values.put("`FileExtension`", model.getFileExtension());
    values.put("`FileName`", model.getFileName());
    values.put("`IsTemp`", model.getIsTemp());
    values.put("`FilePath`", model.getFilePath());
    values.put("`FullFileName`", model.getFullFileName());
  }

  @Override
  public final void bindToContentValues(ContentValues values, EmpClassAttachmentList model) {
    // The key goes in first, then the eleven insert values. Every key is backtick-quoted, like the
    // column names in the SQL strings.
    values.put("`IdVal`", model.getIdVal());
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, EmpClassAttachmentList model,
      int start) {
    // Slots run from start+1 to start+11 in the column order of getInsertStatementQuery. With
    // start 0, FileSize fills slot 1 and FullFileName fills slot 11. A null field is bound as SQL
    // NULL.
    statement.bindStringOrNull(1 + start, model.getFileSize());
    statement.bindStringOrNull(2 + start, model.getDownloadFile());
    statement.bindStringOrNull(3 + start, model.getClassworkId());
    statement.bindStringOrNull(4 + start, model.getDivisionId());
    statement.bindStringOrNull(5 + start, model.getSubjectId());
    statement.bindStringOrNull(6 + start, model.getEmployeeId());
    statement.bindStringOrNull(7 + start, model.getFileExtension());
    statement.bindStringOrNull(8 + start, model.getFileName());
    statement.bindStringOrNull(9 + start, model.getIsTemp());
    statement.bindStringOrNull(10 + start, model.getFilePath());
    statement.bindStringOrNull(11 + start, model.getFullFileName());
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, EmpClassAttachmentList model) {
    // Slot 1 holds IdVal, and the insert fields shifted by 1 fill slots 2 to 12. The compiled
    // query lists IdVal first as well, so any change to either side must keep them aligned.
    statement.bindLong(1 , model.getIdVal());
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, EmpClassAttachmentList model) {
    // Slots 1 to 12 follow the SET list of getUpdateStatementQuery, including IdVal at slot 7,
    // which rewrites the key with its own value. Slot 13 fills the WHERE clause, so the row
    // changed is the one whose IdVal the object holds.
    statement.bindStringOrNull(1, model.getFileSize());
    statement.bindStringOrNull(2, model.getDownloadFile());
    statement.bindStringOrNull(3, model.getClassworkId());
    statement.bindStringOrNull(4, model.getDivisionId());
    statement.bindStringOrNull(5, model.getSubjectId());
    statement.bindStringOrNull(6, model.getEmployeeId());
    statement.bindLong(7, model.getIdVal());
    statement.bindStringOrNull(8, model.getFileExtension());
    statement.bindStringOrNull(9, model.getFileName());
    statement.bindStringOrNull(10, model.getIsTemp());
    statement.bindStringOrNull(11, model.getFilePath());
    statement.bindStringOrNull(12, model.getFullFileName());
    statement.bindLong(13, model.getIdVal());
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, EmpClassAttachmentList model) {
    // The single slot is the WHERE placeholder of getDeleteStatementQuery.
    statement.bindLong(1, model.getIdVal());
  }

  @Override
  public final boolean exists(EmpClassAttachmentList model, DatabaseWrapper wrapper) {
    // A key of 0 or below, such as the default on a new object, returns false without any query.
    // Otherwise a count query filtered by getPrimaryConditionClause decides. Example: IdVal 0
    // gives false at once, while IdVal 5 is true only if a row with IdVal 5 is stored.
    return model.getIdVal() > 0 && SQLite.selectCountOf()
    .from(EmpClassAttachmentList.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(EmpClassAttachmentList model) {
    OperatorGroup clause = OperatorGroup.clause();
    // Only the key column forms the clause, so matching ignores every other field.
    clause.and(IdVal.eq(model.getIdVal()));
    return clause;
  }

  @Override
  public final String getCreationQuery() {
    // With IF NOT EXISTS this statement does nothing when the table is already present. It neither
    // adds nor alters columns of an existing table.
    return "CREATE TABLE IF NOT EXISTS `EmpClassAttachmentList`(`FileSize` TEXT, `DownloadFile` TEXT, `ClassworkId` TEXT, `DivisionId` TEXT, `SubjectId` TEXT, `EmployeeId` TEXT, `IdVal` INTEGER PRIMARY KEY AUTOINCREMENT, `FileExtension` TEXT, `FileName` TEXT, `IsTemp` TEXT, `FilePath` TEXT, `FullFileName` TEXT)";
  }

  @Override
  public final String getTableName() {
    return "`EmpClassAttachmentList`";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `EmpClassAttachmentList` WHERE `IdVal`=?";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `EmpClassAttachmentList` SET `FileSize`=?,`DownloadFile`=?,`ClassworkId`=?,`DivisionId`=?,`SubjectId`=?,`EmployeeId`=?,`IdVal`=?,`FileExtension`=?,`FileName`=?,`IsTemp`=?,`FilePath`=?,`FullFileName`=? WHERE `IdVal`=?";
  }

  @Override
  public final String getInsertStatementQuery() {
    return "INSERT INTO `EmpClassAttachmentList`(`FileSize`,`DownloadFile`,`ClassworkId`,`DivisionId`,`SubjectId`,`EmployeeId`,`FileExtension`,`FileName`,`IsTemp`,`FilePath`,`FullFileName`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCompiledStatementQuery() {
    // This has twelve placeholders, one more than getInsertStatementQuery, because here the caller
    // supplies IdVal instead of leaving it to SQLite.
    return "INSERT INTO `EmpClassAttachmentList`(`IdVal`,`FileSize`,`DownloadFile`,`ClassworkId`,`DivisionId`,`SubjectId`,`EmployeeId`,`FileExtension`,`FileName`,`IsTemp`,`FilePath`,`FullFileName`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, EmpClassAttachmentList model) {
    // Columns are looked up by name rather than position, so the order of the cursor's columns
    // does not matter. The OrDefault getters return a default value instead of reading a column
    // that is missing or NULL.
    model.setFileSize(cursor.getStringOrDefault("FileSize"));
    model.setDownloadFile(cursor.getStringOrDefault("DownloadFile"));
    model.setClassworkId(cursor.getStringOrDefault("ClassworkId"));
    model.setDivisionId(cursor.getStringOrDefault("DivisionId"));
    model.setSubjectId(cursor.getStringOrDefault("SubjectId"));
    model.setEmployeeId(cursor.getStringOrDefault("EmployeeId"));
    model.setIdVal(cursor.getIntOrDefault("IdVal"));
    model.setFileExtension(cursor.getStringOrDefault("FileExtension"));
    model.setFileName(cursor.getStringOrDefault("FileName"));
    model.setIsTemp(cursor.getStringOrDefault("IsTemp"));
    model.setFilePath(cursor.getStringOrDefault("FilePath"));
    model.setFullFileName(cursor.getStringOrDefault("FullFileName"));
  }
}
