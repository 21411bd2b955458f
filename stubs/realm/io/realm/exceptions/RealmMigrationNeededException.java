// Stand-in for the Realm Java 2.x runtime (not served by any registry): only what this project calls.
package io.realm.exceptions;

/**
 * Thrown when a stored table no longer matches the model class.
 */
public class RealmMigrationNeededException extends RuntimeException {

    private final String canonicalRealmPath;

    public RealmMigrationNeededException(String canonicalRealmPath, String detailMessage) {
        super(detailMessage);
        this.canonicalRealmPath = canonicalRealmPath;
    }

    public String getPath() {
        return canonicalRealmPath;
    }
}
