/*
 * Maps ResultSheets objects to and from the SQLite table `ResultSheets` for DBFlow. The Property
 * constants name each column for typed queries, the bind methods copy model fields into prepared
 * statements or ContentValues, and loadFromCursor copies a row back into a model. idVal is the
 * auto-increment key, so inserts leave it out and updateAutoIncrement later writes the generated
 * row id into the model, while updates, deletes and exists() locate the row by it. Each bind
 * method must fill placeholders in exactly the column order of the matching SQL string below.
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

/**
 * This is generated code. Please do not modify
 */
public final class ResultSheets_Table extends ModelAdapter<ResultSheets> {
  /**
   * Primary Key
   */
  public static final Property<Integer> idVal = new Property<Integer>(ResultSheets.class, "idVal");

  public static final Property<Integer> Read = new Property<Integer>(ResultSheets.class, "Read");

  public static final Property<String> ExamDate = new Property<String>(ResultSheets.class, "ExamDate");

  public static final Property<String> Id = new Property<String>(ResultSheets.class, "Id");

  public static final Property<String> FilePath = new Property<String>(ResultSheets.class, "FilePath");

  public static final Property<String> Title = new Property<String>(ResultSheets.class, "Title");

  public static final Property<String> UserId = new Property<String>(ResultSheets.class, "UserId");

  public static final Property<String> DownloadPath = new Property<String>(ResultSheets.class, "DownloadPath");

  public static final Property<String> BatchId = new Property<String>(ResultSheets.class, "BatchId");

