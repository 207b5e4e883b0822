// Stand-in for DBFlow 4.x's Operator (com.raizlabs.android.dbflow), which no registry serves;
// written from the app's callers, with only the members they use.
package com.raizlabs.android.dbflow.sql.language;

import java.util.Collection;
import java.util.List;

/**
 * A column compared with a value (or a list of values for IN), which is bound as a parameter.
 */
public class Operator implements SQLOperator {

    private final String columnName;
    private final String operation;
    private final Object value;

    public Operator(String columnName, String operation, Object value) {
        this.columnName = columnName;
        this.operation = operation;
        this.value = value;
    }

    @Override
    public void appendConditionToQuery(StringBuilder sql, List<Object> args) {
        sql.append(columnName).append(operation);
        if (value instanceof Collection) {
            String separator = "(";
            for (Object item : (Collection<?>) value) {
                sql.append(separator).append('?');
                args.add(item);
                separator = ",";
            }
            sql.append(separator.equals("(") ? "()" : ")");
        } else {
            sql.append('?');
            args.add(value);
        }
    }
}
