/*
 * Maps PollListAnswer objects to and from the PollListAnswer table for DBFlow. Each SQL string is
 * paired with a bind method that fills its ? slots in the matching column order. Every row is
 * keyed by the auto-incremented IdVal for update, delete and exists, and rows come back through
 * loadFromCursor. UserId and IdVal are accessed as fields of the model, and the other four columns
 * through its getters and setters.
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

public final class PollListAnswer_Table extends ModelAdapter<PollListAnswer> {
  public static final Property<Integer> IdVal = new Property<Integer>(PollListAnswer.class, "IdVal");

  public static final Property<String> UserId = new Property<String>(PollListAnswer.class, "UserId");

  public static final Property<String> PercentagePollAnswerVote = new Property<String>(PollListAnswer.class, "PercentagePollAnswerVote");

  public static final Property<String> PollAnswer = new Property<String>(PollListAnswer.class, "PollAnswer");

  public static final Property<String> TotalPollAnswerVote = new Property<String>(PollListAnswer.class, "TotalPollAnswerVote");

  public static final Property<String> PollAnswerId = new Property<String>(PollListAnswer.class, "PollAnswerId");

  /**
   * IdVal comes first here, just as in the creation query and the compiled insert, so all three
   * share one column order.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{IdVal,UserId,PercentagePollAnswerVote,PollAnswer,TotalPollAnswerVote,PollAnswerId};

  @Override
  public final Class<PollListAnswer> getModelClass() {
    return PollListAnswer.class;
  }

  @Override
  public final Property getProperty(String name) {
    // quoteIfNeeded adds backticks to a bare name, so "PollAnswer" and "`PollAnswer`" both match;
    // any other spelling, including a different case, throws.
    final String quoted = QueryBuilder.quoteIfNeeded(name);
    switch (quoted) {
      case "`IdVal`": {
        return IdVal;
      }
      case "`UserId`": {
        return UserId;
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
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  @Override
  public final void updateAutoIncrement(PollListAnswer model, Number id) {
    // Writes the database-assigned id straight into the model field, narrowed to int with
    // intValue.
    model.IdVal = id.intValue();
  }

  @Override
  public final Number getAutoIncrementingId(PollListAnswer model) {
    return model.IdVal;
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "IdVal";
  }

  @Override
  public final ModelSaver<PollListAnswer> createSingleModelSaver() {
    // AutoIncrementModelSaver lets SQLite pick IdVal on insert and then passes the new id to
    // updateAutoIncrement.
    return new AutoIncrementModelSaver<PollListAnswer>();
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertValues(ContentValues values, PollListAnswer model) {
    // IdVal is omitted so an insert from these values lets SQLite assign the key.
    values.put("`UserId`", model.UserId);
    values.put("`PercentagePollAnswerVote`", model.getPercentagePollAnswerVote());
    values.put("`PollAnswer`", model.getPollAnswer());
    values.put("`TotalPollAnswerVote`", model.getTotalPollAnswerVote());
    values.put("`PollAnswerId`", model.getPollAnswerId());
  }

  @Override
  public final void bindToContentValues(ContentValues values, PollListAnswer model) {
    // Adds IdVal before the other five columns, for writes that keep the existing key.
    values.put("`IdVal`", model.IdVal);
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement sqLiteStatement, PollListAnswer model,
      int start) {
    // With start 0 these fill the five ? of getInsertStatementQuery; bindToStatement passes 1, so
    // UserId goes to slot 2 and PollAnswerId to slot 6.
    sqLiteStatement.bindStringOrNull(1 + start, model.UserId);
    sqLiteStatement.bindStringOrNull(2 + start, model.getPercentagePollAnswerVote());
    sqLiteStatement.bindStringOrNull(3 + start, model.getPollAnswer());
    sqLiteStatement.bindStringOrNull(4 + start, model.getTotalPollAnswerVote());
    sqLiteStatement.bindStringOrNull(5 + start, model.getPollAnswerId());
  }

  @Override
  public final void bindToStatement(DatabaseStatement sqLiteStatement, PollListAnswer model) {
    // Slot 1 is IdVal, the first column listed in getCompiledStatementQuery.
    sqLiteStatement.bindLong(1 , model.IdVal);
    bindToInsertStatement(sqLiteStatement, model, 1);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement sqLiteStatement,
      PollListAnswer model) {
    // The SET list of the update query starts with IdVal, so slots 1 to 6 follow the table's
    // columns and slot 7 is the WHERE key; binding the same id twice leaves the key unchanged.
    sqLiteStatement.bindLong(1, model.IdVal);
    sqLiteStatement.bindStringOrNull(2, model.UserId);
    sqLiteStatement.bindStringOrNull(3, model.getPercentagePollAnswerVote());
    sqLiteStatement.bindStringOrNull(4, model.getPollAnswer());
    sqLiteStatement.bindStringOrNull(5, model.getTotalPollAnswerVote());
    sqLiteStatement.bindStringOrNull(6, model.getPollAnswerId());
    sqLiteStatement.bindLong(7, model.IdVal);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement sqLiteStatement, PollListAnswer model) {
    // Fills the single ? of the delete query, so only the row with this IdVal is removed.
    sqLiteStatement.bindLong(1, model.IdVal);
  }

  @Override
  public final boolean exists(PollListAnswer model, DatabaseWrapper wrapper) {
    // An IdVal of 0 or less returns false at once with no query; otherwise rows matching the key
    // are counted. For example, IdVal 12 is true only if row 12 is stored.
    return model.IdVal > 0 && SQLite.selectCountOf()
    .from(PollListAnswer.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(PollListAnswer model) {
    OperatorGroup clause = OperatorGroup.clause();
    // Only IdVal takes part, so answers with identical text and counts but different ids stay
    // separate rows.
    clause.and(IdVal.eq(model.IdVal));
    return clause;
  }

  @Override
  public final String getCreationQuery() {
    // The data columns are TEXT, so counts and percentages stay strings; AUTOINCREMENT keeps ids
    // of deleted rows from being handed out again.
    return "CREATE TABLE IF NOT EXISTS `PollListAnswer`(`IdVal` INTEGER PRIMARY KEY AUTOINCREMENT, `UserId` TEXT, `PercentagePollAnswerVote` TEXT, `PollAnswer` TEXT, `TotalPollAnswerVote` TEXT, `PollAnswerId` TEXT)";
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, PollListAnswer model) {
    // Columns are found by name; a missing or NULL column gives 0 for IdVal and null for the
    // string fields.
    model.IdVal = cursor.getIntOrDefault("IdVal");
    model.UserId = cursor.getStringOrDefault("UserId");
    model.setPercentagePollAnswerVote(cursor.getStringOrDefault("PercentagePollAnswerVote"));
    model.setPollAnswer(cursor.getStringOrDefault("PollAnswer"));
    model.setTotalPollAnswerVote(cursor.getStringOrDefault("TotalPollAnswerVote"));
    model.setPollAnswerId(cursor.getStringOrDefault("PollAnswerId"));
  }

  @Override
  public final PollListAnswer newInstance() {
    return new PollListAnswer();
  }

  @Override
  public final String getTableName() {
    // Backtick-quoted to match the table name in every SQL string here.
    return "`PollListAnswer`";
  }

  @Override
  public final String getInsertStatementQuery() {
    return "INSERT INTO `PollListAnswer`(`UserId`,`PercentagePollAnswerVote`,`PollAnswer`,`TotalPollAnswerVote`,`PollAnswerId`) VALUES (?,?,?,?,?)";
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `PollListAnswer`(`IdVal`,`UserId`,`PercentagePollAnswerVote`,`PollAnswer`,`TotalPollAnswerVote`,`PollAnswerId`) VALUES (?,?,?,?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `PollListAnswer` SET `IdVal`=?,`UserId`=?,`PercentagePollAnswerVote`=?,`PollAnswer`=?,`TotalPollAnswerVote`=?,`PollAnswerId`=? WHERE `IdVal`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `PollListAnswer` WHERE `IdVal`=?";
  }

  public PollListAnswer_Table(DatabaseDefinition databaseDefinition) {
    // Hands the database definition to ModelAdapter, which binds this adapter to that database.
    super(databaseDefinition);
  }
}