  /**
   * Lists the columns in the same order as the CREATE TABLE statement, with the key first.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = {idVal,Read,ExamDate,Id,FilePath,Title,UserId,DownloadPath,BatchId};

  public ResultSheets_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<ResultSheets> getModelClass() {
    return ResultSheets.class;
  }

  @Override
  public final String getTableName() {
    return "`ResultSheets`";
  }

  @Override
  public final ResultSheets newInstance() {
    return new ResultSheets();
  }

  @Override
  public final Property getProperty(String columnName) {
    // quoteIfNeeded wraps a bare name in backticks, so both "Title" and "`Title`" reach the
    // "`Title`" case. Any name not listed here throws instead of returning null.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`idVal`": {
        return idVal;
      }
      case "`Read`": {
        return Read;
      }
      case "`ExamDate`": {
        return ExamDate;
      }
      case "`Id`": {
        return Id;
      }
      case "`FilePath`": {
        return FilePath;
      }
      case "`Title`": {
        return Title;
      }
      case "`UserId`": {
        return UserId;
      }
      case "`DownloadPath`": {
        return DownloadPath;
      }
      case "`BatchId`": {
        return BatchId;
      }
      default:
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }
  }

  @Override
  public final void updateAutoIncrement(ResultSheets model, Number id) {
    // The generated row id arrives as a Number and is narrowed with intValue to fit the int key
    // field.
    model.idVal = id.intValue();
  }

  @Override
  public final Number getAutoIncrementingId(ResultSheets model) {
    return model.idVal;
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    // Returned without backticks, unlike getTableName.
    return "idVal";
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement sqLiteStatement,
      ResultSheets model, int start) {
    // The start offset shifts every index. Plain inserts pass 0, so Read fills placeholder 1 of
    // the eight in getInsertStatementQuery. bindToStatement binds idVal at 1 and passes 1, so Read
    // lands at 2 of the nine in getCompiledStatementQuery.
    sqLiteStatement.bindLong(start + 1, model.getRead());
    // bindStringOrNull binds SQL NULL when the getter returns null, so empty fields don't fail the
    // bind.
    sqLiteStatement.bindStringOrNull(start + 2, model.getExamDate());
    sqLiteStatement.bindStringOrNull(start + 3, model.getId());
    sqLiteStatement.bindStringOrNull(start + 4, model.getFilePath());
    sqLiteStatement.bindStringOrNull(start + 5, model.getTitle());
    sqLiteStatement.bindStringOrNull(start + 6, model.getUserId());
    sqLiteStatement.bindStringOrNull(start + 7, model.getDownloadPath());
    sqLiteStatement.bindStringOrNull(start + 8, model.getBatchId());
  }

  @Override
  public final void bindToInsertValues(ContentValues values, ResultSheets model) {
    values.put("`Read`", model.getRead());
    values.put("`ExamDate`", model.getExamDate());
    values.put("`Id`", model.getId());
    values.put("`FilePath`", model.getFilePath());
    values.put("`Title`", model.getTitle());
    values.put("`UserId`", model.getUserId());
    values.put("`DownloadPath`", model.getDownloadPath());
    values.put("`BatchId`", model.getBatchId());
  }

  @Override
  public final void bindToContentValues(ContentValues values, ResultSheets model) {
    // Adds the key so the values cover every column. bindToInsertValues alone leaves the key for
    // SQLite to assign.
    values.put("`idVal`", model.idVal);
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToStatement(DatabaseStatement sqLiteStatement, ResultSheets model) {
    sqLiteStatement.bindLong(1, model.idVal);
    bindToInsertStatement(sqLiteStatement, model, 1);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement sqLiteStatement, ResultSheets model) {
    // Ten placeholders: 1 to 9 are the SET columns in table order and 10 is the WHERE key. Binding
    // idVal in both places rewrites the key with its own value, so the row keeps its id.
    sqLiteStatement.bindLong(1, model.idVal);
    sqLiteStatement.bindLong(2, model.getRead());
    sqLiteStatement.bindStringOrNull(3, model.getExamDate());
    sqLiteStatement.bindStringOrNull(4, model.getId());
    sqLiteStatement.bindStringOrNull(5, model.getFilePath());
    sqLiteStatement.bindStringOrNull(6, model.getTitle());
    sqLiteStatement.bindStringOrNull(7, model.getUserId());
    sqLiteStatement.bindStringOrNull(8, model.getDownloadPath());
    sqLiteStatement.bindStringOrNull(9, model.getBatchId());
    sqLiteStatement.bindLong(10, model.idVal);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement sqLiteStatement, ResultSheets model) {
    // The only placeholder in getDeleteStatementQuery is the key.
    sqLiteStatement.bindLong(1, model.idVal);
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, ResultSheets model) {
    // Column names are unquoted here. A column that is missing from the cursor or null yields the
    // accessor's default instead of throwing, so a partial projection still loads.
    model.setRead(cursor.getIntOrDefault("Read"));
    model.setExamDate(cursor.getStringOrDefault("ExamDate"));
    model.setId(cursor.getStringOrDefault("Id"));
    model.setFilePath(cursor.getStringOrDefault("FilePath"));
    model.setTitle(cursor.getStringOrDefault("Title"));
    model.setUserId(cursor.getStringOrDefault("UserId"));
    model.setDownloadPath(cursor.getStringOrDefault("DownloadPath"));
    model.setBatchId(cursor.getStringOrDefault("BatchId"));
    // The key is read back too, so a loaded model can be updated or deleted through the key-based
    // statements.
    model.idVal = cursor.getIntOrDefault("idVal");
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(ResultSheets model) {
    OperatorGroup clause = OperatorGroup.clause();
    // The single equality on idVal is what exists(), update and delete use to pick the row.
    clause.and(idVal.eq(model.idVal));
    return clause;
  }

  @Override
  public final String getCreationQuery() {
    // AUTOINCREMENT on the INTEGER PRIMARY KEY makes SQLite issue a fresh id for every insert that
    // leaves idVal out.
    return "CREATE TABLE IF NOT EXISTS `ResultSheets`(`idVal` INTEGER PRIMARY KEY AUTOINCREMENT, `Read` INTEGER, `ExamDate` TEXT, `Id` TEXT, `FilePath` TEXT, `Title` TEXT, `UserId` TEXT, `DownloadPath` TEXT, `BatchId` TEXT)";
  }

  @Override
  public final String getInsertStatementQuery() {
    // Leaves out idVal so SQLite generates it. Pairs with bindToInsertStatement at start 0.
    return "INSERT INTO `ResultSheets`(`Read`,`ExamDate`,`Id`,`FilePath`,`Title`,`UserId`,`DownloadPath`,`BatchId`) VALUES (?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCompiledStatementQuery() {
    // Includes idVal explicitly, so the value bound by bindToStatement is stored as given.
    return "INSERT INTO `ResultSheets`(`idVal`,`Read`,`ExamDate`,`Id`,`FilePath`,`Title`,`UserId`,`DownloadPath`,`BatchId`) VALUES (?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `ResultSheets` SET `idVal`=?,`Read`=?,`ExamDate`=?,`Id`=?,`FilePath`=?,`Title`=?,`UserId`=?,`DownloadPath`=?,`BatchId`=? WHERE `idVal`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `ResultSheets` WHERE `idVal`=?";
  }

  @Override
  public final boolean exists(ResultSheets model, DatabaseWrapper wrapper) {
    // An unsaved model still has the int default 0, so the check short-circuits without a query.
    // For example, idVal 0 returns false at once, while idVal 5 runs a count on `idVal`=5 and
    // returns whether a row came back.
    return model.idVal > 0 && SQLite.selectCountOf()
    .from(ResultSheets.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final ModelSaver<ResultSheets> createSingleModelSaver() {
    // An auto-increment saver, so that saving a model feeds the generated id back through
    // updateAutoIncrement.
    return new AutoIncrementModelSaver<ResultSheets>();
  }
}
