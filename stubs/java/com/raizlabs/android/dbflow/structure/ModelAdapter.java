// Stand-in for DBFlow 4.x's ModelAdapter (com.raizlabs.android.dbflow), which no registry serves;
// written from the app's callers, with only the members they use.
package com.raizlabs.android.dbflow.structure;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.sql.saveable.ModelSaver;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

/**
 * The app's *_Table classes subclass it with the SQL and bindings of one model's table. Methods
 * that some of them leave out have the bodies below; for a table without a generated id, the
 * insert statement is the one with every column.
 */
public abstract class ModelAdapter<T> {

    private final DatabaseDefinition databaseDefinition;
    private ModelSaver<T> modelSaver;

    public ModelAdapter(DatabaseDefinition databaseDefinition) {
        this.databaseDefinition = databaseDefinition;
    }

    public abstract Class<T> getModelClass();

    public abstract String getTableName();

    public abstract Property getProperty(String name);

    public abstract String getCreationQuery();

    public abstract String getCompiledStatementQuery();

    public abstract String getDeleteStatementQuery();

    public abstract void bindToInsertValues(ContentValues values, T model);

    public abstract void bindToInsertStatement(DatabaseStatement statement, T model, int start);

    public abstract void bindToUpdateStatement(DatabaseStatement statement, T model);

    public abstract void bindToDeleteStatement(DatabaseStatement statement, T model);

    public abstract void loadFromCursor(FlowCursor cursor, T model);

    public abstract boolean exists(T model, DatabaseWrapper wrapper);

    public abstract OperatorGroup getPrimaryConditionClause(T model);

    public T newInstance() {
        try {
            return getModelClass().newInstance();
        } catch (Exception e) {
            throw new IllegalStateException("Cannot create " + getModelClass(), e);
        }
    }

    /**
     * The adapter's ALL_COLUMN_PROPERTIES, which every *_Table class declares.
     */
    public IProperty[] getAllColumnProperties() {
        try {
            return (IProperty[]) getClass().getField("ALL_COLUMN_PROPERTIES").get(null);
        } catch (Exception e) {
            throw new IllegalStateException(getClass() + " has no ALL_COLUMN_PROPERTIES", e);
        }
    }

    public String getInsertStatementQuery() {
        return getCompiledStatementQuery();
    }

    /**
     * Sets every column, in the order of getAllColumnProperties, of the row with the model's
     * generated id.
     */
    public String getUpdateStatementQuery() {
        StringBuilder sql = new StringBuilder("UPDATE ").append(getTableName()).append(" SET ");
        IProperty[] columns = getAllColumnProperties();
        for (int i = 0; i < columns.length; i++) {
            sql.append(i == 0 ? "" : ",").append(columns[i].getQuery()).append("=?");
        }
        // Matches only on the generated id column, so a table without one throws here; DBFlow's
        // generated update matches on the primary keys.
        return sql.append(" WHERE `").append(getAutoIncrementingColumnName()).append("`=?").toString();
    }

    public void bindToContentValues(ContentValues values, T model) {
        bindToInsertValues(values, model);
    }

    public void bindToStatement(DatabaseStatement statement, T model) {
        bindToInsertStatement(statement, model, 0);
    }

    /**
     * Takes the row id SQLite gave an inserted model; a table without a generated id has none.
     */
    public void updateAutoIncrement(T model, Number id) {
    }

    public Number getAutoIncrementingId(T model) {
        throw new UnsupportedOperationException(getTableName() + " has no auto-increment column");
    }

    public String getAutoIncrementingColumnName() {
        throw new UnsupportedOperationException(getTableName() + " has no auto-increment column");
    }

    public ModelSaver<T> createSingleModelSaver() {
        return new ModelSaver<>();
    }

    public boolean save(T model) {
        return getModelSaver().save(model, getWritableDatabase());
    }

    public boolean update(T model) {
        return getModelSaver().update(model, getWritableDatabase());
    }

    public boolean delete(T model) {
        return getModelSaver().delete(model, getWritableDatabase());
    }

    private synchronized ModelSaver<T> getModelSaver() {
        if (modelSaver == null) {
            modelSaver = createSingleModelSaver();
            modelSaver.setModelAdapter(this);
        }
        return modelSaver;
    }

    private DatabaseWrapper getWritableDatabase() {
        return databaseDefinition.getWritableDatabase();
    }
}
