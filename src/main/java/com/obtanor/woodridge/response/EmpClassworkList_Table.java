/*
 * Maps EmpClassworkList objects to and from a SQLite table through DBFlow's ModelAdapter contract.
 * The table has seventeen columns: sixteen nullable TEXT columns and IdVal, an INTEGER
 * autoincrement primary key. The query strings fix the placeholder positions. The bind methods
 * fill those positions in the same column order: 16 for a plain insert, 17 for the compiled
 * insert, 18 for an update and 1 for a delete. Saves go through an auto-increment saver, which
 * writes the database-assigned id back via updateAutoIncrement. exists and
 * getPrimaryConditionClause locate a row by that id.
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

public final class EmpClassworkList_Table extends ModelAdapter<EmpClassworkList> {

  /**
   * Each Property ties a column name to the model class, so typed conditions such as IdVal.eq in
   * getPrimaryConditionClause can be built from it.
   */
  public static final Property<String> ClassId = new Property<String>(EmpClassworkList.class, "ClassId");

  public static final Property<String> SubjectId = new Property<String>(EmpClassworkList.class, "SubjectId");

  public static final Property<String> ClassworkStatusId = new Property<String>(EmpClassworkList.class, "ClassworkStatusId");

  public static final Property<String> HomeWorkStatusId = new Property<String>(EmpClassworkList.class, "HomeWorkStatusId");

  public static final Property<String> SubjectName = new Property<String>(EmpClassworkList.class, "SubjectName");

  public static final Property<String> WorkStartDate = new Property<String>(EmpClassworkList.class, "WorkStartDate");

  public static final Property<String> OrderIndex = new Property<String>(EmpClassworkList.class, "OrderIndex");

  public static final Property<String> DivisionId = new Property<String>(EmpClassworkList.class, "DivisionId");

  public static final Property<String> HomeWorkEndDate = new Property<String>(EmpClassworkList.class, "HomeWorkEndDate");

  public static final Property<String> OrgId = new Property<String>(EmpClassworkList.class, "OrgId");

  public static final Property<String> ClassWork = new Property<String>(EmpClassworkList.class, "ClassWork");

  public static final Property<String> HomeWork = new Property<String>(EmpClassworkList.class, "HomeWork");

  public static final Property<String> ClassDivisionName = new Property<String>(EmpClassworkList.class, "ClassDivisionName");

  public static final Property<String> ClassworkId = new Property<String>(EmpClassworkList.class, "ClassworkId");

  public static final Property<String> OrgTitle = new Property<String>(EmpClassworkList.class, "OrgTitle");

  /**
   * IdVal is the only non-String property, matching the INTEGER PRIMARY KEY AUTOINCREMENT column
   * in getCreationQuery.
   */
  public static final Property<Integer> IdVal = new Property<Integer>(EmpClassworkList.class, "IdVal");

  public static final Property<String> UserId = new Property<String>(EmpClassworkList.class, "UserId");

  /**
   * The array order matches the creation and compiled insert queries, with IdVal sixteenth of
   * seventeen.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{ClassId, SubjectId, ClassworkStatusId, HomeWorkStatusId, SubjectName, WorkStartDate, OrderIndex, DivisionId, HomeWorkEndDate, OrgId, ClassWork, HomeWork, ClassDivisionName, ClassworkId, OrgTitle, IdVal, UserId};

  public EmpClassworkList_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<EmpClassworkList> getModelClass() {
    return EmpClassworkList.class;
  }

  @Override
  public final String getTableName() {
    return "`EmpClassworkList`";
  }

  @Override
  public final Property getProperty(String columnName) {
    // quoteIfNeeded adds backticks when missing, so "IdVal" and "`IdVal`" both reach the IdVal
    // case. The Java string switch is case-sensitive, so "idval" does not match and falls to the
    // default.
    switch (QueryBuilder.quoteIfNeeded(columnName)) {

      case "`ClassId`":
        return ClassId;

      case "`SubjectId`":
        return SubjectId;

      case "`ClassworkStatusId`":
        return ClassworkStatusId;

      case "`HomeWorkStatusId`":
        return HomeWorkStatusId;

      case "`SubjectName`":
        return SubjectName;

      case "`WorkStartDate`":
        return WorkStartDate;

      case "`OrderIndex`":
        return OrderIndex;

      case "`DivisionId`":
        return DivisionId;

      case "`HomeWorkEndDate`":
        return HomeWorkEndDate;

      case "`OrgId`":
        return OrgId;

      case "`ClassWork`":
        return ClassWork;

      case "`HomeWork`":
        return HomeWork;

      case "`ClassDivisionName`":
        return ClassDivisionName;

      case "`ClassworkId`":
        return ClassworkId;

      case "`OrgTitle`":
        return OrgTitle;

      case "`IdVal`":
        return IdVal;

      case "`UserId`":
        return UserId;

      default:
        // Any name outside the seventeen quoted columns ends here, including names that differ
        // only in letter case.
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    // Unlike getTableName, this name is returned without backticks.
    return "IdVal";
  }

  @Override
  public final Number getAutoIncrementingId(EmpClassworkList model) {
    // exists treats a value of zero or below as not stored, so a freshly built model with the int
    // default 0 counts as unsaved.
    return model.getIdVal();
  }

  @Override
  public final String getCompiledStatementQuery() {
    // Compiled form lists IdVal, so it takes 17 parameters, with the id bound at position 16 by
    // bindToStatement.
    return "INSERT INTO `EmpClassworkList`(`ClassId`,`SubjectId`,`ClassworkStatusId`,`HomeWorkStatusId`,`SubjectName`,`WorkStartDate`,`OrderIndex`,`DivisionId`,`HomeWorkEndDate`,`OrgId`,`ClassWork`,`HomeWork`,`ClassDivisionName`,`ClassworkId`,`OrgTitle`,`IdVal`,`UserId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final ModelSaver<EmpClassworkList> createSingleModelSaver() {
    // The auto-increment saver pairs with updateAutoIncrement, which stores the generated id back
    // into the model after an insert.
    return new AutoIncrementModelSaver<EmpClassworkList>();
  }

  @Override
  public final String getCreationQuery() {
    // OrderIndex and the date columns are TEXT, so SQLite orders them as strings. For example,
    // "10" sorts before "9".
    return "CREATE TABLE IF NOT EXISTS `EmpClassworkList`(`ClassId` TEXT, `SubjectId` TEXT, `ClassworkStatusId` TEXT, `HomeWorkStatusId` TEXT, `SubjectName` TEXT, `WorkStartDate` TEXT, `OrderIndex` TEXT, `DivisionId` TEXT, `HomeWorkEndDate` TEXT, `OrgId` TEXT, `ClassWork` TEXT, `HomeWork` TEXT, `ClassDivisionName` TEXT, `ClassworkId` TEXT, `OrgTitle` TEXT, `IdVal` INTEGER PRIMARY KEY AUTOINCREMENT, `UserId` TEXT)";
  }

  @Override
  public final String getInsertStatementQuery() {
    // IdVal is left out so SQLite assigns it. The 16 placeholders are filled by
    // bindToInsertStatement at positions 1+start through 16+start.
    return "INSERT INTO `EmpClassworkList`(`ClassId`,`SubjectId`,`ClassworkStatusId`,`HomeWorkStatusId`,`SubjectName`,`WorkStartDate`,`OrderIndex`,`DivisionId`,`HomeWorkEndDate`,`OrgId`,`ClassWork`,`HomeWork`,`ClassDivisionName`,`ClassworkId`,`OrgTitle`,`UserId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    // There are 18 placeholders: 17 SET values in table column order, then the WHERE id. IdVal is
    // also rewritten with its own value.
    return "UPDATE `EmpClassworkList` SET `ClassId`=?,`SubjectId`=?,`ClassworkStatusId`=?,`HomeWorkStatusId`=?,`SubjectName`=?,`WorkStartDate`=?,`OrderIndex`=?,`DivisionId`=?,`HomeWorkEndDate`=?,`OrgId`=?,`ClassWork`=?,`HomeWork`=?,`ClassDivisionName`=?,`ClassworkId`=?,`OrgTitle`=?,`IdVal`=?,`UserId`=? WHERE `IdVal`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    // The single placeholder is bound to the model id by bindToDeleteStatement.
    return "DELETE FROM `EmpClassworkList` WHERE `IdVal`=?";
  }

  @Override
  public final void updateAutoIncrement(EmpClassworkList model, Number id) {
    // intValue keeps only the low 32 bits of the supplied id, because the model stores IdVal as an
    // int.
    model.setIdVal(id.intValue());
  }

  @Override
  public final void bindToInsertValues(ContentValues values, EmpClassworkList model) {
    // Keys are backtick-quoted column names. IdVal is not put here, so a ContentValues insert
    // leaves the id for SQLite to choose, and a null getter stores SQL NULL.
    values.put("`ClassId`", model.getClassId());
    values.put("`SubjectId`", model.getSubjectId());
    values.put("`ClassworkStatusId`", model.getClassworkStatusId());
    values.put("`HomeWorkStatusId`", model.getHomeWorkStatusId());
    values.put("`SubjectName`", model.getSubjectName());
    values.put("`WorkStartDate`", model.getWorkStartDate());
    values.put("`OrderIndex`", model.getOrderIndex());
    values.put("`DivisionId`", model.getDivisionId());
    values.put("`HomeWorkEndDate`", model.getHomeWorkEndDate());
    values.put("`OrgId`", model.getOrgId());
    values.put("`ClassWork`", model.getClassWork());
    values.put("`HomeWork`", model.getHomeWork());
    values.put("`ClassDivisionName`", model.getClassDivisionName());
    values.put("`ClassworkId`", model.getClassworkId());
    values.put("`OrgTitle`", model.getOrgTitle());
    values.put("`UserId`", model.getUserId());
  }

  @Override
  public final void bindToContentValues(ContentValues values, EmpClassworkList model) {
    // The id is added first, then every other column through bindToInsertValues, for writes that
    // must carry the row's existing id.
    values.put("`IdVal`", model.getIdVal());
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, EmpClassworkList model,
      int start) {
    // The start offset shifts every position. With start 0, ClassId lands on 1 and UserId on 16,
    // matching getInsertStatementQuery's column list.
    statement.bindStringOrNull(1 + start, model.getClassId());
    statement.bindStringOrNull(2 + start, model.getSubjectId());
    statement.bindStringOrNull(3 + start, model.getClassworkStatusId());
    statement.bindStringOrNull(4 + start, model.getHomeWorkStatusId());
    statement.bindStringOrNull(5 + start, model.getSubjectName());
    statement.bindStringOrNull(6 + start, model.getWorkStartDate());
    statement.bindStringOrNull(7 + start, model.getOrderIndex());
    statement.bindStringOrNull(8 + start, model.getDivisionId());
    statement.bindStringOrNull(9 + start, model.getHomeWorkEndDate());
    statement.bindStringOrNull(10 + start, model.getOrgId());
    statement.bindStringOrNull(11 + start, model.getClassWork());
    statement.bindStringOrNull(12 + start, model.getHomeWork());
    statement.bindStringOrNull(13 + start, model.getClassDivisionName());
    statement.bindStringOrNull(14 + start, model.getClassworkId());
    statement.bindStringOrNull(15 + start, model.getOrgTitle());
    statement.bindStringOrNull(16 + start, model.getUserId());
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, EmpClassworkList model) {
    // Positions follow the column order of getCompiledStatementQuery; the id is at slot 16.
    statement.bindStringOrNull(1, model.getClassId());
    statement.bindStringOrNull(2, model.getSubjectId());
    statement.bindStringOrNull(3, model.getClassworkStatusId());
    statement.bindStringOrNull(4, model.getHomeWorkStatusId());
    statement.bindStringOrNull(5, model.getSubjectName());
    statement.bindStringOrNull(6, model.getWorkStartDate());
    statement.bindStringOrNull(7, model.getOrderIndex());
    statement.bindStringOrNull(8, model.getDivisionId());
    statement.bindStringOrNull(9, model.getHomeWorkEndDate());
    statement.bindStringOrNull(10, model.getOrgId());
    statement.bindStringOrNull(11, model.getClassWork());
    statement.bindStringOrNull(12, model.getHomeWork());
    statement.bindStringOrNull(13, model.getClassDivisionName());
    statement.bindStringOrNull(14, model.getClassworkId());
    statement.bindStringOrNull(15, model.getOrgTitle());
    // UserId follows the id at 17 because IdVal precedes it in the table. Reordering columns in
    // the query means renumbering here as well.
    statement.bindLong(16, model.getIdVal());
    statement.bindStringOrNull(17, model.getUserId());
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, EmpClassworkList model) {
    // Positions 1 to 17 mirror bindToStatement because the SET list uses the same column order.
    statement.bindStringOrNull(1, model.getClassId());
    statement.bindStringOrNull(2, model.getSubjectId());
    statement.bindStringOrNull(3, model.getClassworkStatusId());
    statement.bindStringOrNull(4, model.getHomeWorkStatusId());
    statement.bindStringOrNull(5, model.getSubjectName());
    statement.bindStringOrNull(6, model.getWorkStartDate());
    statement.bindStringOrNull(7, model.getOrderIndex());
    statement.bindStringOrNull(8, model.getDivisionId());
    statement.bindStringOrNull(9, model.getHomeWorkEndDate());
    statement.bindStringOrNull(10, model.getOrgId());
    statement.bindStringOrNull(11, model.getClassWork());
    statement.bindStringOrNull(12, model.getHomeWork());
    statement.bindStringOrNull(13, model.getClassDivisionName());
    statement.bindStringOrNull(14, model.getClassworkId());
    statement.bindStringOrNull(15, model.getOrgTitle());
    statement.bindLong(16, model.getIdVal());
    statement.bindStringOrNull(17, model.getUserId());
    // The same id is bound again for the WHERE clause. Only the row whose IdVal equals the model's
    // is changed, and nothing changes when no such row exists.
    statement.bindLong(18 , model.getIdVal());
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, EmpClassworkList model) {
    // Binds the model id to the lone placeholder in getDeleteStatementQuery.
    statement.bindLong(1 , model.getIdVal());
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, EmpClassworkList model) {
    // Reading by column name lets the cursor's column order differ from the table's. A column
    // absent from the cursor or holding NULL yields null for String fields and 0 for IdVal.
    model.setClassId(cursor.getStringOrDefault("ClassId"));
    model.setSubjectId(cursor.getStringOrDefault("SubjectId"));
    model.setClassworkStatusId(cursor.getStringOrDefault("ClassworkStatusId"));
    model.setHomeWorkStatusId(cursor.getStringOrDefault("HomeWorkStatusId"));
    model.setSubjectName(cursor.getStringOrDefault("SubjectName"));
    model.setWorkStartDate(cursor.getStringOrDefault("WorkStartDate"));
    model.setOrderIndex(cursor.getStringOrDefault("OrderIndex"));
    model.setDivisionId(cursor.getStringOrDefault("DivisionId"));
    model.setHomeWorkEndDate(cursor.getStringOrDefault("HomeWorkEndDate"));
    model.setOrgId(cursor.getStringOrDefault("OrgId"));
    model.setClassWork(cursor.getStringOrDefault("ClassWork"));
    model.setHomeWork(cursor.getStringOrDefault("HomeWork"));
    model.setClassDivisionName(cursor.getStringOrDefault("ClassDivisionName"));
    model.setClassworkId(cursor.getStringOrDefault("ClassworkId"));
    model.setOrgTitle(cursor.getStringOrDefault("OrgTitle"));
    model.setIdVal(cursor.getIntOrDefault("IdVal"));
    model.setUserId(cursor.getStringOrDefault("UserId"));
  }

  @Override
  public final boolean exists(EmpClassworkList model, DatabaseWrapper database) {
    // The id test short-circuits. A model with IdVal 0 returns false without running the count
    // query, while a model with id 5 is checked by counting rows matching `IdVal`=5.
    return model.getIdVal() > 0 && SQLite.selectCountOf()
    .from(EmpClassworkList.class).where(getPrimaryConditionClause(model)).hasData(database);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(EmpClassworkList model) {
    // A new clause is built per call holding a single condition on the model's id. For example, id
    // 7 gives `IdVal`=7.
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(IdVal.eq(model.getIdVal()));
    return clause;
  }
}
