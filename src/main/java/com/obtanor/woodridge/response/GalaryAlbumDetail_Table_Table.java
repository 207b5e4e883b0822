/*
 * Maps GalaryAlbumDetail_Table objects to and from a SQLite table through the DBFlow ModelAdapter
 * contract, with FilePath as the only primary key. The static Property constants name the nine
 * columns for query building. The insert binders, the cursor loader and the SQL strings all use
 * one column order, so a column added or moved must change in every one of them together. Writes
 * fill the placeholders of the matching query string through the bind methods, reads go through
 * loadFromCursor, and exists, update and delete all locate a row by the model's current FilePath.
 * selectedForDelete is the only non-text column and is kept as an INTEGER 1 or 0.
 */
package com.obtanor.woodridge.response;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

public final class GalaryAlbumDetail_Table_Table extends ModelAdapter<GalaryAlbumDetail_Table> {
  public static final Property<String> FileSize = new Property<>(GalaryAlbumDetail_Table.class, "FileSize");

  public static final Property<String> FileExtension = new Property<>(GalaryAlbumDetail_Table.class, "FileExtension");

  public static final Property<String> FileName = new Property<>(GalaryAlbumDetail_Table.class, "FileName");

  public static final Property<String> IsTemp = new Property<>(GalaryAlbumDetail_Table.class, "IsTemp");

  public static final Property<String> FilePath = new Property<>(GalaryAlbumDetail_Table.class, "FilePath");

  public static final Property<String> FullFileName = new Property<>(GalaryAlbumDetail_Table.class, "FullFileName");

  public static final Property<String> AlbumId = new Property<>(GalaryAlbumDetail_Table.class, "AlbumId");

  public static final Property<Boolean> selectedForDelete = new Property<>(GalaryAlbumDetail_Table.class, "selectedForDelete");

  public static final Property<String> login_user_id = new Property<>(GalaryAlbumDetail_Table.class, "login_user_id");

