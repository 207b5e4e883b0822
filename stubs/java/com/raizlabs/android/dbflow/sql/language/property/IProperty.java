// Stand-in for DBFlow 4.x's IProperty (com.raizlabs.android.dbflow), which no registry serves;
// written from the app's callers, with only the members they use.
package com.raizlabs.android.dbflow.sql.language.property;

/**
 * A column that a query can select or order by.
 */
public interface IProperty {

    /**
     * The column name as it stands in SQL, in backticks.
     */
    String getQuery();
}
