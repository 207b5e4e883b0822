/*
 * DBFlow ModelAdapter that maps MyExamScheduleDetailTable objects to and from one SQLite table
 * whose key is the auto-incremented idVal column. The static Property fields let query builders
 * name columns in a type-safe way. The SQL strings fix each column's position, and the bind
 * methods fill the placeholders in that same order. On insert SQLite assigns idVal, and DBFlow
 * writes the new key back onto the model through updateAutoIncrement. exists, delete and update
 * all locate a row by that key.
 */
package com.obtanor.woodridge.response.exam_schedule;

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

public final class MyExamScheduleDetailTable_Table extends ModelAdapter<MyExamScheduleDetailTable> {

	public static final Property<Integer> idVal = new Property<Integer>(MyExamScheduleDetailTable.class, "idVal");

	public static final Property<String> subject = new Property<String>(MyExamScheduleDetailTable.class, "subject");

	public static final Property<String> examDate = new Property<String>(MyExamScheduleDetailTable.class, "examDate");

	public static final Property<String> examTime = new Property<String>(MyExamScheduleDetailTable.class, "examTime");

	public static final Property<Integer> examId = new Property<Integer>(MyExamScheduleDetailTable.class, "examId");

	public static final Property<String> examTopic = new Property<String>(MyExamScheduleDetailTable.class, "examTopic");

	/**
	 * The order matches the column order in the CREATE statement and in the full insert query.
	 */
	public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{idVal,subject,examDate,examTime,examId,examTopic};

	public MyExamScheduleDetailTable_Table(DatabaseDefinition databaseDefinition) {
		super(databaseDefinition);
	}

	@Override
	public final Class<MyExamScheduleDetailTable> getModelClass() {
		return MyExamScheduleDetailTable.class;
	}

    @Override
    public final String getCreationQuery() {
        // Because idVal is AUTOINCREMENT, the plain insert can leave it out and let SQLite pick a
        // value larger than any key used before.
        return "CREATE TABLE IF NOT EXISTS `MyExamScheduleDetailTable`(`idVal` INTEGER PRIMARY KEY AUTOINCREMENT, `subject` TEXT, `examDate` TEXT, `examTime` TEXT, `examId` INTEGER, `examTopic` TEXT)";
    }

	@Override
	public final MyExamScheduleDetailTable newInstance() {
		return new MyExamScheduleDetailTable();
	}

	@Override
	public final Property getProperty(String name) {
		// quoteIfNeeded wraps a bare name in backticks, so both "subject" and "`subject`" reach
		// the same case. Any name not listed throws instead of returning null.
		final String quote = QueryBuilder.quoteIfNeeded(name);
		switch (quote) {
			case "`idVal`":
				return idVal;
			case "`subject`":
				return subject;
			case "`examDate`":
				return examDate;
			case "`examTime`":
				return examTime;
			case "`examId`":
				return examId;
			case "`examTopic`":
				return examTopic;
			default:
				throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
		}
	}

    @Override
    public final String getInsertStatementQuery() {
        // idVal is left out here. The five placeholders are filled by bindToInsertStatement with
        // start 0, which uses positions 1 to 5.
        return "INSERT INTO `MyExamScheduleDetailTable`(`subject`,`examDate`,`examTime`,`examId`,`examTopic`) VALUES (?,?,?,?,?)";
    }

