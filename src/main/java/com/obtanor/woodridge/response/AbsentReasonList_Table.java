/*
 * Maps AbsentReasonList objects to and from the AbsentReasonList table: the static Property fields
 * name its columns for queries, the bind methods fill statement placeholders from a model, and
 * loadFromCursor fills a model from a row. IdVal is an autoincrement key, so the plain insert
 * leaves it out, updateAutoIncrement copies the new row id back, and update, delete and exists all
 * match rows on it. Each bind method's position numbers must stay in step with the SQL text
 * returned by the query methods at the end of the class.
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

public final class AbsentReasonList_Table extends ModelAdapter<AbsentReasonList> {

  /**
   * Primary Key
   */
  public static final Property<Integer> IdVal = new Property<>(AbsentReasonList.class, "IdVal");

  public static final Property<String> Id = new Property<>(AbsentReasonList.class, "Id");

  public static final Property<String> Title = new Property<>(AbsentReasonList.class, "Title");

  public static final Property<String> OrgId = new Property<>(AbsentReasonList.class, "OrgId");

  /**
   * Order matches the column list of getCompiledStatementQuery and the table definition: key
   * first, then the three text columns.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{IdVal, Id, Title,
    OrgId};

  public AbsentReasonList_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<AbsentReasonList> getModelClass() {
    return AbsentReasonList.class;
  }

  @Override
  public final String getTableName() {
    return "`AbsentReasonList`";
  }

  @Override
  public final AbsentReasonList newInstance() {
    return new AbsentReasonList();
  }

  @Override
  public final Property getProperty(String name) {
    // quoteIfNeeded wraps a bare name in backticks, so "Title" and "`Title`" both find the Title
    // property; any other name, such as a column of another table, throws
    // IllegalArgumentException.
    String columnName = QueryBuilder.quoteIfNeeded(name);
    switch (columnName) {
      case "`IdVal`": {
        return IdVal;
      }
      case "`Id`": {
        return Id;
      }
      case "`Title`": {
        return Title;
      }
      case "`OrgId`": {
        return OrgId;
      }
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  @Override
  public final void updateAutoIncrement(AbsentReasonList model, Number id) {
    // Receives the row id after an insert; intValue keeps only the low 32 bits if that id ever
    // exceeds the int range.
    model.IdVal = id.intValue();
  }

  @Override
  public final Number getAutoIncrementingId(AbsentReasonList model) {
    return model.IdVal;
  }

  @Override
  public final ModelSaver<AbsentReasonList> createSingleModelSaver() {
    return new AutoIncrementModelSaver<AbsentReasonList>();
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertValues(ContentValues values, AbsentReasonList model) {
    // IdVal is left out so the database picks the key; each null check returns the value
    // unchanged, so a null field is stored as NULL.
    values.put("`Id`", model.getId() != null ? model.getId() : null);
    values.put("`Title`", model.getTitle() != null ? model.getTitle() : null);
    values.put("`OrgId`", model.getOrgId() != null ? model.getOrgId() : null);
  }

  @Override
  public final void bindToContentValues(ContentValues values, AbsentReasonList model) {
    // Puts the key first and then reuses the insert values, so both sets name the same three text
    // columns.
    values.put("`IdVal`", model.IdVal);
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, AbsentReasonList model,
                                          int start) {
    // Positions are offset by start: with start 0 they fill the three placeholders of
    // getInsertStatementQuery, with start 1 (from bindToStatement) they fill places 2 to 4 after
    // IdVal at place 1 of getCompiledStatementQuery.
    statement.bindStringOrNull(1 + start, model.getId() != null ? model.getId() : null);
    statement.bindStringOrNull(2 + start, model.getTitle() != null ? model.getTitle() : null);
    statement.bindStringOrNull(3 + start, model.getOrgId() != null ? model.getOrgId() : null);
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, AbsentReasonList model) {
    statement.bindLong(1, model.IdVal);
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, AbsentReasonList model) {
    // Five placeholders: IdVal goes at 1 for the SET list and again at 5 for the WHERE clause of
    // getUpdateStatementQuery, so a model with IdVal 3 rewrites row 3 and keeps its key.
    statement.bindLong(1, model.IdVal);
    statement.bindStringOrNull(2, model.getId() != null ? model.getId() : null);
    statement.bindStringOrNull(3, model.getTitle() != null ? model.getTitle() : null);
    statement.bindStringOrNull(4, model.getOrgId() != null ? model.getOrgId() : null);
    statement.bindLong(5, model.IdVal);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, AbsentReasonList model) {
    statement.bindLong(1, model.IdVal);
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, AbsentReasonList model) {
    // The OrDefault getters fall back to a default instead of failing when a column is absent or
    // null, giving 0 for IdVal and null for the strings.
    model.IdVal = cursor.getIntOrDefault("IdVal");
    model.setId(cursor.getStringOrDefault("Id"));
    model.setTitle(cursor.getStringOrDefault("Title"));
    model.setOrgId(cursor.getStringOrDefault("OrgId"));
  }

  @Override
  public final boolean exists(AbsentReasonList model, DatabaseWrapper wrapper) {
    // A model with IdVal 0 or less returns false without any query, since the AUTOINCREMENT key
    // starts at 1; otherwise a count of rows matching the key decides.
    return model.IdVal > 0 && SQLite.selectCountOf()
    .from(AbsentReasonList.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(AbsentReasonList model) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(IdVal.eq(model.IdVal));
    return clause;
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "IdVal";
  }

  @Override
  public final String getCompiledStatementQuery() {
    // Includes IdVal, so a model that already holds a key is written with that key rather than a
    // new one.
    return "INSERT INTO `AbsentReasonList`(`IdVal`,`Id`,`Title`,`OrgId`) VALUES (?,?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    // IF NOT EXISTS lets this run again without touching a table that is already there.
    return "CREATE TABLE IF NOT EXISTS `AbsentReasonList`(`IdVal` INTEGER PRIMARY KEY AUTOINCREMENT, `Id` TEXT, `Title` TEXT, `OrgId` TEXT)";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `AbsentReasonList` WHERE `IdVal`=?";
  }

  @Override
  public final String getInsertStatementQuery() {
    return "INSERT INTO `AbsentReasonList`(`Id`,`Title`,`OrgId`) VALUES (?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `AbsentReasonList` SET `IdVal`=?,`Id`=?,`Title`=?,`OrgId`=? WHERE `IdVal`=?";
  }
}
