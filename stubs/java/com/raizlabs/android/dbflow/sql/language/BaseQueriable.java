// Stand-in for DBFlow 4.x's queriable statements (com.raizlabs.android.dbflow),
// which no registry serves; written from the app's callers, with only the members they use.
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

import java.util.ArrayList;
import java.util.List;

/**
 * A SELECT, DELETE or UPDATE on one model's table, built step by step by From, Where and Set, and
 * run on the database of that table. Every value in it is bound as a parameter.
 */
public abstract class BaseQueriable<T> {

    private final Class<T> table;
    /** "SELECT ... FROM", "DELETE FROM" or "UPDATE". */
    private final String action;
    private final List<SQLOperator> sets;
    private final List<SQLOperator> conditions;
    private final List<String> orders;

    BaseQueriable(Class<T> table, String action) {
        this.table = table;
        this.action = action;
        this.sets = new ArrayList<>();
        this.conditions = new ArrayList<>();
        this.orders = new ArrayList<>();
    }

    BaseQueriable(BaseQueriable<T> statement) {
        this.table = statement.table;
        this.action = statement.action;
        this.sets = statement.sets;
        this.conditions = statement.conditions;
        this.orders = statement.orders;
    }

    void addSets(SQLOperator[] operators) {
        for (SQLOperator operator : operators) {
            sets.add(operator);
        }
    }

    void addConditions(SQLOperator[] operators) {
        for (SQLOperator operator : operators) {
            conditions.add(operator);
        }
    }

    public Where<T> orderBy(IProperty property, boolean ascending) {
        orders.add(property.getQuery() + (ascending ? " ASC" : " DESC"));
        return this instanceof Where ? (Where<T>) this : new Where<>(this);
    }

    /**
     * A SELECT gives its cursor (the caller closes it); a DELETE or UPDATE runs and gives null.
     */
    public FlowCursor query() {
        if (!isSelect()) {
            execute();
            return null;
        }
        List<Object> args = new ArrayList<>();
        String sql = toSql(args);
        return database().rawQuery(sql, args);
    }

    public void execute() {
        List<Object> args = new ArrayList<>();
        DatabaseStatement statement = database().compileStatement(toSql(args));
        try {
            for (int i = 0; i < args.size(); i++) {
                statement.bind(i + 1, args.get(i));
            }
            statement.executeUpdateDelete();
        } finally {
            statement.close();
        }
    }

    public List<T> queryList() {
        ModelAdapter<T> adapter = FlowManager.getModelAdapter(table);
        List<T> models = new ArrayList<>();
        FlowCursor cursor = query();
        try {
            while (cursor.moveToNext()) {
                T model = adapter.newInstance();
                adapter.loadFromCursor(cursor, model);
                models.add(model);
            }
        } finally {
            cursor.close();
        }
        return models;
    }

    public T querySingle() {
        ModelAdapter<T> adapter = FlowManager.getModelAdapter(table);
        FlowCursor cursor = query();
        try {
            if (!cursor.moveToFirst()) {
                return null;
            }
            T model = adapter.newInstance();
            adapter.loadFromCursor(cursor, model);
            return model;
        } finally {
            cursor.close();
        }
    }

    /**
     * True when the query gives a row; for a SELECT COUNT, when the count is above 0.
     */
    public boolean hasData(DatabaseWrapper database) {
        List<Object> args = new ArrayList<>();
        String sql = toSql(args);
        FlowCursor cursor = database.rawQuery(sql, args);
        try {
            return cursor.moveToFirst() && (!action.startsWith(Select.COUNT) || cursor.getLong(0) > 0);
        } finally {
            cursor.close();
        }
    }

    private boolean isSelect() {
        return action.startsWith("SELECT");
    }

    private DatabaseWrapper database() {
        return FlowManager.getDatabaseForTable(table).getWritableDatabase();
    }

    /**
     * Each value goes into args and is bound as a parameter, with a ? in the SQL, unlike DBFlow,
     * which writes values into the SQL text as escaped literals.
     */
    private String toSql(List<Object> args) {
        StringBuilder sql = new StringBuilder(action).append(' ')
                .append(FlowManager.getModelAdapter(table).getTableName());
        append(sql, args, " SET ", ",", sets);
        append(sql, args, " WHERE ", " AND ", conditions);
        for (int i = 0; i < orders.size(); i++) {
            sql.append(i == 0 ? " ORDER BY " : ",").append(orders.get(i));
        }
        return sql.toString();
    }

    private static void append(StringBuilder sql, List<Object> args, String keyword,
                               String separator, List<SQLOperator> operators) {
        for (int i = 0; i < operators.size(); i++) {
            sql.append(i == 0 ? keyword : separator);
            operators.get(i).appendConditionToQuery(sql, args);
        }
    }
}
