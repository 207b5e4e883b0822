// Stand-in for DBFlow 4.x's Update (com.raizlabs.android.dbflow), which no registry serves;
// written from the app's callers, with only the members they use.
package com.raizlabs.android.dbflow.sql.language;

/**
 * UPDATE of one model's table.
 */
public class Update<T> {

    private final Class<T> table;

    public Update(Class<T> table) {
        this.table = table;
    }

    public Set<T> set(SQLOperator... sets) {
        return new Set<>(table, sets);
    }
}
