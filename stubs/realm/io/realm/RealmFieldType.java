// Stand-in for the Realm Java 2.x runtime (not served by any registry): only what this project calls.
package io.realm;

public enum RealmFieldType {
    INTEGER,
    STRING,
    DATE
}
