// Stand-in for DBFlow 4.x's @Database (com.raizlabs.android.dbflow), which no registry serves;
// written from the app's callers, with only the members they use.
package com.raizlabs.android.dbflow.annotation;

/**
 * Marks the class that names a database and its version. The definition that opens it is written
 * by hand in com.raizlabs.android.dbflow.config, as DBFlow's processor would generate it.
 */
public @interface Database {
    String name();

    int version();
}
