/*
 * DBFlow ModelAdapter that maps BehaviourSearchList_Table to a SQLite table of ten TEXT columns
 * keyed on BehaviourId. The static Property constants name the columns for query building, and
 * getProperty resolves a name to one of them. The bind methods fill the prepared INSERT, UPDATE
 * and DELETE statements from the model's getters, while loadFromCursor copies a row back through
 * the setters. ALL_COLUMN_PROPERTIES, the CREATE and INSERT text and the insert and update
 * bindings all share one column order, so a column added or moved in one place must change in all
 * of them. Existence checks and deletes look rows up by BehaviourId alone.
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

/**
 * This is generated table class for {@link BehaviourSearchList_Table}. This contains useful constants and helpers for the database table.
 *
 */
public final class BehaviourSearchList_Table_Table extends ModelAdapter<BehaviourSearchList_Table> {
  /**
   * Holds all of the columns.
   */
  public static final Property<String> BehaviourDate = new Property<>(BehaviourSearchList_Table.class, "BehaviourDate");

  /**
   * Each Property ties the model class to one column name, so a query can write a condition such
   * as BehaviourId.eq(id).
   */
  public static final Property<String> BehaviourId = new Property<>(BehaviourSearchList_Table.class, "BehaviourId");

  public static final Property<String> IdNo = new Property<>(BehaviourSearchList_Table.class, "IdNo");

  public static final Property<String> BehaviourTitle = new Property<>(BehaviourSearchList_Table.class, "BehaviourTitle");

  public static final Property<String> StudentName = new Property<>(BehaviourSearchList_Table.class, "StudentName");

  public static final Property<String> BehaviourRemark = new Property<>(BehaviourSearchList_Table.class, "BehaviourRemark");

  public static final Property<String> BehaviourTypeId = new Property<>(BehaviourSearchList_Table.class, "BehaviourTypeId");

  public static final Property<String> BehaviourTypeTitle = new Property<>(BehaviourSearchList_Table.class, "BehaviourTypeTitle");

  public static final Property<String> ClassDiv = new Property<>(BehaviourSearchList_Table.class, "ClassDiv");

  public static final Property<String> LoginUserId = new Property<>(BehaviourSearchList_Table.class, "LoginUserId");

