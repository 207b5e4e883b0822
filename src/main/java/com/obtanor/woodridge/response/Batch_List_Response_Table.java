/*
 * Maps Batch_List_Response objects to the `Batch_List_Response` SQLite table for DBFlow, with
 * IdVal as an auto-increment key placed first and eleven data columns after it. Insert paths omit
 * IdVal so SQLite picks it, and the id is written back through updateAutoIncrement; the full-row,
 * update and delete paths carry IdVal and match rows by it. Every binder shares one column order
 * with the query strings, shifted by one wherever IdVal leads. Adding or reordering a column
 * therefore means editing the property list, getProperty, each binder, loadFromCursor and all five
 * queries together. The boolean active is stored as 1 or 0.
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

public final class Batch_List_Response_Table extends ModelAdapter<Batch_List_Response> {

	/**
	 * Public column handles for typed queries, for example Title.eq(x); each name must equal its
	 * column name in getCreationQuery.
	 */
	public final static Property<Integer> IdVal = new Property<Integer>(Batch_List_Response.class, "IdVal");

	public final static Property<String> ToDate = new Property<String>(Batch_List_Response.class, "ToDate");

	public final static Property<String> OrderIndex = new Property<String>(Batch_List_Response.class, "OrderIndex");

	public final static Property<String> IsObsolete = new Property<String>(Batch_List_Response.class, "IsObsolete");

	public final static Property<String> OrgGroupBatchId = new Property<String>(Batch_List_Response.class, "OrgGroupBatchId");

	public final static Property<String> FromDate = new Property<String>(Batch_List_Response.class, "FromDate");

	public final static Property<String> Id = new Property<String>(Batch_List_Response.class, "Id");

	public final static Property<String> Code = new Property<String>(Batch_List_Response.class, "Code");

	public final static Property<String> Title = new Property<String>(Batch_List_Response.class, "Title");

	public final static Property<String> IsHistory = new Property<String>(Batch_List_Response.class, "IsHistory");

	public final static Property<String> userId = new Property<String>(Batch_List_Response.class, "userId");

	public final static Property<Boolean> active = new Property<Boolean>(Batch_List_Response.class, "active");

	/**
	 * Same order as getCompiledStatementQuery and the creation query: IdVal first, active last.
	 */
	public final static IProperty[] ALL_COLUMN_PROPERTIES = {IdVal, ToDate, OrderIndex, IsObsolete, OrgGroupBatchId, FromDate, Id, Code, Title, IsHistory, userId, active};

	public Batch_List_Response_Table(DatabaseDefinition databaseDefinition) {
		super(databaseDefinition);
	}

	@Override
	public final Class<Batch_List_Response> getModelClass() {
		return Batch_List_Response.class;
	}

	@Override
	public final String getTableName() {
		return "`Batch_List_Response`";
	}

	@Override
	public final Batch_List_Response newInstance() {
		return new Batch_List_Response();
	}

	@Override
	public final Property getProperty(String columnName) {
		// Quoting first lets Title and `Title` map to the same Property; the match is
		// case-sensitive, so title throws.
		columnName = QueryBuilder.quoteIfNeeded(columnName);
		switch (columnName) {
			case '`' + "IdVal" + '`':
				return IdVal;
			case '`' + "ToDate" + '`':
				return ToDate;
			case '`' + "OrderIndex" + '`':
				return OrderIndex;
			case '`' + "IsObsolete" + '`':
				return IsObsolete;
			case '`' + "OrgGroupBatchId" + '`':
				return OrgGroupBatchId;
			case '`' + "FromDate" + '`':
				return FromDate;
			case '`' + "Id" + '`':
				return Id;
			case '`' + "Code" + '`':
				return Code;
			case '`' + "Title" + '`':
				return Title;
			case '`' + "IsHistory" + '`':
				return IsHistory;
			case '`' + "userId" + '`':
				return userId;
			case '`' + "active" + '`':
				return active;
			default:
				throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
		}
	}

	@Override
	public final void updateAutoIncrement(Batch_List_Response model, Number id) {
		// Narrows the assigned row id to int, because IdVal is an int field.
		model.setIdVal(id.intValue());
	}

	@Override
	public final Number getAutoIncrementingId(Batch_List_Response model) {
		return model.getIdVal();
	}

	@Override
	public final String getAutoIncrementingColumnName() {
		return "IdVal";
	}

	@Override
	public final ModelSaver<Batch_List_Response> createSingleModelSaver() {
		return new AutoIncrementModelSaver<Batch_List_Response>();
	}

	@Override
	public final IProperty[] getAllColumnProperties() {
		return ALL_COLUMN_PROPERTIES;
	}

	@Override
	public final void bindToInsertValues(ContentValues values, Batch_List_Response model) {

		// IdVal is not included here, so an insert from these values lets AUTOINCREMENT choose the
		// key.
		values.put('`' + "ToDate" + '`', model.getToDate());
		values.put('`' + "OrderIndex" + '`', model.getOrderIndex());
		values.put('`' + "IsObsolete" + '`', model.getIsObsolete());
		values.put('`' + "OrgGroupBatchId" + '`', model.getOrgGroupBatchId());
		values.put('`' + "FromDate" + '`', model.getFromDate());
		values.put('`' + "Id" + '`', model.getId());
		values.put('`' + "Code" + '`', model.getCode());
		values.put('`' + "Title" + '`', model.getTitle());
		values.put('`' + "IsHistory" + '`', model.getIsHistory());
		values.put('`' + "userId" + '`', model.getUserId());
		// The boolean is stored as 1 or 0 to suit the INTEGER column.
		values.put('`' + "active" + '`', model.isActive() ? 1 : 0);
	}

	@Override
	public final void bindToContentValues(ContentValues values, Batch_List_Response model) {
		// Puts the known key first and then the eleven data columns, for writes that must keep an
		// existing IdVal.
		values.put('`' + "IdVal" + '`', model.getIdVal());
		bindToInsertValues(values, model);
	}


	@Override
	public final void bindToStatement(DatabaseStatement statement, Batch_List_Response model) {
		// IdVal takes placeholder 1, so the insert binder is shifted by start 1: ToDate goes to 1
		// + 1 = 2 and active to 11 + 1 = 12, matching the twelve columns of
		// getCompiledStatementQuery.
		statement.bindLong(1, model.getIdVal());
		bindToInsertStatement(statement, model, 1);
	}

	@Override
	public final void bindToInsertStatement(DatabaseStatement statement, Batch_List_Response model, int start) {
		// With start 0 these fill the eleven placeholders of getInsertStatementQuery, from ToDate
		// at 1 through active at 11.
		statement.bindStringOrNull(1 + start, model.getToDate());
		statement.bindStringOrNull(2 + start, model.getOrderIndex());
		statement.bindStringOrNull(3 + start, model.getIsObsolete());
		statement.bindStringOrNull(4 + start, model.getOrgGroupBatchId());
		statement.bindStringOrNull(5 + start, model.getFromDate());
		statement.bindStringOrNull(6 + start, model.getId());
		statement.bindStringOrNull(7 + start, model.getCode());
		statement.bindStringOrNull(8 + start, model.getTitle());
		statement.bindStringOrNull(9 + start, model.getIsHistory());
		statement.bindStringOrNull(10 + start, model.getUserId());
		statement.bindLong(11 + start, model.isActive() ? 1 : 0);
	}

	@Override
	public final void bindToUpdateStatement(DatabaseStatement statement, Batch_List_Response model) {
		// Placeholders 1 to 12 are the SET list in column order, IdVal included; 13 is the WHERE
		// key, so the row keeps its id.
		statement.bindLong(1, model.getIdVal());
		statement.bindStringOrNull(2, model.getToDate());
		statement.bindStringOrNull(3, model.getOrderIndex());
		statement.bindStringOrNull(4, model.getIsObsolete());
		statement.bindStringOrNull(5, model.getOrgGroupBatchId());
		statement.bindStringOrNull(6, model.getFromDate());
		statement.bindStringOrNull(7, model.getId());
		statement.bindStringOrNull(8, model.getCode());
		statement.bindStringOrNull(9, model.getTitle());
		statement.bindStringOrNull(10, model.getIsHistory());
		statement.bindStringOrNull(11, model.getUserId());
		statement.bindLong(12, model.isActive() ? 1 : 0);
		statement.bindLong(13, model.getIdVal());
	}

	@Override
	public final void bindToDeleteStatement(DatabaseStatement statement, Batch_List_Response model) {
		statement.bindLong(1, model.getIdVal());
	}

	@Override
	public final void loadFromCursor(FlowCursor cursor, Batch_List_Response model) {
		// String reads yield null, and the IdVal read yields 0, when a column is missing or NULL,
		// so a partial projection still loads.
		model.setIdVal(cursor.getIntOrDefault("IdVal"));
		model.setToDate(cursor.getStringOrDefault("ToDate"));
		model.setOrderIndex(cursor.getStringOrDefault("OrderIndex"));
		model.setIsObsolete(cursor.getStringOrDefault("IsObsolete"));
		model.setOrgGroupBatchId(cursor.getStringOrDefault("OrgGroupBatchId"));
		model.setFromDate(cursor.getStringOrDefault("FromDate"));
		model.setId(cursor.getStringOrDefault("Id"));
		model.setCode(cursor.getStringOrDefault("Code"));
		model.setTitle(cursor.getStringOrDefault("Title"));
		model.setIsHistory(cursor.getStringOrDefault("IsHistory"));
		model.setUserId(cursor.getStringOrDefault("userId"));
		// active has no OrDefault read here, so the index is checked by hand: -1 means the cursor
		// lacks the column, and either that or NULL sets false instead of keeping the old value.
		int index_active = cursor.getColumnIndex("active");
		if (index_active != -1 && !cursor.isNull(index_active)) {
			model.setActive(cursor.getBoolean(index_active));
		} else {
			model.setActive(false);
		}
	}

	@Override
	public final boolean exists(Batch_List_Response model, DatabaseWrapper wrapper) {
		// An IdVal of 0 or below short-circuits to false with no query; otherwise the method
		// counts rows with that IdVal.
		return model.getIdVal() > 0 && SQLite.selectCountOf()
				.from(Batch_List_Response.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
	}

	@Override
	public final OperatorGroup getPrimaryConditionClause(Batch_List_Response model) {
		OperatorGroup clause = OperatorGroup.clause();
		// Identity is IdVal alone; the Id and OrgGroupBatchId text columns play no part in it.
		clause.and(IdVal.eq(model.getIdVal()));
		return clause;
	}

	@Override
	public final String getInsertStatementQuery() {
		return "INSERT INTO `Batch_List_Response`(`ToDate`,`OrderIndex`,`IsObsolete`,`OrgGroupBatchId`,`FromDate`,`Id`,`Code`,`Title`,`IsHistory`,`userId`,`active`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
	}

	@Override
	public final String getCompiledStatementQuery() {
		return "INSERT INTO `Batch_List_Response`(`IdVal`,`ToDate`,`OrderIndex`,`IsObsolete`,`OrgGroupBatchId`,`FromDate`,`Id`,`Code`,`Title`,`IsHistory`,`userId`,`active`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
	}

	@Override
	public final String getUpdateStatementQuery() {
		return "UPDATE `Batch_List_Response` SET `IdVal`=?,`ToDate`=?,`OrderIndex`=?,`IsObsolete`=?,`OrgGroupBatchId`=?,`FromDate`=?,`Id`=?,`Code`=?,`Title`=?,`IsHistory`=?,`userId`=?,`active`=? WHERE `IdVal`=?";
	}

	@Override
	public final String getDeleteStatementQuery() {
		return "DELETE FROM `Batch_List_Response` WHERE `IdVal`=?";
	}

	@Override
	public final String getCreationQuery() {
		// IF NOT EXISTS leaves an existing table untouched, so a column added here does not reach
		// a table created earlier.
		return "CREATE TABLE IF NOT EXISTS `Batch_List_Response`(`IdVal` INTEGER PRIMARY KEY AUTOINCREMENT, `ToDate` TEXT, `OrderIndex` TEXT, `IsObsolete` TEXT, `OrgGroupBatchId` TEXT, `FromDate` TEXT, `Id` TEXT, `Code` TEXT, `Title` TEXT, `IsHistory` TEXT, `userId` TEXT, `active` INTEGER)";
	}
}
