/*
 * Maps PollDetail objects to and from the PollDetail SQLite table for DBFlow. The eight static
 * Property columns serve as query handles and as the targets of name lookup. The query methods
 * supply SQL text, and each bind method fills that SQL's ? slots from the model's getters in the
 * same column order. Rows are keyed only by the auto-incremented IdVal: update, delete, exists and
 * getPrimaryConditionClause all match on it. Reading goes the other way, through loadFromCursor
 * into an object made by newInstance.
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

public final class PollDetail_Table extends ModelAdapter<PollDetail> {
  /**
   * Typed column handles built from the bare column name; getProperty maps quoted names back to
   * these same instances.
   */
  public static final Property<String> PollId = new Property<String>(PollDetail.class, "PollId");

  public static final Property<String> UserId = new Property<String>(PollDetail.class, "UserId");

  public static final Property<Integer> IdVal = new Property<Integer>(PollDetail.class, "IdVal");

  public static final Property<String> PercentagePollAnswerVote = new Property<String>(PollDetail.class, "PercentagePollAnswerVote");

  public static final Property<String> PollAnswer = new Property<String>(PollDetail.class, "PollAnswer");

  public static final Property<String> TotalPollAnswerVote = new Property<String>(PollDetail.class, "TotalPollAnswerVote");

  public static final Property<String> PollAnswerId = new Property<String>(PollDetail.class, "PollAnswerId");

  public static final Property<String> BatchId = new Property<String>(PollDetail.class, "BatchId");

  /**
   * The order here is the column order of the creation query. The compiled insert lists IdVal
   * first. Reordering one without the others misaligns the bound values.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{PollId,UserId,IdVal,PercentagePollAnswerVote,PollAnswer,TotalPollAnswerVote,PollAnswerId,BatchId};

  @Override
  public final Class<PollDetail> getModelClass() {
    return PollDetail.class;
  }

  @Override
  public final Property getProperty(String name) {
    // quoteIfNeeded wraps a bare name in backticks, so "PollId" and "`PollId`" reach the same
    // case; String switch matching is exact, so "pollid" falls to the default and throws.
    final String quoted = QueryBuilder.quoteIfNeeded(name);
    switch (quoted) {
      case "`PollId`": {
        return PollId;
      }
      case "`UserId`": {
        return UserId;
      }
      case "`IdVal`": {
        return IdVal;
      }
      case "`PercentagePollAnswerVote`": {
        return PercentagePollAnswerVote;
      }
      case "`PollAnswer`": {
        return PollAnswer;
      }
      case "`TotalPollAnswerVote`": {
        return TotalPollAnswerVote;
      }
      case "`PollAnswerId`": {
        return PollAnswerId;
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
  public final void updateAutoIncrement(PollDetail model, Number id) {
    // Receives the row id the database assigned on insert and narrows it to int with intValue
    // before storing it on the model.
    model.setIdVal(id.intValue());
  }

  @Override
  public final Number getAutoIncrementingId(PollDetail model) {
    return model.getIdVal();
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "IdVal";
  }

  @Override
  public final ModelSaver<PollDetail> createSingleModelSaver() {
    // AutoIncrementModelSaver lets an insert leave IdVal to SQLite and then stores the new row id
    // back through updateAutoIncrement.
    return new AutoIncrementModelSaver<PollDetail>();
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertValues(ContentValues values, PollDetail model) {
    // IdVal is left out so an insert from these values lets SQLite assign the key; the keys carry
    // the same backticks as the creation query.
    values.put("`PollId`", model.getPollId());
    values.put("`UserId`", model.getUserId());
    values.put("`PercentagePollAnswerVote`", model.getPercentagePollAnswerVote());
    values.put("`PollAnswer`", model.getPollAnswer());
    values.put("`TotalPollAnswerVote`", model.getTotalPollAnswerVote());
    values.put("`PollAnswerId`", model.getPollAnswerId());
    values.put("`BatchId`", model.getBatchId());
  }

  @Override
  public final void bindToContentValues(ContentValues values, PollDetail model) {
    // Puts IdVal ahead of the other seven columns, for writes that must keep an existing key.
    values.put("`IdVal`", model.getIdVal());
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement sqLiteStatement, PollDetail model,
      int start) {
    // Slots are offset by start: with start 0 they fill the seven ? of getInsertStatementQuery,
    // and with start 1, as bindToStatement passes, PollId lands in slot 2 and BatchId in slot 8.
    // bindStringOrNull binds SQL NULL for a null field.
    sqLiteStatement.bindStringOrNull(1 + start, model.getPollId());
    sqLiteStatement.bindStringOrNull(2 + start, model.getUserId());
    sqLiteStatement.bindStringOrNull(3 + start, model.getPercentagePollAnswerVote());
    sqLiteStatement.bindStringOrNull(4 + start, model.getPollAnswer());
    sqLiteStatement.bindStringOrNull(5 + start, model.getTotalPollAnswerVote());
    sqLiteStatement.bindStringOrNull(6 + start, model.getPollAnswerId());
    sqLiteStatement.bindStringOrNull(7 + start, model.getBatchId());
  }

  @Override
  public final void bindToStatement(DatabaseStatement sqLiteStatement, PollDetail model) {
    // Slot 1 is IdVal because getCompiledStatementQuery lists IdVal before PollId; the remaining
    // seven columns follow from slot 2.
    sqLiteStatement.bindLong(1 , model.getIdVal());
    bindToInsertStatement(sqLiteStatement, model, 1);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement sqLiteStatement, PollDetail model) {
    // Slot order follows the SET list of getUpdateStatementQuery, where IdVal is the third column,
    // not the first.
    sqLiteStatement.bindStringOrNull(1, model.getPollId());
    sqLiteStatement.bindStringOrNull(2, model.getUserId());
    sqLiteStatement.bindLong(3, model.getIdVal());
    sqLiteStatement.bindStringOrNull(4, model.getPercentagePollAnswerVote());
    sqLiteStatement.bindStringOrNull(5, model.getPollAnswer());
    sqLiteStatement.bindStringOrNull(6, model.getTotalPollAnswerVote());
    sqLiteStatement.bindStringOrNull(7, model.getPollAnswerId());
    sqLiteStatement.bindStringOrNull(8, model.getBatchId());
    // Slot 9 is the WHERE IdVal=? key; binding the same id as slot 3 rewrites the row in place
    // without changing its key.
    sqLiteStatement.bindLong(9, model.getIdVal());
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement sqLiteStatement, PollDetail model) {
    // Fills the single ? of getDeleteStatementQuery, so exactly the row with this IdVal is
    // removed.
    sqLiteStatement.bindLong(1, model.getIdVal());
  }

  @Override
  public final boolean exists(PollDetail model, DatabaseWrapper wrapper) {
    // An IdVal of 0 or less, as on an object never saved, returns false without touching the
    // database; otherwise rows matching the key are counted. For example, IdVal 5 is true only if
    // row 5 is present.
    return model.getIdVal() > 0 && SQLite.selectCountOf()
    .from(PollDetail.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(PollDetail model) {
    OperatorGroup clause = OperatorGroup.clause();
    // Only IdVal is matched, so two objects with equal poll fields but different ids count as
    // distinct rows.
    clause.and(IdVal.eq(model.getIdVal()));
    return clause;
  }

  @Override
  public final String getCreationQuery() {
    // Every data column is TEXT, so vote counts and percentages are stored and read back as
    // strings; AUTOINCREMENT stops SQLite from reusing the ids of deleted rows.
    return "CREATE TABLE IF NOT EXISTS `PollDetail`(`PollId` TEXT, `UserId` TEXT, `IdVal` INTEGER PRIMARY KEY AUTOINCREMENT, `PercentagePollAnswerVote` TEXT, `PollAnswer` TEXT, `TotalPollAnswerVote` TEXT, `PollAnswerId` TEXT, `BatchId` TEXT)";
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, PollDetail model) {
    // Columns are looked up by name, so their order in the cursor does not matter; a missing or
    // NULL column yields null for the strings and 0 for IdVal.
    model.setPollId(cursor.getStringOrDefault("PollId"));
    model.setUserId(cursor.getStringOrDefault("UserId"));
    model.setIdVal(cursor.getIntOrDefault("IdVal"));
    model.setPercentagePollAnswerVote(cursor.getStringOrDefault("PercentagePollAnswerVote"));
    model.setPollAnswer(cursor.getStringOrDefault("PollAnswer"));
    model.setTotalPollAnswerVote(cursor.getStringOrDefault("TotalPollAnswerVote"));
    model.setPollAnswerId(cursor.getStringOrDefault("PollAnswerId"));
    model.setBatchId(cursor.getStringOrDefault("BatchId"));
  }

  @Override
  public final PollDetail newInstance() {
    return new PollDetail();
  }

  @Override
  public final String getTableName() {
    // Backtick-quoted to match the table name in every SQL string here.
    return "`PollDetail`";
  }

  @Override
  public final String getInsertStatementQuery() {
    return "INSERT INTO `PollDetail`(`PollId`,`UserId`,`PercentagePollAnswerVote`,`PollAnswer`,`TotalPollAnswerVote`,`PollAnswerId`,`BatchId`) VALUES (?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `PollDetail`(`IdVal`,`PollId`,`UserId`,`PercentagePollAnswerVote`,`PollAnswer`,`TotalPollAnswerVote`,`PollAnswerId`,`BatchId`) VALUES (?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `PollDetail` SET `PollId`=?,`UserId`=?,`IdVal`=?,`PercentagePollAnswerVote`=?,`PollAnswer`=?,`TotalPollAnswerVote`=?,`PollAnswerId`=?,`BatchId`=? WHERE `IdVal`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `PollDetail` WHERE `IdVal`=?";
  }

  public PollDetail_Table(DatabaseDefinition databaseDefinition) {
    // Hands the database definition to ModelAdapter, which ties this adapter to that database.
    super(databaseDefinition);
  }
}
