// Stand-in for DBFlow 4.x's DatabaseHolder (com.raizlabs.android.dbflow), which no registry serves;
// written from the app's callers, with only the members they use.
package com.raizlabs.android.dbflow.config;

import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Knows each database definition by name and by the model classes of its tables. The app's
 * GeneratedDatabaseHolder subclasses it.
 */
public abstract class DatabaseHolder {

    private final Map<String, DatabaseDefinition> databaseNameMap = new LinkedHashMap<>();
    private final Map<Class<?>, DatabaseDefinition> databaseDefinitionMap = new HashMap<>();

    public void putDatabaseForTable(Class<?> table, DatabaseDefinition databaseDefinition) {
        databaseDefinitionMap.put(table, databaseDefinition);
        databaseNameMap.put(databaseDefinition.getDatabaseName(), databaseDefinition);
    }

    public DatabaseDefinition getDatabaseForTable(Class<?> table) {
        return databaseDefinitionMap.get(table);
    }

    public DatabaseDefinition getDatabase(String databaseName) {
        return databaseNameMap.get(databaseName);
    }

    Collection<DatabaseDefinition> getDatabaseDefinitions() {
        return databaseNameMap.values();
    }
}
