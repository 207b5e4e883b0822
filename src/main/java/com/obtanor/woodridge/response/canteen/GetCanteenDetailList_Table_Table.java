/*
 * Maps GetCanteenDetailList_Table objects to and from the SQLite table of the same name for
 * DBFlow. Four long id columns and five text columns sit behind an AUTOINCREMENT IdVal key. The
 * bind methods copy the model's getters into ContentValues or numbered statement placeholders, and
 * loadFromCursor copies a row back through the setters. Inserts without IdVal let the database
 * choose the key, which updateAutoIncrement then stores in the model, and update, delete and
 * exists all locate the row by that key. The SQL strings, the bind indexes and
 * ALL_COLUMN_PROPERTIES share one column order, so a column added to one must be added to all of
 * them at the same position.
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

public final class GetCanteenDetailList_Table_Table extends ModelAdapter<GetCanteenDetailList_Table> {

  public static final Property<Integer> IdVal = new Property<Integer>(GetCanteenDetailList_Table.class, "IdVal");

  public static final Property<Long> BreakId = new Property<Long>(GetCanteenDetailList_Table.class, "BreakId");

  public static final Property<Long> CanteenId = new Property<Long>(GetCanteenDetailList_Table.class, "CanteenId");

  public static final Property<Long> OrgGroupId = new Property<Long>(GetCanteenDetailList_Table.class, "OrgGroupId");

  public static final Property<Long> UserId = new Property<Long>(GetCanteenDetailList_Table.class, "UserId");

  public static final Property<String> Break = new Property<String>(GetCanteenDetailList_Table.class, "Break");

  public static final Property<String> Menudate = new Property<String>(GetCanteenDetailList_Table.class, "Menudate");

  public static final Property<String> Days = new Property<String>(GetCanteenDetailList_Table.class, "Days");

  public static final Property<String> Item = new Property<String>(GetCanteenDetailList_Table.class, "Item");

  public static final Property<String> Title = new Property<String>(GetCanteenDetailList_Table.class, "Title");

  /**
   * Ten columns in CREATE TABLE order, handed out unchanged by getAllColumnProperties.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = {IdVal,BreakId,CanteenId,OrgGroupId,UserId,Break,Menudate,Days,Item,Title};

  public GetCanteenDetailList_Table_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<GetCanteenDetailList_Table> getModelClass() {
    return GetCanteenDetailList_Table.class;
  }

  @Override
  public final GetCanteenDetailList_Table newInstance() {
    return new GetCanteenDetailList_Table();
  }

  @Override
  public final Property getProperty(String columnName) {
    // Both Menudate and `Menudate` resolve here, because quoting adds the backticks the case
    // labels expect; a column name of another table throws instead of returning a property.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch(columnName) {
      case "`IdVal`": {
        return IdVal;
      }
      case "`BreakId`": {
        return BreakId;
      }
      case "`CanteenId`": {
        return CanteenId;
      }
      case "`OrgGroupId`": {
        return OrgGroupId;
      }
      case "`UserId`": {
        return UserId;
      }
      case "`Break`": {
        return Break;
      }
      case "`Menudate`": {
        return Menudate;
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
  public final void updateAutoIncrement(GetCanteenDetailList_Table model, Number id) {
    // Stores the key the database assigned after an insert, narrowed to the model's int field.
    model.setIdVal(id.intValue());
  }

  @Override
  public final Number getAutoIncrementingId(GetCanteenDetailList_Table model) {
    return model.getIdVal();
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "IdVal";
  }

  @Override
  public final ModelSaver<GetCanteenDetailList_Table> createSingleModelSaver() {
    // Works with the AUTOINCREMENT key: the saver can insert without IdVal and hand the new id to
    // updateAutoIncrement.
    return new AutoIncrementModelSaver<>();
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertValues(ContentValues contentValues,
      GetCanteenDetailList_Table model) {
    // The four ids are primitive longs and always go in as numbers, so 0 is stored as 0, not NULL;
    // a null string is stored as NULL. IdVal is skipped so the database assigns it.
    contentValues.put("`BreakId`", model.getBreakId());
    contentValues.put("`CanteenId`", model.getCanteenId());
    contentValues.put("`OrgGroupId`", model.getOrgGroupId());
    contentValues.put("`UserId`", model.getUserId());
    contentValues.put("`Break`", model.getBreak());
    contentValues.put("`Menudate`", model.getMenudate());
    contentValues.put("`Days`", model.getDays());
    contentValues.put("`Item`", model.getItem());
    contentValues.put("`Title`", model.getTitle());
  }

  @Override
  public final void bindToContentValues(ContentValues contentValues,
      GetCanteenDetailList_Table model) {
    // Puts IdVal first and then reuses the insert values, so the full row is the key plus the nine
    // insert columns.
    contentValues.put("`IdVal`", model.getIdVal());
    bindToInsertValues(contentValues, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement databaseStatement,
      GetCanteenDetailList_Table model, int start) {
    // Indexes are offset by start. For getInsertStatementQuery start is 0 and the nine values take
    // 1 to 9; bindToStatement passes 1, so they take 2 to 10 behind IdVal in
    // getCompiledStatementQuery.
    databaseStatement.bindLong(1 + start, model.getBreakId());
    databaseStatement.bindLong(2 + start, model.getCanteenId());
    databaseStatement.bindLong(3 + start, model.getOrgGroupId());
    databaseStatement.bindLong(4 + start, model.getUserId());
    databaseStatement.bindStringOrNull(5 + start, model.getBreak());
    databaseStatement.bindStringOrNull(6 + start, model.getMenudate());
    databaseStatement.bindStringOrNull(7 + start, model.getDays());
    databaseStatement.bindStringOrNull(8 + start, model.getItem());
    databaseStatement.bindStringOrNull(9 + start, model.getTitle());
  }

  @Override
  public final void bindToStatement(DatabaseStatement databaseStatement,
      GetCanteenDetailList_Table model) {
    // IdVal takes placeholder 1 of the ten-column insert, which is why the rest start at 2.
    databaseStatement.bindLong(1,  model.getIdVal());
    bindToInsertStatement(databaseStatement, model, 1);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement databaseStatement,
      GetCanteenDetailList_Table model) {
    // Follows getUpdateStatementQuery: positions 1 to 10 are the SET values with IdVal first, and
    // 11 is the WHERE key, so a model with id 7 rewrites row 7 and keeps its id at 7.
    databaseStatement.bindLong(1,  model.getIdVal());
    databaseStatement.bindLong(2, model.getBreakId());
    databaseStatement.bindLong(3, model.getCanteenId());
    databaseStatement.bindLong(4, model.getOrgGroupId());
    databaseStatement.bindLong(5, model.getUserId());
    databaseStatement.bindStringOrNull(6, model.getBreak());
    databaseStatement.bindStringOrNull(7, model.getMenudate());
    databaseStatement.bindStringOrNull(8, model.getDays());
    databaseStatement.bindStringOrNull(9, model.getItem());
    databaseStatement.bindStringOrNull(10, model.getTitle());
    databaseStatement.bindLong(11,  model.getIdVal());
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement databaseStatement,
      GetCanteenDetailList_Table model) {
    // The delete query has a single placeholder, the key.
    databaseStatement.bindLong(1,  model.getIdVal());
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, GetCanteenDetailList_Table model) {
    // Reads by column name, so cursor column order does not matter; a missing or null column gives
    // the cursor's default instead of throwing.
    model.setIdVal(cursor.getIntOrDefault("IdVal"));
    model.setBreakId(cursor.getLongOrDefault("BreakId"));
    model.setCanteenId(cursor.getLongOrDefault("CanteenId"));
    model.setOrgGroupId(cursor.getLongOrDefault("OrgGroupId"));
    model.setUserId(cursor.getLongOrDefault("UserId"));
    model.setBreak(cursor.getStringOrDefault("Break"));
    model.setMenudate(cursor.getStringOrDefault("Menudate"));
    model.setDays(cursor.getStringOrDefault("Days"));
    model.setItem(cursor.getStringOrDefault("Item"));
    model.setTitle(cursor.getStringOrDefault("Title"));
  }

  @Override
  public final boolean exists(GetCanteenDetailList_Table model, DatabaseWrapper wrapper) {
    // Short-circuits on an id of 0 or less, so an unsaved model answers false without a query; for
    // a positive id it checks whether any row has that IdVal.
    return model.getIdVal() > 0 && SQLite.selectCountOf()
    .from(GetCanteenDetailList_Table.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(GetCanteenDetailList_Table model) {
    // Only IdVal goes into the clause, so rows match by key and not by content: two rows with the
    // same menu data but different ids stay separate.
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(IdVal.eq(model.getIdVal()));
    return clause;
  }

  @Override
  public final String getCreationQuery() {
    return "CREATE TABLE IF NOT EXISTS `GetCanteenDetailList_Table`(`IdVal` INTEGER PRIMARY KEY AUTOINCREMENT, `BreakId` INTEGER, `CanteenId` INTEGER, `OrgGroupId` INTEGER, `UserId` INTEGER, `Break` TEXT, `Menudate` TEXT, `Days` TEXT, `Item` TEXT, `Title` TEXT)";
  }

  @Override
  public final String getInsertStatementQuery() {
    // Nine placeholders, with IdVal left to AUTOINCREMENT, bound by bindToInsertStatement with
    // start 0.
    return "INSERT INTO `GetCanteenDetailList_Table`(`BreakId`,`CanteenId`,`OrgGroupId`,`UserId`,`Break`,`Menudate`,`Days`,`Item`,`Title`) VALUES (?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCompiledStatementQuery() {
    // Ten placeholders with an explicit IdVal first, bound by bindToStatement.
    return "INSERT INTO `GetCanteenDetailList_Table`(`IdVal`,`BreakId`,`CanteenId`,`OrgGroupId`,`UserId`,`Break`,`Menudate`,`Days`,`Item`,`Title`) VALUES (?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    // Eleven placeholders: ten SET values and the WHERE key, bound by bindToUpdateStatement.
    return "UPDATE `GetCanteenDetailList_Table` SET `IdVal`=?,`BreakId`=?,`CanteenId`=?,`OrgGroupId`=?,`UserId`=?,`Break`=?,`Menudate`=?,`Days`=?,`Item`=?,`Title`=? WHERE `IdVal`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `GetCanteenDetailList_Table` WHERE `IdVal`=?";
  }

  @Override
  public final String getTableName() {
    return "`GetCanteenDetailList_Table`";
  }
}
