/*
 * Maps ActivityResponse objects to and from the ActivityResponse table: the static Property fields
 * name the ten columns for queries, the bind methods copy model fields into statement
 * placeholders, and loadFromCursor copies a row back into a model. IdVal is the autoincrement key,
 * so the plain insert omits it, updateAutoIncrement writes the new row id back, and update, delete
 * and exists all select the row by it. Read is bound as an integer while every other field is
 * text, and the position numbers in each bind method must match the column order of the SQL
 * returned by the query methods at the end.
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

public final class ActivityResponse_Table extends ModelAdapter<ActivityResponse> {

  /**
   * Primary Key
   */
  public static final Property<Integer> IdVal = new Property<>(ActivityResponse.class, "IdVal");

  public static final Property<Integer> Read = new Property<>(ActivityResponse.class, "Read");

  public static final Property<String> ToDate = new Property<>(ActivityResponse.class, "ToDate");

  public static final Property<String> ActivityId = new Property<>(ActivityResponse.class, "ActivityId");

  public static final Property<String> FromDate = new Property<>(ActivityResponse.class, "FromDate");

  public static final Property<String> Title = new Property<>(ActivityResponse.class, "Title");

  public static final Property<String> ActivityType = new Property<>(ActivityResponse.class, "ActivityType");

  public static final Property<String> Remark = new Property<>(ActivityResponse.class, "Remark");

  public static final Property<String> IsGroup = new Property<>(ActivityResponse.class, "IsGroup");

  public static final Property<String> UserId = new Property<>(ActivityResponse.class, "UserId");

  /**
   * Order matches the column list of getCompiledStatementQuery: IdVal, Read, then the eight text
   * columns ending with UserId.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{IdVal, Read, ToDate,
    ActivityId, FromDate, Title, ActivityType, Remark, IsGroup, UserId};

  public ActivityResponse_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<ActivityResponse> getModelClass() {
    return ActivityResponse.class;
  }

  @Override
  public final String getTableName() {
    return "`ActivityResponse`";
  }

  @Override
  public final ActivityResponse newInstance() {
    return new ActivityResponse();
  }

  @Override
  public final Property getProperty(String name) {
    // quoteIfNeeded adds backticks to a bare name, so "Read" and "`Read`" both resolve; a name of
    // any other column throws IllegalArgumentException.
    String columnName = QueryBuilder.quoteIfNeeded(name);
    switch (columnName) {
      case "`IdVal`": {
        return IdVal;
      }
      case "`Read`": {
        return Read;
      }
      case "`ToDate`": {
        return ToDate;
      }
      case "`ActivityId`": {
        return ActivityId;
      }
      case "`FromDate`": {
        return FromDate;
      }
      case "`Title`": {
        return Title;
      }
      case "`ActivityType`": {
        return ActivityType;
      }
      case "`Remark`": {
        return Remark;
      }
      case "`IsGroup`": {
        return IsGroup;
      }
      case "`UserId`": {
        return UserId;
      }
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  @Override
  public final void updateAutoIncrement(ActivityResponse model, Number id) {
    // Called with the row id once an insert has run; intValue keeps only the low 32 bits if the id
    // is ever larger than an int.
    model.IdVal = id.intValue();
  }

  @Override
  public final Number getAutoIncrementingId(ActivityResponse model) {
    return model.IdVal;
  }

  @Override
  public final ModelSaver<ActivityResponse> createSingleModelSaver() {
    return new AutoIncrementModelSaver<ActivityResponse>();
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertValues(ContentValues values, ActivityResponse model) {
    // Read is put before the text columns and IdVal is absent, leaving the key to the database;
    // null text fields pass through and are stored as NULL.
    values.put("`Read`", model.Read);
    values.put("`ToDate`", model.getToDate() != null ? model.getToDate() : null);
    values.put("`ActivityId`", model.getActivityId() != null ? model.getActivityId() : null);
    values.put("`FromDate`", model.getFromDate() != null ? model.getFromDate() : null);
    values.put("`Title`", model.getTitle() != null ? model.getTitle() : null);
    values.put("`ActivityType`", model.getActivityType() != null ? model.getActivityType() : null);
    values.put("`Remark`", model.getRemark() != null ? model.getRemark() : null);
    values.put("`IsGroup`", model.getIsGroup() != null ? model.getIsGroup() : null);
    values.put("`UserId`", model.getUserId() != null ? model.getUserId() : null);
  }

  @Override
  public final void bindToContentValues(ContentValues values, ActivityResponse model) {
    // The key goes in first, then the insert values are reused so both sets list the same nine
    // columns.
    values.put("`IdVal`", model.IdVal);
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, ActivityResponse model,
                                          int start) {
    // Positions run from start+1 for Read to start+9 for UserId: with start 0 they fill the nine
    // placeholders of getInsertStatementQuery, with start 1 they fill places 2 to 10 of
    // getCompiledStatementQuery after IdVal at place 1.
    statement.bindLong(1 + start, model.Read);
    statement.bindStringOrNull(2 + start, model.getToDate() != null ? model.getToDate() : null);
    statement.bindStringOrNull(3 + start, model.getActivityId() != null ? model.getActivityId() : null);
    statement.bindStringOrNull(4 + start, model.getFromDate() != null ? model.getFromDate() : null);
    statement.bindStringOrNull(5 + start, model.getTitle() != null ? model.getTitle() : null);
    statement.bindStringOrNull(6 + start, model.getActivityType() != null ? model.getActivityType() : null);
    statement.bindStringOrNull(7 + start, model.getRemark() != null ? model.getRemark() : null);
    statement.bindStringOrNull(8 + start, model.getIsGroup() != null ? model.getIsGroup() : null);
    statement.bindStringOrNull(9 + start, model.getUserId() != null ? model.getUserId() : null);
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, ActivityResponse model) {
    statement.bindLong(1, model.IdVal);
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, ActivityResponse model) {
    // Eleven placeholders: IdVal is bound at 1 for the SET list and again at 11 for the WHERE
    // clause, so a model with IdVal 7 updates row 7 and keeps that key.
    statement.bindLong(1, model.IdVal);
    statement.bindLong(2, model.Read);
    statement.bindStringOrNull(3, model.getToDate() != null ? model.getToDate() : null);
    statement.bindStringOrNull(4, model.getActivityId() != null ? model.getActivityId() : null);
    statement.bindStringOrNull(5, model.getFromDate() != null ? model.getFromDate() : null);
    statement.bindStringOrNull(6, model.getTitle() != null ? model.getTitle() : null);
    statement.bindStringOrNull(7, model.getActivityType() != null ? model.getActivityType() : null);
    statement.bindStringOrNull(8, model.getRemark() != null ? model.getRemark() : null);
    statement.bindStringOrNull(9, model.getIsGroup() != null ? model.getIsGroup() : null);
    statement.bindStringOrNull(10, model.getUserId() != null ? model.getUserId() : null);
    statement.bindLong(11, model.IdVal);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, ActivityResponse model) {
    // Only the key is bound for the single placeholder of getDeleteStatementQuery, so the other
    // fields do not affect which row is removed.
    statement.bindLong(1, model.IdVal);
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, ActivityResponse model) {
    // The OrDefault getters return a default instead of failing when a column is missing or null,
    // giving 0 for IdVal and Read and null for the strings.
    model.IdVal = cursor.getIntOrDefault("IdVal");
    model.Read = cursor.getIntOrDefault("Read");
    model.setToDate(cursor.getStringOrDefault("ToDate"));
    model.setActivityId(cursor.getStringOrDefault("ActivityId"));
    model.setFromDate(cursor.getStringOrDefault("FromDate"));
    model.setTitle(cursor.getStringOrDefault("Title"));
    model.setActivityType(cursor.getStringOrDefault("ActivityType"));
    model.setRemark(cursor.getStringOrDefault("Remark"));
    model.setIsGroup(cursor.getStringOrDefault("IsGroup"));
    model.setUserId(cursor.getStringOrDefault("UserId"));
  }

  @Override
  public final boolean exists(ActivityResponse model, DatabaseWrapper wrapper) {
    // IdVal of 0 or less yields false without a query, since the AUTOINCREMENT key starts at 1;
    // otherwise a count of rows with that key decides.
    return model.IdVal > 0 && SQLite.selectCountOf()
    .from(ActivityResponse.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(ActivityResponse model) {
    OperatorGroup clause = OperatorGroup.clause();
    // Matches on IdVal alone, so two models with equal ActivityId but different IdVal count as
    // different rows.
    clause.and(IdVal.eq(model.IdVal));
    return clause;
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "IdVal";
  }

  @Override
  public final String getCompiledStatementQuery() {
    // Carries IdVal, so a model that already has a key is inserted with that key.
    return "INSERT INTO `ActivityResponse`(`IdVal`,`Read`,`ToDate`,`ActivityId`,`FromDate`,`Title`,`ActivityType`,`Remark`,`IsGroup`,`UserId`) VALUES (?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    // IF NOT EXISTS leaves an existing table as it is, so this can run again without losing rows.
    return "CREATE TABLE IF NOT EXISTS `ActivityResponse`(`IdVal` INTEGER PRIMARY KEY AUTOINCREMENT, `Read` INTEGER, `ToDate` TEXT, `ActivityId` TEXT, `FromDate` TEXT, `Title` TEXT, `ActivityType` TEXT, `Remark` TEXT, `IsGroup` TEXT, `UserId` TEXT)";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `ActivityResponse` WHERE `IdVal`=?";
  }

  @Override
  public final String getInsertStatementQuery() {
    // Omits IdVal so the database assigns the next key, which updateAutoIncrement then copies into
    // the model.
    return "INSERT INTO `ActivityResponse`(`Read`,`ToDate`,`ActivityId`,`FromDate`,`Title`,`ActivityType`,`Remark`,`IsGroup`,`UserId`) VALUES (?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    // Column order here fixes the positions used by bindToUpdateStatement, including the second
    // IdVal in the WHERE clause.
    return "UPDATE `ActivityResponse` SET `IdVal`=?,`Read`=?,`ToDate`=?,`ActivityId`=?,`FromDate`=?,`Title`=?,`ActivityType`=?,`Remark`=?,`IsGroup`=?,`UserId`=? WHERE `IdVal`=?";
  }
}
