/*
 * Maps UsefulLinks objects onto the SQLite table UsefulLinks for DBFlow, with five text columns
 * and the integer key IdVal. Each query string has a binder that fills its ? slots in the column
 * order Id, LinkTag, Title, Path, OrgId, then IdVal. Adding or renaming a column means updating
 * the creation query, every query string and binder, getProperty, loadFromCursor and
 * ALL_COLUMN_PROPERTIES together. The string Id column holds the server value and is not the key;
 * rows are told apart only by IdVal.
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

public final class UsefulLinks_Table extends ModelAdapter<com.obtanor.woodridge.response.UsefulLinks> {
  /**
   * Primary Key
   */
  public static final Property<Integer> IdVal = new Property<Integer>(com.obtanor.woodridge.response.UsefulLinks.class,
      "IdVal");

  public static final Property<String> Id = new Property<String>(com.obtanor.woodridge.response.UsefulLinks.class,
      "Id");

  public static final Property<String> LinkTag = new Property<String>(com.obtanor.woodridge.response.UsefulLinks.class,
      "LinkTag");

  public static final Property<String> Title = new Property<String>(com.obtanor.woodridge.response.UsefulLinks.class,
      "Title");

  public static final Property<String> Path = new Property<String>(com.obtanor.woodridge.response.UsefulLinks.class,
      "Path");

  public static final Property<String> OrgId = new Property<String>(com.obtanor.woodridge.response.UsefulLinks.class,
      "OrgId");

  /**
   * The order matches the table's columns, with the key last.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{Id, LinkTag, Title, Path, OrgId, IdVal};

  public UsefulLinks_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<com.obtanor.woodridge.response.UsefulLinks> getModelClass() {
    return com.obtanor.woodridge.response.UsefulLinks.class;
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES ;
  }

  @Override
  public final String getTableName() {
    return "`UsefulLinks`";
  }

  @Override
  public final UsefulLinks newInstance() {
    return new UsefulLinks();
  }

  @Override
  public final Property getProperty(String columnName) {
    // Quoting lets both Id and `Id` resolve. Id and IdVal are separate cases, so the exact name
    // decides which property comes back.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`IdVal`": {
        return IdVal;
      }
      case "`Id`": {
        return Id;
      }
      case "`LinkTag`": {
        return LinkTag;
      }
      case "`Title`": {
        return Title;
      }
      case "`Path`": {
        return Path;
      }
      case "`OrgId`": {
        return OrgId;
      }
      default: {
        // An unknown name throws here instead of returning null.
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  @Override
  public final void updateAutoIncrement(com.obtanor.woodridge.response.UsefulLinks model, Number id) {
    // Stores the row id SQLite generated on insert; intValue narrows the long to the model's int
    // key.
    model.setIdVal(id.intValue());
  }

  @Override
  public final Number getAutoIncrementingId(com.obtanor.woodridge.response.UsefulLinks model) {
    return model.getIdVal();
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "IdVal";
  }

  @Override
  public final String getInsertStatementQuery() {
    // IdVal is left out so SQLite picks the next key; bindToInsertStatement with start 0 fills the
    // five slots.
    return "INSERT INTO `UsefulLinks`(`Id`,`LinkTag`,`Title`,`Path`,`OrgId`) VALUES (?,?,?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    // IF NOT EXISTS lets this run against an existing table without an error. AUTOINCREMENT keeps
    // the key rising even after rows are deleted.
    return "CREATE TABLE IF NOT EXISTS `UsefulLinks`(`Id` TEXT, `LinkTag` TEXT, `Title` TEXT, `Path` TEXT, `OrgId` TEXT, `IdVal` INTEGER PRIMARY KEY AUTOINCREMENT"
            + ")";
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, com.obtanor.woodridge.response.UsefulLinks model) {
    // The insert binder writes the five fields at start+1 to start+5, which is slots 1 to 5,
    // then slot 6 gets IdVal, matching the compiled query's column order.
    bindToInsertStatement(statement, model, 0);
    statement.bindLong(6, model.getIdVal());
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, com.obtanor.woodridge.response.UsefulLinks model, int start) {
    // With start 0 the five strings land in slots 1 to 5 in the query's column order; a null
    // becomes SQL NULL.
    statement.bindStringOrNull(start + 1, model.getId());
    statement.bindStringOrNull(start + 2, model.getLinkTag());
    statement.bindStringOrNull(start + 3, model.getTitle());
    statement.bindStringOrNull(start + 4, model.getPath());
    statement.bindStringOrNull(start + 5, model.getOrgId());
  }

  @Override
  public final void bindToContentValues(ContentValues contentValues, com.obtanor.woodridge.response.UsefulLinks model) {
    // The key goes in before the five columns added by bindToInsertValues, so these values cover
    // all six columns.
    contentValues.put("`IdVal`",  model.getIdVal());
    bindToInsertValues(contentValues, model);
  }

  @Override
  public final void bindToInsertValues(ContentValues values, com.obtanor.woodridge.response.UsefulLinks model) {
    values.put("`Id`",  model.getId());
    values.put("`LinkTag`",model.getLinkTag());
    values.put("`Title`",model.getTitle());
    values.put("`Path`",model.getPath());
    values.put("`OrgId`",model.getOrgId());
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, com.obtanor.woodridge.response.UsefulLinks model) {
    statement.bindStringOrNull(1,  model.getId());
    statement.bindStringOrNull(2, model.getLinkTag());
    statement.bindStringOrNull(3, model.getTitle());
    statement.bindStringOrNull(4,  model.getPath());
    statement.bindStringOrNull(5, model.getOrgId());
    // Slots 1 to 6 fill the SET list and slot 7 fills the WHERE. For a model with IdVal 12 the row
    // with key 12 gets its text columns overwritten and its key set to 12 again.
    statement.bindLong(6, model.getIdVal());
    statement.bindLong(7, model.getIdVal());
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, com.obtanor.woodridge.response.UsefulLinks model) {
    // The single slot is the WHERE IdVal=? of the delete query, so the server Id plays no part in
    // deletion.
    statement.bindLong(1, model.getIdVal());
  }

  @Override
  public final boolean exists(com.obtanor.woodridge.response.UsefulLinks model, DatabaseWrapper wrapper) {
    // An IdVal of 0 or less returns false at once with no query. A positive key runs a count on
    // that key and reports whether any row exists.
    return model.getIdVal() > 0 && SQLite.selectCountOf()
        .from(com.obtanor.woodridge.response.UsefulLinks.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(com.obtanor.woodridge.response.UsefulLinks model) {
    OperatorGroup clause = OperatorGroup.clause();
    // Only IdVal identifies a row, so two rows with the same server Id are both kept and treated
    // as different rows.
    clause.and(IdVal.eq(model.getIdVal()));
    return clause;
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `UsefulLinks` SET `Id`=?,`LinkTag`=?,`Title`=?,`Path`=?,`OrgId`=?,`IdVal`=?"+
            " WHERE `IdVal`=?";
  }

  @Override
  public final String getCompiledStatementQuery() {
    // The six-slot insert includes IdVal, so a model that already has a key is stored under it.
    return "INSERT INTO `UsefulLinks`(`Id`,`LinkTag`,`Title`,`Path`,`OrgId`,`IdVal`) VALUES (?,?,?,?,?,?)";
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, com.obtanor.woodridge.response.UsefulLinks model) {
    // Each column is read by name. A missing column leaves the cursor default: null for the
    // strings, 0 for IdVal.
    model.setId(cursor.getStringOrDefault("Id"));
    model.setLinkTag(cursor.getStringOrDefault("LinkTag"));
    model.setTitle(cursor.getStringOrDefault("Title"));
    model.setPath(cursor.getStringOrDefault("Path"));
    model.setOrgId(cursor.getStringOrDefault("OrgId"));
    model.setIdVal(cursor.getIntOrDefault("IdVal"));
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `UsefulLinks` WHERE `IdVal`=?";
  }

  @Override
  public final ModelSaver<com.obtanor.woodridge.response.UsefulLinks> createSingleModelSaver() {
    // The saver inserts the row and then passes the new row id to updateAutoIncrement, so the
    // model holds its key after saving.
    return new AutoIncrementModelSaver<com.obtanor.woodridge.response.UsefulLinks>();
  }
}
