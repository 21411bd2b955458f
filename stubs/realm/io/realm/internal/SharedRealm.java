// Stand-in for the Realm Java 2.x runtime (not served by any registry): only what this project calls.
package io.realm.internal;

import io.realm.RealmConfiguration;

import java.util.HashMap;
import java.util.Map;

/**
 * The content of one Realm path: its tables and whether a write transaction is open. It is kept
 * for the life of the process, so a Realm reopened at the same path sees the same tables.
 */
public final class SharedRealm {

    private static final Map<String, SharedRealm> instances = new HashMap<String, SharedRealm>();

    private final String path;
    private final Map<String, Table> tables = new HashMap<String, Table>();
    private boolean inTransaction;

    private SharedRealm(String path) {
        this.path = path;
    }

    public static SharedRealm getInstance(RealmConfiguration config) {
        synchronized (instances) {
            SharedRealm sharedRealm = instances.get(config.getPath());
            if (sharedRealm == null) {
                sharedRealm = new SharedRealm(config.getPath());
                instances.put(config.getPath(), sharedRealm);
            }
            return sharedRealm;
        }
    }

    public String getPath() {
        return path;
    }

    public boolean isEmpty() {
        return tables.isEmpty();
    }

    public boolean hasTable(String name) {
        return tables.containsKey(name);
    }

    /**
     * Returns the table of that name, created empty if it does not exist yet.
     */
    public Table getTable(String name) {
        Table table = tables.get(name);
        if (table == null) {
            table = new Table(this, name);
            tables.put(name, table);
        }
        return table;
    }

    public boolean isInTransaction() {
        return inTransaction;
    }

    public void beginTransaction() {
        if (inTransaction) {
            throw new IllegalStateException("The Realm is already in a write transaction in " + path);
        }
        inTransaction = true;
    }

    public void commitTransaction() {
        if (!inTransaction) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
        // Only the flag changes. Writes reach the tables as they are made, and nothing here undoes
        // them as Realm's cancelTransaction does.
        inTransaction = false;
    }
}
