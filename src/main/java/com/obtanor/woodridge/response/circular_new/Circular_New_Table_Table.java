/*
 * DBFlow adapter for Circular_New_Table that maps the model's thirteen fields to columns, builds
 * the table and its SQL, and binds or reads values in a fixed column order. Inserts go through
 * AutoIncrementModelSaver and the insert query that omits IdVal, then updateAutoIncrement stores
 * the new key in the model; update, delete and exists all select the row by IdVal alone. Every
 * binding method must follow the column order of the matching query string, so adding or moving a
 * column means changing ALL_COLUMN_PROPERTIES, getProperty, the creation query, all bind methods,
 * loadFromCursor and the query strings together.
 */
package com.obtanor.woodridge.response.circular_new;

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

public final class Circular_New_Table_Table extends ModelAdapter<Circular_New_Table> {
  /**
   * One typed Property per column, named after the model field, for building where-clauses such as
   * IdVal.eq(5).
   */
  public static final Property<Integer> IdVal = new Property<>(Circular_New_Table.class, "IdVal");

  public static final Property<Long> circularId = new Property<>(Circular_New_Table.class, "circularId");

  public static final Property<String> title = new Property<>(Circular_New_Table.class, "title");

  public static final Property<String> remark = new Property<>(Circular_New_Table.class, "remark");

  public static final Property<String> startDate = new Property<>(Circular_New_Table.class, "startDate");

  public static final Property<String> createdUserName = new Property<>(Circular_New_Table.class, "createdUserName");

  public static final Property<Long> assigneeId = new Property<>(Circular_New_Table.class, "assigneeId");

  public static final Property<String> assignee = new Property<>(Circular_New_Table.class, "assignee");

  public static final Property<String> circularTypeTitle = new Property<>(Circular_New_Table.class, "circularTypeTitle");

  public static final Property<String> heighlightColor = new Property<>(Circular_New_Table.class, "heighlightColor");

  public static final Property<Long> circularTypeId = new Property<>(Circular_New_Table.class, "circularTypeId");

  public static final Property<String> UserId = new Property<>(Circular_New_Table.class, "UserId");

  public static final Property<Integer> isRead = new Property<>(Circular_New_Table.class, "isRead");

