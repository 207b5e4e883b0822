/*
 * Maps CircularData_Table objects to and from a SQLite table through DBFlow's ModelAdapter, with
 * idVal as the auto-increment primary key. The insert path leaves idVal out so SQLite assigns it,
 * and updateAutoIncrement writes the new id back into the model. The compiled-insert path puts
 * idVal in the first placeholder and shifts every other column along by one. Update and delete
 * both find the row by idVal. So the column order in each SQL string must match the bind indexes
 * in the matching bind method.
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

/**
 * Database Helper class to handle operations between POJO & DB tables
 */


public final class CircularData_Table_Table extends ModelAdapter<CircularData_Table> {

  /**
   * Property container for this Adapter's table.
   */
  public static final Property<String> CircularId = new Property<>(CircularData_Table.class, "CircularId");

  public static final Property<String> StartDate = new Property<>(CircularData_Table.class, "StartDate");

  public static final Property<Integer> Read = new Property<>(CircularData_Table.class, "Read");

  public static final Property<String> CreatedUserName = new Property<>(CircularData_Table.class, "CreatedUserName");

  public static final Property<String> HighlightColor = new Property<>(CircularData_Table.class, "HighlightColor");

  /**
   * Auto-increment primary key. exists(), getPrimaryConditionClause(), update and delete all
   * identify a row by this column alone.
   */
  public static final Property<Integer> idVal = new Property<>(CircularData_Table.class, "idVal");

  public static final Property<String> UserId = new Property<>(CircularData_Table.class, "UserId");

  public static final Property<String> Remark = new Property<>(CircularData_Table.class, "Remark");

  public static final Property<String> Title = new Property<>(CircularData_Table.class, "Title");

  public static final Property<String> AttachmentCount = new Property<>(CircularData_Table.class, "AttachmentCount");

  public static final Property<String> CircularType = new Property<>(CircularData_Table.class, "CircularType");

  /**
   * Held as Long and bound with bindLong, unlike Read and idVal, which are Integer properties.
   */
  public static final Property<Long> batchId = new Property<>(CircularData_Table.class, "batchId");

