/*
 * Maps BirthdayResponse objects to rows of the SQLite table `BirthdayResponse` for DBFlow,
 * supplying the SQL text, column properties and binding code used to insert, update, delete, check
 * and load rows. Each SQL string is filled by one bind method, and both must list the columns in
 * the same order: the insert query by bindToInsertStatement, the compiled query by
 * bindToStatement, the update query by bindToUpdateStatement, and the delete query by
 * bindToDeleteStatement. idVal is an autoincrement key, so plain inserts omit it and the generated
 * id is written back through updateAutoIncrement.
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

public final class BirthdayResponse_Table extends ModelAdapter<BirthdayResponse> {

  /**
   * Primary Key
   */
  public static final Property<Integer> idVal = new Property<>(BirthdayResponse.class, "idVal");

  public static final Property<String> Photo = new Property<>(BirthdayResponse.class, "Photo");

  public static final Property<String> Name = new Property<>(BirthdayResponse.class, "Name");

  public static final Property<String> BatchId = new Property<>(BirthdayResponse.class, "BatchId");

  public static final Property<String> OrgId = new Property<>(BirthdayResponse.class, "OrgId");

  public static final Property<String> DateOfBirth = new Property<>(BirthdayResponse.class, "DateOfBirth");

  public static final Property<String> CategoryName = new Property<>(BirthdayResponse.class, "CategoryName");

  public static final Property<String> ClassName = new Property<>(BirthdayResponse.class, "ClassName");

  /**
   * Same order as the creation query, with idVal last; getAllColumnProperties hands out this array
   * itself, so changing an element affects every caller.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{Name, BatchId, OrgId, DateOfBirth, CategoryName, Photo, ClassName, idVal};

  public BirthdayResponse_Table(DatabaseDefinition databaseDefinition) { super(databaseDefinition); }

  @Override
  public final Class<BirthdayResponse> getModelClass() { return BirthdayResponse.class; }

  @Override
  public final BirthdayResponse newInstance() { return new BirthdayResponse(); }

  @Override
  public final Property getProperty(String name) {
    // quoteIfNeeded adds backticks to a bare name, so "Name" and "`Name`" both match; any other
    // name, such as a column of another table, throws IllegalArgumentException.
    switch (QueryBuilder.quoteIfNeeded(name)) {
      case "`idVal`": return idVal;
      case "`Photo`": return Photo;
      case "`Name`": return Name;
      case "`BatchId`": return BatchId;
      case "`OrgId`": return OrgId;
      case "`DateOfBirth`": return DateOfBirth;
      case "`CategoryName`": return CategoryName;
      case "`ClassName`": return ClassName;

      default:throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }
  }

  @Override
  public final void updateAutoIncrement(BirthdayResponse model, Number id) {
      // Receives the id SQLite generated for an insert; intValue narrows it to fit the model's int
      // field.
      model.setIdVal(id.intValue());
  }

  @Override
  public final Number getAutoIncrementingId(BirthdayResponse model) {
      return model.getIdVal();
  }

  @Override
  public final String getAutoIncrementingColumnName() { return "idVal"; }

  @Override
  public final ModelSaver<BirthdayResponse> createSingleModelSaver() { return new AutoIncrementModelSaver<>(); }

  @Override
  public final void bindToContentValues(ContentValues values, BirthdayResponse model) {
    // Adds the key before the other columns; bindToInsertValues on its own leaves idVal out so
    // SQLite can assign it.
    values.put("`idVal`", model.getIdVal());
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToInsertValues(ContentValues values, BirthdayResponse model) {
    values.put("`Name`", model.getName());
    values.put("`BatchId`", model.getBatchId());
    values.put("`OrgId`", model.getOrgId());
    values.put("`DateOfBirth`", model.getDateOfBirth());
    values.put("`CategoryName`", model.getCategoryName());
    values.put("`Photo`", model.getPhoto());
    values.put("`ClassName`", model.getClassName());
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, BirthdayResponse model) {
    // Position 1 is idVal, the first column of getCompiledStatementQuery; start 1 then moves the
    // seven text columns to positions 2 through 8, e.g. Name to 1 + 1 = 2 and ClassName to 7 + 1 =
    // 8.
    statement.bindLong(1, model.getIdVal());
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, BirthdayResponse model, int start) {
    // With start 0 the positions run from 1 to 7, matching the placeholders of
    // getInsertStatementQuery; bindStringOrNull binds SQL NULL for a null field.
    statement.bindStringOrNull(1 + start, model.getName());
    statement.bindStringOrNull(2 + start, model.getBatchId());
    statement.bindStringOrNull(3 + start, model.getOrgId());
    statement.bindStringOrNull(4 + start, model.getDateOfBirth());
    statement.bindStringOrNull(5 + start, model.getCategoryName());
    statement.bindStringOrNull(6 + start, model.getPhoto());
    statement.bindStringOrNull(7 + start, model.getClassName());
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, BirthdayResponse model) {
    // Positions 1 to 7 follow the SET list of getUpdateStatementQuery; position 8 rewrites idVal
    // with its own value and 9 fills the WHERE clause, so the row updated is the one holding the
    // model's id.
    statement.bindStringOrNull(1, model.getName());
    statement.bindStringOrNull(2, model.getBatchId());
    statement.bindStringOrNull(3, model.getOrgId());
    statement.bindStringOrNull(4, model.getDateOfBirth());
    statement.bindStringOrNull(5, model.getCategoryName());
    statement.bindStringOrNull(6, model.getPhoto());
    statement.bindStringOrNull(7, model.getClassName());
    statement.bindLong(8, model.getIdVal());
    statement.bindLong(9, model.getIdVal());
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, BirthdayResponse model) {
    statement.bindLong(1, model.getIdVal());
  }

  @Override
  public final boolean exists(BirthdayResponse model, DatabaseWrapper wrapper) {
      // An id of 0 or less short-circuits to false without a query, since SQLite autoincrement
      // keys start at 1; otherwise a count of rows matching getPrimaryConditionClause decides.
      return model.getIdVal() > 0 && SQLite.selectCountOf()
      .from(BirthdayResponse.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(BirthdayResponse model) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(idVal.eq(model.getIdVal()));
    return clause;
  }

  @Override
  public final String getCreationQuery() {
    // IF NOT EXISTS lets this run again harmlessly; AUTOINCREMENT stops SQLite from reusing the
    // ids of deleted rows.
    return "CREATE TABLE IF NOT EXISTS `BirthdayResponse`(`Name` TEXT, `BatchId` TEXT, `OrgId` TEXT, `DateOfBirth` TEXT, `CategoryName` TEXT, `Photo` TEXT, `ClassName` TEXT, `idVal` INTEGER PRIMARY KEY AUTOINCREMENT)";
  }

  @Override
  public final String getInsertStatementQuery() {
    return "INSERT INTO `BirthdayResponse`(`Name`,`BatchId`,`OrgId`,`DateOfBirth`,`CategoryName`,`Photo`,`ClassName`) VALUES (?,?,?,?,?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
      return "UPDATE `BirthdayResponse` SET `Name`=?,`BatchId`=?,`OrgId`=?,`DateOfBirth`=?,`CategoryName`=?,`Photo`=?,`ClassName`=?,`idVal`=? WHERE `idVal`=?";
  }

  @Override
  public final String getDeleteStatementQuery() { return "DELETE FROM `BirthdayResponse` WHERE `idVal`=?"; }

  @Override
  public final void loadFromCursor(FlowCursor cursor, BirthdayResponse model) {
    // Reads by column name, so the order here need not match the table; getStringOrDefault gives
    // null and getIntOrDefault gives 0 for a missing or NULL column.
    model.setName(cursor.getStringOrDefault("Name"));
    model.setBatchId(cursor.getStringOrDefault("BatchId"));
    model.setOrgId(cursor.getStringOrDefault("OrgId"));
    model.setDateOfBirth(cursor.getStringOrDefault("DateOfBirth"));
    model.setCategoryName(cursor.getStringOrDefault("CategoryName"));
    model.setPhoto(cursor.getStringOrDefault("Photo"));
    model.setClassName(cursor.getStringOrDefault("ClassName"));
    model.setIdVal(cursor.getIntOrDefault("idVal"));
  }

  @Override
  public final String getTableName() { return "`BirthdayResponse`"; }

  /**
   * Like the insert query but with idVal first, so it writes an explicit key into all eight
   * columns.
   */
  @Override
  public final String getCompiledStatementQuery() { return "INSERT INTO `BirthdayResponse`(`idVal`,`Name`,`BatchId`,`OrgId`,`DateOfBirth`,`CategoryName`,`Photo`,`ClassName`) VALUES (?,?,?,?,?,?,?,?)"; }

  @Override
  public final IProperty[] getAllColumnProperties() { return ALL_COLUMN_PROPERTIES; }
}
