// Stand-in for DBFlow 4.x's From (com.raizlabs.android.dbflow), which no registry serves;
// written from the app's callers, with only the members they use.
package com.raizlabs.android.dbflow.sql.language;

/**
 * A SELECT or DELETE on one model's table, before its WHERE.
 */
public class From<T> extends BaseQueriable<T> {

    From(Class<T> table, String action) {
        super(table, action);
    }

    public Where<T> where(SQLOperator... conditions) {
        addConditions(conditions);
        return new Where<>(this);
    }
}