  /**
   * Order here matches the column list in getCompiledStatementQuery and the bind order in
   * bindToInsertStatement.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = {FileSize,FileExtension,FileName,IsTemp,FilePath,FullFileName,AlbumId,selectedForDelete,login_user_id};

  public GalaryAlbumDetail_Table_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<GalaryAlbumDetail_Table> getModelClass() {
    return GalaryAlbumDetail_Table.class;
  }

  @Override
  public final GalaryAlbumDetail_Table newInstance() {
    return new GalaryAlbumDetail_Table();
  }

  @Override
  public final Property getProperty(String name) {
    // quoteIfNeeded wraps a bare name in backticks, so both "FileSize" and "`FileSize`" reach the
    // same case; any other name, including a column of another table, falls through to the
    // exception.
    final String quoted = QueryBuilder.quoteIfNeeded(name);
    switch (quoted) {
      case "`FileSize`": {
        return FileSize;
      }
      case "`FileExtension`": {
        return FileExtension;
      }
      case "`FileName`": {
        return FileName;
      }
      case "`IsTemp`": {
        return IsTemp;
      }
      case "`FilePath`": {
        return FilePath;
      }
      case "`FullFileName`": {
        return FullFileName;
      }
      case "`AlbumId`": {
        return AlbumId;
      }
      case "`selectedForDelete`": {
        return selectedForDelete;
      }
      case "`login_user_id`": {
        return login_user_id;
      }
      default:
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertValues(ContentValues values, GalaryAlbumDetail_Table model) {
    values.put("`FileSize`", model.getFileSize());
    values.put("`FileExtension`", model.getFileExtension());
    values.put("`FileName`", model.getFileName());
    values.put("`IsTemp`", model.getIsTemp());
    values.put("`FilePath`", model.getFilePath());
    values.put("`FullFileName`", model.getFullFileName());
    values.put("`AlbumId`", model.getAlbumId());
    // The boolean is stored as 1 for true and 0 for false, matching the INTEGER type the creation
    // query gives this column.
    values.put("`selectedForDelete`", model.isSelectedForDelete() ? 1 : 0);
    values.put("`login_user_id`", model.getLogin_user_id());
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, GalaryAlbumDetail_Table model, int start) {
    // Placeholders are 1-based and shifted by start; with start 0, FileSize binds to 1 and
    // login_user_id to 9, the same order as the INSERT column list. A null getter value binds SQL
    // NULL.
    statement.bindStringOrNull(1 + start, model.getFileSize());
    statement.bindStringOrNull(2 + start, model.getFileExtension());
    statement.bindStringOrNull(3 + start, model.getFileName());
    statement.bindStringOrNull(4 + start, model.getIsTemp());
    statement.bindStringOrNull(5 + start, model.getFilePath());
    statement.bindStringOrNull(6 + start, model.getFullFileName());
    statement.bindStringOrNull(7 + start, model.getAlbumId());
    statement.bindLong(8 + start, model.isSelectedForDelete() ? 1 : 0);
    statement.bindStringOrNull(9 + start, model.getLogin_user_id());
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, GalaryAlbumDetail_Table model) {
    // Indexes 1 to 9 fill the SET list of getUpdateStatementQuery in column order, with no start
    // offset.
    statement.bindStringOrNull(1, model.getFileSize());
    statement.bindStringOrNull(2, model.getFileExtension());
    statement.bindStringOrNull(3, model.getFileName());
    statement.bindStringOrNull(4, model.getIsTemp());
    statement.bindStringOrNull(5, model.getFilePath());
    statement.bindStringOrNull(6, model.getFullFileName());
    statement.bindStringOrNull(7, model.getAlbumId());
    statement.bindLong(8, model.isSelectedForDelete() ? 1 : 0);
    statement.bindStringOrNull(9, model.getLogin_user_id());
    // The tenth placeholder is the WHERE FilePath, taken from the model's current value, so the
    // row updated is the one whose key equals the path the model holds now.
    statement.bindStringOrNull(10, model.getFilePath());
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, GalaryAlbumDetail_Table model) {
    // Fills the single placeholder of getDeleteStatementQuery, so deletion matches on FilePath
    // alone.
    statement.bindStringOrNull(1, model.getFilePath());
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, GalaryAlbumDetail_Table model) {
    // Text columns are read by name with getStringOrDefault, which hands the setter the library's
    // default instead of failing when a column is absent from the cursor.
    model.setFileSize(cursor.getStringOrDefault("FileSize"));
    model.setFileExtension(cursor.getStringOrDefault("FileExtension"));
    model.setFileName(cursor.getStringOrDefault("FileName"));
    model.setIsTemp(cursor.getStringOrDefault("IsTemp"));
    model.setFilePath(cursor.getStringOrDefault("FilePath"));
    model.setFullFileName(cursor.getStringOrDefault("FullFileName"));
    model.setAlbumId(cursor.getStringOrDefault("AlbumId"));
    // A missing column (index -1) and a SQL NULL both leave selectedForDelete false, so a cursor
    // that selects only some columns still loads.
    int index_selectedForDelete= cursor.getColumnIndex("selectedForDelete");
    if(index_selectedForDelete != -1 && !cursor.isNull(index_selectedForDelete)) {
      model.setSelectedForDelete(cursor.getBoolean(index_selectedForDelete));
    } else {
      model.setSelectedForDelete(false);
    }
    model.setLogin_user_id(cursor.getStringOrDefault("login_user_id"));
  }

  @Override
  public final boolean exists(GalaryAlbumDetail_Table model, DatabaseWrapper wrapper) {
    // Counts the rows matching the primary-key clause and returns true when at least one matches,
    // so the answer depends on FilePath alone.
    return SQLite.selectCountOf()
    .from(GalaryAlbumDetail_Table.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(GalaryAlbumDetail_Table model) {
    OperatorGroup clause = OperatorGroup.clause();
    // Only FilePath forms the key, matching PRIMARY KEY(`FilePath`) in getCreationQuery.
    clause.and(FilePath.eq(model.getFilePath()));
    return clause;
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `GalaryAlbumDetail_Table`(`FileSize`,`FileExtension`,`FileName`,`IsTemp`,`FilePath`,`FullFileName`,`AlbumId`,`selectedForDelete`,`login_user_id`) VALUES (?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    // IF NOT EXISTS makes this a no-op on a table that already exists, so editing the column
    // definitions here does not alter a table created earlier.
    return "CREATE TABLE IF NOT EXISTS `GalaryAlbumDetail_Table`(`FileSize` TEXT, `FileExtension` TEXT, `FileName` TEXT, `IsTemp` TEXT, `FilePath` TEXT, `FullFileName` TEXT, `AlbumId` TEXT, `selectedForDelete` INTEGER, `login_user_id` TEXT, PRIMARY KEY(`FilePath`))";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `GalaryAlbumDetail_Table` WHERE `FilePath`=?";
  }

  @Override
  public final String getTableName() {
    return "`GalaryAlbumDetail_Table`";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `GalaryAlbumDetail_Table` SET `FileSize`=?,`FileExtension`=?,`FileName`=?,`IsTemp`=?,`FilePath`=?,`FullFileName`=?,`AlbumId`=?,`selectedForDelete`=?,`login_user_id`=? WHERE `FilePath`=?";
  }
}
