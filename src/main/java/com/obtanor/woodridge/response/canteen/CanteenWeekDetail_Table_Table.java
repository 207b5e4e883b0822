/*
 * Maps CanteenWeekDetail_Table objects to and from the SQLite table of the same name for DBFlow.
 * The static Property fields name the six columns for typed queries. The bind methods copy model
 * getters into statement placeholders or ContentValues, and loadFromCursor copies a row back
 * through the setters. IdVal is the AUTOINCREMENT primary key, so the plain insert leaves it out
 * and the database assigns it, and updateAutoIncrement writes the new value back. Updates, deletes
 * and existence checks then match rows on IdVal, so the column order in the SQL strings and the
 * bind indexes must stay in step.
 */
package com.obtanor.woodridge.response.canteen;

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

public final class CanteenWeekDetail_Table_Table extends ModelAdapter<CanteenWeekDetail_Table> {

  public static final Property<Integer> IdVal = new Property<Integer>(CanteenWeekDetail_Table.class, "IdVal");

  public static final Property<Integer> refDateVal = new Property<Integer>(CanteenWeekDetail_Table.class, "refDateVal");

  public static final Property<String> Break = new Property<String>(CanteenWeekDetail_Table.class, "Break");

  public static final Property<String> Days = new Property<String>(CanteenWeekDetail_Table.class, "Days");

  public static final Property<String> Item = new Property<String>(CanteenWeekDetail_Table.class, "Item");

  public static final Property<String> Title = new Property<String>(CanteenWeekDetail_Table.class, "Title");

