/*
 * Maps DepartmentList objects to rows of the DepartmentList SQLite table through DBFlow's
 * ModelAdapter. Each Property constant names one column. The bind methods copy model getters into
 * ContentValues or numbered statement slots, and loadFromCursor copies columns back through the
 * setters. IdVal is the auto-increment primary key: the plain insert and bindToInsertValues leave
 * it out so SQLite assigns it, and update, delete and exists all find the row by IdVal alone. Each
 * SQL string's placeholder order has to match the slot numbers its bind method uses.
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

public final class DepartmentList_Table extends ModelAdapter<DepartmentList> {

  /**
   * Each Property ties a column name to DepartmentList for building queries, and getProperty maps
   * the quoted names back to these same constants.
   */
  public static final Property<String> SourceTypeId = new Property<String>(DepartmentList.class, "SourceTypeId");

  public static final Property<String> SourceTypeTitle = new Property<String>(DepartmentList.class, "SourceTypeTitle");

  public static final Property<String> SourceTitle = new Property<String>(DepartmentList.class, "SourceTitle");

  public static final Property<String> SourceId = new Property<String>(DepartmentList.class, "SourceId");

  public static final Property<String> OrgId = new Property<String>(DepartmentList.class, "OrgId");

  /**
   * Typed Integer because the model holds an int; this is both the primary key and the
   * auto-increment column.
   */
  public static final Property<Integer> IdVal = new Property<Integer>(DepartmentList.class, "IdVal");

  /**
   * Order here must match the column order of getCreationQuery, since callers may bind or read by
   * position. The compiled insert lists IdVal first.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{SourceTypeId,SourceTypeTitle,SourceTitle,SourceId,OrgId,IdVal};

  public DepartmentList_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<DepartmentList> getModelClass() {
    return DepartmentList.class;
  }

  @Override
  public final String getTableName() {
    return "`DepartmentList`";
  }

  @Override
  public final Property getProperty(String columnName) {
    // quoteIfNeeded adds backticks to a bare name, so "OrgId" and "`OrgId`" reach the same case.
    // The String switch is case-sensitive, so "orgid" still falls to the exception.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case"`SourceTypeId`": {
        return SourceTypeId;
      }
      case"`SourceTypeTitle`": {
        return SourceTypeTitle;
      }
      case"`SourceTitle`": {
        return SourceTitle;
      }
      case"`SourceId`": {
        return SourceId;
      }
      case"`OrgId`": {
        return OrgId;
      }
      case"`IdVal`": {
        return IdVal;
      }
      default: {
        // Reached by any name that, after quoting, is not one of the six columns.
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  @Override
  public final void updateAutoIncrement(DepartmentList model, Number id) {
     // intValue keeps only the low 32 bits, so a Number above Integer.MAX_VALUE would not survive
     // unchanged.
     model.setIdVal(id.intValue());
  }

  @Override
  public final Number getAutoIncrementingId(DepartmentList model) {
    // The int is boxed to Integer; a model whose IdVal was never set reports 0.
    return model.getIdVal();
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    // Returned without backticks, unlike getTableName and the ContentValues keys.
    return "IdVal";
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertValues(ContentValues values, DepartmentList model) {
    // IdVal is not put here, so an insert from these values lets SQLite pick the key; a null
    // getter result is stored as NULL.
    values.put("`SourceTypeId`", model.getSourceTypeId());
    values.put("`SourceTypeTitle`", model.getSourceTypeTitle());
    values.put("`SourceTitle`", model.getSourceTitle());
    values.put("`SourceId`", model.getSourceId());
    values.put("`OrgId`", model.getOrgId());
  }

  @Override
  public final void bindToContentValues(ContentValues values, DepartmentList model) {
    // Adds IdVal ahead of the five insert values, giving all six columns; ContentValues is keyed
    // by name, so the order of the puts has no effect.
    values.put("`IdVal`", model.getIdVal());
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, DepartmentList model,
      int start) {
    // Slots are offset by start. With start 0 they fill the five placeholders of
    // getInsertStatementQuery; with start 1, as bindToStatement calls it, they fill slots 2 to 6,
    // after IdVal. A null string is bound as SQL NULL.
    statement.bindStringOrNull(1 + start, model.getSourceTypeId());
    statement.bindStringOrNull(2 + start, model.getSourceTypeTitle());
    statement.bindStringOrNull(3 + start, model.getSourceTitle());
    statement.bindStringOrNull(4 + start, model.getSourceId());
    statement.bindStringOrNull(5 + start, model.getOrgId());
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, DepartmentList model) {
    // Slot 1 is IdVal, widened from int to long; the five text columns follow through
    // bindToInsertStatement shifted by one.
    statement.bindLong(1, model.getIdVal());
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, DepartmentList model) {
    // Slots 1 to 6 follow the SET list and slot 7 is the WHERE key. Slots 6 and 7 both get the
    // model's IdVal, so an update rewrites the key with the value it already has.
    statement.bindStringOrNull(1, model.getSourceTypeId());
    statement.bindStringOrNull(2, model.getSourceTypeTitle());
    statement.bindStringOrNull(3, model.getSourceTitle());
    statement.bindStringOrNull(4, model.getSourceId());
    statement.bindStringOrNull(5, model.getOrgId());
    statement.bindLong(6, model.getIdVal());
    statement.bindLong(7, model.getIdVal());
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, DepartmentList model) {
    statement.bindLong(1, model.getIdVal());
  }

  @Override
  public final boolean exists(DepartmentList model, DatabaseWrapper wrapper) {
    // An IdVal of 0 or below counts as not stored, and no query runs; otherwise it asks the
    // database whether a row matches the key clause.
    return model.getIdVal() > 0 && SQLite.selectCountOf()
    .from(DepartmentList.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(DepartmentList model) {
    OperatorGroup clause = OperatorGroup.clause();
    // The key condition is just IdVal equal to the model's id, so two models with the same IdVal
    // address the same row.
    clause.and(IdVal.eq(model.getIdVal()));
    return clause;
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, DepartmentList model) {
    // Columns are read by name, so their order in the cursor does not matter; a missing or NULL
    // column gives null for text and 0 for IdVal.
    model.setSourceTypeId(cursor.getStringOrDefault("SourceTypeId"));
    model.setSourceTypeTitle(cursor.getStringOrDefault("SourceTypeTitle"));
    model.setSourceTitle(cursor.getStringOrDefault("SourceTitle"));
    model.setSourceId(cursor.getStringOrDefault("SourceId"));
    model.setOrgId(cursor.getStringOrDefault("OrgId"));
    model.setIdVal(cursor.getIntOrDefault("IdVal"));
  }

  @Override
  public final String getCreationQuery() {
    // IF NOT EXISTS leaves an existing table as it is. AUTOINCREMENT makes SQLite give new rows
    // ids it has not handed out before, even after deletes.
    return "CREATE TABLE IF NOT EXISTS `DepartmentList`(`SourceTypeId` TEXT, `SourceTypeTitle` TEXT, `SourceTitle` TEXT, `SourceId` TEXT, `OrgId` TEXT, `IdVal` INTEGER PRIMARY KEY AUTOINCREMENT)";
  }

  @Override
  public final String getInsertStatementQuery() {
    // Five placeholders and no IdVal, filled by bindToInsertStatement with start 0.
    return "INSERT INTO `DepartmentList`(`SourceTypeId`,`SourceTypeTitle`,`SourceTitle`,`SourceId`,`OrgId`) VALUES (?,?,?,?,?)";
  }

  @Override
  public final String getCompiledStatementQuery() {
    // Six placeholders, filled by bindToStatement. Because IdVal is supplied here, the row is
    // inserted with the model's own key instead of one that SQLite picks.
    return "INSERT INTO `DepartmentList`(`IdVal`,`SourceTypeId`,`SourceTypeTitle`,`SourceTitle`,`SourceId`,`OrgId`) VALUES (?,?,?,?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    // Seven placeholders, filled in order by bindToUpdateStatement.
    return "UPDATE `DepartmentList` SET `SourceTypeId`=?,`SourceTypeTitle`=?,`SourceTitle`=?,`SourceId`=?,`OrgId`=?,`IdVal`=? WHERE `IdVal`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    // One placeholder, the IdVal bound by bindToDeleteStatement.
    return "DELETE FROM `DepartmentList` WHERE `IdVal`=?";
  }

  @Override
  public final ModelSaver<DepartmentList> createSingleModelSaver() {
    // Saving uses DBFlow's AutoIncrementModelSaver, the saver for tables whose key is an
    // auto-increment column, here IdVal.
    return new AutoIncrementModelSaver<DepartmentList>();
  }
}
