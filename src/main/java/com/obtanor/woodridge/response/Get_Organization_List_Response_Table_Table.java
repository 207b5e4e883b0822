/*
 * Maps Get_Organization_List_Response_Table objects to and from a three-column SQLite table for
 * DBFlow's ModelAdapter machinery, with the text column Id as key. The static Property constants
 * name the columns for queries. The bind methods fill the numbered placeholders of the SQL strings
 * at the bottom of the class, so each bind method's slot order must match its statement's column
 * list. Reads go the other way through loadFromCursor. Existence checks, updates and deletes all
 * find a row by Id alone.
 */
package com.obtanor.woodridge.response;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

public final class Get_Organization_List_Response_Table_Table extends ModelAdapter<Get_Organization_List_Response_Table> {

  public static final Property<String> DisplayTitle = new Property<String>(Get_Organization_List_Response_Table.class, "DisplayTitle");

  public static final Property<String> OrderIndex = new Property<String>(Get_Organization_List_Response_Table.class, "OrderIndex");

  public static final Property<String> Id = new Property<String>(Get_Organization_List_Response_Table.class, "Id");

  /**
   * Column order is DisplayTitle, OrderIndex, Id, the same order used by the CREATE, INSERT and
   * UPDATE strings below.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{DisplayTitle,OrderIndex,Id};

  public Get_Organization_List_Response_Table_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<Get_Organization_List_Response_Table> getModelClass() {
    return Get_Organization_List_Response_Table.class;
  }

  @Override
  public final String getTableName() {
    return "`Get_Organization_List_Response_Table`";
  }

  @Override
  public final Get_Organization_List_Response_Table newInstance() {
    return new Get_Organization_List_Response_Table();
  }

  @Override
  public final Property getProperty(String name) {
    // Converting to the backtick-quoted form lets callers pass either DisplayTitle or
    // `DisplayTitle`; any other name, including another table's column, falls to the default
    // branch and throws.
    final String columnName = QueryBuilder.quoteIfNeeded(name);
    switch (columnName) {
      case "`DisplayTitle`":{
        return DisplayTitle;
      }
      case "`OrderIndex`":{
        return OrderIndex;
      }
      case "`Id`":{
        return Id;
      }
      default:{
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertValues(ContentValues values,
      Get_Organization_List_Response_Table model) {
    values.put("`DisplayTitle`", model.getDisplayTitle());
    values.put("`OrderIndex`", model.getOrderIndex());
    values.put("`Id`", model.getId());
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement,
      Get_Organization_List_Response_Table model, int start) {
    // Slots are shifted by start, so with start 0 the values land in slots 1 to 3 of the INSERT
    // with VALUES (?,?,?). There is no auto-increment column, so Id always comes from the model.
    statement.bindStringOrNull(1 + start, model.getDisplayTitle());
    statement.bindStringOrNull(2 + start, model.getOrderIndex());
    statement.bindStringOrNull(3 + start, model.getId());
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement,
      Get_Organization_List_Response_Table model) {
    // Slots 1 to 3 fill the SET list and slot 4 fills the WHERE clause. Both take the model's
    // current Id, so the statement rewrites the row whose Id already equals it and never moves a
    // row to a new key.
    statement.bindStringOrNull(1, model.getDisplayTitle());
    statement.bindStringOrNull(2, model.getOrderIndex());
    statement.bindStringOrNull(3, model.getId());
    statement.bindStringOrNull(4, model.getId());
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement,
      Get_Organization_List_Response_Table model) {
    // The single slot is the Id in WHERE `Id`=?; a null Id binds SQL NULL, which no row matches
    // under the = comparison.
    statement.bindStringOrNull(1, model.getId());
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, Get_Organization_List_Response_Table model) {
    // Columns are looked up by name, so the cursor's column order does not matter, and a missing
    // or null column gives a default instead of throwing.
    model.setDisplayTitle(cursor.getStringOrDefault("DisplayTitle"));
    model.setOrderIndex(cursor.getStringOrDefault("OrderIndex"));
    model.setId(cursor.getStringOrDefault("Id"));
  }

  @Override
  public final boolean exists(Get_Organization_List_Response_Table model, DatabaseWrapper wrapper) {
    // Runs a COUNT query limited by getPrimaryConditionClause, so the answer depends only on Id,
    // not on DisplayTitle or OrderIndex.
    return SQLite.selectCountOf()
    .from(Get_Organization_List_Response_Table.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(
      Get_Organization_List_Response_Table model) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(Id.eq(model.getId()));
    return clause;
  }

  @Override
  public final String getCreationQuery() {
    // Declaring Id as the primary key is what lets exists, update and delete each address one row
    // per Id.
    return "CREATE TABLE IF NOT EXISTS `Get_Organization_List_Response_Table`(`DisplayTitle` TEXT, `OrderIndex` TEXT, `Id` TEXT, PRIMARY KEY(`Id`))";
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `Get_Organization_List_Response_Table`(`DisplayTitle`,`OrderIndex`,`Id`) VALUES (?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `Get_Organization_List_Response_Table` SET `DisplayTitle`=?,`OrderIndex`=?,`Id`=? WHERE `Id`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `Get_Organization_List_Response_Table` WHERE `Id`=?";
  }
}
