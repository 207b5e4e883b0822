/*
 * Maps MyClass objects to rows of the SQLite table `MyClass` and back for DBFlow. The Property
 * constants name the eight columns, the SQL strings define the table and its insert, update and
 * delete statements, and the bind methods fill each statement's placeholders from a model in
 * matching order. IdVal is the autoincrement key: one insert form leaves it out so SQLite assigns
 * it, another writes it, and update, delete and exists all find the row by it. A column change has
 * to be made in the queries, binds and cursor reads together.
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
 * DBFlow model adapter mapping {@link MyClass} to the `MyClass` table.
 */
public final class MyClass_Table extends ModelAdapter<MyClass> {

  /**
   * Each Property names one column by its exact, case-sensitive name; getProperty returns these
   * same instances.
   */
  public static final Property<String> Name = new Property<String>(MyClass.class, "Name");

  public static final Property<String> UserSourceId = new Property<String>(MyClass.class, "UserSourceId");

  public static final Property<String> OrgId = new Property<String>(MyClass.class, "OrgId");

  public static final Property<String> BatchId = new Property<String>(MyClass.class, "BatchId");

  public static final Property<Integer> IdVal = new Property<Integer>(MyClass.class, "IdVal");

  public static final Property<String> RollNo = new Property<String>(MyClass.class, "RollNo");

  public static final Property<String> Photo = new Property<String>(MyClass.class, "Photo");

  public static final Property<Integer> GenderId = new Property<Integer>(MyClass.class, "GenderId");

