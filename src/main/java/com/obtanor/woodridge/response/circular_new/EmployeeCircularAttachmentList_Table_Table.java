/*
 * Maps the EmployeeCircularAttachmentList_Table model to and from rows of one SQLite table through
 * DBFlow's ModelAdapter contract: typed column properties for queries, fixed SQL strings, binders
 * that fill statement placeholders or ContentValues, and a cursor loader that fills a model back.
 * Each binder's parameter order must match the column list of the SQL string it serves, so a
 * column change has to be made in the property list, the SQL strings, the binders and
 * loadFromCursor together. IdVal is the auto-increment key: the plain insert leaves it out, the
 * saver writes the new row id back into the model, and update, delete and exists all match rows on
 * it alone.
 */
package com.obtanor.woodridge.response.circular_new;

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

public final class EmployeeCircularAttachmentList_Table_Table extends ModelAdapter<EmployeeCircularAttachmentList_Table> {
  /**
   * Primary Key
   */
  public static final Property<Integer> IdVal = new Property<>(EmployeeCircularAttachmentList_Table.class, "IdVal");

  public static final Property<String> FileExtension = new Property<>(EmployeeCircularAttachmentList_Table.class, "FileExtension");

  public static final Property<String> FileName = new Property<>(EmployeeCircularAttachmentList_Table.class, "FileName");

  public static final Property<String> FilePath = new Property<>(EmployeeCircularAttachmentList_Table.class, "FilePath");

  public static final Property<String> FileSize = new Property<>(EmployeeCircularAttachmentList_Table.class, "FileSize");

  public static final Property<String> FullFileName = new Property<>(EmployeeCircularAttachmentList_Table.class, "FullFileName");

  /**
   * Stored as TEXT rather than a boolean column, so whatever string the model holds is written and
   * read back unchanged.
   */
  public static final Property<String> IsTemp = new Property<>(EmployeeCircularAttachmentList_Table.class, "IsTemp");

  public static final Property<Long> CircularId = new Property<>(EmployeeCircularAttachmentList_Table.class, "CircularId");

