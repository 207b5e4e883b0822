// Stand-in for DBFlow 4.x's BaseMigration (com.raizlabs.android.dbflow), which no registry serves;
// written from the app's callers, with only the members they use.
package com.raizlabs.android.dbflow.sql.migration;

import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

/**
 * One step of a database upgrade, run when the stored version is below the migration's version.
 */
public abstract class BaseMigration {

    public abstract void migrate(DatabaseWrapper database);
}
