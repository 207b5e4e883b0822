/*
 * Maps AttendanceTypeList objects to and from the `AttendanceTypeList` SQLite table for DBFlow,
 * with one Property per column. Insert paths leave out IdVal so SQLite can assign it, and the new
 * row id is then passed to updateAutoIncrement. The full-row, update and delete paths use IdVal as
 * the key. Each binder must fill placeholders in the exact column order of its query string, so a
 * new column has to be added to the queries, the binders, getProperty, loadFromCursor and
 * ALL_COLUMN_PROPERTIES together.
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

public final class AttendanceTypeList_Table extends ModelAdapter<AttendanceTypeList> {

	public final static Property<String> AttendanceType = new Property<String>(AttendanceTypeList.class, "AttendanceType");

	public final static Property<String> AttendanceTypeId = new Property<String>(AttendanceTypeList.class, "AttendanceTypeId");

	public final static Property<String> OrgId = new Property<String>(AttendanceTypeList.class, "OrgId");

	public final static Property<Integer> IdVal = new Property<Integer>(AttendanceTypeList.class, "IdVal");

	/**
	 * Order matches getCompiledStatementQuery and the creation query, with IdVal last; keep it in
	 * step with those strings.
	 */
	public final static IProperty[] ALL_COLUMN_PROPERTIES = {AttendanceType, AttendanceTypeId, OrgId, IdVal};

	public AttendanceTypeList_Table(DatabaseDefinition databaseDefinition) {
		super(databaseDefinition);
	}

	@Override
	public final Class<AttendanceTypeList> getModelClass() {
		return AttendanceTypeList.class;
	}

	@Override
	public final String getTableName() {
		return "`AttendanceTypeList`";
	}

	@Override
	public final AttendanceTypeList newInstance() {
		return new AttendanceTypeList();
	}

	@Override
	public final Property getProperty(String columnName) {
		// Quoting first lets both OrgId and `OrgId` reach the same case; a column name from
		// another table falls through to the exception.
		columnName = QueryBuilder.quoteIfNeeded(columnName);
		switch (columnName) {
			case '`' + "AttendanceType" + '`':
				return AttendanceType;
			case '`' + "AttendanceTypeId" + '`':
				return AttendanceTypeId;
			case '`' + "OrgId" + '`':
				return OrgId;
			case '`' + "IdVal" + '`':
				return IdVal;
			default:
				throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
		}
	}

	@Override
	public final void updateAutoIncrement(AttendanceTypeList model, Number id) {
		// Stores the row id SQLite assigned on insert, narrowed to int, so an id above
		// Integer.MAX_VALUE would wrap.
		model.setIdVal(id.intValue());
	}

	@Override
	public final Number getAutoIncrementingId(AttendanceTypeList model) {
		return model.getIdVal();
	}

	@Override
	public final String getAutoIncrementingColumnName() {
		return "IdVal";
	}

	@Override
	public final ModelSaver<AttendanceTypeList> createSingleModelSaver() {
		// Chosen because IdVal is an auto-increment key; the saver works through
		// updateAutoIncrement and getAutoIncrementingId above.
		return new AutoIncrementModelSaver<AttendanceTypeList>();
	}

	@Override
	public final IProperty[] getAllColumnProperties() {
		return ALL_COLUMN_PROPERTIES;
	}

	@Override
	public final void bindToInsertValues(ContentValues values, AttendanceTypeList model) {

		// IdVal is left out so that SQLite's AUTOINCREMENT picks the key.
		values.put('`' + "AttendanceType" + '`', model.getAttendanceType());
		values.put('`' + "AttendanceTypeId" + '`', model.getAttendanceTypeId());
		values.put('`' + "OrgId" + '`', model.getOrgId());
	}

	@Override
	public final void bindToContentValues(ContentValues values, AttendanceTypeList model) {
		// Adds the key on top of the insert values, for writes where the row id is already known.
		values.put('`' + "IdVal" + '`', model.getIdVal());
		bindToInsertValues(values, model);
	}


	@Override
	public final void bindToStatement(DatabaseStatement statement, AttendanceTypeList model) {
		// Fills placeholders 1 to 3 with the text columns and then IdVal at 4, matching
		// getCompiledStatementQuery, where IdVal comes last.
		bindToInsertStatement(statement, model, 0);
		statement.bindLong(4, model.getIdVal());
	}

	@Override
	public final void bindToInsertStatement(DatabaseStatement statement, AttendanceTypeList model, int start) {
		statement.bindStringOrNull(1 + start, model.getAttendanceType());
		statement.bindStringOrNull(2 + start, model.getAttendanceTypeId());
		statement.bindStringOrNull(3 + start, model.getOrgId());
	}

	@Override
	public final void bindToUpdateStatement(DatabaseStatement statement, AttendanceTypeList model) {
		statement.bindStringOrNull(1, model.getAttendanceType());
		statement.bindStringOrNull(2, model.getAttendanceTypeId());
		statement.bindStringOrNull(3, model.getOrgId());
		// IdVal is bound twice: 4 is the SET value and 5 is the WHERE key, so the matched row is
		// rewritten with the same id.
		statement.bindLong(4, model.getIdVal());
		statement.bindLong(5, model.getIdVal());
	}

	@Override
	public final void bindToDeleteStatement(DatabaseStatement statement, AttendanceTypeList model) {
		// This is the only placeholder in getDeleteStatementQuery.
		statement.bindLong(1, model.getIdVal());
	}

	@Override
	public final void loadFromCursor(FlowCursor cursor, AttendanceTypeList model) {
		// Each OrDefault read gives null, or 0 for IdVal, when the column is missing or NULL, so a
		// partial projection still loads.
		model.setAttendanceType(cursor.getStringOrDefault("AttendanceType"));
		model.setAttendanceTypeId(cursor.getStringOrDefault("AttendanceTypeId"));
		model.setOrgId(cursor.getStringOrDefault("OrgId"));
		model.setIdVal(cursor.getIntOrDefault("IdVal"));
	}

	@Override
	public final boolean exists(AttendanceTypeList model, DatabaseWrapper wrapper) {
		// A model with IdVal of 0 or below counts as absent without any query; otherwise a COUNT
		// on rows with that IdVal decides.
		return model.getIdVal() > 0 && SQLite.selectCountOf()
				.from(AttendanceTypeList.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
	}

	@Override
	public final OperatorGroup getPrimaryConditionClause(AttendanceTypeList model) {
		OperatorGroup clause = OperatorGroup.clause();
		// Identity is IdVal alone; the text columns, AttendanceTypeId included, play no part in
		// it.
		clause.and(IdVal.eq(model.getIdVal()));
		return clause;
	}

	@Override
	public final String getInsertStatementQuery() {
		return "INSERT INTO `AttendanceTypeList`(`AttendanceType`,`AttendanceTypeId`,`OrgId`) VALUES (?,?,?)";
	}

	@Override
	public final String getCompiledStatementQuery() {
		return "INSERT INTO `AttendanceTypeList`(`AttendanceType`,`AttendanceTypeId`,`OrgId`,`IdVal`) VALUES (?,?,?,?)";
	}

	@Override
	public final String getUpdateStatementQuery() {
		return "UPDATE `AttendanceTypeList` SET `AttendanceType`=?,`AttendanceTypeId`=?,`OrgId`=?,`IdVal`=? WHERE `IdVal`=?";
	}

	@Override
	public final String getDeleteStatementQuery() {
		return "DELETE FROM `AttendanceTypeList` WHERE `IdVal`=?";
	}

	@Override
	public final String getCreationQuery() {
		// IF NOT EXISTS makes repeated calls harmless, but it also means column changes are not
		// applied to a table that already exists.
		return "CREATE TABLE IF NOT EXISTS `AttendanceTypeList`(`AttendanceType` TEXT, `AttendanceTypeId` TEXT, `OrgId` TEXT, `IdVal` INTEGER PRIMARY KEY AUTOINCREMENT)";
	}
}
