/*
 * Maps BlogCommentList objects to rows of the SQLite table `BlogCommentList` for DBFlow, supplying
 * the SQL text, the column properties and the code that binds model fields to statement
 * placeholders or reads them back from a cursor. Each SQL string has one bind method that fills
 * it, and both must keep the same column order: the insert query pairs with bindToInsertStatement,
 * the compiled query with bindToStatement, the update query with bindToUpdateStatement, and the
 * delete query with bindToDeleteStatement. idVal is the autoincrement primary key and the first
 * column here, so plain inserts omit it and the generated id reaches the model through
 * updateAutoIncrement.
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

public final class BlogCommentList_Table extends ModelAdapter<BlogCommentList> {

  /**
   * Primary Key
   */
  public static final Property<Integer> idVal = new Property<>(BlogCommentList.class, "idVal");

  public static final Property<String> OrdId = new Property<>(BlogCommentList.class, "OrdId");

  public static final Property<String> OrgGrpBatchId = new Property<>(BlogCommentList.class, "OrgGrpBatchId");

  public static final Property<String> CommentCreatedUserName = new Property<>(BlogCommentList.class, "CommentCreatedUserName");

  public static final Property<String> BlogId = new Property<>(BlogCommentList.class, "BlogId");

  public static final Property<String> CommentCreatedDateTime = new Property<>(BlogCommentList.class, "CommentCreatedDateTime");

  public static final Property<String> Remark = new Property<>(BlogCommentList.class, "Remark");

  public static final Property<String> BlogCommentId = new Property<>(BlogCommentList.class, "BlogCommentId");

  public static final Property<String> CommentCreatedUserId = new Property<>(BlogCommentList.class, "CommentCreatedUserId");

  /**
   * Same order as the creation query, idVal first; getAllColumnProperties returns this very array,
   * so an element changed by one caller is seen by all.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{idVal, OrdId, OrgGrpBatchId, CommentCreatedUserName, BlogId, CommentCreatedDateTime, Remark, BlogCommentId, CommentCreatedUserId};

  public BlogCommentList_Table(DatabaseDefinition databaseDefinition) { super(databaseDefinition); }

  @Override
  public final Class<BlogCommentList> getModelClass() { return BlogCommentList.class; }

  @Override
  public final BlogCommentList newInstance() { return new BlogCommentList(); }

  @Override
  public final Property getProperty(String name) {
    // quoteIfNeeded adds backticks to a bare name, so "Remark" and "`Remark`" both resolve; an
    // unknown name, for instance a column of another table, throws IllegalArgumentException.
    switch (QueryBuilder.quoteIfNeeded(name)) {
      case "`idVal`": return idVal;
      case "`OrdId`": return OrdId;
      case "`OrgGrpBatchId`": return OrgGrpBatchId;
      case "`CommentCreatedUserName`": return CommentCreatedUserName;
      case "`BlogId`": return BlogId;
      case "`CommentCreatedDateTime`": return CommentCreatedDateTime;
      case "`Remark`": return Remark;
      case "`BlogCommentId`": return BlogCommentId;
      case "`CommentCreatedUserId`": return CommentCreatedUserId;

      default:throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }
  }

  @Override
  public final void updateAutoIncrement(BlogCommentList model, Number id) {
      // Takes the id SQLite generated for the insert; intValue narrows it to the model's int
      // field.
      model.setIdVal(id.intValue());
  }

  @Override
  public final Number getAutoIncrementingId(BlogCommentList model) {
      return model.getIdVal();
  }

  @Override
  public final String getAutoIncrementingColumnName() { return "idVal"; }

  /**
   * Suits the autoincrement key: the saver inserts without idVal, then writes the generated id
   * back through updateAutoIncrement.
   */
  @Override
  public final ModelSaver<BlogCommentList> createSingleModelSaver() { return new AutoIncrementModelSaver<>(); }

  @Override
  public final void bindToContentValues(ContentValues values, BlogCommentList model) {
    // Puts the key in first; bindToInsertValues alone leaves idVal out so SQLite can choose it.
    values.put("`idVal`", model.getIdVal());
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToInsertValues(ContentValues values, BlogCommentList model) {
    values.put("`OrdId`", model.getOrdId());
    values.put("`OrgGrpBatchId`", model.getOrgGrpBatchId());
    values.put("`CommentCreatedUserName`", model.getCommentCreatedUserName());
    values.put("`BlogId`", model.getBlogId());
    values.put("`CommentCreatedDateTime`", model.getCommentCreatedDateTime());
    values.put("`Remark`", model.getRemark());
    values.put("`BlogCommentId`", model.getBlogCommentId());
    values.put("`CommentCreatedUserId`", model.getCommentCreatedUserId());
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, BlogCommentList model) {
    // Position 1 is idVal, the first column of getCompiledStatementQuery; start 1 shifts the eight
    // text columns to positions 2 through 9, e.g. OrdId to 1 + 1 = 2 and CommentCreatedUserId to 8
    // + 1 = 9.
    statement.bindLong(1, model.getIdVal());
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, BlogCommentList model, int start) {
    // With start 0 these are positions 1 to 8, the eight placeholders of getInsertStatementQuery;
    // bindStringOrNull binds SQL NULL for a null field.
    statement.bindStringOrNull(1 + start, model.getOrdId());
    statement.bindStringOrNull(2 + start, model.getOrgGrpBatchId());
    statement.bindStringOrNull(3 + start, model.getCommentCreatedUserName());
    statement.bindStringOrNull(4 + start, model.getBlogId());
    statement.bindStringOrNull(5 + start, model.getCommentCreatedDateTime());
    statement.bindStringOrNull(6 + start, model.getRemark());
    statement.bindStringOrNull(7 + start, model.getBlogCommentId());
    statement.bindStringOrNull(8 + start, model.getCommentCreatedUserId());
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, BlogCommentList model) {
    // Position 1 sets idVal to its current value and 2 to 9 the text columns, following the SET
    // list of getUpdateStatementQuery; position 10 fills the WHERE clause so only the row with
    // this id changes.
    statement.bindLong(1, model.getIdVal());
    statement.bindStringOrNull(2, model.getOrdId());
    statement.bindStringOrNull(3, model.getOrgGrpBatchId());
    statement.bindStringOrNull(4, model.getCommentCreatedUserName());
    statement.bindStringOrNull(5, model.getBlogId());
    statement.bindStringOrNull(6, model.getCommentCreatedDateTime());
    statement.bindStringOrNull(7, model.getRemark());
    statement.bindStringOrNull(8, model.getBlogCommentId());
    statement.bindStringOrNull(9, model.getCommentCreatedUserId());
    statement.bindLong(10, model.getIdVal());
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, BlogCommentList model) {
    statement.bindLong(1, model.getIdVal());
  }

  @Override
  public final boolean exists(BlogCommentList model, DatabaseWrapper wrapper) {
      // A model whose id is 0 or less returns false without touching the database, since SQLite
      // autoincrement keys start at 1; otherwise a count query over getPrimaryConditionClause
      // decides.
      return model.getIdVal() > 0 && SQLite.selectCountOf()
      .from(BlogCommentList.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(BlogCommentList model) {
    OperatorGroup clause = OperatorGroup.clause();
    // Matches on idVal alone, the same key the update and delete statements use.
    clause.and(idVal.eq(model.getIdVal()));
    return clause;
  }

  @Override
  public final String getCreationQuery() {
    // IF NOT EXISTS allows running it again; AUTOINCREMENT keeps SQLite from reusing the ids of
    // deleted rows.
    return "CREATE TABLE IF NOT EXISTS `BlogCommentList`(`idVal` INTEGER PRIMARY KEY AUTOINCREMENT, `OrdId` TEXT, `OrgGrpBatchId` TEXT, `CommentCreatedUserName` TEXT, `BlogId` TEXT, `CommentCreatedDateTime` TEXT, `Remark` TEXT, `BlogCommentId` TEXT, `CommentCreatedUserId` TEXT)";
  }

  @Override
  public final String getInsertStatementQuery() {
    // Omits idVal so SQLite generates it; the eight placeholders take the text columns in the
    // order bindToInsertStatement binds them.
    return "INSERT INTO `BlogCommentList`(`OrdId`,`OrgGrpBatchId`,`CommentCreatedUserName`,`BlogId`,`CommentCreatedDateTime`,`Remark`,`BlogCommentId`,`CommentCreatedUserId`) VALUES (?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
      // Ten placeholders: idVal and the eight text columns in SET, then idVal again in WHERE,
      // matching bindToUpdateStatement.
      return "UPDATE `BlogCommentList` SET `idVal`=?,`OrdId`=?,`OrgGrpBatchId`=?,`CommentCreatedUserName`=?,`BlogId`=?,`CommentCreatedDateTime`=?,`Remark`=?,`BlogCommentId`=?,`CommentCreatedUserId`=? WHERE `idVal`=?";
  }

  @Override
  public final String getDeleteStatementQuery() { return "DELETE FROM `BlogCommentList` WHERE `idVal`=?"; }

  @Override
  public final void loadFromCursor(FlowCursor cursor, BlogCommentList model) {
    // Columns are read by name, so this order is free; getIntOrDefault gives 0 and
    // getStringOrDefault gives null when a column is missing or NULL.
    model.setIdVal(cursor.getIntOrDefault("idVal"));
    model.setOrdId(cursor.getStringOrDefault("OrdId"));
    model.setOrgGrpBatchId(cursor.getStringOrDefault("OrgGrpBatchId"));
    model.setCommentCreatedUserName(cursor.getStringOrDefault("CommentCreatedUserName"));
    model.setBlogId(cursor.getStringOrDefault("BlogId"));
    model.setCommentCreatedDateTime(cursor.getStringOrDefault("CommentCreatedDateTime"));
    model.setRemark(cursor.getStringOrDefault("Remark"));
    model.setBlogCommentId(cursor.getStringOrDefault("BlogCommentId"));
    model.setCommentCreatedUserId(cursor.getStringOrDefault("CommentCreatedUserId"));
  }

  @Override
  public final String getTableName() { return "`BlogCommentList`"; }

  /**
   * The insert form with idVal included, so the row takes the model's own key; bindToStatement
   * fills its nine placeholders.
   */
  @Override
  public final String getCompiledStatementQuery() { return "INSERT INTO `BlogCommentList`(`idVal`,`OrdId`,`OrgGrpBatchId`,`CommentCreatedUserName`,`BlogId`,`CommentCreatedDateTime`,`Remark`,`BlogCommentId`,`CommentCreatedUserId`) VALUES (?,?,?,?,?,?,?,?,?)"; }

  @Override
  public final IProperty[] getAllColumnProperties() { return ALL_COLUMN_PROPERTIES; }
}