  /**
   * All column properties for this adapter.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{CircularId,StartDate,Read,CreatedUserName,HighlightColor,idVal,UserId,Remark,Title,AttachmentCount,CircularType,batchId};

  @Override
  public final Class<CircularData_Table> getModelClass() {
    return CircularData_Table.class;
  }

  @Override
  public final String getTableName() {
    return "`CircularData_Table`";
  }

  @Override
  public final Property getProperty(String columnName) {
    // quoteIfNeeded wraps a bare name in backticks, so "Title" and "`Title`" both match. The match
    // is case-sensitive, so "title" falls through to the exception.
    String name = QueryBuilder.quoteIfNeeded(columnName);
    switch (name) {
      case "`CircularId`": return CircularId;
      case "`StartDate`": return StartDate;
      case "`Read`": return Read;
      case "`CreatedUserName`": return CreatedUserName;
      case "`HighlightColor`": return HighlightColor;
      case "`idVal`": return idVal;
      case "`UserId`": return UserId;
      case "`Remark`": return Remark;
      case "`Title`": return Title;
      case "`AttachmentCount`": return AttachmentCount;
      case "`CircularType`": return CircularType;
      case "`batchId`": return batchId;
      default: throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }
  }

  @Override
  public final void updateAutoIncrement(CircularData_Table model, Number id) {
    // intValue narrows the database id to int, so an id above Integer.MAX_VALUE would wrap to a
    // negative value.
    model.idVal= id.intValue();
  }

  @Override
  public final Number getAutoIncrementingId(CircularData_Table model) {
    return model.idVal;
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "idVal";
  }

  @Override
  public final ModelSaver<CircularData_Table> createSingleModelSaver() {
    // This saver works with updateAutoIncrement and getAutoIncrementingId, which read and write
    // idVal.
    return new AutoIncrementModelSaver<CircularData_Table>();
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertValues(ContentValues values, CircularData_Table model) {
    // idVal is left out so the database assigns it. The keys follow the same column order as
    // getInsertStatementQuery.
    values.put("`CircularId`",  model.CircularId);values.put("`StartDate`",  model.StartDate);values.put("`Read`",  model.Read);values.put("`CreatedUserName`",  model.CreatedUserName);values.put("`HighlightColor`",  model.HighlightColor);values.put("`UserId`",  model.UserId);values.put("`Remark`",  model.Remark);values.put("`Title`",  model.Title);values.put("`AttachmentCount`",  model.AttachmentCount);values.put("`CircularType`",  model.CircularType);  values.put("`batchId`",  model.batchId);
  }

  @Override
  public final void bindToContentValues(ContentValues values, CircularData_Table model) {
    // The key goes in first, and then the eleven shared columns are added by bindToInsertValues.
    values.put("`idVal`",  model.idVal);
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, CircularData_Table model, int start) {
    // Placeholders are numbered from start, in the column order of getInsertStatementQuery. With
    // start 0, CircularId binds to 1 and batchId to 11. Read and batchId are bound as longs.
    statement.bindStringOrNull(1 + start, model.CircularId);statement.bindStringOrNull(2 + start, model.StartDate);statement.bindLong(3 + start, model.Read);statement.bindStringOrNull(4 + start, model.CreatedUserName);statement.bindStringOrNull(5 + start, model.HighlightColor);statement.bindStringOrNull(6 + start, model.UserId);statement.bindStringOrNull(7 + start, model.Remark);statement.bindStringOrNull(8 + start, model.Title);statement.bindStringOrNull(9 + start, model.AttachmentCount);statement.bindStringOrNull(10 + start, model.CircularType);  statement.bindLong(11 + start, model.batchId);
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, CircularData_Table model) {
    // idVal takes placeholder 1 of getCompiledStatementQuery, so passing start 1 moves CircularId
    // to 2 and batchId to 12.
    statement.bindLong(1, model.idVal);
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, CircularData_Table model) {
    // Indexes 1 to 12 follow the SET order, where idVal sits at 6 between HighlightColor and
    // UserId. Index 13 fills the WHERE idVal. Reordering columns in getUpdateStatementQuery means
    // renumbering every bind here.
    statement.bindStringOrNull(1, model.CircularId);statement.bindStringOrNull(2, model.StartDate);statement.bindLong(3, model.Read);statement.bindStringOrNull(4, model.CreatedUserName);statement.bindStringOrNull(5, model.HighlightColor);statement.bindLong(6,model.idVal);statement.bindStringOrNull(7, model.UserId);statement.bindStringOrNull(8, model.Remark);statement.bindStringOrNull(9, model.Title);statement.bindStringOrNull(10, model.AttachmentCount);statement.bindStringOrNull(11, model.CircularType);statement.bindLong(12, model.batchId);  statement.bindLong(13, model.idVal);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, CircularData_Table model) {
    // Fills the only placeholder in getDeleteStatementQuery.
    statement.bindLong(1, model.idVal);
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, CircularData_Table model) {
    // Each OrDefault getter falls back to a default (null for strings, 0 for numbers) when the
    // column is absent or SQL NULL.
    model.CircularId = cursor.getStringOrDefault("CircularId");
    model.StartDate = cursor.getStringOrDefault("StartDate");
    model.Read = cursor.getIntOrDefault("Read");
    model.CreatedUserName = cursor.getStringOrDefault("CreatedUserName");
    model.HighlightColor = cursor.getStringOrDefault("HighlightColor");
    model.idVal = cursor.getIntOrDefault("idVal");
    model.UserId = cursor.getStringOrDefault("UserId");
    model.Remark = cursor.getStringOrDefault("Remark");
    model.Title = cursor.getStringOrDefault("Title");
    model.AttachmentCount = cursor.getStringOrDefault("AttachmentCount");
    model.CircularType = cursor.getStringOrDefault("CircularType");
    model.batchId = cursor.getLongOrDefault("batchId");
  }

  @Override
  public final boolean exists(CircularData_Table model, DatabaseWrapper wrapper) {
    // An idVal of 0 or less (a model not yet saved) returns false without any query. Otherwise it
    // counts rows whose idVal matches.
    return model.idVal > 0 && SQLite.selectCountOf()
    .from(CircularData_Table.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(CircularData_Table model) {
    OperatorGroup clause = OperatorGroup.clause();
    // The clause holds only idVal, so two models with the same CircularId but different idVal
    // count as different rows.
    clause.and(idVal.eq(model.idVal));
    return clause;
  }

  @Override
  public final String getCreationQuery() {
    // Only idVal has a constraint, so duplicate CircularId values are allowed. Read and batchId
    // are stored as INTEGER, and all other columns as TEXT.
    return "CREATE TABLE IF NOT EXISTS `CircularData_Table`(`CircularId` TEXT, `StartDate` TEXT, `Read` INTEGER, `CreatedUserName` TEXT, `HighlightColor` TEXT, `idVal` INTEGER PRIMARY KEY AUTOINCREMENT, `UserId` TEXT, `Remark` TEXT, `Title` TEXT, `AttachmentCount` TEXT, `CircularType` TEXT, `batchId` INTEGER)";
  }

  @Override
  public final String getInsertStatementQuery() {
    // Eleven placeholders with no idVal, matching bindToInsertStatement with start 0.
    return "INSERT INTO `CircularData_Table`(`CircularId`,`StartDate`,`Read`,`CreatedUserName`,`HighlightColor`,`UserId`,`Remark`,`Title`,`AttachmentCount`,`CircularType`,`batchId`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCompiledStatementQuery() {
    // Twelve placeholders with idVal first, matching bindToStatement.
    return "INSERT INTO `CircularData_Table`(`idVal`,`CircularId`,`StartDate`,`Read`,`CreatedUserName`,`HighlightColor`,`UserId`,`Remark`,`Title`,`AttachmentCount`,`CircularType`,`batchId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    // Thirteen placeholders: twelve SET values, then the WHERE key. See bindToUpdateStatement for
    // the index layout.
    return "UPDATE `CircularData_Table` SET `CircularId`=?,`StartDate`=?,`Read`=?,`CreatedUserName`=?,`HighlightColor`=?,`idVal`=?,`UserId`=?,`Remark`=?,`Title`=?,`AttachmentCount`=?,`CircularType`=?,`batchId`=? WHERE `idVal`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `CircularData_Table` WHERE `idVal`=?";
  }

  @Override
  public final CircularData_Table newInstance() {
        // A blank model whose fields keep their Java defaults until they are assigned, for example
        // by loadFromCursor.
        return new CircularData_Table();
        }

  /**
   * The database definition is handed straight to ModelAdapter.
   */
  public CircularData_Table_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }
}
