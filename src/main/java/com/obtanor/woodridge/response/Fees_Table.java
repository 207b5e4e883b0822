/*
 * Maps Fees objects to and from the SQLite table `Fees` for DBFlow through a ModelAdapter, which
 * DBFlow calls to save, load, update or delete a model. Each of the eleven columns has a Property
 * used to build queries. idVal is an auto-incremented primary key that SQLite assigns on insert
 * and this adapter writes back into the model. Inserts bind the ten data columns from a given
 * offset, so one binding method serves both the ten-placeholder insert and the eleven-placeholder
 * statement that also carries idVal. Every column other than idVal is stored and read as TEXT.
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

public final class Fees_Table extends ModelAdapter<Fees> {

  /**
   * The only integer column; every other Property here is String, matching the TEXT columns in the
   * creation query.
   */
  public static final Property<Integer> idVal = new Property<>(Fees.class, "idVal");

  public static final Property<String> UserId = new Property<>(Fees.class, "UserId");

  public static final Property<String> PendingAmount = new Property<>(Fees.class, "PendingAmount");

  public static final Property<String> Status = new Property<>(Fees.class, "Status");

  public static final Property<String> Amount = new Property<>(Fees.class, "Amount");

  public static final Property<String> EndDate = new Property<>(Fees.class, "EndDate");

  public static final Property<String> StartDate = new Property<>(Fees.class, "StartDate");

  public static final Property<String> FeeName = new Property<>(Fees.class, "FeeName");

  public static final Property<String> FeeDuration = new Property<>(Fees.class, "FeeDuration");

  public static final Property<String> PaidAmount = new Property<>(Fees.class, "PaidAmount");

  public static final Property<String> ExemptionAmount = new Property<>(Fees.class, "ExemptionAmount");

  /**
   * Class name
   */
  @Override
  public final Class<Fees> getModelClass() {
    return Fees.class;
  }

  /**
   * Database table name
   */
  @Override
  public final String getTableName() {
    return "`Fees`";
  }

  @Override
  public final Fees newInstance() {
    return new Fees();
  }

  @Override
  public final Property getProperty(String name) {
    // quoteIfNeeded wraps a bare name in backticks, so "UserId" and "`UserId`" reach the same
    // case. Any other spelling, including a differently cased "userid", falls through to the
    // exception.
    switch (QueryBuilder.quoteIfNeeded(name)) {
      case "`idVal`":
        return idVal;
      case "`UserId`":
        return UserId;
      case "`PendingAmount`":
        return PendingAmount;
      case "`Status`":
        return Status;
      case "`Amount`":
        return Amount;
      case "`EndDate`":
        return EndDate;
      case "`StartDate`":
        return StartDate;
      case "`FeeName`":
        return FeeName;
      case "`FeeDuration`":
        return FeeDuration;
      case "`PaidAmount`":
        return PaidAmount;
      case "`ExemptionAmount`":
        return ExemptionAmount;
      default:
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }
  }

  /**
   * Order matches getCreationQuery and getCompiledStatementQuery. Adding a column means changing
   * it there, here and in every bind and load method.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{idVal,UserId,PendingAmount,Status,Amount,EndDate,StartDate,FeeName,FeeDuration,PaidAmount,ExemptionAmount};

  @Override
  public final void updateAutoIncrement(Fees model, Number id) {
    // Called after an insert with the row id SQLite chose, so a new model holding 0 ends up with,
    // say, 7. intValue drops the upper bits of any id beyond the int range.
    model.idVal = id.intValue();
  }

  @Override
  public final Number getAutoIncrementingId(Fees model) {
    return model.idVal;
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "idVal";
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertValues(ContentValues values, Fees model) {
    values.put("`UserId`", model.getUserId());
    values.put("`PendingAmount`", model.getPendingAmount());
    values.put("`Status`", model.getStatus());
    values.put("`Amount`", model.getAmount());
    values.put("`EndDate`", model.getEndDate());
    values.put("`StartDate`", model.getStartDate());
    values.put("`FeeName`", model.getFeeName());
    values.put("`FeeDuration`", model.getFeeDuration());
    values.put("`PaidAmount`", model.getPaidAmount());
    values.put("`ExemptionAmount`", model.getExemptionAmount());
  }

  @Override
  public final void bindToContentValues(ContentValues values, Fees model) {
    // Puts idVal first and then reuses the insert values, so a full write carries all eleven
    // columns.
    values.put("`idVal`", Integer.valueOf(model.idVal));
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, Fees model,
      int start) {
    // Positions are 1-based and shifted by start. With start 0, UserId takes placeholder 1 of the
    // ten in getInsertStatementQuery; with start 1 it takes placeholder 2, after idVal.
    statement.bindStringOrNull(1 + start, model.getUserId());
    statement.bindStringOrNull(2 + start, model.getPendingAmount());
    statement.bindStringOrNull(3 + start, model.getStatus());
    statement.bindStringOrNull(4 + start, model.getAmount());
    statement.bindStringOrNull(5 + start, model.getEndDate());
    statement.bindStringOrNull(6 + start, model.getStartDate());
    statement.bindStringOrNull(7 + start, model.getFeeName());
    statement.bindStringOrNull(8 + start, model.getFeeDuration());
    statement.bindStringOrNull(9 + start, model.getPaidAmount());
    statement.bindStringOrNull(10 + start, model.getExemptionAmount());
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, Fees model) {
    // idVal fills placeholder 1 of getCompiledStatementQuery, and the offset of 1 then puts the
    // data columns at 2 through 11.
    statement.bindLong(1 , model.idVal);
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, Fees model) {
    // Binds the eleven SET values in column order, then idVal again at 12 for the WHERE clause, so
    // the row keeps its key. The binding count has to match the placeholders in
    // getUpdateStatementQuery.
    statement.bindLong(1 , model.idVal);
    statement.bindStringOrNull(2 , model.getUserId());
    statement.bindStringOrNull(3 , model.getPendingAmount());
    statement.bindStringOrNull(4 , model.getStatus());
    statement.bindStringOrNull(5 , model.getAmount());
    statement.bindStringOrNull(6 , model.getEndDate());
    statement.bindStringOrNull(7 , model.getStartDate());
    statement.bindStringOrNull(8 , model.getFeeName());
    statement.bindStringOrNull(9 , model.getFeeDuration());
    statement.bindStringOrNull(10 , model.getPaidAmount());
    statement.bindStringOrNull(11 , model.getExemptionAmount());
    statement.bindLong(12, model.idVal);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, Fees model) {
    statement.bindLong(1 , model.idVal);
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, Fees model) {
    // The OrDefault reads give 0 for idVal and null for the strings when a column is absent from
    // the cursor or holds NULL, so a partial projection loads without throwing.
    model.idVal = cursor.getIntOrDefault("idVal");
    model.setUserId(cursor.getStringOrDefault("UserId"));
    model.setPendingAmount(cursor.getStringOrDefault("PendingAmount"));
    model.setStatus(cursor.getStringOrDefault("Status"));
    model.setAmount(cursor.getStringOrDefault("Amount"));
    model.setEndDate(cursor.getStringOrDefault("EndDate"));
    model.setStartDate(cursor.getStringOrDefault("StartDate"));
    model.setFeeName(cursor.getStringOrDefault("FeeName"));
    model.setFeeDuration(cursor.getStringOrDefault("FeeDuration"));
    model.setPaidAmount(cursor.getStringOrDefault("PaidAmount"));
    model.setExemptionAmount(cursor.getStringOrDefault("ExemptionAmount"));
  }

  @Override
  public final boolean exists(Fees model, DatabaseWrapper wrapper) {
    // A model with idVal 0 or below has never been inserted, so the && returns false without
    // querying. Otherwise a count query on idVal decides.
    return model.idVal > 0 && SQLite.selectCountOf()
    .from(Fees.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(Fees model) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(idVal.eq(Integer.valueOf(model.idVal)));
    return clause;
  }

  @Override
  public final String getCreationQuery() {
    // Amounts are TEXT, so any ORDER BY or comparison on them is lexical: "100" sorts before "20".
    return "CREATE TABLE IF NOT EXISTS `Fees`(`idVal` INTEGER PRIMARY KEY AUTOINCREMENT, `UserId` TEXT, `PendingAmount` TEXT, `Status` TEXT, `Amount` TEXT, `EndDate` TEXT, `StartDate` TEXT, `FeeName` TEXT, `FeeDuration` TEXT, `PaidAmount` TEXT, `ExemptionAmount` TEXT)";
  }

  @Override
  public final String getInsertStatementQuery() {
    return "INSERT INTO `Fees`(`UserId`,`PendingAmount`,`Status`,`Amount`,`EndDate`,`StartDate`,`FeeName`,`FeeDuration`,`PaidAmount`,`ExemptionAmount`) VALUES (?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `Fees`(`idVal`,`UserId`,`PendingAmount`,`Status`,`Amount`,`EndDate`,`StartDate`,`FeeName`,`FeeDuration`,`PaidAmount`,`ExemptionAmount`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `Fees` SET `idVal`=?,`UserId`=?,`PendingAmount`=?,`Status`=?,`Amount`=?,`EndDate`=?,`StartDate`=?,`FeeName`=?,`FeeDuration`=?,`PaidAmount`=?,`ExemptionAmount`=? WHERE `idVal`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `Fees` WHERE `idVal`=?";
  }

  @Override
  public final ModelSaver<Fees> createSingleModelSaver() {
    // DBFlow's auto-increment saver uses the ten-column insert when idVal is not above 0, and
    // otherwise the eleven-column statement carrying the model's own id. In both cases it then
    // passes the new row id to updateAutoIncrement.
    return new AutoIncrementModelSaver<>();
  }

  /**
   * Hands the owning database definition to ModelAdapter, which uses it to prepare statements and
   * run queries for this table.
   */
  public Fees_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }
}