  /**
   * Same order as the columns in the creation and compiled insert queries.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{IdVal, circularId, title, remark, startDate, createdUserName, assigneeId, assignee, circularTypeTitle, heighlightColor, circularTypeId, UserId, isRead};

  @Override
  public final Class<Circular_New_Table> getModelClass() {
    return Circular_New_Table.class;
  }

  @Override
  public final String getTableName() {
    return "`Circular_New_Table`";
  }

  @Override
  public final Circular_New_Table newInstance() {
    return new Circular_New_Table();
  }

  /**
   * quoteIfNeeded wraps a bare name in backticks, so both "title" and "`title`" reach the same
   * case; any other name, including one from a different table, throws.
   */
  @Override
  public final Property getProperty(String name) {
    switch (QueryBuilder.quoteIfNeeded(name)) {
      case "`IdVal`": {
        return IdVal;
      }
      case "`circularId`": {
        return circularId;
      }
      case "`title`": {
        return title;
      }
      case "`remark`": {
        return remark;
      }
      case "`startDate`": {
        return startDate;
      }
      case "`createdUserName`": {
        return createdUserName;
      }
      case "`assigneeId`": {
        return assigneeId;
      }
      case "`assignee`": {
        return assignee;
      }
      case "`circularTypeTitle`": {
        return circularTypeTitle;
      }
      case "`heighlightColor`": {
        return heighlightColor;
      }
      case "`circularTypeId`": {
        return circularTypeId;
      }
      case "`UserId`": {
        return UserId;
      }
      case "`isRead`": {
        return isRead;
      }
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  /**
   * Tells DBFlow which column to leave out of inserts and read back afterwards.
   */
  @Override
  public final String getAutoIncrementingColumnName() {
    return "IdVal";
  }

  /**
   * Called after an insert with the generated row id; intValue truncates, so ids above
   * Integer.MAX_VALUE would not fit the int field.
   */
  @Override
  public final void updateAutoIncrement(Circular_New_Table model, Number id) {
    model.setIdVal(id.intValue());
  }

  @Override
  public final Number getAutoIncrementingId(Circular_New_Table model) {
    return model.getIdVal();
  }

  /**
   * Chooses the saver that inserts without IdVal and then writes the new key back through
   * updateAutoIncrement.
   */
  @Override
  public final ModelSaver<Circular_New_Table> createSingleModelSaver() {
    return new AutoIncrementModelSaver<>();
  }

  @Override
  public final String getCreationQuery() {
    // IF NOT EXISTS makes the call harmless on an existing table, but it never alters an older
    // table's columns.
    return "CREATE TABLE IF NOT EXISTS `Circular_New_Table`(`IdVal` INTEGER PRIMARY KEY AUTOINCREMENT, `circularId` INTEGER, `title` TEXT, `remark` TEXT, `startDate` TEXT, `createdUserName` TEXT, `assigneeId` INTEGER, `assignee` TEXT, `circularTypeTitle` TEXT, `heighlightColor` TEXT, `circularTypeId` INTEGER, `UserId` TEXT, `isRead` INTEGER)";
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  /**
   * Leaves IdVal out so SQLite assigns it; the keys carry backticks to match the quoted column
   * names in the queries.
   */
  @Override
  public final void bindToInsertValues(ContentValues values, Circular_New_Table model) {
    values.put("`circularId`", model.getCircularId());
    values.put("`title`", model.getTitle());
    values.put("`remark`", model.getRemark());
    values.put("`startDate`", model.getStartDate());
    values.put("`createdUserName`", model.getCreatedUserName());
    values.put("`assigneeId`", model.getAssigneeId());
    values.put("`assignee`", model.getAssignee());
    values.put("`circularTypeTitle`", model.getCircularTypeTitle());
    values.put("`heighlightColor`", model.getHeighlightColor());
    values.put("`circularTypeId`", model.getCircularTypeId());
    values.put("`UserId`", model.getUserId());
    values.put("`isRead`", model.getIsRead());
  }

  /**
   * Full variant: IdVal first, then the same eleven... twelve remaining columns from
   * bindToInsertValues.
   */
  @Override
  public final void bindToContentValues(ContentValues values, Circular_New_Table model) {
    values.put("`IdVal`", model.getIdVal());
    bindToInsertValues(values, model);
  }

  /**
   * Slot 1 + start holds circularId and 12 + start holds isRead, matching the twelve placeholders
   * of getInsertStatementQuery when start is 0; long and int fields always bind a number, strings
   * bind NULL when the field is null.
   */
  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, Circular_New_Table model, int start) {
    statement.bindLong(1 + start, model.getCircularId());
    statement.bindStringOrNull(2 + start, model.getTitle());
    statement.bindStringOrNull(3 + start, model.getRemark());
    statement.bindStringOrNull(4 + start, model.getStartDate());
    statement.bindStringOrNull(5 + start, model.getCreatedUserName());
    statement.bindLong(6 + start, model.getAssigneeId());
    statement.bindStringOrNull(7 + start, model.getAssignee());
    statement.bindStringOrNull(8 + start, model.getCircularTypeTitle());
    statement.bindStringOrNull(9 + start, model.getHeighlightColor());
    statement.bindLong(10 + start, model.getCircularTypeId());
    statement.bindStringOrNull(11 + start, model.getUserId());
    statement.bindLong(12 + start, model.getIsRead());
  }

  /**
   * Binds IdVal at 1 and shifts the rest by start = 1, so circularId lands at 2 and isRead at 13,
   * matching the thirteen placeholders of getCompiledStatementQuery.
   */
  @Override
  public final void bindToStatement(DatabaseStatement statement, Circular_New_Table model) {
    statement.bindLong(1, model.getIdVal());
    bindToInsertStatement(statement, model, 1);
  }

  /**
   * Slots 1 to 13 fill the SET list in query order, and slot 14 repeats IdVal for the WHERE
   * clause; dropping that last bind would leave the WHERE placeholder unbound.
   */
  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, Circular_New_Table model) {
    statement.bindLong(1, model.getIdVal());
    statement.bindLong(2 , model.getCircularId());
    statement.bindStringOrNull(3 , model.getTitle());
    statement.bindStringOrNull(4 , model.getRemark());
    statement.bindStringOrNull(5 , model.getStartDate());
    statement.bindStringOrNull(6 , model.getCreatedUserName());
    statement.bindLong(7 , model.getAssigneeId());
    statement.bindStringOrNull(8 , model.getAssignee());
    statement.bindStringOrNull(9 , model.getCircularTypeTitle());
    statement.bindStringOrNull(10 , model.getHeighlightColor());
    statement.bindLong(11 , model.getCircularTypeId());
    statement.bindStringOrNull(12 , model.getUserId());
    statement.bindLong(13 , model.getIsRead());
    statement.bindLong(14, model.getIdVal());
  }

  /**
   * The delete query has a single placeholder, the key.
   */
  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, Circular_New_Table model) {
    statement.bindLong(1, model.getIdVal());
  }