	@Override
	public final String getUpdateStatementQuery() {
		// There are seven placeholders because idVal appears in both SET and WHERE.
		// bindToUpdateStatement binds the model's id to position 1 and to position 7, so the row
		// keeps its key.
		return "UPDATE `MyExamScheduleDetailTable` SET `idVal`=?,`subject`=?,`examDate`=?,`examTime`=?,`examId`=?,`examTopic`=? WHERE `idVal`=?";
	}

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `MyExamScheduleDetailTable` WHERE `idVal`=?";
    }

	@Override
	public final void updateAutoIncrement(MyExamScheduleDetailTable model, Number id) {
        // The model's id field is an int, so the Number that SQLite returns is narrowed with
        // intValue.
        model.setIdVal(id.intValue());
	}

	@Override
	public final Number getAutoIncrementingId(MyExamScheduleDetailTable model) {
		return model.getIdVal();
	}

    @Override
    public final String getAutoIncrementingColumnName() {
        return "idVal";
    }

	@Override
	public final String getCompiledStatementQuery() {
		// This form carries an explicit idVal. bindToStatement fills position 1 with the id, then
		// shifts the other five fields to positions 2 to 6 by passing start 1.
		return "INSERT INTO `MyExamScheduleDetailTable`(`idVal`,`subject`,`examDate`,`examTime`,`examId`,`examTopic`) VALUES (?,?,?,?,?,?)";
	}

	@Override
	public final String getTableName() {
		return "`MyExamScheduleDetailTable`";
	}

    @Override
    public final ModelSaver<MyExamScheduleDetailTable> createSingleModelSaver() {
        // The saver relies on getAutoIncrementingId and updateAutoIncrement above to read and
        // store the key.
        return new AutoIncrementModelSaver<>();
    }

	@Override
	public final IProperty[] getAllColumnProperties() {
		return ALL_COLUMN_PROPERTIES;
	}

	@Override
	public final void bindToInsertValues(ContentValues values, MyExamScheduleDetailTable model) {
		values.put("`subject`", model.getSubject());
		values.put("`examDate`", model.getExamDate());
		values.put("`examTime`", model.getExamTime());
		// The int is boxed so that the Integer overload of ContentValues.put is chosen.
		values.put("`examId`", Integer.valueOf(model.getExamId()));
		values.put("`examTopic`", model.getExamTopic());
	}

	@Override
	public final void bindToContentValues(ContentValues values, MyExamScheduleDetailTable model) {
        // The key is added first, then the same five insert columns are reused, so the full value
        // set and the insert-only value set cannot drift apart.
        values.put("`idVal`", Integer.valueOf(model.getIdVal()));
		bindToInsertValues(values,model);
	}

	@Override
	public final void bindToInsertStatement(DatabaseStatement statement, MyExamScheduleDetailTable model, int start) {
        // start offsets every position. With start 0 subject lands at 1 and examTopic at 5, and
        // with start 1 they land at 2 and 6.
        statement.bindStringOrNull(1 + start, model.getSubject());
        statement.bindStringOrNull(2 + start, model.getExamDate());
        statement.bindStringOrNull(3 + start, model.getExamTime());
        // examId is a non-null int, so it is bound as a long rather than through the null-aware
        // string binder.
        statement.bindLong(4 + start, model.getExamId());
        statement.bindStringOrNull(5 + start, model.getExamTopic());
	}

	@Override
	public final void bindToStatement(DatabaseStatement statement, MyExamScheduleDetailTable model) {
        statement.bindLong(1 , model.getIdVal());
		bindToInsertStatement(statement, model,1);
	}

	@Override
	public final void bindToUpdateStatement(DatabaseStatement statement, MyExamScheduleDetailTable model) {
        statement.bindLong(1, model.getIdVal());
        statement.bindStringOrNull(2, model.getSubject());
        statement.bindStringOrNull(3, model.getExamDate());
        statement.bindStringOrNull(4, model.getExamTime());
        statement.bindLong(5, model.getExamId());
        statement.bindStringOrNull(6, model.getExamTopic());
        statement.bindLong(7, model.getIdVal());
	}

    @Override
    public final void bindToDeleteStatement(DatabaseStatement statement, MyExamScheduleDetailTable model) {
        statement.bindLong(1, model.getIdVal());
    }

	@Override
	public final void loadFromCursor(FlowCursor cursor, MyExamScheduleDetailTable model) {
		// The OrDefault getters fall back to a default value when the column is absent or null, so
		// a partial projection still yields a usable object.
		model.setIdVal(cursor.getIntOrDefault("idVal"));
		model.setSubject(cursor.getStringOrDefault("subject"));
		model.setExamDate(cursor.getStringOrDefault("examDate"));
		model.setExamTime(cursor.getStringOrDefault("examTime"));
		model.setExamId(cursor.getIntOrDefault("examId"));
		model.setExamTopic(cursor.getStringOrDefault("examTopic"));
	}

	@Override
	public final boolean exists(MyExamScheduleDetailTable model, DatabaseWrapper wrapper) {
		// A model whose idVal is 0 or below has never been assigned a key. It is reported absent
		// without running the count query.
		return model.getIdVal() > 0 && SQLite.selectCountOf().from(MyExamScheduleDetailTable.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
    }

	@Override
    public final OperatorGroup getPrimaryConditionClause(MyExamScheduleDetailTable model) {
        OperatorGroup clause = OperatorGroup.clause();
        // The clause matches on the single key column idVal, and exists, load and delete lookups
        // all build on it.
        clause.and(idVal.eq(Integer.valueOf(model.getIdVal())));
        return clause;
    }
}