  /**
   * Lists every column in CREATE TABLE order and is handed out as is by getAllColumnProperties.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = {IdVal,refDateVal,Break,Days,Item,Title};

  public CanteenWeekDetail_Table_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<CanteenWeekDetail_Table> getModelClass() {
    return CanteenWeekDetail_Table.class;
  }

  @Override
  public final CanteenWeekDetail_Table newInstance() {
    return new CanteenWeekDetail_Table();
  }

  @Override
  public final Property getProperty(String columnName) {
    // Quoting first lets callers pass either Title or `Title`, since both reach the backticked
    // case labels; any other name, including a column of another table, falls through to the
    // exception.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch(columnName) {
      case "`IdVal`": {
        return IdVal;
      }
      case "`refDateVal`": {
        return refDateVal;
      }
      case "`Break`": {
        return Break;
      }
      case "`Days`": {
        return Days;
      }
      case "`Item`": {
        return Item;
      }
      case "`Title`": {
        return Title;
      }
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  @Override
  public final void updateAutoIncrement(CanteenWeekDetail_Table model, Number id) {
    // Receives the row id the database assigned on insert, narrowed to int because the model's id
    // is set as an int.
    model.setIdVal(id.intValue());
  }

  @Override
  public final Number getAutoIncrementingId(CanteenWeekDetail_Table model) {
    return model.getIdVal();
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "IdVal";
  }

  @Override
  public final ModelSaver<CanteenWeekDetail_Table> createSingleModelSaver() {
    // Pairs with the AUTOINCREMENT key: the saver can insert without IdVal and then store the
    // assigned id through updateAutoIncrement.
    return new AutoIncrementModelSaver<>();
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertValues(ContentValues contentValues, CanteenWeekDetail_Table model) {
    // IdVal is left out so the database picks the key; bindToContentValues puts it in first when
    // the full row is wanted.
    contentValues.put("`refDateVal`", model.getRefDateVal());
    contentValues.put("`Break`", model.getBreak());
    contentValues.put("`Days`", model.getDays());
    contentValues.put("`Item`", model.getItem());
    contentValues.put("`Title`", model.getTitle());
  }

  @Override
  public final void bindToContentValues(ContentValues contentValues, CanteenWeekDetail_Table model) {
    contentValues.put("`IdVal`", model.getIdVal());
    bindToInsertValues(contentValues, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement databaseStatement,
      CanteenWeekDetail_Table model, int start) {
    // Placeholders are shifted by start. With the five-column insert query start is 0, giving
    // indexes 1 to 5, while bindToStatement passes 1 so the same values land at 2 to 6 behind
    // IdVal. refDateVal goes through bindLong and is never NULL, while bindStringOrNull stores a
    // null text value as NULL.
    databaseStatement.bindLong(1 + start, model.getRefDateVal());
    databaseStatement.bindStringOrNull(2 + start, model.getBreak());
    databaseStatement.bindStringOrNull(3 + start, model.getDays());
    databaseStatement.bindStringOrNull(4 + start, model.getItem());
    databaseStatement.bindStringOrNull(5 + start, model.getTitle());
  }

  @Override
  public final void bindToStatement(DatabaseStatement databaseStatement, CanteenWeekDetail_Table model) {
    // Fills the first placeholder of getCompiledStatementQuery, which is IdVal.
    databaseStatement.bindLong(1,  model.getIdVal());
    bindToInsertStatement(databaseStatement, model, 1);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement databaseStatement,
      CanteenWeekDetail_Table model) {
    // Follows getUpdateStatementQuery: 1 to 6 are the SET values with IdVal included, and 7 is the
    // WHERE key, so the row found by its id is rewritten with that same id.
    databaseStatement.bindLong(1,  model.getIdVal());
    databaseStatement.bindLong(2, model.getRefDateVal());
    databaseStatement.bindStringOrNull(3, model.getBreak());
    databaseStatement.bindStringOrNull(4, model.getDays());
    databaseStatement.bindStringOrNull(5, model.getItem());
    databaseStatement.bindStringOrNull(6, model.getTitle());
    databaseStatement.bindLong(7,  model.getIdVal());
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement databaseStatement,
      CanteenWeekDetail_Table model) {
    databaseStatement.bindLong(1,  model.getIdVal());
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, CanteenWeekDetail_Table model) {
    // Reads by column name rather than position, so the column order of the cursor does not
    // matter; a missing or null column yields the cursor's default instead of an exception.
    model.setIdVal(cursor.getIntOrDefault("IdVal"));
    model.setRefDateVal(cursor.getIntOrDefault("refDateVal"));
    model.setBreak(cursor.getStringOrDefault("Break"));
    model.setDays(cursor.getStringOrDefault("Days"));
    model.setItem(cursor.getStringOrDefault("Item"));
    model.setTitle(cursor.getStringOrDefault("Title"));
  }

  @Override
  public final boolean exists(CanteenWeekDetail_Table model, DatabaseWrapper wrapper) {
    // An id of 0 or less means the model was never inserted, so the result is false without
    // touching the database; otherwise it counts rows with that key, e.g. id 5 checks WHERE IdVal
    // = 5.
    return model.getIdVal() > 0 && SQLite.selectCountOf()
    .from(CanteenWeekDetail_Table.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(CanteenWeekDetail_Table model) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(IdVal.eq(model.getIdVal()));
    return clause;
  }

  @Override
  public final String getCreationQuery() {
    // Column order here is the order the bind methods and ALL_COLUMN_PROPERTIES use.
    return "CREATE TABLE IF NOT EXISTS `CanteenWeekDetail_Table`(`IdVal` INTEGER PRIMARY KEY AUTOINCREMENT, `refDateVal` INTEGER, `Break` TEXT, `Days` TEXT, `Item` TEXT, `Title` TEXT)";
  }

  @Override
  public final String getInsertStatementQuery() {
    // Five placeholders, filled by bindToInsertStatement with start 0; IdVal comes from
    // AUTOINCREMENT.
    return "INSERT INTO `CanteenWeekDetail_Table`(`refDateVal`,`Break`,`Days`,`Item`,`Title`) VALUES (?,?,?,?,?)";
  }

  @Override
  public final String getCompiledStatementQuery() {
    // Six placeholders with an explicit IdVal first, filled by bindToStatement.
    return "INSERT INTO `CanteenWeekDetail_Table`(`IdVal`,`refDateVal`,`Break`,`Days`,`Item`,`Title`) VALUES (?,?,?,?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `CanteenWeekDetail_Table` SET `IdVal`=?,`refDateVal`=?,`Break`=?,`Days`=?,`Item`=?,`Title`=? WHERE `IdVal`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `CanteenWeekDetail_Table` WHERE `IdVal`=?";
  }

  @Override
  public final String getTableName() {
    return "`CanteenWeekDetail_Table`";
  }
}
