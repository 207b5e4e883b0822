package com.raizlabs.android.dbflow.config;

/**
 * The app's database holder, as DBFlow's annotation processor would generate it (none runs here);
 * FlowManager.init loads it by this name.
 */
public final class GeneratedDatabaseHolder extends DatabaseHolder {

    public GeneratedDatabaseHolder() {
        // The object is not kept: its constructor hands every table adapter to this holder.
        new VIDYALAYA_DBVIDYALAYA_DB_Database(this);
    }
}
