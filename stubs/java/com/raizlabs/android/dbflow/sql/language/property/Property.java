// Stand-in for DBFlow 4.x's Property (com.raizlabs.android.dbflow), which no registry serves;
// written from the app's callers, with only the members they use.
package com.raizlabs.android.dbflow.sql.language.property;

import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.Operator;

import java.util.Collection;

/**
 * A column of a table, from which the conditions of a query are made. As in DBFlow, is/isNot are
 * eq/notEq.
 */
public class Property<T> implements IProperty {

    private final String columnName;

    public Property(Class<?> table, String columnName) {
        // The table is ignored in this stub; DBFlow's Property keeps it for getTable().
        this.columnName = QueryBuilder.quoteIfNeeded(columnName);
    }

    @Override
    public String getQuery() {
        return columnName;
    }

    public Operator eq(T value) {
        return new Operator(columnName, "=", value);
    }

    public Operator is(T value) {
        return eq(value);
    }

    public Operator notEq(T value) {
        return new Operator(columnName, "!=", value);
    }

    public Operator isNot(T value) {
        return notEq(value);
    }

    public Operator like(String value) {
        return new Operator(columnName, " LIKE ", value);
    }

    public Operator in(Collection<T> values) {
        return new Operator(columnName, " IN ", values);
    }

    public Operator notIn(Collection<T> values) {
        return new Operator(columnName, " NOT IN ", values);
    }
}
