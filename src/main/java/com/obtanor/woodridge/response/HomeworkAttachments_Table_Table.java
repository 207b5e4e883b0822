/*
 * Maps HomeworkAttachments_Table objects to a six-column SQLite table whose key, IdVal, is an
 * INTEGER PRIMARY KEY AUTOINCREMENT assigned by the database. There are two insert forms. The full
 * statement from getCompiledStatementQuery binds IdVal itself. getInsertStatementQuery leaves
 * IdVal out, so SQLite picks the next id, and updateAutoIncrement then writes it back into the
 * model. Updates, deletes and existence checks all find a row by IdVal, and each bind method must
 * keep its slot positions in step with its SQL string.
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

public final class HomeworkAttachments_Table_Table extends ModelAdapter<HomeworkAttachments_Table> {

  public static final Property<Integer> IdVal = new Property<Integer>(HomeworkAttachments_Table.class, "IdVal");

  public static final Property<String> UserId = new Property<String>(HomeworkAttachments_Table.class, "UserId");

  public static final Property<String> DownloadPath = new Property<String>(HomeworkAttachments_Table.class, "DownloadPath");

  public static final Property<String> ClassworkId = new Property<String>(HomeworkAttachments_Table.class, "ClassworkId");

  public static final Property<String> FileName = new Property<String>(HomeworkAttachments_Table.class, "FileName");

  public static final Property<String> FilePath = new Property<String>(HomeworkAttachments_Table.class, "FilePath");

  /**
   * Order IdVal, UserId, DownloadPath, ClassworkId, FileName, FilePath matches the CREATE and full
   * INSERT column lists.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{IdVal,UserId,DownloadPath,ClassworkId,FileName,FilePath};

  public HomeworkAttachments_Table_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<HomeworkAttachments_Table> getModelClass() {
    return HomeworkAttachments_Table.class;
  }

  @Override
  public final String getTableName() {
    return "`HomeworkAttachments_Table`";
  }

  @Override
  public final HomeworkAttachments_Table newInstance() {
    return new HomeworkAttachments_Table();
  }

  @Override
  public final Property getProperty(String name) {
    // A bare or backtick-quoted column name both match; anything else throws from the default
    // branch.
    final String columnName = QueryBuilder.quoteIfNeeded(name);
    switch (columnName) {
      case "`IdVal`":{
        return IdVal;
      }
      case "`UserId`":{
        return UserId;
      }
      case "`DownloadPath`":{
        return DownloadPath;
      }
      case "`ClassworkId`":{
        return ClassworkId;
      }
      case "`FileName`":{
        return FileName;
      }
      case "`FilePath`":{
        return FilePath;
      }
      default:{
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  @Override
  public final void updateAutoIncrement(HomeworkAttachments_Table model, Number id) {
    // Receives the row id produced by an insert; intValue narrows the Number to the int field the
    // model holds.
    model.IdVal = id.intValue();
  }

  @Override
  public final Number getAutoIncrementingId(HomeworkAttachments_Table model) {
    // Autoboxes the int field, so a model that was never inserted reports 0.
    return model.IdVal;
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    // Returned without backticks, unlike the quoted column names used in the bind methods.
    return "IdVal";
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertValues(ContentValues values, HomeworkAttachments_Table model) {
    values.put("`UserId`", model.getUserId());
    values.put("`DownloadPath`", model.getDownloadPath());
    values.put("`ClassworkId`", model.getClassworkId());
    values.put("`FileName`", model.getFileName());
    values.put("`FilePath`", model.getFilePath());
  }

  @Override
  public final void bindToContentValues(ContentValues values, HomeworkAttachments_Table model) {
    // Puts IdVal ahead of the other five columns for writes that must carry the existing key.
    values.put("`IdVal`", model.IdVal);
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement,
      HomeworkAttachments_Table model, int start) {
    // With start 0, as for the five-slot insert, UserId through FilePath take slots 1 to 5; with
    // start 1 they take slots 2 to 6.
    statement.bindStringOrNull(1 + start, model.getUserId());
    statement.bindStringOrNull(2 + start, model.getDownloadPath());
    statement.bindStringOrNull(3 + start, model.getClassworkId());
    statement.bindStringOrNull(4 + start, model.getFileName());
    statement.bindStringOrNull(5 + start, model.getFilePath());
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, HomeworkAttachments_Table model) {
    // Slot 1 holds IdVal for the six-slot insert, so the other columns are bound from start 1 and
    // land in slots 2 to 6.
    statement.bindLong(1, model.IdVal);
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement,
      HomeworkAttachments_Table model) {
    // Slots 1 to 6 feed the SET list in column order and slot 7 feeds the WHERE clause. Both carry
    // model.IdVal, so the row's key itself is unchanged.
    statement.bindLong(1, model.IdVal);
    statement.bindStringOrNull(2, model.getUserId());
    statement.bindStringOrNull(3, model.getDownloadPath());
    statement.bindStringOrNull(4, model.getClassworkId());
    statement.bindStringOrNull(5, model.getFileName());
    statement.bindStringOrNull(6, model.getFilePath());
    statement.bindLong(7, model.IdVal);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement,
      HomeworkAttachments_Table model) {
    // The one slot is the IdVal in WHERE `IdVal`=?.
    statement.bindLong(1, model.IdVal);
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, HomeworkAttachments_Table model) {
    // IdVal is written straight to the field, as the adapter does everywhere it handles the key; a
    // null column gives the cursor's integer default.
    model.IdVal = cursor.getIntOrDefault("IdVal");
    model.setUserId(cursor.getStringOrDefault("UserId"));
    model.setDownloadPath(cursor.getStringOrDefault("DownloadPath"));
    model.setClassworkId(cursor.getStringOrDefault("ClassworkId"));
    model.setFileName(cursor.getStringOrDefault("FileName"));
    model.setFilePath(cursor.getStringOrDefault("FilePath"));
  }

  @Override
  public final boolean exists(HomeworkAttachments_Table model, DatabaseWrapper wrapper) {
    // The IdVal > 0 test short-circuits, so a model still holding 0, such as one never inserted,
    // is reported absent without running the COUNT query.
    return model.IdVal > 0 && SQLite.selectCountOf()
    .from(HomeworkAttachments_Table.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(HomeworkAttachments_Table model) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(IdVal.eq(model.IdVal));
    return clause;
  }

  @Override
  public final String getCreationQuery() {
    // With AUTOINCREMENT, SQLite hands out ids above any it has used before, so ids of deleted
    // rows are not given out again.
    return "CREATE TABLE IF NOT EXISTS `HomeworkAttachments_Table`(`IdVal` INTEGER PRIMARY KEY AUTOINCREMENT, `UserId` TEXT, `DownloadPath` TEXT, `ClassworkId` TEXT, `FileName` TEXT, `FilePath` TEXT)";
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `HomeworkAttachments_Table`(`IdVal`,`UserId`,`DownloadPath`,`ClassworkId`,`FileName`,`FilePath`) VALUES (?,?,?,?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `HomeworkAttachments_Table` SET `IdVal`=?,`UserId`=?,`DownloadPath`=?,`ClassworkId`=?,`FileName`=?,`FilePath`=? WHERE `IdVal`=?";
  }

  @Override
  public final String getInsertStatementQuery() {
    // Five slots and no IdVal; this is the statement that bindToInsertStatement fills with start
    // 0.
    return "INSERT INTO `HomeworkAttachments_Table`(`UserId`,`DownloadPath`,`ClassworkId`,`FileName`,`FilePath`) VALUES (?,?,?,?,?)";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `HomeworkAttachments_Table` WHERE `IdVal`=?";
  }

  @Override
  public final ModelSaver<HomeworkAttachments_Table> createSingleModelSaver() {
    // The auto-increment saver pairs the id-less insert with updateAutoIncrement so the model
    // learns its new IdVal.
    return new AutoIncrementModelSaver<HomeworkAttachments_Table>();
  }
}
