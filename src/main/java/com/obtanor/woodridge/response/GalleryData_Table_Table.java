/*
 * Maps GalleryData_Table objects to and from the GalleryData_Table SQLite table for DBFlow. The
 * key is idVal, an auto-incremented integer, and there are nine other columns: eight TEXT and one
 * INTEGER. The static Property fields name the columns for typed queries, the bind methods fill
 * the placeholders of the SQL strings at the end of the class, and loadFromCursor copies a result
 * row back into a model. Each bind method must follow the column order of its matching SQL string.
 * Adding or reordering a column therefore means changing the property list, the creation query,
 * every query string and every bind method together.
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
 * Reads and writes {@link GalleryData_Table} rows in the SQLite table of the same name.
 */
public final class GalleryData_Table_Table extends ModelAdapter<GalleryData_Table> {
  /**
   * Primary Key
   */
  public static final Property<Integer> idVal = new Property<Integer>(GalleryData_Table.class, "idVal");

  /**
   * Each Property pairs the model class with a column name for building typed where clauses, as
   * idVal.eq does below; the name must match the creation query exactly.
   */
  public static final Property<String> CategoryName = new Property<String>(GalleryData_Table.class, "CategoryName");

  public static final Property<String> UserId = new Property<String>(GalleryData_Table.class, "UserId");

  public static final Property<String> PhotoByte = new Property<String>(GalleryData_Table.class, "PhotoByte");

  public static final Property<String> PhotoCount = new Property<String>(GalleryData_Table.class, "PhotoCount");

  public static final Property<String> Id = new Property<String>(GalleryData_Table.class, "Id");

  public static final Property<String> PhotoPath = new Property<String>(GalleryData_Table.class, "PhotoPath");

  public static final Property<Long> ScopeSourceTypeId = new Property<Long>(GalleryData_Table.class, "ScopeSourceTypeId");

  public static final Property<String> Remark = new Property<String>(GalleryData_Table.class, "Remark");

  public static final Property<String> BatchId = new Property<String>(GalleryData_Table.class, "BatchId");

  /**
   * Lists the columns in table order, idVal first; getAllColumnProperties hands out this same
   * shared array rather than a copy, so callers must not modify it.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{idVal,CategoryName,UserId,PhotoByte,PhotoCount,Id,PhotoPath,ScopeSourceTypeId,Remark,BatchId};

  public GalleryData_Table_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<GalleryData_Table> getModelClass() {
    return GalleryData_Table.class;
  }

  @Override
  public final GalleryData_Table newInstance() {
    return new GalleryData_Table();
  }

  @Override
  public final Property getProperty(String columnName) {
    // quoteIfNeeded wraps a bare name in backticks, so "Remark" and "`Remark`" reach the same
    // case; any name outside these ten columns, including a column of another table, throws
    // IllegalArgumentException.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`idVal`": {
        return idVal;
      }
      case "`CategoryName`": {
        return CategoryName;
      }
      case "`UserId`": {
        return UserId;
      }
      case "`PhotoByte`": {
        return PhotoByte;
      }
      case "`PhotoCount`": {
        return PhotoCount;
      }
      case "`Id`": {
        return Id;
      }
      case "`PhotoPath`": {
        return PhotoPath;
      }
      case "`ScopeSourceTypeId`": {
        return ScopeSourceTypeId;
      }
      case "`Remark`": {
        return Remark;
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
   * Receives the key the database assigned after an insert and stores it through intValue, so the
   * model holds it as an int.
   */
  @Override
  public final void updateAutoIncrement(GalleryData_Table model, Number id) {
    model.idVal = id.intValue();
  }

  @Override
  public final Number getAutoIncrementingId(GalleryData_Table model) {
    return model.idVal;
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "idVal";
  }

  @Override
  public final String getTableName() {
    return "`GalleryData_Table`";
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  /**
   * The saver works with the auto-increment methods above, which read idVal and write the
   * database-assigned key back into the model.
   */
  @Override
  public final ModelSaver<GalleryData_Table> createSingleModelSaver() {
    return new AutoIncrementModelSaver<>();
  }

  /**
   * Leaves idVal out so an insert lets the database pick the key; the keys carry backticks like
   * the column names in the SQL strings.
   */
  @Override
  public final void bindToInsertValues(ContentValues values, GalleryData_Table model) {
    values.put("`CategoryName`", model.getCategoryName());
    values.put("`UserId`", model.getUserId());
    values.put("`PhotoByte`", model.getPhotoByte());
    values.put("`PhotoCount`", model.getPhotoCount());
    values.put("`Id`", model.getId());
    values.put("`PhotoPath`", model.getPhotoPath());
    // ScopeSourceTypeId is the only column besides idVal declared INTEGER in the creation query.
    values.put("`ScopeSourceTypeId`", model.getScopeSourceTypeId());
    values.put("`Remark`", model.getRemark());
    values.put("`BatchId`", model.getBatchId());
  }

  /**
   * Adds idVal ahead of the nine insert values, so the content values cover all ten columns for
   * writes that keep an existing key.
   */
  @Override
  public final void bindToContentValues(ContentValues values, GalleryData_Table model) {
    values.put("`idVal`", model.idVal);
    bindToInsertValues(values, model);
  }

  /**
   * start shifts every placeholder index. With start 0, the nine values take indices 1 to 9,
   * matching getInsertStatementQuery; with start 1, they take 2 to 10, leaving index 1 for idVal.
   * bindStringOrNull binds SQL NULL for a null text field.
   */
  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, GalleryData_Table model,
      int start) {
    statement.bindStringOrNull(1 + start, model.getCategoryName());
    statement.bindStringOrNull(2 + start, model.getUserId());
    statement.bindStringOrNull(3 + start, model.getPhotoByte());
    statement.bindStringOrNull(4 + start, model.getPhotoCount());
    statement.bindStringOrNull(5 + start, model.getId());
    statement.bindStringOrNull(6 + start, model.getPhotoPath());
    // Bound with bindLong to match the INTEGER column; it is the only value in this method not
    // bound as text.
    statement.bindLong(7 + start, model.getScopeSourceTypeId());
    statement.bindStringOrNull(8 + start, model.getRemark());
    statement.bindStringOrNull(9 + start, model.getBatchId());
  }

