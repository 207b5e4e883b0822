/*
 * DBFlow ModelAdapter that maps MyExamScheduleListTable objects to a three-column SQLite table
 * keyed by examId. The key comes from the model, not from SQLite, so the insert query includes it
 * and no auto-increment hooks are defined. The SQL strings fix the column positions, and the bind
 * methods fill the placeholders in the same order. Lookups, updates, deletes and existence checks
 * all match on examId through getPrimaryConditionClause.
 */
package com.obtanor.woodridge.response.exam_schedule;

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

public final class MyExamScheduleListTable_Table extends ModelAdapter<MyExamScheduleListTable> {

	public static final Property<Integer> examId = new Property<Integer>(MyExamScheduleListTable.class, "examId");

	public static final Property<String> examName = new Property<String>(MyExamScheduleListTable.class, "examName");

	public static final Property<String> userId = new Property<String>(MyExamScheduleListTable.class, "userId");

	/**
	 * The order follows the CREATE statement: examId, examName, userId.
	 */
	public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{examId,examName,userId};

	public MyExamScheduleListTable_Table(DatabaseDefinition databaseDefinition) {
		super(databaseDefinition);
	}

	@Override
	public final Class<MyExamScheduleListTable> getModelClass() {
		return MyExamScheduleListTable.class;
	}

    @Override
    public final String getCreationQuery() {
        // examId is the table-level primary key, so a second plain insert with an examId already
        // present violates the key. Re-saving an exam therefore has to go through the update path.
        return "CREATE TABLE IF NOT EXISTS `MyExamScheduleListTable`(`examId` INTEGER, `examName` TEXT, `userId` TEXT, PRIMARY KEY(`examId`))";
    }

	@Override
	public final MyExamScheduleListTable newInstance() {
		return new MyExamScheduleListTable();
	}

	@Override
	public final Property getProperty(String name) {
		// Bare and backtick-quoted names both match here, and an unknown name throws
		// IllegalArgumentException.
		final String quote = QueryBuilder.quoteIfNeeded(name);
		switch (quote) {
			case "`examId`":
				return examId;
			case "`examName`":
				return examName;
			case "`userId`":
				return userId;
			default:
				throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
		}
	}

	@Override
	public final String getUpdateStatementQuery() {
		// The SET and WHERE clauses both use examId. bindToUpdateStatement passes the same value
		// to each, so an update rewrites the name and userId but never moves the row to another
		// key.
		return "UPDATE `MyExamScheduleListTable` SET `examId`=?,`examName`=?,`userId`=? WHERE `examId`=?";
	}

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `MyExamScheduleListTable` WHERE `examId`=?";
    }

    @Override
    public final String getCompiledStatementQuery() {
        // All three columns are present because examId is supplied by the caller.
        // bindToInsertStatement fills them at positions start+1 to start+3.
        return "INSERT INTO `MyExamScheduleListTable`(`examId`,`examName`,`userId`) VALUES (?,?,?)";
    }

	@Override
	public final String getTableName() {
		return "`MyExamScheduleListTable`";
	}

	@Override
	public final IProperty[] getAllColumnProperties() {
		return ALL_COLUMN_PROPERTIES;
	}

	@Override
	public final void bindToInsertValues(ContentValues values, MyExamScheduleListTable model) {
		values.put("`examId`", Integer.valueOf(model.getExamId()));
		values.put("`examName`", model.getExamName());
		values.put("`userId`", model.getUserId());
	}

	@Override
	public final void bindToInsertStatement(DatabaseStatement statement, MyExamScheduleListTable model, int start) {
        // With start 0 the positions are 1, 2 and 3. examId is bound as a long because it is a
        // primitive int.
        statement.bindLong(1 + start, model.getExamId());
        statement.bindStringOrNull(2 + start, model.getExamName());
        statement.bindStringOrNull(3 + start, model.getUserId());
	}

	@Override
	public final void bindToUpdateStatement(DatabaseStatement statement, MyExamScheduleListTable model) {
        statement.bindLong(1, model.getExamId());
        statement.bindStringOrNull(2, model.getExamName());
        statement.bindStringOrNull(3, model.getUserId());
        // Position 4 is the WHERE key. It matches the row whose examId equals the model's current
        // examId, or no row at all.
        statement.bindLong(4, model.getExamId());
	}

    @Override
    public final void bindToDeleteStatement(DatabaseStatement statement, MyExamScheduleListTable model) {
        statement.bindLong(1, model.getExamId());
    }

	@Override
	public final void loadFromCursor(FlowCursor cursor, MyExamScheduleListTable model) {
		// The OrDefault getters substitute defaults for null or missing columns, so userId may
		// come back as null.
		model.setExamId(cursor.getIntOrDefault("examId"));
		model.setExamName(cursor.getStringOrDefault("examName"));
		model.setUserId(cursor.getStringOrDefault("userId"));
	}

	@Override
	public final boolean exists(MyExamScheduleListTable model, DatabaseWrapper wrapper) {
		// There is no guard on the key value, so even examId 0 runs the count query. A 0 key is a
		// valid stored id here.
		return SQLite.selectCountOf().from(MyExamScheduleListTable.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
    }

	@Override
    public final OperatorGroup getPrimaryConditionClause(MyExamScheduleListTable model) {
        OperatorGroup clause = OperatorGroup.clause();
        // The model's examId is boxed into the equality condition on the key column.
        clause.and(examId.eq(Integer.valueOf(model.getExamId())));
        return clause;
    }
}
