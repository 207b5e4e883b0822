/*
 * Maps PollList objects to and from the SQLite table `PollList` through DBFlow's ModelAdapter. The
 * static Property objects name the ten columns for query building. The bind methods copy model
 * values into ContentValues or statement placeholders, and loadFromCursor copies a row back into a
 * model. IdVal is an autoincrement key: inserts leave it out, the saver writes the new row id back
 * through updateAutoIncrement, and update, delete and exists all find a row by it.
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

public final class PollList_Table extends ModelAdapter<PollList> {
  /**
   * Primary Key
   */
  public static final Property<Integer> IdVal = new Property<Integer>(PollList.class, "IdVal");

  public static final Property<String> UserId = new Property<String>(PollList.class, "UserId");

  public static final Property<String> PollCreatedDateTime = new Property<String>(PollList.class, "PollCreatedDateTime");

  public static final Property<String> PollResultUserId = new Property<String>(PollList.class, "PollResultUserId");

  public static final Property<Boolean> IsOpen = new Property<Boolean>(PollList.class, "IsOpen");

  public static final Property<String> PollRemark = new Property<String>(PollList.class, "PollRemark");

  public static final Property<String> PollTitle = new Property<String>(PollList.class, "PollTitle");

  public static final Property<String> PollId = new Property<String>(PollList.class, "PollId");

  public static final Property<String> TotalPollVote = new Property<String>(PollList.class, "TotalPollVote");

  public static final Property<String> BatchId = new Property<String>(PollList.class, "BatchId");

  /**
   * Same column order as the CREATE, compiled INSERT and UPDATE queries below.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = {IdVal,UserId,PollCreatedDateTime,PollResultUserId,IsOpen,PollRemark,PollTitle,PollId,TotalPollVote,BatchId};

  public PollList_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<PollList> getModelClass() {
    return PollList.class;
  }

  @Override
  public final PollList newInstance() {
    return new PollList();
  }

  @Override
  @SuppressWarnings("unchecked")
  public final Property getProperty(String columnName) {
    // quoteIfNeeded wraps a bare name in backticks, so "IsOpen" and "`IsOpen`" reach the same
    // case; any other name, including a differently cased one, throws IllegalArgumentException.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`IdVal`":{
        return IdVal;
      }
      case "`UserId`":{
        return UserId;
      }
      case "`PollCreatedDateTime`":{
        return PollCreatedDateTime;
      }
      case "`PollResultUserId`":{
        return PollResultUserId;
      }
      case "`IsOpen`":{
        return IsOpen;
      }
      case "`PollRemark`":{
        return PollRemark;
      }
      case "`PollTitle`":{
        return PollTitle;
      }
      case "`PollId`":{
        return PollId;
      }
      case "`TotalPollVote`":{
        return TotalPollVote;
      }
      case "`BatchId`":{
        return BatchId;
      }
      default:{
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  @Override
  public final void updateAutoIncrement(PollList model, Number id) {
    // The row id is narrowed with intValue(), so the field holds it exactly only while it fits in
    // an int.
    model.IdVal= id.intValue();
  }

  @Override
  public final Number getAutoIncrementingId(PollList model) {
    return model.IdVal;
  }

  @Override
  public final ModelSaver<PollList> createSingleModelSaver() {
    // The auto-increment saver inserts without IdVal and then hands the new row id to
    // updateAutoIncrement.
    return new AutoIncrementModelSaver<PollList>();
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertValues(ContentValues contentValues, PollList model) {
    // IdVal is left out so SQLite assigns the key; IsOpen is stored as 1 or 0 because its column
    // is INTEGER.
    contentValues.put("`UserId`", model.getUserId());
    contentValues.put("`PollCreatedDateTime`", model.getPollCreatedDateTime());
    contentValues.put("`PollResultUserId`", model.getPollResultUserId());
    contentValues.put("`IsOpen`", model.isOpen() ? 1 : 0);
    contentValues.put("`PollRemark`", model.getPollRemark());
    contentValues.put("`PollTitle`", model.getPollTitle());
    contentValues.put("`PollId`", model.getPollId());
    contentValues.put("`TotalPollVote`", model.getTotalPollVote());
    contentValues.put("`BatchId`", model.getBatchId());
  }

  @Override
  public final void bindToContentValues(ContentValues contentValues, PollList model) {
    // Full-row values are IdVal first, then the same nine columns an insert writes.
    contentValues.put("`IdVal`", model.IdVal);
    bindToInsertValues(contentValues, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, PollList model, int start) {
    // Placeholders run from start+1 to start+9. With start 0 they fill the nine ? of
    // getInsertStatementQuery; bindToStatement passes 1, so they fill slots 2 to 10 after IdVal.
    statement.bindStringOrNull(1 + start, model.getUserId());
    statement.bindStringOrNull(2 + start, model.getPollCreatedDateTime());
    statement.bindStringOrNull(3 + start, model.getPollResultUserId());
    statement.bindLong(4 + start, model.isOpen() ? 1L : 0L);
    statement.bindStringOrNull(5 + start, model.getPollRemark());
    statement.bindStringOrNull(6 + start, model.getPollTitle());
    statement.bindStringOrNull(7 + start, model.getPollId());
    statement.bindStringOrNull(8 + start, model.getTotalPollVote());
    statement.bindStringOrNull(9 + start, model.getBatchId());
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, PollList model) {
    // Slot 1 is IdVal in getCompiledStatementQuery, which lists all ten columns.
    statement.bindLong(1, model.IdVal);
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, PollList model) {
    // Slots 1 to 10 are the SET values in column order and slot 11 is the WHERE key. Both take the
    // current IdVal, so an update never moves a row to another key.
    statement.bindLong(1, model.IdVal);
    statement.bindStringOrNull(2, model.getUserId());
    statement.bindStringOrNull(3, model.getPollCreatedDateTime());
    statement.bindStringOrNull(4, model.getPollResultUserId());
    statement.bindLong(5, model.isOpen() ? 1L : 0L);
    statement.bindStringOrNull(6, model.getPollRemark());
    statement.bindStringOrNull(7, model.getPollTitle());
    statement.bindStringOrNull(8, model.getPollId());
    statement.bindStringOrNull(9, model.getTotalPollVote());
    statement.bindStringOrNull(10, model.getBatchId());
    statement.bindLong(11, model.IdVal);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, PollList model) {
    // Fills the single ? of getDeleteStatementQuery.
    statement.bindLong(1, model.IdVal);
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, PollList model) {
    // A missing or NULL key column falls back to getIntOrDefault's default.
    model.IdVal = cursor.getIntOrDefault("IdVal");
    model.setUserId(cursor.getStringOrDefault("UserId"));
    model.setPollCreatedDateTime(cursor.getStringOrDefault("PollCreatedDateTime"));
    model.setPollResultUserId(cursor.getStringOrDefault("PollResultUserId"));
    // IsOpen is read by index so that a column absent from the cursor (index -1) or a NULL value
    // leaves the poll closed (false) instead of reading index -1.
    int index_IsOpen = cursor.getColumnIndex("IsOpen");
    if (index_IsOpen != -1 && !cursor.isNull(index_IsOpen)) {
      model.setOpen(cursor.getBoolean(index_IsOpen));
    } else {
      model.setOpen(false);
    }
    model.setPollRemark(cursor.getStringOrDefault("PollRemark"));
    model.setPollTitle(cursor.getStringOrDefault("PollTitle"));
    model.setPollId(cursor.getStringOrDefault("PollId"));
    model.setTotalPollVote(cursor.getStringOrDefault("TotalPollVote"));
    model.setBatchId(cursor.getStringOrDefault("BatchId"));
  }

  @Override
  public final boolean exists(PollList model, DatabaseWrapper wrapper) {
    // The IdVal > 0 test short-circuits, so a model with IdVal 0 returns false without running the
    // COUNT query. Otherwise the result reports whether any row matches getPrimaryConditionClause.
    return model.IdVal > 0 && SQLite.selectCountOf()
    .from(PollList.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(PollList model) {
    OperatorGroup clause = OperatorGroup.clause();
    // Matches on IdVal alone, the same key the update and delete queries use.
    clause.and(IdVal.eq(model.IdVal));
    return clause;
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "IdVal";
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `PollList`(`IdVal`,`UserId`,`PollCreatedDateTime`,`PollResultUserId`,`IsOpen`,`PollRemark`,`PollTitle`,`PollId`,`TotalPollVote`,`BatchId`) VALUES (?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    // IF NOT EXISTS lets this run against a database that already has the table. AUTOINCREMENT
    // keeps SQLite from reusing the ids of deleted rows.
    return "CREATE TABLE IF NOT EXISTS `PollList`(`IdVal` INTEGER PRIMARY KEY AUTOINCREMENT, `UserId` TEXT, `PollCreatedDateTime` TEXT, `PollResultUserId` TEXT, `IsOpen` INTEGER, `PollRemark` TEXT, `PollTitle` TEXT, `PollId` TEXT, `TotalPollVote` TEXT, `BatchId` TEXT)";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `PollList` WHERE `IdVal`=?";
  }

  @Override
  public final String getInsertStatementQuery() {
    return "INSERT INTO `PollList`(`UserId`,`PollCreatedDateTime`,`PollResultUserId`,`IsOpen`,`PollRemark`,`PollTitle`,`PollId`,`TotalPollVote`,`BatchId`) VALUES (?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getTableName() {
    return "`PollList`";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `PollList` SET `IdVal`=?,`UserId`=?,`PollCreatedDateTime`=?,`PollResultUserId`=?,`IsOpen`=?,`PollRemark`=?,`PollTitle`=?,`PollId`=?,`TotalPollVote`=?,`BatchId`=? WHERE `IdVal`=?";
  }
}