  /**
   * Binds idVal at index 1 and the other nine from index 2, filling the ten placeholders of
   * getCompiledStatementQuery in order.
   */
  @Override
  public final void bindToStatement(DatabaseStatement statement, GalleryData_Table model) {
    statement.bindLong(1 , model.idVal);
    bindToInsertStatement(statement, model, 1);
  }

  /**
   * Indices 1 to 10 fill the SET list of getUpdateStatementQuery in column order, and index 11
   * fills its WHERE clause.
   */
  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, GalleryData_Table model) {
    statement.bindLong(1 , model.idVal);
    statement.bindStringOrNull(2 , model.getCategoryName());
    statement.bindStringOrNull(3 , model.getUserId());
    statement.bindStringOrNull(4 , model.getPhotoByte());
    statement.bindStringOrNull(5 , model.getPhotoCount());
    statement.bindStringOrNull(6 , model.getId());
    statement.bindStringOrNull(7 , model.getPhotoPath());
    statement.bindLong(8 , model.getScopeSourceTypeId());
    statement.bindStringOrNull(9 , model.getRemark());
    statement.bindStringOrNull(10 , model.getBatchId());
    // Binding idVal again as the WHERE value makes the update hit the row with the model's key;
    // the SET at index 1 rewrites that key to the same value.
    statement.bindLong(11 , model.idVal);
  }

  /**
   * Fills the single WHERE idVal placeholder of getDeleteStatementQuery.
   */
  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, GalleryData_Table model) {
    statement.bindLong(1 , model.idVal);
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, GalleryData_Table model) {
    // Reads by column name, so the cursor's column order does not matter; the OrDefault getters
    // fall back to a default when a column is absent or null, for example 0 for idVal.
    model.idVal = cursor.getIntOrDefault("idVal");
    model.setCategoryName(cursor.getStringOrDefault("CategoryName"));
    model.setUserId(cursor.getStringOrDefault("UserId"));
    model.setPhotoByte(cursor.getStringOrDefault("PhotoByte"));
    model.setPhotoCount(cursor.getStringOrDefault("PhotoCount"));
    model.setId(cursor.getStringOrDefault("Id"));
    model.setPhotoPath(cursor.getStringOrDefault("PhotoPath"));
    model.setScopeSourceTypeId(cursor.getLongOrDefault("ScopeSourceTypeId"));
    model.setRemark(cursor.getStringOrDefault("Remark"));
    model.setBatchId(cursor.getStringOrDefault("BatchId"));
  }

  /**
   * && skips the count query when idVal is 0 or below, so a model that never got a key reports
   * false at once. Otherwise a count matching the primary key clause decides the result.
   */
  @Override
  public final boolean exists(GalleryData_Table model, DatabaseWrapper wrapper) {
    return model.idVal > 0 && SQLite.selectCountOf()
    .from(GalleryData_Table.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  /**
   * The clause is idVal equal to the model's idVal, the only key column, so it picks out at most
   * one row.
   */
  @Override
  public final OperatorGroup getPrimaryConditionClause(GalleryData_Table model) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(idVal.eq(model.idVal));
    return clause;
  }

  /**
   * IF NOT EXISTS makes this a no-op when the table is already there; AUTOINCREMENT keeps SQLite
   * from reusing the idVal of a deleted row.
   */
  @Override
  public final String getCreationQuery() {
    return "CREATE TABLE IF NOT EXISTS `GalleryData_Table`(`idVal` INTEGER PRIMARY KEY AUTOINCREMENT, `CategoryName` TEXT, `UserId` TEXT, `PhotoByte` TEXT, `PhotoCount` TEXT, `Id` TEXT, `PhotoPath` TEXT, `ScopeSourceTypeId` INTEGER, `Remark` TEXT, `BatchId` TEXT)";
  }

  /**
   * Omits idVal, giving nine placeholders, so SQLite assigns the key; filled by
   * bindToInsertStatement with start 0.
   */
  @Override
  public final String getInsertStatementQuery() {
    return "INSERT INTO `GalleryData_Table`(`CategoryName`,`UserId`,`PhotoByte`,`PhotoCount`,`Id`,`PhotoPath`,`ScopeSourceTypeId`,`Remark`,`BatchId`) VALUES (?,?,?,?,?,?,?,?,?)";
  }

  /**
   * Includes idVal, giving ten placeholders, for inserts that carry their own key; filled by
   * bindToStatement.
   */
  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `GalleryData_Table`(`idVal`,`CategoryName`,`UserId`,`PhotoByte`,`PhotoCount`,`Id`,`PhotoPath`,`ScopeSourceTypeId`,`Remark`,`BatchId`) VALUES (?,?,?,?,?,?,?,?,?,?)";
  }

  /**
   * Has eleven placeholders, ten in SET and one in WHERE, matched one to one by
   * bindToUpdateStatement.
   */
  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `GalleryData_Table` SET `idVal`=?,`CategoryName`=?,`UserId`=?,`PhotoByte`=?,`PhotoCount`=?,`Id`=?,`PhotoPath`=?,`ScopeSourceTypeId`=?,`Remark`=?,`BatchId`=? WHERE `idVal`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `GalleryData_Table` WHERE `idVal`=?";
  }
}
