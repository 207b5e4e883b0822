/*
 * Maps TrackMyBus_Table models to and from the SQLite table of the same name for the DBFlow
 * library. It holds the SQL text, one property per column and the code that binds getters to
 * statement parameters or ContentValues and fills setters from a cursor. IdVal is the
 * autoincrement primary key: inserts omit it, SQLite assigns it, and updateAutoIncrement stores it
 * on the model. Update, delete and exists find a row by IdVal alone, so a model must still hold
 * the key it was saved or loaded with before those calls.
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

public final class TrackMyBus_Table_Table extends ModelAdapter<TrackMyBus_Table> {
  /**
   * Column handles for typed queries; each name matches a column in the creation query and a key
   * read in loadFromCursor, so renaming one means changing all three.
   */
  public static final Property<Integer> IdVal = new Property<Integer>(TrackMyBus_Table.class, "IdVal");

  public static final Property<String> VTSUrl = new Property<String>(TrackMyBus_Table.class, "VTSUrl");

  public static final Property<Long> OrgGroupId = new Property<Long>(TrackMyBus_Table.class, "OrgGroupId");

  public static final Property<Long> UserId = new Property<Long>(TrackMyBus_Table.class, "UserId");

  public static final Property<Long> OrgGroupBatchId = new Property<Long>(TrackMyBus_Table.class, "OrgGroupBatchId");

  public static final Property<Long> SourceId = new Property<Long>(TrackMyBus_Table.class, "SourceId");

  public static final Property<String> VTSDisplayMode = new Property<String>(TrackMyBus_Table.class, "VTSDisplayMode");

  public static final Property<Integer> VTSRefreshTime = new Property<Integer>(TrackMyBus_Table.class, "VTSRefreshTime");

  /**
   * Same column order as the creation query and the full insert; getAllColumnProperties hands out
   * this very array.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{IdVal,VTSUrl,OrgGroupId,UserId,OrgGroupBatchId,SourceId,VTSDisplayMode,VTSRefreshTime};

  @Override
  public final Class<TrackMyBus_Table> getModelClass() {
    return TrackMyBus_Table.class;
  }

  @Override
  public final String getTableName() {
    return "`TrackMyBus_Table`";
  }

  @Override
  public final TrackMyBus_Table newInstance() {
    return new TrackMyBus_Table();
  }

  @Override
  public final Property getProperty(String name) {
    // The name is brought to backtick-quoted form first, so IdVal and `IdVal` both match; names
    // are case-sensitive here, and an unknown name throws.
    final String quoted = QueryBuilder.quoteIfNeeded(name);
    switch (quoted) {
      case "`IdVal`": {
        return IdVal;
      }
      case "`VTSUrl`": {
        return VTSUrl;
      }
      case "`OrgGroupId`": {
        return OrgGroupId;
      }
      case "`UserId`": {
        return UserId;
      }
      case "`OrgGroupBatchId`": {
        return OrgGroupBatchId;
      }
      case "`SourceId`": {
        return SourceId;
      }
      case "`VTSDisplayMode`": {
        return VTSDisplayMode;
      }
      case "`VTSRefreshTime`": {
        return VTSRefreshTime;
      }
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  @Override
  public final void updateAutoIncrement(TrackMyBus_Table model, Number id) {
    // Receives the row id assigned by an insert and narrows it with intValue() to the model's int
    // key.
    model.setIdVal(id.intValue());
  }

  @Override
  public final Number getAutoIncrementingId(TrackMyBus_Table model) {
    return model.getIdVal();
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "IdVal";
  }

  @Override
  public final ModelSaver<TrackMyBus_Table> createSingleModelSaver() {
    // The autoincrement saver lets an insert leave out IdVal and then writes the assigned key onto
    // the model.
    return new AutoIncrementModelSaver<TrackMyBus_Table>();
  }

  @Override
  public final String getCompiledStatementQuery() {
    // Insert that includes IdVal, giving eight parameters that bindToStatement fills.
    return "INSERT INTO `TrackMyBus_Table`(`IdVal`,`VTSUrl`,`OrgGroupId`,`UserId`,`OrgGroupBatchId`,`SourceId`,`VTSDisplayMode`,`VTSRefreshTime`) VALUES (?,?,?,?,?,?,?,?)";
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, TrackMyBus_Table model,
      int start) {
    // Parameters are 1-based and shifted by start: with start 0 this fills the seven parameters of
    // getInsertStatementQuery, with start 1 it fills 2 to 8 after IdVal. The order must follow the
    // column list in those queries.
    statement.bindStringOrNull(1 + start, model.getVTSUrl());
    statement.bindLong(2 + start, model.getOrgGroupId());
    statement.bindLong(3 + start, model.getUserId());
    statement.bindLong(4 + start, model.getOrgGroupBatchId());
    statement.bindLong(5 + start, model.getSourceId());
    statement.bindStringOrNull(6 + start, model.getVTSDisplayMode());
    // The int refresh time is widened to long for binding; null strings bind as SQL NULL.
    statement.bindLong(7 + start, model.getVTSRefreshTime());
  }

  @Override
  public final void bindToInsertValues(ContentValues values, TrackMyBus_Table model) {
    // Keys are backtick-quoted column names; IdVal is left out so the database assigns it.
    values.put("`VTSUrl`", model.getVTSUrl());
    values.put("`OrgGroupId`", model.getOrgGroupId());
    values.put("`UserId`", model.getUserId());
    values.put("`OrgGroupBatchId`", model.getOrgGroupBatchId());
    values.put("`SourceId`", model.getSourceId());
    values.put("`VTSDisplayMode`", model.getVTSDisplayMode());
    values.put("`VTSRefreshTime`", model.getVTSRefreshTime());
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, TrackMyBus_Table model) {
    // IdVal takes parameter 1, so the other fields use start 1 and fill parameters 2 through 8.
    statement.bindLong(1, model.getIdVal());
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, TrackMyBus_Table model) {
    // Nine parameters in the order of getUpdateStatementQuery: IdVal, the seven data columns, then
    // IdVal again for the WHERE clause.
    statement.bindLong(1, model.getIdVal());
    statement.bindStringOrNull(1 + 1, model.getVTSUrl());
    statement.bindLong(2 + 1, model.getOrgGroupId());
    statement.bindLong(3 + 1, model.getUserId());
    statement.bindLong(4 + 1, model.getOrgGroupBatchId());
    statement.bindLong(5 + 1, model.getSourceId());
    statement.bindStringOrNull(6 + 1, model.getVTSDisplayMode());
    statement.bindLong(7 + 1, model.getVTSRefreshTime());
    // Parameter 9 is the WHERE key; since parameter 1 sets IdVal to the same value, an update
    // never moves a row to another key.
    statement.bindLong(8 + 1, model.getIdVal());
  }

  @Override
  public final void bindToContentValues(ContentValues values, TrackMyBus_Table model) {
    // Adds the key to the keyless insert values so the result covers all eight columns.
    values.put("`IdVal`", model.getIdVal());
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, TrackMyBus_Table model) {
    statement.bindLong(1, model.getIdVal());
  }

  @Override
  public final boolean exists(TrackMyBus_Table model, DatabaseWrapper wrapper) {
    // A key of 0 or less means never stored, so false returns without touching the database;
    // otherwise a count filtered by IdVal decides.
    return model.getIdVal() > 0 && SQLite.selectCountOf()
    .from(TrackMyBus_Table.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(TrackMyBus_Table model) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(IdVal.eq(model.getIdVal()));
    return clause;
  }

  @Override
  public final String getCreationQuery() {
    // Long fields and the int refresh time all map to SQLite INTEGER; AUTOINCREMENT keeps ids of
    // deleted rows from being reused.
    return "CREATE TABLE IF NOT EXISTS `TrackMyBus_Table`(`IdVal` INTEGER PRIMARY KEY AUTOINCREMENT, `VTSUrl` TEXT, `OrgGroupId` INTEGER, `UserId` INTEGER, `OrgGroupBatchId` INTEGER, `SourceId` INTEGER, `VTSDisplayMode` TEXT, `VTSRefreshTime` INTEGER)";
  }

  @Override
  public final String getInsertStatementQuery() {
    return "INSERT INTO `TrackMyBus_Table`(`VTSUrl`,`OrgGroupId`,`UserId`,`OrgGroupBatchId`,`SourceId`,`VTSDisplayMode`,`VTSRefreshTime`) VALUES (?,?,?,?,?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `TrackMyBus_Table` SET `IdVal`=?,`VTSUrl`=?,`OrgGroupId`=?,`UserId`=?,`OrgGroupBatchId`=?,`SourceId`=?,`VTSDisplayMode`=?,`VTSRefreshTime`=? WHERE `IdVal`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `TrackMyBus_Table` WHERE `IdVal`=?";
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, TrackMyBus_Table model) {
    // Columns are read by name, so their order in the cursor does not matter; a missing or null
    // column yields 0 or null.
    model.setIdVal(cursor.getIntOrDefault("IdVal"));
    model.setVTSUrl(cursor.getStringOrDefault("VTSUrl"));
    model.setOrgGroupId(cursor.getLongOrDefault("OrgGroupId"));
    model.setUserId(cursor.getLongOrDefault("UserId"));
    model.setOrgGroupBatchId(cursor.getLongOrDefault("OrgGroupBatchId"));
    model.setSourceId(cursor.getLongOrDefault("SourceId"));
    model.setVTSDisplayMode(cursor.getStringOrDefault("VTSDisplayMode"));
    // Read as int to match the model field, though the column is stored from a long binding.
    model.setVTSRefreshTime(cursor.getIntOrDefault("VTSRefreshTime"));
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  /**
   * Ties the adapter to the database definition that owns this table.
   */
  public TrackMyBus_Table_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }
}
