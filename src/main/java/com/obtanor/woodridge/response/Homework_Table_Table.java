/*
 * Maps the Homework_Table model onto a SQLite table for the DBFlow library. Static Property
 * objects name each column, and the adapter methods turn a model into ContentValues or bound
 * statement arguments, and turn cursor rows back into a model. The insert, full-row, update and
 * delete paths each pair a SQL string from the query getters with a bind method, so the
 * placeholder positions in one must match the order of binds in the other. idVal is an
 * autoincrement primary key that SQLite assigns on insert.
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

public final class Homework_Table_Table extends ModelAdapter<Homework_Table> {

  /**
   * Primary Key
   */
  public static final Property<Integer> idVal = new Property<Integer>(Homework_Table.class, "idVal");

  /**
   * Read is stored as an INTEGER column and bound with bindLong; every column after it is TEXT.
   */
  public static final Property<Integer> Read = new Property<Integer>(Homework_Table.class, "Read");

  public static final Property<String> UserId = new Property<String>(Homework_Table.class, "UserId");

  public static final Property<String> TeacherName = new Property<String>(Homework_Table.class, "TeacherName");

  public static final Property<String> SubjectName = new Property<String>(Homework_Table.class, "SubjectName");

  public static final Property<String> ClassWork = new Property<String>(Homework_Table.class, "ClassWork");

  public static final Property<String> HomeWork = new Property<String>(Homework_Table.class, "HomeWork");

  public static final Property<String> ClassworkId = new Property<String>(Homework_Table.class, "ClassworkId");

  public static final Property<String> WorkEndDate = new Property<String>(Homework_Table.class, "WorkEndDate");

  public static final Property<String> WorkStartDate = new Property<String>(Homework_Table.class, "WorkStartDate");

  public static final Property<String> AttachmentCount = new Property<String>(Homework_Table.class, "AttachmentCount");

  public static final Property<String> BatchId = new Property<String>(Homework_Table.class, "BatchId");

  public static final Property<String> HomeworkStatus = new Property<String>(Homework_Table.class, "HomeworkStatus");

  /**
   * Same order as the columns in the creation query and the compiled insert query, with idVal
   * first.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{idVal,Read,UserId,TeacherName,SubjectName,ClassWork,HomeWork,ClassworkId,WorkEndDate,WorkStartDate,AttachmentCount,BatchId,HomeworkStatus};

  public Homework_Table_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<Homework_Table> getModelClass() {
    return Homework_Table.class;
  }

  @Override
  public final String getTableName() {
    return "`Homework_Table`";
  }

  @Override
  public final Homework_Table newInstance() {
    return new Homework_Table();
  }

  @Override
  public final Property getProperty(String name) {
    // quoteIfNeeded wraps a bare name in backticks, so both "Read" and "`Read`" reach the `Read`
    // case; any other name, including a column of a different table, falls to the default and
    // throws.
    switch (QueryBuilder.quoteIfNeeded(name)) {
      case "`idVal`": {
        return idVal;
      }
      case "`Read`": {
        return Read;
      }
      case "`UserId`": {
        return UserId;
      }
      case "`TeacherName`": {
        return TeacherName;
      }
      case "`SubjectName`": {
        return SubjectName;
      }
      case "`ClassWork`": {
        return ClassWork;
      }
      case "`HomeWork`": {
        return HomeWork;
      }
      case "`ClassworkId`": {
        return ClassworkId;
      }
      case "`WorkEndDate`": {
        return WorkEndDate;
      }
      case "`WorkStartDate`": {
        return WorkStartDate;
      }
      case "`AttachmentCount`": {
        return AttachmentCount;
      }
      case "`BatchId`": {
        return BatchId;
      }
      case "`HomeworkStatus`": {
        return HomeworkStatus;
      }
      default:
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }
  }

  @Override
  public final void updateAutoIncrement(Homework_Table model, Number id) {
    // Receives the key SQLite generated for a new row; the Number is narrowed to int to fit the
    // field.
    model.idVal = id.intValue();
  }

  @Override
  public final Number getAutoIncrementingId(Homework_Table model) {
    return model.idVal;
  }

  @Override
  public final ModelSaver<Homework_Table> createSingleModelSaver() {
    // The autoincrement-aware saver works with getAutoIncrementingId and updateAutoIncrement above
    // to handle the generated key.
    return new AutoIncrementModelSaver<Homework_Table>();
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertValues(ContentValues values, Homework_Table model) {
    // idVal is left out so SQLite assigns the key; keys are backticked to match the quoted column
    // names used in the queries.
    values.put("`Read`", model.Read);
    values.put("`UserId`", model.getUserId());
    values.put("`TeacherName`", model.getTeacherName());
    values.put("`SubjectName`", model.getSubjectName());
    values.put("`ClassWork`", model.getClassWork());
    values.put("`HomeWork`", model.getHomeWork());
    values.put("`ClassworkId`", model.getClassworkId());
    values.put("`WorkEndDate`", model.getWorkEndDate());
    values.put("`WorkStartDate`", model.getWorkStartDate());
    values.put("`AttachmentCount`", model.getAttachmentCount());
    values.put("`BatchId`", model.getBatchId());
    values.put("`HomeworkStatus`", model.getHomeworkStatus());
  }

  @Override
  public final void bindToContentValues(ContentValues values, Homework_Table model) {
    // Puts the key ahead of the other columns for the full-row form; bindToInsertValues supplies
    // the remaining twelve.
    values.put("`idVal`", model.idVal);
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, Homework_Table model,
      int start) {
    // Positions run from 1 to 12, plus start; with start 0 they fill the twelve placeholders of
    // getInsertStatementQuery in its column order, so reordering binds here or columns there
    // breaks the mapping.
    statement.bindLong(1 + start, model.Read);
    statement.bindStringOrNull(2 + start, model.getUserId());
    statement.bindStringOrNull(3 + start, model.getTeacherName());
    statement.bindStringOrNull(4 + start, model.getSubjectName());
    statement.bindStringOrNull(5 + start, model.getClassWork());
    statement.bindStringOrNull(6 + start, model.getHomeWork());
    statement.bindStringOrNull(7 + start, model.getClassworkId());
    statement.bindStringOrNull(8 + start, model.getWorkEndDate());
    statement.bindStringOrNull(9 + start, model.getWorkStartDate());
    statement.bindStringOrNull(10 + start, model.getAttachmentCount());
    statement.bindStringOrNull(11 + start, model.getBatchId());
    statement.bindStringOrNull(12 + start, model.getHomeworkStatus());
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, Homework_Table model) {
    // idVal takes placeholder 1 of getCompiledStatementQuery, and start 1 shifts the insert binds
    // so Read lands at 1 + 1 = 2 and HomeworkStatus at 12 + 1 = 13, the last of its thirteen
    // placeholders.
    statement.bindLong(1 , model.idVal);
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, Homework_Table model) {
    // Positions 1 to 13 follow the SET list of getUpdateStatementQuery, idVal included, so the key
    // is rewritten with its own value.
    statement.bindLong(1 , model.idVal);
    statement.bindLong(2 , model.Read);
    statement.bindStringOrNull(3 , model.getUserId());
    statement.bindStringOrNull(4 , model.getTeacherName());
    statement.bindStringOrNull(5 , model.getSubjectName());
    statement.bindStringOrNull(6 , model.getClassWork());
    statement.bindStringOrNull(7 , model.getHomeWork());
    statement.bindStringOrNull(8 , model.getClassworkId());
    statement.bindStringOrNull(9 , model.getWorkEndDate());
    statement.bindStringOrNull(10 , model.getWorkStartDate());
    statement.bindStringOrNull(11 , model.getAttachmentCount());
    statement.bindStringOrNull(12 , model.getBatchId());
    statement.bindStringOrNull(13 , model.getHomeworkStatus());
    // The fourteenth placeholder is the WHERE `idVal`=? condition, which selects the row by the
    // same key.
    statement.bindLong(14 , model.idVal);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, Homework_Table model) {
    // Fills the single placeholder of getDeleteStatementQuery.
    statement.bindLong(1 , model.idVal);
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, Homework_Table model) {
    // Columns are read by name, so their order in the cursor does not matter; the OrDefault
    // getters give 0 for the int columns and null for the strings when a column is absent or null.
    model.idVal = cursor.getIntOrDefault("idVal");
    model.Read = cursor.getIntOrDefault("Read");
    model.setUserId(cursor.getStringOrDefault("UserId"));
    model.setTeacherName(cursor.getStringOrDefault("TeacherName"));
    model.setSubjectName(cursor.getStringOrDefault("SubjectName"));
    model.setClassWork(cursor.getStringOrDefault("ClassWork"));
    model.setHomeWork(cursor.getStringOrDefault("HomeWork"));
    model.setClassworkId(cursor.getStringOrDefault("ClassworkId"));
    model.setWorkEndDate(cursor.getStringOrDefault("WorkEndDate"));
    model.setWorkStartDate(cursor.getStringOrDefault("WorkStartDate"));
    model.setAttachmentCount(cursor.getStringOrDefault("AttachmentCount"));
    model.setBatchId(cursor.getStringOrDefault("BatchId"));
    model.setHomeworkStatus(cursor.getStringOrDefault("HomeworkStatus"));
  }

  @Override
  public final boolean exists(Homework_Table model, DatabaseWrapper wrapper) {
    // A model whose idVal is 0 or negative, as an unsaved one holding the int default 0 is, counts
    // as absent without a query; otherwise a count query on the primary clause decides.
    return model.idVal > 0 && SQLite.selectCountOf()
    .from(Homework_Table.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(Homework_Table model) {
    // Matches a single row by idVal; exists builds its query from this clause.
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(idVal.eq(model.idVal));
    return clause;
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    // Unquoted, unlike the backticked names in the queries.
    return "idVal";
  }

  @Override
  public final String getCompiledStatementQuery() {
    // Lists idVal explicitly, so all thirteen values are bound through bindToStatement.
    return "INSERT INTO `Homework_Table`(`idVal`,`Read`,`UserId`,`TeacherName`,`SubjectName`,`ClassWork`,`HomeWork`,`ClassworkId`,`WorkEndDate`,`WorkStartDate`,`AttachmentCount`,`BatchId`,`HomeworkStatus`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    // IF NOT EXISTS makes this a no-op when the table is already present; only the key column has
    // a constraint, so every other column accepts null.
    return "CREATE TABLE IF NOT EXISTS `Homework_Table`(`idVal` INTEGER PRIMARY KEY AUTOINCREMENT, `Read` INTEGER, `UserId` TEXT, `TeacherName` TEXT, `SubjectName` TEXT, `ClassWork` TEXT, `HomeWork` TEXT, `ClassworkId` TEXT, `WorkEndDate` TEXT, `WorkStartDate` TEXT, `AttachmentCount` TEXT, `BatchId` TEXT, `HomeworkStatus` TEXT)";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `Homework_Table` WHERE `idVal`=?";
  }

  @Override
  public final String getInsertStatementQuery() {
    // Omits idVal so AUTOINCREMENT assigns it; bindToInsertStatement with start 0 fills these
    // twelve placeholders.
    return "INSERT INTO `Homework_Table`(`Read`,`UserId`,`TeacherName`,`SubjectName`,`ClassWork`,`HomeWork`,`ClassworkId`,`WorkEndDate`,`WorkStartDate`,`AttachmentCount`,`BatchId`,`HomeworkStatus`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    // Fourteen placeholders: bindToUpdateStatement binds the thirteen SET values at 1 to 13 and
    // the key at 14.
    return "UPDATE `Homework_Table` SET `idVal`=?,`Read`=?,`UserId`=?,`TeacherName`=?,`SubjectName`=?,`ClassWork`=?,`HomeWork`=?,`ClassworkId`=?,`WorkEndDate`=?,`WorkStartDate`=?,`AttachmentCount`=?,`BatchId`=?,`HomeworkStatus`=? WHERE `idVal`=?";
  }
}
