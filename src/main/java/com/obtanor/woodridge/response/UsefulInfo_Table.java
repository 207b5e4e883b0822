/*
 * Maps UsefulInfo objects to and from the SQLite table UsefulInfo for DBFlow, which calls these
 * methods to create, save, load, update and delete rows. Each SQL string pairs with a binder that
 * fills its ? slots in the same order. Changing a column therefore means changing the creation
 * query, every query string, every binder, getProperty, loadFromCursor and ALL_COLUMN_PROPERTIES
 * together. IdVal is the AUTOINCREMENT key: a row inserted without it gets its key from SQLite,
 * and that key is copied back into the model.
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

public final class UsefulInfo_Table extends ModelAdapter<com.obtanor.woodridge.response.UsefulInfo> {
  /**
   * Primary Key
   */
  public static final Property<Integer> IdVal = new Property<Integer>(com.obtanor.woodridge.response.UsefulInfo.class,
      "IdVal");

  public static final Property<String> Detail = new Property<String>(com.obtanor.woodridge.response.UsefulInfo.class,
      "Detail");

  public static final Property<String> Title = new Property<String>(com.obtanor.woodridge.response.UsefulInfo.class,
      "Title");

  public static final Property<String> OrgId = new Property<String>(com.obtanor.woodridge.response.UsefulInfo.class,
      "OrgId");

  /**
   * The order matches the columns in the creation query, with the key last.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{Detail, Title, OrgId, IdVal};

  public UsefulInfo_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<com.obtanor.woodridge.response.UsefulInfo> getModelClass() {
    return com.obtanor.woodridge.response.UsefulInfo.class;
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES ;
  }

  @Override
  public final String getTableName() {
    return "`UsefulInfo`";
  }

  @Override
  public final UsefulInfo newInstance() {
    return new UsefulInfo();
  }

  @Override
  public final Property getProperty(String columnName) {
    // Quoting first lets callers pass either IdVal or `IdVal`; both reach the same case.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`IdVal`": {
        return IdVal;
      }
      case "`Detail`": {
        return Detail;
      }
      case "`Title`": {
        return Title;
      }
      case "`OrgId`": {
        return OrgId;
      }
      default: {
        // Any name outside the four columns, including a column from another table, fails here
        // instead of returning null.
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  @Override
  public final void updateAutoIncrement(com.obtanor.woodridge.response.UsefulInfo model, Number id) {
    // Receives the row id SQLite generated for an insert; intValue narrows it to the int range of
    // the model's key.
    model.setIdVal(id.intValue());
  }

  @Override
  public final Number getAutoIncrementingId(com.obtanor.woodridge.response.UsefulInfo model) {
    return model.getIdVal();
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "IdVal";
  }

  @Override
  public final String getInsertStatementQuery() {
    // This query leaves IdVal out so SQLite assigns the next key; bindToInsertStatement with start
    // 0 fills its three slots.
    return "INSERT INTO `UsefulInfo`(`Detail`,`Title`,`OrgId`) VALUES (?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    // IF NOT EXISTS lets this run when the table is already present without raising an error.
    return "CREATE TABLE IF NOT EXISTS `UsefulInfo`(`Detail` TEXT, `Title` TEXT, `OrgId` TEXT, `IdVal` INTEGER PRIMARY KEY AUTOINCREMENT"
            + ")";
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, com.obtanor.woodridge.response.UsefulInfo model) {
    // The insert binder fills slots 1 to 3, then IdVal goes in slot 4, matching the order of the
    // compiled query, which lists it last.
    bindToInsertStatement(statement, model, 0);
    statement.bindLong(4, model.getIdVal());
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, com.obtanor.woodridge.response.UsefulInfo model, int start) {
    // Every slot is shifted by start, so with start 0 the values Detail, Title and OrgId land in
    // slots 1, 2 and 3; a null string is bound as SQL NULL.
    statement.bindStringOrNull(start + 1, model.getDetail());
    statement.bindStringOrNull(start + 2, model.getTitle());
    statement.bindStringOrNull(start + 3, model.getOrgId());
  }

  @Override
  public final void bindToContentValues(ContentValues contentValues, com.obtanor.woodridge.response.UsefulInfo model) {
    // The key is put first and the three text columns are added after it, so these values name all
    // four columns.
    contentValues.put("`IdVal`",  model.getIdVal());
    bindToInsertValues(contentValues, model);
  }

  @Override
  public final void bindToInsertValues(ContentValues values, com.obtanor.woodridge.response.UsefulInfo model) {
    values.put("`Detail`",  model.getDetail());
    values.put("`Title`",model.getTitle());
    values.put("`OrgId`",model.getOrgId());
}

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, com.obtanor.woodridge.response.UsefulInfo model) {
    statement.bindStringOrNull(1,  model.getDetail());
    statement.bindStringOrNull(2, model.getTitle());
    statement.bindStringOrNull(3, model.getOrgId());
    // Slots 1 to 4 fill the SET list and slot 5 fills the WHERE. IdVal is bound twice, so for a
    // model with IdVal 7 the row with key 7 is matched and its key is written back as 7,
    // unchanged.
    statement.bindLong(4, model.getIdVal());
    statement.bindLong(5, model.getIdVal());
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, com.obtanor.woodridge.response.UsefulInfo model) {
    statement.bindLong(1, model.getIdVal());
  }

  @Override
  public final boolean exists(com.obtanor.woodridge.response.UsefulInfo model, DatabaseWrapper wrapper) {
    // A key of 0 or less means the model was never inserted, so the method returns false without
    // running the count query. Otherwise it reports whether any row matches IdVal.
    return model.getIdVal() > 0 && SQLite.selectCountOf()
        .from(com.obtanor.woodridge.response.UsefulInfo.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(com.obtanor.woodridge.response.UsefulInfo model) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(IdVal.eq(model.getIdVal()));
    return clause;
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `UsefulInfo` SET `Detail`=?,`Title`=?,`OrgId`=?,`IdVal`=?"+
            " WHERE `IdVal`=?";
  }

  @Override
  public final String getCompiledStatementQuery() {
    // This insert adds IdVal as a fourth slot, so a model that already holds a key is stored under
    // that key.
    return "INSERT INTO `UsefulInfo`(`Detail`,`Title`,`OrgId`,`IdVal`) VALUES (?,?,?,?)";
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, com.obtanor.woodridge.response.UsefulInfo model) {
    // Columns are read by name, so a result that lacks one leaves the cursor's default in the
    // model: null for the strings and 0 for IdVal.
    model.setDetail(cursor.getStringOrDefault("Detail"));
    model.setTitle(cursor.getStringOrDefault("Title"));
    model.setOrgId(cursor.getStringOrDefault("OrgId"));
    model.setIdVal(cursor.getIntOrDefault("IdVal"));
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `UsefulInfo` WHERE `IdVal`=?";
  }

  @Override
  public final ModelSaver<com.obtanor.woodridge.response.UsefulInfo> createSingleModelSaver() {
    // The saver pairs with the auto-increment methods above. It performs the insert, then passes
    // the generated row id to updateAutoIncrement.
    return new AutoIncrementModelSaver<com.obtanor.woodridge.response.UsefulInfo>();
  }
}
