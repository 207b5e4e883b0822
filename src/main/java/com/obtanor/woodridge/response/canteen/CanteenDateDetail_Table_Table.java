/*
 * Maps CanteenDateDetail_Table objects to and from the SQLite table of the same name for DBFlow,
 * which calls these methods when a model is saved, loaded, updated, deleted or checked for
 * existence. The static Property fields name the six columns and serve both getProperty lookups
 * and the primary-key clause built on IdVal. Inserts leave IdVal out so SQLite assigns it, and the
 * saver writes it back through updateAutoIncrement; updates and deletes then find the row by that
 * IdVal. Each bind method must place values in the same column order as its matching SQL string
 * near the end of the class.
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

public final class CanteenDateDetail_Table_Table extends ModelAdapter<CanteenDateDetail_Table> {

  /**
   * Auto-increment primary key; updates, deletes and existence checks match rows on this column
   * alone.
   */
  public static final Property<Integer> IdVal = new Property<Integer>(CanteenDateDetail_Table.class, "IdVal");

  public static final Property<Long> BreakId = new Property<Long>(CanteenDateDetail_Table.class, "BreakId");

  public static final Property<Long> CanteenId = new Property<Long>(CanteenDateDetail_Table.class, "CanteenId");

  public static final Property<Long> OrgGroupId = new Property<Long>(CanteenDateDetail_Table.class, "OrgGroupId");

  public static final Property<Long> UserId = new Property<Long>(CanteenDateDetail_Table.class, "UserId");

  public static final Property<String> Menudate = new Property<String>(CanteenDateDetail_Table.class, "Menudate");

  /**
   * Same order as the columns in the CREATE statement and the full six-column INSERT below.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{IdVal,BreakId,CanteenId,OrgGroupId,UserId,Menudate};

  public CanteenDateDetail_Table_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<CanteenDateDetail_Table> getModelClass() {
    return CanteenDateDetail_Table.class;
  }

  @Override
  public final Property getProperty(String name) {
    // quoteIfNeeded wraps a bare name in backticks, so "BreakId" and "`BreakId`" reach the same
    // case; the match stays case-sensitive, so "breakid" falls to the default and throws.
    final String quoted = QueryBuilder.quoteIfNeeded(name);
    switch (quoted) {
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
      case "`Menudate`": {
        return Menudate;
      }
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  @Override
  public final CanteenDateDetail_Table newInstance() {
    return new CanteenDateDetail_Table();
  }

  @Override
  public final void updateAutoIncrement(CanteenDateDetail_Table model,
                                        Number id) {
    // The new row id arrives as a Number and is narrowed to int to fit the model's IdVal.
    model.setIdVal(id.intValue());
  }

  @Override
  public final Number getAutoIncrementingId(CanteenDateDetail_Table model) {
    return model.getIdVal();
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "IdVal";
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertValues(ContentValues values,
                                       CanteenDateDetail_Table model) {
    // IdVal is left out so SQLite picks the key on insert; bindToContentValues adds it first for
    // writes that carry an existing key.
    values.put("`BreakId`", model.getBreakId());
    values.put("`CanteenId`", model.getCanteenId());
    values.put("`OrgGroupId`", model.getOrgGroupId());
    values.put("`UserId`", model.getUserId());
    values.put("`Menudate`", model.getMenudate());
  }

  @Override
  public final void bindToContentValues(ContentValues values,
                                        CanteenDateDetail_Table model) {
    values.put("`IdVal`", model.getIdVal());
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement,
                                          CanteenDateDetail_Table model, int start) {
    // Indexes are offset by start so one set of bindings serves the five-placeholder insert (start
    // 0, BreakId at 1) and the six-placeholder full insert (start 1, BreakId at 2 after IdVal).
    statement.bindLong(1 + start, model.getBreakId());
    statement.bindLong(2 + start, model.getCanteenId());
    statement.bindLong(3 + start, model.getOrgGroupId());
    statement.bindLong(4 + start, model.getUserId());
    statement.bindStringOrNull(5 + start, model.getMenudate());
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement,
                                    CanteenDateDetail_Table model) {
    // IdVal fills placeholder 1 of getCompiledStatementQuery, and the remaining five columns
    // follow from 2 because start is 1.
    statement.bindLong(1, model.getIdVal());
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement,
                                          CanteenDateDetail_Table model) {
    // Placeholders 1 to 6 fill the SET list, IdVal included, and placeholder 7 fills the WHERE
    // clause, so the same key is bound twice; a model whose IdVal is 5 rewrites row 5 with its own
    // values.
    statement.bindLong(1, model.getIdVal());
    statement.bindLong(2, model.getBreakId());
    statement.bindLong(3, model.getCanteenId());
    statement.bindLong(4, model.getOrgGroupId());
    statement.bindLong(5, model.getUserId());
    statement.bindStringOrNull(6, model.getMenudate());
    statement.bindLong(7, model.getIdVal());
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement,
                                          CanteenDateDetail_Table model) {
    statement.bindLong(1, model.getIdVal());
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, CanteenDateDetail_Table model) {
    // Each getter falls back to a default when the column is absent or null, so a missing key
    // loads as 0 and a missing Menudate as null.
    model.setIdVal(cursor.getIntOrDefault("IdVal"));
    model.setBreakId(cursor.getLongOrDefault("BreakId"));
    model.setCanteenId(cursor.getLongOrDefault("CanteenId"));
    model.setOrgGroupId(cursor.getLongOrDefault("OrgGroupId"));
    model.setUserId(cursor.getLongOrDefault("UserId"));
    model.setMenudate(cursor.getStringOrDefault("Menudate"));
  }

  @Override
  public final boolean exists(CanteenDateDetail_Table model, DatabaseWrapper wrapper) {
    // A model whose IdVal is 0 or below, as a new unsaved one is, counts as absent without any
    // query; otherwise a row with the same IdVal must be present in the table.
    return model.getIdVal() > 0 && SQLite.selectCountOf()
    .from(CanteenDateDetail_Table.class).where(getPrimaryConditionClause(model))
    .hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(CanteenDateDetail_Table model) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(IdVal.eq(model.getIdVal()));
    return clause;
  }

  @Override
  public final String getInsertStatementQuery() {
    // Used for auto-increment inserts; its five placeholders line up with bindToInsertStatement at
    // start 0.
    return "INSERT INTO `CanteenDateDetail_Table`(`BreakId`,`CanteenId`,`OrgGroupId`,`UserId`,`Menudate`) VALUES (?,?,?,?,?)";
  }

  @Override
  public final String getTableName() {
    return "`CanteenDateDetail_Table`";
  }

  @Override
  public final String getCompiledStatementQuery() {
    // Six placeholders with IdVal first, matching the order bindToStatement binds them in.
    return "INSERT INTO `CanteenDateDetail_Table`(`IdVal`,`BreakId`,`CanteenId`,`OrgGroupId`,`UserId`,`Menudate`) VALUES (?,?,?,?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    // IF NOT EXISTS leaves an existing table and its rows untouched, and also leaves its columns
    // as they are even if they differ from this definition.
    return "CREATE TABLE IF NOT EXISTS `CanteenDateDetail_Table`(`IdVal` INTEGER PRIMARY KEY AUTOINCREMENT, `BreakId` INTEGER, `CanteenId` INTEGER, `OrgGroupId` INTEGER, `UserId` INTEGER, `Menudate` TEXT)";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `CanteenDateDetail_Table` WHERE `IdVal`=?";
  }

  @Override
  public final ModelSaver<CanteenDateDetail_Table> createSingleModelSaver() {
    // This saver inserts through the statement without IdVal and then stores the key SQLite
    // assigned via updateAutoIncrement.
    return new AutoIncrementModelSaver<CanteenDateDetail_Table>();
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `CanteenDateDetail_Table` SET `IdVal`=?,`BreakId`=?,`CanteenId`=?,`OrgGroupId`=?,`UserId`=?,`Menudate`=? WHERE `IdVal`=?";
  }
}
