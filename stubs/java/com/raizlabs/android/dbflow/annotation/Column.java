// Stand-in for DBFlow 4.x's @Column (com.raizlabs.android.dbflow), which no registry serves;
// written from the app's callers, with only the members they use.
package com.raizlabs.android.dbflow.annotation;

/**
 * A marker; the columns are the ones of the model's adapter.
 */
public @interface Column {
}
