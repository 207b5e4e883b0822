/*
 * Maps QueryCategoryRespo_Table objects to and from a SQLite table of three TEXT columns keyed on
 * QueryCategoryId, as a DBFlow ModelAdapter. The static Property fields name the columns for query
 * building. The bind methods copy model getters into insert, update and delete statements in the
 * exact order of the SQL strings further down, and loadFromCursor copies a row back through the
 * setters. exists, update and delete all find a row by the same QueryCategoryId condition, so that
 * column is the one identity shared by every write and lookup.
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

public final class QueryCategoryRespo_Table_Table extends ModelAdapter<QueryCategoryRespo_Table> {

	public static final Property<String> QueryCategoryId = new Property<String>(QueryCategoryRespo_Table.class, "QueryCategoryId");

	public static final Property<String> Title = new Property<String>(QueryCategoryRespo_Table.class, "Title");

	public static final Property<String> Login_UserId = new Property<String>(QueryCategoryRespo_Table.class, "Login_UserId");

	/**
	 * Ordered like the columns in the insert and creation SQL. getAllColumnProperties hands out
	 * this same static array, so writing into it changes what every later caller sees.
	 */
	public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{QueryCategoryId, Title, Login_UserId};

	public QueryCategoryRespo_Table_Table(DatabaseDefinition databaseDefinition) {
		super(databaseDefinition);
	}

	@Override
	public final Class<QueryCategoryRespo_Table> getModelClass() {
		return QueryCategoryRespo_Table.class;
	}

	@Override
	public final QueryCategoryRespo_Table newInstance() {
		return new QueryCategoryRespo_Table();
	}

	@Override
	public final Property getProperty(String name) {
		// Names may arrive bare or already backtick-quoted, and quoteIfNeeded brings both to the
		// quoted form, so Title and `Title` both reach the Title case.
		final String column = QueryBuilder.quoteIfNeeded(name);

		switch (column) {

			case "`QueryCategoryId`":
				return QueryCategoryId;

			case "`Title`":
				return Title;

			case "`Login_UserId`":
				return Login_UserId;

			// Any other name, including a column of a different table, ends in an exception rather
			// than a null Property.
			default:
				throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
		}
	}

	@Override
	public final IProperty[] getAllColumnProperties() {
		return ALL_COLUMN_PROPERTIES;
	}

	@Override
	public final void bindToInsertValues(ContentValues values, QueryCategoryRespo_Table model) {

		// The keys keep their backticks so they line up with the quoted column names used in the
		// SQL strings.
		values.put("`QueryCategoryId`", model.getQueryCategoryId());
		values.put("`Title`", model.getTitle());
		values.put("`Login_UserId`", model.getLogin_UserId());
	}

	@Override
	public final void bindToInsertStatement(DatabaseStatement statement, QueryCategoryRespo_Table model, int start) {

		// Every slot is shifted by start so these values can follow earlier placeholders; with
		// start 0 they fill slots 1 to 3 of the insert query, in the order its column list gives.
		statement.bindStringOrNull(1 + start, model.getQueryCategoryId());
		statement.bindStringOrNull(2 + start, model.getTitle());
		statement.bindStringOrNull(3 + start, model.getLogin_UserId());
	}

	@Override
	public final void bindToUpdateStatement(DatabaseStatement statement, QueryCategoryRespo_Table model) {

		// Slots 1 to 3 fill the SET list and slot 4 the WHERE clause of getUpdateStatementQuery;
		// both take the model's current id, so a model whose id was changed updates the row
		// holding the new id, not the old one.
		statement.bindStringOrNull(1, model.getQueryCategoryId());
		statement.bindStringOrNull(2, model.getTitle());
		statement.bindStringOrNull(3, model.getLogin_UserId());
		statement.bindStringOrNull(4, model.getQueryCategoryId());
	}

	@Override
	public final void bindToDeleteStatement(DatabaseStatement statement, QueryCategoryRespo_Table model) {

		// Fills the single WHERE placeholder of getDeleteStatementQuery.
		statement.bindStringOrNull(1, model.getQueryCategoryId());
	}

	@Override
	public final void loadFromCursor(FlowCursor cursor, QueryCategoryRespo_Table model) {

		// Columns are read by name, so their order in the cursor does not matter, and a missing or
		// NULL column leaves the field null.
		model.setQueryCategoryId(cursor.getStringOrDefault("QueryCategoryId"));
		model.setTitle(cursor.getStringOrDefault("Title"));
		model.setLogin_UserId(cursor.getStringOrDefault("Login_UserId"));
	}

	@Override
	public final boolean exists(QueryCategoryRespo_Table model, DatabaseWrapper wrapper) {
		// Counts the rows that match the primary-key clause and reports true when at least one
		// does.
		return SQLite.selectCountOf()
							   .from(QueryCategoryRespo_Table.class)
							   .where(getPrimaryConditionClause(model))
							   .hasData(wrapper);
	}

	@Override
	public final OperatorGroup getPrimaryConditionClause(QueryCategoryRespo_Table model) {
		final OperatorGroup clause = OperatorGroup.clause();


		// Only the key column takes part, so Title and Login_UserId play no role in deciding which
		// row a model matches.
		clause.and(QueryCategoryId.eq(model.getQueryCategoryId()));
		return clause;
	}

	@Override
	public final String getCompiledStatementQuery() {
		return "INSERT INTO `QueryCategoryRespo_Table`(`QueryCategoryId`,`Title`,`Login_UserId`) VALUES (?,?,?)";
	}

	@Override
	public final String getCreationQuery() {
		// IF NOT EXISTS lets this run again on an existing database without failing.
		return "CREATE TABLE IF NOT EXISTS `QueryCategoryRespo_Table`(`QueryCategoryId` TEXT, `Title` TEXT, `Login_UserId` TEXT, PRIMARY KEY(`QueryCategoryId`))";
	}

	@Override
	public final String getDeleteStatementQuery() {
		return "DELETE FROM `QueryCategoryRespo_Table` WHERE `QueryCategoryId`=?";
	}

	@Override
	public final String getTableName() {
		return "`QueryCategoryRespo_Table`";
	}

	@Override
	public final String getUpdateStatementQuery() {
		return "UPDATE `QueryCategoryRespo_Table` SET `QueryCategoryId`=?,`Title`=?,`Login_UserId`=? WHERE `QueryCategoryId`=?";
	}
}
