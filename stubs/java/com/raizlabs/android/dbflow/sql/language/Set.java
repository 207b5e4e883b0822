// Stand-in for DBFlow 4.x's Set (com.raizlabs.android.dbflow), which no registry serves;
// written from the app's callers, with only the members they use.
package com.raizlabs.android.dbflow.sql.language;

/**
 * An UPDATE with the columns it sets, before its WHERE.
 */
public class Set<T> extends BaseQueriable<T> {

    Set(Class<T> table, SQLOperator[] sets) {
        super(table, "UPDATE");
        addSets(sets);
    }

    public Where<T> where(SQLOperator... conditions) {
        addConditions(conditions);
        return new Where<>(this);
    }
}
