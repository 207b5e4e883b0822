// Stand-in for DBFlow 4.x's @Migration (com.raizlabs.android.dbflow), which no registry serves;
// written from the app's callers, with only the members they use.
package com.raizlabs.android.dbflow.annotation;

/**
 * Marks a migration of a database to a version. The database definition registers each one with
 * that version.
 */
public @interface Migration {
    int version();

    Class<?> database();
}