  /**
   * Same order as the columns in getCreationQuery and getCompiledStatementQuery.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{IdVal, FileExtension, FileName, FilePath, FileSize, FullFileName, IsTemp, CircularId};

  @Override
  public final Class<EmployeeCircularAttachmentList_Table> getModelClass() {
    return EmployeeCircularAttachmentList_Table.class;
  }

  @Override
  public final EmployeeCircularAttachmentList_Table newInstance() {
    return new EmployeeCircularAttachmentList_Table();
  }

  @Override
  public final Property getProperty(String columnName) {
    // Plain names get wrapped in backticks, so both "FileName" and "`FileName`" reach the same
    // case below.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`IdVal`":{
        return IdVal;
      }
      case "`FileExtension`":{
        return FileExtension;
      }
      case "`FileName`":{
        return FileName;
      }
      case "`FilePath`":{
        return FilePath;
      }
      case "`FileSize`":{
        return FileSize;
      }
      case "`FullFileName`":{
        return FullFileName;
      }
      case "`IsTemp`":{
        return IsTemp;
      }
      case "`CircularId`":{
        return CircularId;
      }
      default:{
        // A name that is not one of this table's eight columns throws instead of returning null.
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  public EmployeeCircularAttachmentList_Table_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final void updateAutoIncrement(EmployeeCircularAttachmentList_Table model,Number id) {
    // The saver passes the new row id as a Number; it is narrowed to int because the model keeps
    // IdVal as an int.
    model.setIdVal(id.intValue());
  }

  @Override
  public final Number getAutoIncrementingId(EmployeeCircularAttachmentList_Table model) {
    // A model that was never inserted still holds its default id, which exists() treats as not
    // stored.
    return model.getIdVal();
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "IdVal";
  }

  @Override
  public final String getCreationQuery() {
    // IF NOT EXISTS lets this run against a database that already has the table without changing
    // it.
    return "CREATE TABLE IF NOT EXISTS `EmployeeCircularAttachmentList_Table`(`IdVal` INTEGER PRIMARY KEY AUTOINCREMENT, `FileExtension` TEXT, `FileName` TEXT, `FilePath` TEXT, `FileSize` TEXT, `FullFileName` TEXT, `IsTemp` TEXT, `CircularId` INTEGER)";
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, EmployeeCircularAttachmentList_Table model,
                                    int start) {
    // start shifts every placeholder: with start 0 these fill placeholders 1 to 7 of
    // getInsertStatementQuery, and with start 1 (from bindToStatement) they fill 2 to 8 after
    // IdVal.
    statement.bindStringOrNull(1 + start, model.getFileExtension());
    statement.bindStringOrNull(2 + start, model.getFileName());
    statement.bindStringOrNull(3 + start, model.getFilePath());
    statement.bindStringOrNull(4 + start, model.getFileSize());
    statement.bindStringOrNull(5 + start, model.getFullFileName());
    statement.bindStringOrNull(6 + start, model.getIsTemp());
    // Bound with bindLong, not a null-or-value binder, so CircularId is always written as a
    // number.
    statement.bindLong(7 + start, model.getCircularId());
  }

  @Override
  public final void bindToContentValues(ContentValues contentValues,
                                  EmployeeCircularAttachmentList_Table model) {
    // Includes the key so the full row is written; bindToInsertValues alone leaves IdVal for
    // SQLite to assign.
    contentValues.put("`IdVal`", model.getIdVal());
    bindToInsertValues(contentValues, model);
  }

  @Override
  public final void bindToInsertValues(ContentValues values,
                                 EmployeeCircularAttachmentList_Table model) {
    values.put("`FileExtension`", model.getFileExtension());
    values.put("`FileName`", model.getFileName());
    values.put("`FilePath`", model.getFilePath());
    values.put("`FileSize`", model.getFileSize());
    values.put("`FullFileName`", model.getFullFileName());
    values.put("`IsTemp`", model.getIsTemp());
    values.put("`CircularId`", model.getCircularId());
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement,
                              EmployeeCircularAttachmentList_Table model) {
    // Placeholder 1 of getCompiledStatementQuery is IdVal, so the other columns are bound from
    // offset 1.
    statement.bindLong(1, model.getIdVal());
    bindToInsertStatement(statement, model,1);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement,
                                    EmployeeCircularAttachmentList_Table model) {
    // Nine placeholders: 1 to 8 are the SET list of getUpdateStatementQuery and 9 is its WHERE
    // key; both take the model's IdVal, so the key itself is never changed.
    statement.bindLong(1, model.getIdVal());
    statement.bindStringOrNull(2 , model.getFileExtension());
    statement.bindStringOrNull(3 , model.getFileName());
    statement.bindStringOrNull(4 , model.getFilePath());
    statement.bindStringOrNull(5 , model.getFileSize());
    statement.bindStringOrNull(6 , model.getFullFileName());
    statement.bindStringOrNull(7 , model.getIsTemp());
    statement.bindLong(8 , model.getCircularId());
    statement.bindLong(9, model.getIdVal());
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement,
                                    EmployeeCircularAttachmentList_Table model) {
    // The only placeholder of getDeleteStatementQuery is the key.
    statement.bindLong(1, model.getIdVal());
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, EmployeeCircularAttachmentList_Table model) {
    // Each OrDefault getter gives the type's default instead of throwing when the column is absent
    // from the cursor or holds NULL, e.g. 0 for IdVal.
    model.setIdVal(cursor.getIntOrDefault("IdVal"));
    model.setFileExtension(cursor.getStringOrDefault("FileExtension"));
    model.setFileName(cursor.getStringOrDefault("FileName"));
    model.setFilePath(cursor.getStringOrDefault("FilePath"));
    model.setFileSize(cursor.getStringOrDefault("FileSize"));
    model.setFullFileName(cursor.getStringOrDefault("FullFileName"));
    model.setIsTemp(cursor.getStringOrDefault("IsTemp"));
    model.setCircularId(cursor.getLongOrDefault("CircularId"));
  }

  @Override
  public final boolean exists(EmployeeCircularAttachmentList_Table model, DatabaseWrapper wrapper) {
    // The && short-circuits: an id of 0 or less returns false without running the count query, so
    // a new model with IdVal 0 is seen as not stored and gets inserted.
    return model.getIdVal() > 0 && SQLite.selectCountOf()
    .from(EmployeeCircularAttachmentList_Table.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(EmployeeCircularAttachmentList_Table model) {
    OperatorGroup clause = OperatorGroup.clause();
    // The row is identified by IdVal only; no other column takes part in the match.
    clause.and(IdVal.eq(model.getIdVal()));
    return clause;
  }

  @Override
  public final String getInsertStatementQuery() {
    // IdVal is left out so SQLite assigns it; the seven placeholders are the ones
    // bindToInsertStatement fills with start 0.
    return "INSERT INTO `EmployeeCircularAttachmentList_Table`(`FileExtension`,`FileName`,`FilePath`,`FileSize`,`FullFileName`,`IsTemp`,`CircularId`) VALUES (?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCompiledStatementQuery() {
    // Eight placeholders with IdVal first, matching bindToStatement.
    return "INSERT INTO `EmployeeCircularAttachmentList_Table`(`IdVal`,`FileExtension`,`FileName`,`FilePath`,`FileSize`,`FullFileName`,`IsTemp`,`CircularId`) VALUES (?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getTableName() {
    return "`EmployeeCircularAttachmentList_Table`";
  }

  @Override
  public final String getUpdateStatementQuery() {
    // Keep this column list in the same order as bindToUpdateStatement's placeholders 1 to 8.
    return "UPDATE `EmployeeCircularAttachmentList_Table` SET `IdVal`=?,`FileExtension`=?,`FileName`=?,`FilePath`=?,`FileSize`=?,`FullFileName`=?,`IsTemp`=?,`CircularId`=? WHERE `IdVal`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `EmployeeCircularAttachmentList_Table` WHERE `IdVal`=?";
  }

  @Override
  public final ModelSaver<EmployeeCircularAttachmentList_Table> createSingleModelSaver() {
    // This saver inserts without an id and then hands the new row id to updateAutoIncrement, so
    // the model learns its key after saving.
    return new AutoIncrementModelSaver<EmployeeCircularAttachmentList_Table>();
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }
}
