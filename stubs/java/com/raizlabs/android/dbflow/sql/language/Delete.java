// Stand-in for DBFlow 4.x's Delete (com.raizlabs.android.dbflow), which no registry serves;
// written from the app's callers, with only the members they use.
package com.raizlabs.android.dbflow.sql.language;

/**
 * DELETE of the rows of one model's table.
 */
public class Delete {

    public <T> From<T> from(Class<T> table) {
        return new From<>(table, "DELETE FROM");
    }
}
