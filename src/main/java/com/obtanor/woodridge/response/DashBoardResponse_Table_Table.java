/*
 * Tells DBFlow how DashBoardResponse_Table rows are stored: six TEXT columns, with Unique_Id as
 * the primary key. The query strings, the bind methods and loadFromCursor all use one column
 * order: Unique_Id, Current_UserId, IsMore, Id, IsCreate, Title. getPrimaryConditionClause
 * supplies the key condition that exists uses, and the delete and update queries match on the same
 * column. The key is a plain string the model must already hold, so nothing is written back to the
 * model after an insert.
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
 * Maps DashBoardResponse_Table to its table, keyed by Unique_Id (the tile id and the user id).
 */
public final class DashBoardResponse_Table_Table extends ModelAdapter<DashBoardResponse_Table> {
  /**
   * These Property objects name the columns for typed queries; because Unique_Id is the primary
   * key, two rows with the same value cannot both be stored.
   */
  public static final Property<String> Unique_Id = new Property<>(DashBoardResponse_Table.class, "Unique_Id");

  public static final Property<String> Current_UserId = new Property<>(DashBoardResponse_Table.class, "Current_UserId");

  public static final Property<String> IsMore = new Property<>(DashBoardResponse_Table.class, "IsMore");

  public static final Property<String> Id = new Property<>(DashBoardResponse_Table.class, "Id");

  public static final Property<String> IsCreate = new Property<>(DashBoardResponse_Table.class, "IsCreate");

  public static final Property<String> Title = new Property<>(DashBoardResponse_Table.class, "Title");

  /**
   * The order here matches the column order of the INSERT and UPDATE statements below.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{Unique_Id, Current_UserId, IsMore, Id, IsCreate, Title};

  public DashBoardResponse_Table_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<DashBoardResponse_Table> getModelClass() {
    return DashBoardResponse_Table.class;
  }

  @Override
  public final String getTableName() {
    return "`DashBoardResponse_Table`";
  }

  @Override
  public final DashBoardResponse_Table newInstance() {
    return new DashBoardResponse_Table();
  }

  @Override
  public final Property getProperty(String columnName) {
    // Names are accepted with or without backticks, because quoteIfNeeded adds them; for example,
    // "Title" and "`Title`" both return Title, and any other name throws.
    switch (QueryBuilder.quoteIfNeeded(columnName)) {
      case "`Unique_Id`": {
        return Unique_Id;
      }
      case "`Current_UserId`": {
        return Current_UserId;
      }
      case "`IsMore`": {
        return IsMore;
      }
      case "`Id`": {
        return Id;
      }
      case "`IsCreate`": {
        return IsCreate;
      }
      case "`Title`": {
        return Title;
      }
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final String getCompiledStatementQuery() {
    // There are six placeholders, which bindToInsertStatement fills as positions 1 to 6 when start
    // is 0.
    return "INSERT INTO `DashBoardResponse_Table`(`Unique_Id`,`Current_UserId`,`IsMore`,`Id`,`IsCreate`,`Title`) VALUES (?,?,?,?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    // IF NOT EXISTS lets this run against a database that already has the table without an error.
    return "CREATE TABLE IF NOT EXISTS `DashBoardResponse_Table`(`Unique_Id` TEXT, `Current_UserId` TEXT, `IsMore` TEXT, `Id` TEXT, `IsCreate` TEXT, `Title` TEXT, PRIMARY KEY(`Unique_Id`))";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `DashBoardResponse_Table` WHERE `Unique_Id`=?";
  }

  @Override
  public final String getUpdateStatementQuery() {
    // There are seven placeholders: the six new values, then the key for WHERE; the key column is
    // also rewritten with the model's own value.
    return "UPDATE `DashBoardResponse_Table` SET `Unique_Id`=?,`Current_UserId`=?,`IsMore`=?,`Id`=?,`IsCreate`=?,`Title`=? WHERE `Unique_Id`=?";
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, DashBoardResponse_Table model,
      int start) {
    // start shifts every index, so the same binding can serve a statement whose first value sits
    // further right; a null getter value binds SQL NULL.
    statement.bindStringOrNull(1 + start, model.getUnique_Id());
    statement.bindStringOrNull(2 + start, model.getCurrent_UserId());
    statement.bindStringOrNull(3 + start, model.getIsMore());
    statement.bindStringOrNull(4 + start, model.getId());
    statement.bindStringOrNull(5 + start, model.getIsCreate());
    statement.bindStringOrNull(6 + start, model.getTitle());
  }

  @Override
  public final void bindToInsertValues(ContentValues values, DashBoardResponse_Table model) {
    values.put("`Unique_Id`", model.getUnique_Id());
    values.put("`Current_UserId`", model.getCurrent_UserId());
    values.put("`IsMore`", model.getIsMore());
    values.put("`Id`", model.getId());
    values.put("`IsCreate`", model.getIsCreate());
    values.put("`Title`", model.getTitle());
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, DashBoardResponse_Table model) {
    // Positions 1 to 6 take the new values and 7 the WHERE key; both come from the model's current
    // Unique_Id, so the row whose key equals it is the one updated.
    bindToInsertStatement(statement, model, 0);
    statement.bindStringOrNull(7, model.getUnique_Id());
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, DashBoardResponse_Table model) {
    // Only the key is bound, matching the single ? of the delete query.
    statement.bindStringOrNull(1, model.getUnique_Id());
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, DashBoardResponse_Table model) {
    // Columns are read by name, and a column that is missing or null gives null.
    model.setUnique_Id(cursor.getStringOrDefault("Unique_Id"));
    model.setCurrent_UserId(cursor.getStringOrDefault("Current_UserId"));
    model.setIsMore(cursor.getStringOrDefault("IsMore"));
    model.setId(cursor.getStringOrDefault("Id"));
    model.setIsCreate(cursor.getStringOrDefault("IsCreate"));
    model.setTitle(cursor.getStringOrDefault("Title"));
  }

  @Override
  public final boolean exists(DashBoardResponse_Table model, DatabaseWrapper wrapper) {
    // This counts rows matching the key clause and is true when the count is above zero; a model
    // whose Unique_Id is null matches no row.
    return SQLite.selectCountOf()
    .from(DashBoardResponse_Table.class)
    .where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(DashBoardResponse_Table model) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(Unique_Id.eq(model.getUnique_Id()));
    return clause;
  }
}
