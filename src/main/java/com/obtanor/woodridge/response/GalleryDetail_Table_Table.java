/*
 * Maps GalleryDetail_Table objects to the GalleryDetail_Table SQLite table for DBFlow. It uses an
 * auto-incremented idVal key plus six TEXT columns. The property list, the SQL strings at the end
 * and the bind methods all share one column order: idVal, PhotoPath, Id, UserId, PhotoName,
 * PhotoByte, BatchId. loadFromCursor reverses the binding and fills a model from a result row. Any
 * column change has to be made in all of these places at once.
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
 * Reads and writes {@link GalleryDetail_Table} rows in the SQLite table of the same name.
 */
public final class GalleryDetail_Table_Table extends ModelAdapter<GalleryDetail_Table> {
  /**
   * Primary Key
   */
  public static final Property<Integer> idVal = new Property<Integer>(GalleryDetail_Table.class, "idVal");

  /**
   * These names must match the columns in getCreationQuery, since queries built from them are run
   * against that table.
   */
  public static final Property<String> PhotoPath = new Property<String>(GalleryDetail_Table.class, "PhotoPath");

  public static final Property<String> Id = new Property<String>(GalleryDetail_Table.class, "Id");

  public static final Property<String> UserId = new Property<String>(GalleryDetail_Table.class, "UserId");

  public static final Property<String> PhotoName = new Property<String>(GalleryDetail_Table.class, "PhotoName");

  public static final Property<String> PhotoByte = new Property<String>(GalleryDetail_Table.class, "PhotoByte");

  public static final Property<String> BatchId = new Property<String>(GalleryDetail_Table.class, "BatchId");

  /**
   * Same order as the creation query, idVal first; this shared array is returned as is by
   * getAllColumnProperties.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{idVal,PhotoPath,Id,UserId,PhotoName,PhotoByte,BatchId};

  public GalleryDetail_Table_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<GalleryDetail_Table> getModelClass() {
    return GalleryDetail_Table.class;
  }

  @Override
  public final GalleryDetail_Table newInstance() {
    return new GalleryDetail_Table();
  }

  @Override
  public final Property getProperty(String columnName) {
    // Quoting first lets callers pass a name with or without backticks; a name outside the seven
    // columns throws IllegalArgumentException.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`idVal`": {
        return idVal;
      }
      case "`PhotoPath`": {
        return PhotoPath;
      }
      case "`Id`": {
        return Id;
      }
      case "`UserId`": {
        return UserId;
      }
      case "`PhotoName`": {
        return PhotoName;
      }
      case "`PhotoByte`": {
        return PhotoByte;
      }
      case "`BatchId`": {
        return BatchId;
      }
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  /**
   * Writes the database-assigned key into the package-visible idVal field through intValue.
   */
  @Override
  public final void updateAutoIncrement(GalleryDetail_Table model, Number id) {
    model.idVal = id.intValue();
  }

  @Override
  public final Number getAutoIncrementingId(GalleryDetail_Table model) {
    return model.idVal;
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "idVal";
  }

  @Override
  public final String getTableName() {
    return "`GalleryDetail_Table`";
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  /**
   * Pairs with the auto-increment methods above, which read idVal and store the assigned key back
   * into the model.
   */
  @Override
  public final ModelSaver<GalleryDetail_Table> createSingleModelSaver() {
    return new AutoIncrementModelSaver<>();
  }

  /**
   * Skips idVal so the database chooses the key on insert.
   */
  @Override
  public final void bindToInsertValues(ContentValues values, GalleryDetail_Table model) {
    values.put("`PhotoPath`", model.getPhotoPath());
    values.put("`Id`", model.getId());
    values.put("`UserId`", model.getUserId());
    values.put("`PhotoName`", model.getPhotoName());
    values.put("`PhotoByte`", model.getPhotoByte());
    values.put("`BatchId`", model.getBatchId());
  }

  /**
   * Putting idVal first and then the six insert values yields all seven columns, for writes that
   * keep the model's key.
   */
  @Override
  public final void bindToContentValues(ContentValues values, GalleryDetail_Table model) {
    values.put("`idVal`", model.idVal);
    bindToInsertValues(values, model);
  }

  /**
   * With start 0, the six values fill indices 1 to 6 of getInsertStatementQuery; with start 1,
   * they fill 2 to 7, leaving index 1 for idVal. Null strings bind as SQL NULL.
   */
  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, GalleryDetail_Table model,
      int start) {
    statement.bindStringOrNull(1 + start, model.getPhotoPath());
    statement.bindStringOrNull(2 + start, model.getId());
    statement.bindStringOrNull(3 + start, model.getUserId());
    statement.bindStringOrNull(4 + start, model.getPhotoName());
    statement.bindStringOrNull(5 + start, model.getPhotoByte());
    statement.bindStringOrNull(6 + start, model.getBatchId());
  }