  /**
   * Order follows getCreationQuery and getCompiledStatementQuery, with IdVal fifth;
   * getAllColumnProperties returns this shared array itself, so writing into it affects every
   * caller.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{Name,UserSourceId,OrgId,BatchId,IdVal,RollNo,Photo,GenderId};

  public MyClass_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<MyClass> getModelClass() {
    return MyClass.class;
  }

  @Override
  public final MyClass newInstance() {
    return new MyClass();
  }

  @Override
  public final Property getProperty(String name) {
    // quoteIfNeeded wraps an unquoted name in backticks, so Name and `Name` both give the Name
    // property; the match is exact, so a differently cased or unknown name reaches the
    // IllegalArgumentException.
    switch (QueryBuilder.quoteIfNeeded(name)) {
      case "`Name`": {
        return Name;
      }
      case "`UserSourceId`": {
        return UserSourceId;
      }
      case "`OrgId`": {
        return OrgId;
      }
      case "`BatchId`": {
        return BatchId;
      }
      case "`IdVal`": {
        return IdVal;
      }
      case "`RollNo`": {
        return RollNo;
      }
      case "`Photo`": {
        return Photo;
      }
      case "`GenderId`": {
        return GenderId;
      }
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  @Override
  public final void updateAutoIncrement(MyClass model, Number id) {
    // Stores the key produced by an insert; intValue keeps only the low 32 bits, so an id above
    // Integer.MAX_VALUE would not round-trip.
    model.setIdVal(id.intValue());
  }

  @Override
  public final Number getAutoIncrementingId(MyClass model) {
    return model.getIdVal();
  }

  @Override
  public final ModelSaver<MyClass> createSingleModelSaver() {
    // AutoIncrementModelSaver is the DBFlow saver for tables with an autoincrement key, and it
    // relies on updateAutoIncrement and getAutoIncrementingId above.
    return new AutoIncrementModelSaver<MyClass>();
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertValues(ContentValues values, MyClass model) {
    // IdVal is left out so SQLite picks the key; a null string becomes SQL NULL, while GenderId,
    // an int, is always written, 0 included.
    values.put("`Name`", model.getName());
    values.put("`UserSourceId`", model.getUserSourceId());
    values.put("`OrgId`", model.getOrgId());
    values.put("`BatchId`", model.getBatchId());
    values.put("`RollNo`", model.getRollNo());
    values.put("`Photo`", model.getPhoto());
    values.put("`GenderId`", model.getGenderId());
  }

  @Override
  public final void bindToContentValues(ContentValues values, MyClass model) {
    // Adds IdVal for writes where the key is already known; ContentValues is keyed by column, so
    // putting IdVal first has no effect on the result.
    values.put("`IdVal`", model.getIdVal());
    bindToInsertValues(values, model);
  }

  /**
   * Indexes are 1-based and shifted by start. With start 0 this fills the seven slots of
   * getInsertStatementQuery. With start 1 it fills slots 2 to 8, e.g. Name at 2 and GenderId at 8.
   */
  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, MyClass model, int start) {
    statement.bindStringOrNull(1 + start, model.getName());
    statement.bindStringOrNull(2 + start, model.getUserSourceId());
    statement.bindStringOrNull(3 + start, model.getOrgId());
    statement.bindStringOrNull(4 + start, model.getBatchId());
    statement.bindStringOrNull(5 + start, model.getRollNo());
    statement.bindStringOrNull(6 + start, model.getPhoto());
    statement.bindLong(7 + start, model.getGenderId());
  }

  /**
   * Fills the eight slots of getCompiledStatementQuery in its column order, with IdVal fifth.
   */
  @Override
  public final void bindToStatement(DatabaseStatement statement, MyClass model) {
    statement.bindStringOrNull(1, model.getName());
    statement.bindStringOrNull(2, model.getUserSourceId());
    statement.bindStringOrNull(3, model.getOrgId());
    statement.bindStringOrNull(4, model.getBatchId());
    statement.bindLong(5, model.getIdVal());
    statement.bindStringOrNull(6, model.getRollNo());
    statement.bindStringOrNull(7, model.getPhoto());
    statement.bindLong(8, model.getGenderId());
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, MyClass model) {
    // Slots 1 to 8 are the SET values in column order and slot 9 is the WHERE key; IdVal goes into
    // both 5 and 9, so a model with IdVal 7 rewrites row 7 and keeps its key at 7.
    statement.bindStringOrNull(1, model.getName());
    statement.bindStringOrNull(2, model.getUserSourceId());
    statement.bindStringOrNull(3, model.getOrgId());
    statement.bindStringOrNull(4, model.getBatchId());
    statement.bindLong(5, model.getIdVal());
    statement.bindStringOrNull(6, model.getRollNo());
    statement.bindStringOrNull(7, model.getPhoto());
    statement.bindLong(8, model.getGenderId());
    statement.bindLong(9, model.getIdVal());
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, MyClass model) {
    // The only placeholder is the key in WHERE `IdVal`=? of getDeleteStatementQuery.
    statement.bindLong(1, model.getIdVal());
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, MyClass model) {
    // Columns are read by unquoted name; a column that is absent or NULL yields the cursor's
    // default instead of failing.
    model.setName(cursor.getStringOrDefault("Name"));
    model.setUserSourceId(cursor.getStringOrDefault("UserSourceId"));
    model.setOrgId(cursor.getStringOrDefault("OrgId"));
    model.setBatchId(cursor.getStringOrDefault("BatchId"));
    model.setIdVal(cursor.getIntOrDefault("IdVal"));
    model.setRollNo(cursor.getStringOrDefault("RollNo"));
    model.setPhoto(cursor.getStringOrDefault("Photo"));
    model.setGenderId(cursor.getIntOrDefault("GenderId"));
  }

  @Override
  public final boolean exists(MyClass model, DatabaseWrapper wrapper) {
    // The && short-circuits, so a model with IdVal 0 or below counts as absent without a query;
    // otherwise it counts rows matching getPrimaryConditionClause and reports whether any exist.
    // For example, a new MyClass has IdVal 0 and returns false at once.
    return model.getIdVal() > 0 && SQLite.selectCountOf()
    .from(MyClass.class).where(getPrimaryConditionClause(model)).hasData(wrapper); 
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(MyClass model) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(IdVal.eq(model.getIdVal()));
    return clause;
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    // Returned without backticks, unlike the names in the SQL strings and getTableName.
    return "IdVal";
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `MyClass`(`Name`,`UserSourceId`,`OrgId`,`BatchId`,`IdVal`,`RollNo`,`Photo`,`GenderId`) VALUES (?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    // IF NOT EXISTS makes repeated creation do nothing; INTEGER PRIMARY KEY AUTOINCREMENT lets
    // SQLite assign increasing IdVal values that are not reused after a delete.
    return "CREATE TABLE IF NOT EXISTS `MyClass`(`Name` TEXT, `UserSourceId` TEXT, `OrgId` TEXT, `BatchId` TEXT, `IdVal` INTEGER PRIMARY KEY AUTOINCREMENT, `RollNo` TEXT, `Photo` TEXT, `GenderId` INTEGER)";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `MyClass` WHERE `IdVal`=?";
  }

  @Override
  public final String getInsertStatementQuery() {
    // Seven placeholders with IdVal left out, filled by bindToInsertStatement; the eight-column
    // form in getCompiledStatementQuery includes IdVal.
    return "INSERT INTO `MyClass`(`Name`,`UserSourceId`,`OrgId`,`BatchId`,`RollNo`,`Photo`,`GenderId`) VALUES (?,?,?,?,?,?,?)";
  }

  @Override
  public final String getTableName() {
    return "`MyClass`";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `MyClass` SET `Name`=?,`UserSourceId`=?,`OrgId`=?,`BatchId`=?,`IdVal`=?,`RollNo`=?,`Photo`=?,`GenderId`=? WHERE `IdVal`=?";
  }
}
