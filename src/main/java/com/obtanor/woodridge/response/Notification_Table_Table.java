/*
 * Maps Notification_Table onto the SQLite table `Notification_Table` for DBFlow. It supplies the
 * SQL for create, insert, update and delete, and binds model fields to each statement's
 * placeholders in a fixed column order. It also copies cursor columns back into a model. IdVal is
 * an AUTOINCREMENT primary key: plain inserts leave it out, the saver writes the generated id
 * back, and update, delete and exists() match rows on it.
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

 public final class Notification_Table_Table extends ModelAdapter<Notification_Table> {
 /**
  * Typed handle for the primary-key column, used by getPrimaryConditionClause to build the
  * `IdVal`=? condition.
  */
 public static final Property<Integer> IdVal =
  new Property<>(Notification_Table.class, "IdVal");

 public static final Property<String> DocumentId =
  new Property<>(Notification_Table.class, "DocumentId");

 public static final Property<String> Message =
  new Property<>(Notification_Table.class, "Message");

 public static final Property<String> CreatedDateTime =
  new Property<>(Notification_Table.class, "CreatedDateTime");

 public static final Property<String> MessageTitle =
  new Property<>(Notification_Table.class, "MessageTitle");

 public static final Property<String> EventId =
  new Property<>(Notification_Table.class, "EventId");

 public static final Property<String> NotificationId =
  new Property<>(Notification_Table.class, "NotificationId");

 public static final Property<String> UserId =
  new Property<>(Notification_Table.class, "UserId");

 public static final Property<String> BatchId =
  new Property<>(Notification_Table.class, "BatchId");

 /**
  * Listed in the same order as the columns in getCompiledStatementQuery and
  * getUpdateStatementQuery.
  */
 public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{IdVal, DocumentId, Message, CreatedDateTime, MessageTitle, EventId, NotificationId, UserId, BatchId};

 public Notification_Table_Table(DatabaseDefinition databaseDefinition) {
 super(databaseDefinition);
 }

 public final Class<Notification_Table> getModelClass() {
 return Notification_Table.class;
 }

 public final Notification_Table newInstance() {
 return new Notification_Table();
 }

 /**
  * quoteIfNeeded wraps an unquoted name in backticks, so the cases compare against the quoted
  * form; for example "Message" becomes "`Message`" and returns Message.
  */
 public final Property getProperty(String columnName) {
 switch (QueryBuilder.quoteIfNeeded(columnName)) {
  case "`IdVal`": {
    return IdVal;
  }
  case "`DocumentId`": {
    return DocumentId;
  }
  case "`Message`": {
    return Message;
  }
  case "`CreatedDateTime`": {
    return CreatedDateTime;
  }
  case "`MessageTitle`": {
    return MessageTitle;
  }
  case "`EventId`": {
    return EventId;
  }
  case "`NotificationId`": {
    return NotificationId;
  }
  case "`UserId`": {
    return UserId;
  }
  case "`BatchId`": {
    return BatchId;
  }
  // Any name that is not one of the nine columns, including wrong case such as "message", ends
  // here.
  default:
    throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
  }
 }

 /**
  * Called after an insert with the row id SQLite generated; intValue() narrows it, so an id above
  * Integer.MAX_VALUE would wrap to a negative value.
  */
 public final void updateAutoIncrement(Notification_Table model, Number id) {
 model.IdVal = id.intValue();
 }

 public final Number getAutoIncrementingId(Notification_Table model) {
 return model.IdVal;
 }

 /**
  * Picks a saver that uses the auto-increment hooks above, so an insert updates the model's IdVal.
  */
 public final ModelSaver<Notification_Table> createSingleModelSaver() {
 return new AutoIncrementModelSaver<Notification_Table>();
 }

 public final IProperty[] getAllColumnProperties() {
 return ALL_COLUMN_PROPERTIES;
 }

 /**
  * Leaves out IdVal so SQLite assigns the key on insert.
  */
 public final void bindToInsertValues(ContentValues values,
  Notification_Table model) {
 values.put("`DocumentId`", model.getDocumentId());
 values.put("`Message`", model.getMessage());
 values.put("`CreatedDateTime`", model.getCreatedDateTime());
 values.put("`MessageTitle`", model.getMessageTitle());
 values.put("`EventId`", model.getEventId());
 values.put("`NotificationId`", model.getNotificationId());
 values.put("`UserId`", model.getUserId());
 values.put("`BatchId`", model.getBatchId());
 }

 /**
  * Writes IdVal first, then adds the same eight text columns as an insert.
  */
 public final void bindToContentValues(ContentValues values,
  Notification_Table model) {
 values.put("`IdVal`", model.IdVal);
 bindToInsertValues(values, model);
 }

 /**
  * index is the number of placeholders already used. With 0 the eight values fill slots 1–8 of
  * getInsertStatementQuery. With 1 they fill slots 2–9, after IdVal.
  */
 public final void bindToInsertStatement(DatabaseStatement statement,
  Notification_Table model, int index) {
 statement.bindStringOrNull(index + 1, model.getDocumentId());
 statement.bindStringOrNull(index + 2, model.getMessage());
 statement.bindStringOrNull(index + 3, model.getCreatedDateTime());
 statement.bindStringOrNull(index + 4, model.getMessageTitle());
 statement.bindStringOrNull(index + 5, model.getEventId());
 statement.bindStringOrNull(index + 6, model.getNotificationId());
 statement.bindStringOrNull(index + 7, model.getUserId());
 statement.bindStringOrNull(index + 8, model.getBatchId());
 }

 /**
  * Fills all nine placeholders of getCompiledStatementQuery: IdVal at 1, then the text columns at
  * 2–9 through the offset of 1.
  */
 public final void bindToStatement(DatabaseStatement statement,
  Notification_Table model) {
 statement.bindLong(1, model.IdVal);
 bindToInsertStatement(statement, model, 1);
 }

 /**
  * Slots 1–9 are the SET list and slot 10 is the WHERE key. Both use the current IdVal, so an
  * update never moves a row to a new key.
  */
 public final void bindToUpdateStatement(DatabaseStatement statement,
  Notification_Table model) {
 statement.bindLong(1, model.IdVal);
 statement.bindStringOrNull(2, model.getDocumentId());
 statement.bindStringOrNull(3, model.getMessage());
 statement.bindStringOrNull(4, model.getCreatedDateTime());
 statement.bindStringOrNull(5, model.getMessageTitle());
 statement.bindStringOrNull(6, model.getEventId());
 statement.bindStringOrNull(7, model.getNotificationId());
 statement.bindStringOrNull(8, model.getUserId());
 statement.bindStringOrNull(9, model.getBatchId());
 statement.bindLong(10, model.IdVal);
 }

 public final void bindToDeleteStatement(DatabaseStatement statement,
  Notification_Table model) {
 statement.bindLong(1, model.IdVal);
 }

 /**
  * Reads each column by name, so the order of columns in the cursor does not matter.
  */
 public final void loadFromCursor(FlowCursor cursor, Notification_Table model) {
 model.IdVal = cursor.getIntOrDefault("IdVal");
 model.setDocumentId(cursor.getStringOrDefault("DocumentId"));
 model.setMessage(cursor.getStringOrDefault("Message"));
 model.setCreatedDateTime(cursor.getStringOrDefault("CreatedDateTime"));
 model.setMessageTitle(cursor.getStringOrDefault("MessageTitle"));
 model.setEventId(cursor.getStringOrDefault("EventId"));
 model.setNotificationId(cursor.getStringOrDefault("NotificationId"));
 model.setUserId(cursor.getStringOrDefault("UserId"));
 model.setBatchId(cursor.getStringOrDefault("BatchId"));
 }

 /**
  * A model whose IdVal is 0 or negative is reported as absent without running a query. Only a
  * positive id leads to a COUNT query on that key.
  */
 public final boolean exists(Notification_Table model, DatabaseWrapper wrapper) {
 return model.IdVal > 0 && SQLite.selectCountOf()
     .from(Notification_Table.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
 }

 /**
  * The primary key is just IdVal, so the clause holds one equality.
  */
 public final OperatorGroup getPrimaryConditionClause(Notification_Table model) {
 OperatorGroup clause = OperatorGroup.clause();
 clause.and(IdVal.eq(model.IdVal));
 return clause;
 }

 public final String getAutoIncrementingColumnName() {
 return "IdVal";
 }

 /**
  * Unlike getInsertStatementQuery, it lists IdVal, so the caller supplies the key; it pairs with
  * bindToStatement.
  */
 public final String getCompiledStatementQuery() {
 return "INSERT INTO `Notification_Table`(`IdVal`,`DocumentId`,`Message`,`CreatedDateTime`,`MessageTitle`,`EventId`,`NotificationId`,`UserId`,`BatchId`) VALUES (?,?,?,?,?,?,?,?,?)";
 }

 /**
  * IF NOT EXISTS makes repeated creation calls leave an existing table and its rows in place.
  */
 public final String getCreationQuery() {
 return "CREATE TABLE IF NOT EXISTS `Notification_Table`(`IdVal` INTEGER PRIMARY KEY AUTOINCREMENT, `DocumentId` TEXT, `Message` TEXT, `CreatedDateTime` TEXT, `MessageTitle` TEXT, `EventId` TEXT, `NotificationId` TEXT, `UserId` TEXT, `BatchId` TEXT)";
 }

 public final String getDeleteStatementQuery() {
 return "DELETE FROM `Notification_Table` WHERE `IdVal`=?";
 }

 public final String getInsertStatementQuery() {
 return "INSERT INTO `Notification_Table`(`DocumentId`,`Message`,`CreatedDateTime`,`MessageTitle`,`EventId`,`NotificationId`,`UserId`,`BatchId`) VALUES (?,?,?,?,?,?,?,?)";
 }

 public final String getTableName() {
 return "`Notification_Table`";
 }

 public final String getUpdateStatementQuery() {
 return "UPDATE `Notification_Table` SET `IdVal`=?,`DocumentId`=?,`Message`=?,`CreatedDateTime`=?,`MessageTitle`=?,`EventId`=?,`NotificationId`=?,`UserId`=?,`BatchId`=? WHERE `IdVal`=?";
 }
 }
