// Stand-in for the Realm Java 2.x runtime (not served by any registry): only what this project calls.
package io.realm.log;

public final class RealmLog {

    public static void debug(String message, Object... args) {
        // This always prints to standard output, while Realm filters by log level.
        System.out.println("Realm: " + String.format(message, args));
    }
}
