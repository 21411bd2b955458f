// Stand-in for the Realm Java 2.x runtime (not served by any registry): only what this project calls.
package io.realm;

/**
 * One field of a RealmObjectSchema.
 */
public class Property {

    final String name;
    final RealmFieldType type;
    final boolean primary;
    final boolean indexed;
    final boolean required;

    public Property(String name, RealmFieldType type, boolean primary, boolean indexed, boolean required) {
        this.name = name;
        this.type = type;
        this.primary = primary;
        this.indexed = indexed;
        this.required = required;
    }
}
