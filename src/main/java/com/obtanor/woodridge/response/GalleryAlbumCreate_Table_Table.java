/*
 * Persists GalleryAlbumCreate_Table objects in a four-column SQLite table keyed by AlbumId,
 * following the DBFlow ModelAdapter contract. The Property constants name the columns. Insert
 * binding, cursor loading and the SQL strings share the order AlbumId, AlbumTitle, PhotoPath,
 * UserId, so any column change must be made in each place. Update, delete and exists all find a
 * row by the model's current AlbumId.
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

public final class GalleryAlbumCreate_Table_Table extends ModelAdapter<GalleryAlbumCreate_Table> {
  public static final Property<String> AlbumId = new Property<>(GalleryAlbumCreate_Table.class, "AlbumId");

  public static final Property<String> AlbumTitle = new Property<>(GalleryAlbumCreate_Table.class, "AlbumTitle");

  public static final Property<String> PhotoPath = new Property<>(GalleryAlbumCreate_Table.class, "PhotoPath");

  public static final Property<String> UserId = new Property<>(GalleryAlbumCreate_Table.class, "UserId");

  /**
   * This order must stay in step with the INSERT column list and with bindToInsertStatement.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = {AlbumId,AlbumTitle,PhotoPath,UserId};

  public GalleryAlbumCreate_Table_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<GalleryAlbumCreate_Table> getModelClass() {
    return GalleryAlbumCreate_Table.class;
  }

  @Override
  public final GalleryAlbumCreate_Table newInstance() {
    return new GalleryAlbumCreate_Table();
  }

  @Override
  public final Property getProperty(String name) {
    // Bare and backtick-quoted names both match once quoted; a name that is not one of the four
    // columns throws IllegalArgumentException.
    final String quoted = QueryBuilder.quoteIfNeeded(name);
    switch (quoted) {
      case "`AlbumId`": {
        return AlbumId;
      }
      case "`AlbumTitle`": {
        return AlbumTitle;
      }
      case "`PhotoPath`": {
        return PhotoPath;
      }
      case "`UserId`": {
        return UserId;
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
  public final void bindToInsertValues(ContentValues values, GalleryAlbumCreate_Table model) {
    values.put("`AlbumId`", model.getAlbumId());
    values.put("`AlbumTitle`", model.getAlbumTitle());
    values.put("`PhotoPath`", model.getPhotoPath());
    values.put("`UserId`", model.getUserId());
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, GalleryAlbumCreate_Table model, int start) {
    // Placeholders are 1-based plus start; with start 0, AlbumId binds to 1 and UserId to 4. Null
    // values bind as SQL NULL.
    statement.bindStringOrNull(1 + start, model.getAlbumId());
    statement.bindStringOrNull(2 + start, model.getAlbumTitle());
    statement.bindStringOrNull(3 + start, model.getPhotoPath());
    statement.bindStringOrNull(4 + start, model.getUserId());
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, GalleryAlbumCreate_Table model) {
    statement.bindStringOrNull(1, model.getAlbumId());
    statement.bindStringOrNull(2, model.getAlbumTitle());
    statement.bindStringOrNull(3, model.getPhotoPath());
    statement.bindStringOrNull(4, model.getUserId());
    // The fifth placeholder is the WHERE AlbumId and reuses the model's current id, so the SET
    // clause writes AlbumId with the same value it matches on.
    statement.bindStringOrNull(5, model.getAlbumId());
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, GalleryAlbumCreate_Table model) {
    // Binds the only placeholder of getDeleteStatementQuery.
    statement.bindStringOrNull(1, model.getAlbumId());
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, GalleryAlbumCreate_Table model) {
    // Every column is text, so each is read with getStringOrDefault and no separate null or
    // missing-column check is made here.
    model.setAlbumId(cursor.getStringOrDefault("AlbumId"));
    model.setAlbumTitle(cursor.getStringOrDefault("AlbumTitle"));
    model.setPhotoPath(cursor.getStringOrDefault("PhotoPath"));
    model.setUserId(cursor.getStringOrDefault("UserId"));
  }

  @Override
  public final boolean exists(GalleryAlbumCreate_Table model, DatabaseWrapper wrapper) {
    // True when at least one row has the model's AlbumId.
    return SQLite.selectCountOf()
    .from(GalleryAlbumCreate_Table.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(GalleryAlbumCreate_Table model) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(AlbumId.eq(model.getAlbumId()));
    return clause;
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `GalleryAlbumCreate_Table`(`AlbumId`,`AlbumTitle`,`PhotoPath`,`UserId`) VALUES (?,?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    // IF NOT EXISTS leaves a table that already exists unchanged, so a column added here will not
    // appear in that table.
    return "CREATE TABLE IF NOT EXISTS `GalleryAlbumCreate_Table`(`AlbumId` TEXT, `AlbumTitle` TEXT, `PhotoPath` TEXT, `UserId` TEXT, PRIMARY KEY(`AlbumId`))";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `GalleryAlbumCreate_Table` WHERE `AlbumId`=?";
  }

  @Override
  public final String getTableName() {
    return "`GalleryAlbumCreate_Table`";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `GalleryAlbumCreate_Table` SET `AlbumId`=?,`AlbumTitle`=?,`PhotoPath`=?,`UserId`=? WHERE `AlbumId`=?";
  }
}
