// Stand-in for DBFlow 4.x's Where (com.raizlabs.android.dbflow), which no registry serves;
// written from the app's callers, with only the members they use.
package com.raizlabs.android.dbflow.sql.language;

/**
 * A query with its conditions, all of which must hold.
 */
public class Where<T> extends BaseQueriable<T> {

    Where(BaseQueriable<T> statement) {
        super(statement);
    }

    public Where<T> and(SQLOperator condition) {
        addConditions(new SQLOperator[]{condition});
        return this;
    }
}
