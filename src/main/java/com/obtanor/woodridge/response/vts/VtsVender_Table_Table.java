/*
 * Maps VtsVender_Table objects to and from rows of the VtsVender_Table SQLite table for DBFlow. It
 * names the four columns, supplies each SQL statement and binds model values to the placeholders
 * of those statements in column order. New rows go in without IdVal so that SQLite picks the key,
 * which updateAutoIncrement then writes back to the model. Updates, deletes and exists all find a
 * row by IdVal, and the placeholder numbers in the bind methods must match the column order in the
 * query strings.
 */
package com.obtanor.woodridge.response.vts;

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

/**
 * DBFlow adapter for VtsVender_Table; the columns are those Migration14 creates, with IdVal as
 * the auto-increment key.
 */
public final class VtsVender_Table_Table extends ModelAdapter<VtsVender_Table> {
  public static final Property<Integer> IdVal = new Property<Integer>(VtsVender_Table.class, "IdVal");

  public static final Property<Long> OrgGroupId = new Property<Long>(VtsVender_Table.class, "OrgGroupId");

  public static final Property<Long> UserId = new Property<Long>(VtsVender_Table.class, "UserId");

  public static final Property<String> VTSVendorName = new Property<String>(VtsVender_Table.class, "VTSVendorName");

  /**
   * Same order as the columns of getCreationQuery and getCompiledStatementQuery.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{IdVal,OrgGroupId,UserId,VTSVendorName};

  @Override
  public final Class<VtsVender_Table> getModelClass() {
    return VtsVender_Table.class;
  }

  @Override
  public final String getTableName() {
    return "`VtsVender_Table`";
  }

  @Override
  public final VtsVender_Table newInstance() {
    return new VtsVender_Table();
  }

  @Override
  public final Property getProperty(String name) {
    // quoteIfNeeded adds backticks, so "IdVal" and "`IdVal`" both match. Any other name, including
    // a different letter case, throws.
    final String quoted = QueryBuilder.quoteIfNeeded(name);
    switch (quoted) {
      case "`IdVal`": {
        return IdVal;
      }
      case "`OrgGroupId`": {
        return OrgGroupId;
      }
      case "`UserId`": {
        return UserId;
      }
      case "`VTSVendorName`": {
        return VTSVendorName;
      }
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  @Override
  public final void updateAutoIncrement(VtsVender_Table model, Number id) {
    // The row id arrives as a Number and is narrowed with intValue to fit the int field; for
    // example, 42L becomes 42.
    model.setIdVal(id.intValue());
  }

  @Override
  public final Number getAutoIncrementingId(VtsVender_Table model) {
    return model.getIdVal();
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "IdVal";
  }

  @Override
  public final ModelSaver<VtsVender_Table> createSingleModelSaver() {
    // AutoIncrementModelSaver inserts through getInsertStatementQuery, leaving IdVal to SQLite,
    // and then stores the new id via updateAutoIncrement.
    return new AutoIncrementModelSaver<VtsVender_Table>();
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `VtsVender_Table`(`IdVal`,`OrgGroupId`,`UserId`,`VTSVendorName`) VALUES (?,?,?,?)";
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, VtsVender_Table model,
      int start) {
    // With start 0 these fill placeholders 1 to 3 of the insert query. bindToStatement passes
    // start 1, so they fill 2 to 4, after IdVal.
    statement.bindLong(1 + start, model.getOrgGroupId());
    statement.bindLong(2 + start, model.getUserId());
    // bindStringOrNull binds SQL NULL when the name is null.
    statement.bindStringOrNull(3 + start, model.getVTSVendorName());
  }

  @Override
  public final void bindToInsertValues(ContentValues values, VtsVender_Table model) {
    values.put("`OrgGroupId`", model.getOrgGroupId());
    values.put("`UserId`", model.getUserId());
    values.put("`VTSVendorName`", model.getVTSVendorName());
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, VtsVender_Table model) {
    // IdVal takes placeholder 1 of the four in getCompiledStatementQuery and of the update query's
    // SET list.
    statement.bindLong(1, model.getIdVal());
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, VtsVender_Table model) {
    bindToStatement(statement, model);
    // Placeholder 5 is the WHERE `IdVal`=? of the update query; placeholders 1 to 4 are the SET
    // values bound by bindToStatement just above.
    statement.bindLong(5, model.getIdVal());
  }

  @Override
  public final void bindToContentValues(ContentValues values, VtsVender_Table model) {
    // Includes IdVal, unlike bindToInsertValues, so these values keep the existing key.
    values.put("`IdVal`", model.getIdVal());
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, VtsVender_Table model) {
    statement.bindLong(1, model.getIdVal());
  }

  @Override
  public final boolean exists(VtsVender_Table model, DatabaseWrapper wrapper) {
    // An id of 0 or less means the model was never saved, so it counts as absent without any
    // query. Otherwise a COUNT filtered on IdVal decides.
    return model.getIdVal() > 0 && SQLite.selectCountOf()
    .from(VtsVender_Table.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(VtsVender_Table model) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(IdVal.eq(model.getIdVal()));
    return clause;
  }

  @Override
  public final String getCreationQuery() {
    return "CREATE TABLE IF NOT EXISTS `VtsVender_Table`(`IdVal` INTEGER PRIMARY KEY AUTOINCREMENT, `OrgGroupId` INTEGER, `UserId` INTEGER, `VTSVendorName` TEXT)";
  }

  @Override
  public final String getInsertStatementQuery() {
    return "INSERT INTO `VtsVender_Table`(`OrgGroupId`,`UserId`,`VTSVendorName`) VALUES (?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `VtsVender_Table` SET `IdVal`=?,`OrgGroupId`=?,`UserId`=?,`VTSVendorName`=? WHERE `IdVal`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `VtsVender_Table` WHERE `IdVal`=?";
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, VtsVender_Table model) {
    // Each OrDefault getter yields the type's default (0 or null) when the column is missing from
    // the cursor or holds NULL, so a partial projection loads without throwing.
    model.setIdVal(cursor.getIntOrDefault("IdVal"));
    model.setOrgGroupId(cursor.getLongOrDefault("OrgGroupId"));
    model.setUserId(cursor.getLongOrDefault("UserId"));
    model.setVTSVendorName(cursor.getStringOrDefault("VTSVendorName"));
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  public VtsVender_Table_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }
}