  /**
   * Missing or NULL columns fall back to the cursor defaults, 0 for the int and long fields and
   * null for the strings, so a row read back never throws on a NULL value.
   */
  @Override
  public final void loadFromCursor(FlowCursor cursor, Circular_New_Table model) {
    model.setIdVal(cursor.getIntOrDefault("IdVal"));
    model.setCircularId(cursor.getLongOrDefault("circularId"));
    model.setTitle(cursor.getStringOrDefault("title"));
    model.setRemark(cursor.getStringOrDefault("remark"));
    model.setStartDate(cursor.getStringOrDefault("startDate"));
    model.setCreatedUserName(cursor.getStringOrDefault("createdUserName"));
    model.setAssigneeId(cursor.getLongOrDefault("assigneeId"));
    model.setAssignee(cursor.getStringOrDefault("assignee"));
    model.setCircularTypeTitle(cursor.getStringOrDefault("circularTypeTitle"));
    model.setHeighlightColor(cursor.getStringOrDefault("heighlightColor"));
    model.setCircularTypeId(cursor.getLongOrDefault("circularTypeId"));
    model.setUserId(cursor.getStringOrDefault("UserId"));
    model.setIsRead(cursor.getIntOrDefault("isRead"));
  }

  /**
   * A model whose IdVal is 0 or less is reported as absent without querying; otherwise it counts
   * rows matching the key, e.g. IdVal 7 exists only if a row with `IdVal`=7 is present.
   */
  @Override
  public final boolean exists(Circular_New_Table model, DatabaseWrapper wrapper) {
    return model.getIdVal() > 0 && SQLite.selectCountOf()
        .from(Circular_New_Table.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  /**
   * The primary key is the single IdVal column, so the clause holds one equality.
   */
  @Override
  public final OperatorGroup getPrimaryConditionClause(Circular_New_Table model) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(IdVal.eq(model.getIdVal()));
    return clause;
  }

  @Override
  public final String getInsertStatementQuery() {
    // Twelve columns and twelve placeholders, with IdVal omitted so the database generates it.
    return "INSERT INTO `Circular_New_Table`(`circularId`,`title`,`remark`,`startDate`,`createdUserName`,`assigneeId`,`assignee`,`circularTypeTitle`,`heighlightColor`,`circularTypeId`,`UserId`,`isRead`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCompiledStatementQuery() {
    // Includes IdVal, giving thirteen placeholders filled by bindToStatement.
    return "INSERT INTO `Circular_New_Table`(`IdVal`,`circularId`,`title`,`remark`,`startDate`,`createdUserName`,`assigneeId`,`assignee`,`circularTypeTitle`,`heighlightColor`,`circularTypeId`,`UserId`,`isRead`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    // Fourteen placeholders in total: the thirteen SET values followed by the key in WHERE.
    return "UPDATE `Circular_New_Table` SET `IdVal`=?,`circularId`=?,`title`=?,`remark`=?,`startDate`=?,`createdUserName`=?,`assigneeId`=?,`assignee`=?,`circularTypeTitle`=?,`heighlightColor`=?,`circularTypeId`=?,`UserId`=?,`isRead`=? WHERE `IdVal`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `Circular_New_Table` WHERE `IdVal`=?";
  }

  /**
   * The database definition passed in is the one this table's statements run against.
   */
  public Circular_New_Table_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }
}