  /**
   * idVal at index 1 plus the six values from index 2 fill the seven placeholders of
   * getCompiledStatementQuery.
   */
  @Override
  public final void bindToStatement(DatabaseStatement statement, GalleryDetail_Table model) {
    statement.bindLong(1 , model.idVal);
    bindToInsertStatement(statement, model, 1);
  }

  /**
   * Indices 1 to 7 fill the SET list in column order; index 8 is the WHERE key.
   */
  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, GalleryDetail_Table model) {
    statement.bindLong(1 , model.idVal);
    statement.bindStringOrNull(2 , model.getPhotoPath());
    statement.bindStringOrNull(3 , model.getId());
    statement.bindStringOrNull(4 , model.getUserId());
    statement.bindStringOrNull(5 , model.getPhotoName());
    statement.bindStringOrNull(6 , model.getPhotoByte());
    statement.bindStringOrNull(7 , model.getBatchId());
    // This second idVal binding selects the row by the model's own key, while index 1 sets the key
    // to the same value.
    statement.bindLong(8 , model.idVal);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, GalleryDetail_Table model) {
    statement.bindLong(1 , model.idVal);
  }

  /**
   * Columns are looked up by name, and a missing or null column leaves the default, such as 0 for
   * idVal.
   */
  @Override
  public final void loadFromCursor(FlowCursor cursor, GalleryDetail_Table model) {
    model.idVal = cursor.getIntOrDefault("idVal");
    model.setPhotoPath(cursor.getStringOrDefault("PhotoPath"));
    model.setId(cursor.getStringOrDefault("Id"));
    model.setUserId(cursor.getStringOrDefault("UserId"));
    model.setPhotoName(cursor.getStringOrDefault("PhotoName"));
    model.setPhotoByte(cursor.getStringOrDefault("PhotoByte"));
    model.setBatchId(cursor.getStringOrDefault("BatchId"));
  }

  /**
   * For idVal of 0 or below the result is false without a query; otherwise it is true only when a
   * row with that key exists.
   */
  @Override
  public final boolean exists(GalleryDetail_Table model, DatabaseWrapper wrapper) {
    return model.idVal > 0 && SQLite.selectCountOf()
    .from(GalleryDetail_Table.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(GalleryDetail_Table model) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(idVal.eq(model.idVal));
    return clause;
  }

  /**
   * AUTOINCREMENT stops SQLite from handing out an idVal used by a deleted row; IF NOT EXISTS
   * leaves an existing table alone.
   */
  @Override
  public final String getCreationQuery() {
    return "CREATE TABLE IF NOT EXISTS `GalleryDetail_Table`(`idVal` INTEGER PRIMARY KEY AUTOINCREMENT, `PhotoPath` TEXT, `Id` TEXT, `UserId` TEXT, `PhotoName` TEXT, `PhotoByte` TEXT, `BatchId` TEXT)";
  }

  /**
   * Six placeholders, without idVal, so SQLite assigns the key.
   */
  @Override
  public final String getInsertStatementQuery() {
    return "INSERT INTO `GalleryDetail_Table`(`PhotoPath`,`Id`,`UserId`,`PhotoName`,`PhotoByte`,`BatchId`) VALUES (?,?,?,?,?,?)";
  }

  /**
   * Seven placeholders including idVal, for inserts that supply their own key.
   */
  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `GalleryDetail_Table`(`idVal`,`PhotoPath`,`Id`,`UserId`,`PhotoName`,`PhotoByte`,`BatchId`) VALUES (?,?,?,?,?,?,?)";
  }

  /**
   * Eight placeholders: seven in SET and the key in WHERE.
   */
  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `GalleryDetail_Table` SET `idVal`=?,`PhotoPath`=?,`Id`=?,`UserId`=?,`PhotoName`=?,`PhotoByte`=?,`BatchId`=? WHERE `idVal`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `GalleryDetail_Table` WHERE `idVal`=?";
  }
}
