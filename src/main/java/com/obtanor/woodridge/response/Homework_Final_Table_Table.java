/*
 * Maps Homework_Final_Table objects to and from rows of a SQLite table through DBFlow's
 * ModelAdapter hooks. The column Property constants drive query building and lookup by name. The
 * binder methods copy model fields into ContentValues or into prepared statements, and their
 * placeholder order must match the SQL strings returned further down. loadFromCursor does the
 * reverse when rows are read. idVal is the auto-increment key: inserts leave it out so the
 * database assigns it, updateAutoIncrement writes the new id back, and update, delete and exists
 * all match rows on it.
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

public final class Homework_Final_Table_Table extends ModelAdapter<Homework_Final_Table> {

  /**
   * Auto-increment primary key column; exists treats a value of 0 or less as a row that has not
   * been saved yet.
   */
  public static final Property<Integer> idVal = new Property<Integer>(Homework_Final_Table.class, "idVal");

  public static final Property<Integer> Read = new Property<Integer>(Homework_Final_Table.class, "Read");

  public static final Property<String> UserId = new Property<String>(Homework_Final_Table.class, "UserId");

  public static final Property<String> TeacherName = new Property<String>(Homework_Final_Table.class, "TeacherName");

  public static final Property<String> SubjectName = new Property<String>(Homework_Final_Table.class, "SubjectName");

  public static final Property<String> ClassWork = new Property<String>(Homework_Final_Table.class, "ClassWork");

  public static final Property<String> HomeWork = new Property<String>(Homework_Final_Table.class, "HomeWork");

  public static final Property<String> ClassworkId = new Property<String>(Homework_Final_Table.class, "ClassworkId");

  public static final Property<String> WorkEndDate = new Property<String>(Homework_Final_Table.class, "WorkEndDate");

  public static final Property<String> WorkStartDate = new Property<String>(Homework_Final_Table.class, "WorkStartDate");

  public static final Property<String> AttachmentCount = new Property<String>(Homework_Final_Table.class, "AttachmentCount");

  public static final Property<String> BatchId = new Property<String>(Homework_Final_Table.class, "BatchId");

  public static final Property<String> HomeworkStatus = new Property<String>(Homework_Final_Table.class, "HomeworkStatus");

  /**
   * Lists the columns in the same order as the table definition and the full-column INSERT, with
   * idVal first.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{idVal,Read,UserId,TeacherName,SubjectName,ClassWork,HomeWork,ClassworkId,WorkEndDate,WorkStartDate,AttachmentCount,BatchId,HomeworkStatus};

  @Override
  public final Class<Homework_Final_Table> getModelClass() {
    return Homework_Final_Table.class;
  }

  @Override
  public final Homework_Final_Table newInstance() {
    return new Homework_Final_Table();
  }

  @Override
  public final Property getProperty(String name) {
    // quoteIfNeeded wraps a bare name in backticks, so both "UserId" and "`UserId`" reach the
    // "`UserId`" case; the switch compares exact strings, so case must match.
    final String columnName = QueryBuilder.quoteIfNeeded(name);
    switch (columnName) {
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
      // Any other name, including a column of another table, fails at once instead of returning
      // null.
      default:
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
  }

  @Override
  public final void updateAutoIncrement(Homework_Final_Table model, Number id) {
    // Called after an insert with the row id the database assigned; it is narrowed with intValue
    // to fit the int field.
    model.idVal = id.intValue();
  }

  @Override
  public final Number getAutoIncrementingId(Homework_Final_Table model) {
    return model.idVal;
  }

  @Override
  public final ModelSaver<Homework_Final_Table> createSingleModelSaver() {
    // The auto-increment saver inserts through the statement that leaves out idVal, then writes
    // the generated key back through updateAutoIncrement.
    return new AutoIncrementModelSaver<Homework_Final_Table>();
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertValues(ContentValues values, Homework_Final_Table model) {
    // idVal is left out so SQLite's AUTOINCREMENT picks the key. Read is a primitive int, so it is
    // always written, as 0 if it was never set, while null strings are stored as null.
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
  public final void bindToContentValues(ContentValues values, Homework_Final_Table model) {
    // Full set used when the key is already known: idVal first, then the same twelve columns as an
    // insert.
    values.put("`idVal`", model.idVal);
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, Homework_Final_Table model,
      int start) {
    // Indexes are 1-based and shifted by start. With start 0 they fill the twelve placeholders of
    // getInsertStatementQuery, so Read lands at 1 and HomeworkStatus at 12. bindToStatement passes
    // 1, so they fill positions 2 to 13 after idVal.
    statement.bindLong(1 + start, model.Read);
    // bindStringOrNull binds SQL NULL when a getter returns null, instead of failing.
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
  public final void bindToStatement(DatabaseStatement statement, Homework_Final_Table model) {
    // Fills the thirteen placeholders of getCompiledStatementQuery: idVal at 1, then the insert
    // columns shifted by one.
    statement.bindLong(1, model.idVal);
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, Homework_Final_Table model) {
    // Positions 1 to 13 follow the SET list of getUpdateStatementQuery, including idVal itself.
    // Position 14 is the WHERE key, so the row is found and rewritten with the same id.
    statement.bindLong(1, model.idVal);
    statement.bindLong(2, model.Read);
    statement.bindStringOrNull(3, model.getUserId());
    statement.bindStringOrNull(4, model.getTeacherName());
    statement.bindStringOrNull(5, model.getSubjectName());
    statement.bindStringOrNull(6, model.getClassWork());
    statement.bindStringOrNull(7, model.getHomeWork());
    statement.bindStringOrNull(8, model.getClassworkId());
    statement.bindStringOrNull(9, model.getWorkEndDate());
    statement.bindStringOrNull(10, model.getWorkStartDate());
    statement.bindStringOrNull(11, model.getAttachmentCount());
    statement.bindStringOrNull(12, model.getBatchId());
    statement.bindStringOrNull(13, model.getHomeworkStatus());
    statement.bindLong(14, model.idVal);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement,
      Homework_Final_Table model) {
    // The single placeholder of getDeleteStatementQuery.
    statement.bindLong(1, model.idVal);
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, Homework_Final_Table model) {
    // Columns are read by name, so the order of columns in the cursor does not matter; a missing
    // or null value falls back to a default instead of throwing.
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
  public final boolean exists(Homework_Final_Table model, DatabaseWrapper wrapper) {
    // The idVal > 0 test short-circuits, so a model that was never saved (idVal still 0) is
    // reported absent without a query; otherwise a COUNT on the primary key clause decides.
    return model.idVal > 0 && SQLite.selectCountOf()
    .from(Homework_Final_Table.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(Homework_Final_Table model) {
    OperatorGroup clause = OperatorGroup.clause();
    // Matches one row by idVal, the only key column.
    clause.and(idVal.eq(model.idVal));
    return clause;
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "idVal";
  }

  @Override
  public final String getCompiledStatementQuery() {
    // Full insert including idVal, bound by bindToStatement; its column order must match the
    // positions bound there.
    return "INSERT INTO `Homework_Final_Table`(`idVal`,`Read`,`UserId`,`TeacherName`,`SubjectName`,`ClassWork`,`HomeWork`,`ClassworkId`,`WorkEndDate`,`WorkStartDate`,`AttachmentCount`,`BatchId`,`HomeworkStatus`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    // IF NOT EXISTS makes repeated creation harmless. AUTOINCREMENT makes SQLite hand out ids that
    // are not reused after deletes. Every column except the key accepts NULL.
    return "CREATE TABLE IF NOT EXISTS `Homework_Final_Table`(`idVal` INTEGER PRIMARY KEY AUTOINCREMENT, `Read` INTEGER, `UserId` TEXT, `TeacherName` TEXT, `SubjectName` TEXT, `ClassWork` TEXT, `HomeWork` TEXT, `ClassworkId` TEXT, `WorkEndDate` TEXT, `WorkStartDate` TEXT, `AttachmentCount` TEXT, `BatchId` TEXT, `HomeworkStatus` TEXT)";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `Homework_Final_Table` WHERE `idVal`=?";
  }

  @Override
  public final String getInsertStatementQuery() {
    // Twelve placeholders, matched to bindToInsertStatement with start 0.
    return "INSERT INTO `Homework_Final_Table`(`Read`,`UserId`,`TeacherName`,`SubjectName`,`ClassWork`,`HomeWork`,`ClassworkId`,`WorkEndDate`,`WorkStartDate`,`AttachmentCount`,`BatchId`,`HomeworkStatus`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getTableName() {
    // Returned already quoted, matching the backticked names in the SQL strings.
    return "`Homework_Final_Table`";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `Homework_Final_Table` SET `idVal`=?,`Read`=?,`UserId`=?,`TeacherName`=?,`SubjectName`=?,`ClassWork`=?,`HomeWork`=?,`ClassworkId`=?,`WorkEndDate`=?,`WorkStartDate`=?,`AttachmentCount`=?,`BatchId`=?,`HomeworkStatus`=? WHERE `idVal`=?";
  }

  /**
   * The DatabaseDefinition is handed to ModelAdapter, which ties this adapter to that database.
   */
  public Homework_Final_Table_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }
}
