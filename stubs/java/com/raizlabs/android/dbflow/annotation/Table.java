// Stand-in for DBFlow 4.x's @Table (com.raizlabs.android.dbflow), which no registry serves;
// written from the app's callers, with only the members they use.
package com.raizlabs.android.dbflow.annotation;

/**
 * Names the database a model's table belongs to. Only a marker here; the table is built by its
 * hand-kept *_Table adapter.
 */
public @interface Table {
    Class<?> database();
}