  /**
   * Same order as the columns in the CREATE and INSERT statements.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{BehaviourDate,BehaviourId,IdNo,BehaviourTitle,StudentName,BehaviourRemark,BehaviourTypeId,BehaviourTypeTitle,ClassDiv,LoginUserId};

  public BehaviourSearchList_Table_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<BehaviourSearchList_Table> getModelClass() {
    return BehaviourSearchList_Table.class;
  }

  @Override
  public final String getTableName() {
    // Backtick-quoted so the name is used as an identifier in the generated SQL.
    return "`BehaviourSearchList_Table`";
  }

  @Override
  public final BehaviourSearchList_Table newInstance() {
    // Relies on the model's no-argument constructor, so every field starts null.
    return new BehaviourSearchList_Table();
  }

  @Override
  public final Property getProperty(String name) {
    // quoteIfNeeded adds backticks only to an unquoted name, so both IdNo and `IdNo` reach the
    // same case. Matching is case-sensitive, so idno falls to the default.
    String columnName = QueryBuilder.quoteIfNeeded(name);
    switch(columnName) {
      case "`BehaviourDate`": {
        return BehaviourDate;
      }
      case "`BehaviourId`": {
        return BehaviourId;
      }
      case "`IdNo`": {
        return IdNo;
      }
      case "`BehaviourTitle`": {
        return BehaviourTitle;
      }
      case "`StudentName`": {
        return StudentName;
      }
      case "`BehaviourRemark`": {
        return BehaviourRemark;
      }
      case "`BehaviourTypeId`": {
        return BehaviourTypeId;
      }
      case "`BehaviourTypeTitle`": {
        return BehaviourTypeTitle;
      }
      case "`ClassDiv`": {
        return ClassDiv;
      }
      case "`LoginUserId`": {
        return LoginUserId;
      }
      default: {
        // A name from another table, or a misspelt one, ends here instead of returning null.
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertValues(ContentValues values, BehaviourSearchList_Table model) {
    values.put("`BehaviourDate`", model.getBehaviourDate());
    values.put("`BehaviourId`", model.getBehaviourId());
    values.put("`IdNo`", model.getIdNo());
    values.put("`BehaviourTitle`", model.getBehaviourTitle());
    values.put("`StudentName`", model.getStudentName());
    values.put("`BehaviourRemark`", model.getBehaviourRemark());
    values.put("`BehaviourTypeId`", model.getBehaviourTypeId());
    values.put("`BehaviourTypeTitle`", model.getBehaviourTypeTitle());
    values.put("`ClassDiv`", model.getClassDiv());
    values.put("`LoginUserId`", model.getLoginUserId());
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, BehaviourSearchList_Table model, int start) {
    statement.bindStringOrNull(start + 1, model.getBehaviourDate());
    statement.bindStringOrNull(start + 2, model.getBehaviourId());
    statement.bindStringOrNull(start + 3, model.getIdNo());
    statement.bindStringOrNull(start + 4, model.getBehaviourTitle());
    statement.bindStringOrNull(start + 5, model.getStudentName());
    statement.bindStringOrNull(start + 6, model.getBehaviourRemark());
    statement.bindStringOrNull(start + 7, model.getBehaviourTypeId());
    statement.bindStringOrNull(start + 8, model.getBehaviourTypeTitle());
    statement.bindStringOrNull(start + 9, model.getClassDiv());
    statement.bindStringOrNull(start + 10, model.getLoginUserId());
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, BehaviourSearchList_Table model) {
    statement.bindStringOrNull(1, model.getBehaviourDate());
    statement.bindStringOrNull(2, model.getBehaviourId());
    statement.bindStringOrNull(3, model.getIdNo());
    statement.bindStringOrNull(4, model.getBehaviourTitle());
    statement.bindStringOrNull(5, model.getStudentName());
    statement.bindStringOrNull(6, model.getBehaviourRemark());
    statement.bindStringOrNull(7, model.getBehaviourTypeId());
    statement.bindStringOrNull(8, model.getBehaviourTypeTitle());
    statement.bindStringOrNull(9, model.getClassDiv());
    statement.bindStringOrNull(10, model.getLoginUserId());
    statement.bindStringOrNull(11, model.getBehaviourId());
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, BehaviourSearchList_Table model) {
    // Fills the single placeholder of getDeleteStatementQuery, the key column.
    statement.bindStringOrNull(1, model.getBehaviourId());
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, BehaviourSearchList_Table model) {
    model.setBehaviourDate(cursor.getStringOrDefault("BehaviourDate"));
    model.setBehaviourId(cursor.getStringOrDefault("BehaviourId"));
    model.setIdNo(cursor.getStringOrDefault("IdNo"));
    model.setBehaviourTitle(cursor.getStringOrDefault("BehaviourTitle"));
    model.setStudentName(cursor.getStringOrDefault("StudentName"));
    model.setBehaviourRemark(cursor.getStringOrDefault("BehaviourRemark"));
    model.setBehaviourTypeId(cursor.getStringOrDefault("BehaviourTypeId"));
    model.setBehaviourTypeTitle(cursor.getStringOrDefault("BehaviourTypeTitle"));
    model.setClassDiv(cursor.getStringOrDefault("ClassDiv"));
    model.setLoginUserId(cursor.getStringOrDefault("LoginUserId"));
  }

  @Override
  public final boolean exists(BehaviourSearchList_Table model, DatabaseWrapper wrapper) {
    // Counts the rows that match the primary-key clause and reports true when that count is above
    // zero.
    return SQLite.selectCountOf()
    .from(BehaviourSearchList_Table.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(BehaviourSearchList_Table model) {
    // Only BehaviourId is compared, matching the PRIMARY KEY of the creation query.
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(BehaviourId.eq(model.getBehaviourId()));
    return clause;
  }

  @Override
  public final String getCreationQuery() {
    // IF NOT EXISTS lets the statement run again against an existing table without failing. The
    // PRIMARY KEY on BehaviourId makes a plain INSERT of an id already stored fail with a
    // constraint error.
    return "CREATE TABLE IF NOT EXISTS `BehaviourSearchList_Table`(`BehaviourDate` TEXT, `BehaviourId` TEXT, `IdNo` TEXT, `BehaviourTitle` TEXT, `StudentName` TEXT, `BehaviourRemark` TEXT, `BehaviourTypeId` TEXT, `BehaviourTypeTitle` TEXT, `ClassDiv` TEXT, `LoginUserId` TEXT, PRIMARY KEY(`BehaviourId`))";
  }

  @Override
  public final String getCompiledStatementQuery() {
    // Ten placeholders, one per column, in the order bindToInsertStatement binds them.
    return "INSERT INTO `BehaviourSearchList_Table`(`BehaviourDate`,`BehaviourId`,`IdNo`,`BehaviourTitle`,`StudentName`,`BehaviourRemark`,`BehaviourTypeId`,`BehaviourTypeTitle`,`ClassDiv`,`LoginUserId`) VALUES (?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    // The eleventh placeholder, in the WHERE clause, is bound to BehaviourId.
    return "UPDATE `BehaviourSearchList_Table` SET `BehaviourDate`=?,`BehaviourId`=?,`IdNo`=?,`BehaviourTitle`=?,`StudentName`=?,`BehaviourRemark`=?,`BehaviourTypeId`=?,`BehaviourTypeTitle`=?,`ClassDiv`=?,`LoginUserId`=? WHERE `BehaviourId`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `BehaviourSearchList_Table` WHERE `BehaviourId`=?";
  }
}
