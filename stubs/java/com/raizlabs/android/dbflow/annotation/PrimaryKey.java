// Stand-in for DBFlow 4.x's @PrimaryKey (com.raizlabs.android.dbflow), which no registry serves;
// written from the app's callers, with only the members they use.
package com.raizlabs.android.dbflow.annotation;

/**
 * A marker; the key and its auto-increment handling are in the model's adapter.
 */
public @interface PrimaryKey {
    boolean autoincrement() default false;
}
