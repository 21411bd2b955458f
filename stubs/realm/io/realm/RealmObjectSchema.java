// Stand-in for the Realm Java 2.x runtime (not served by any registry): only what this project calls.
package io.realm;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * The fields of one model class, in the order they were added.
 */
public class RealmObjectSchema {

    private final Map<String, Property> properties = new LinkedHashMap<String, Property>();

    void add(Property property) {
        properties.put(property.name, property);
    }

    public Set<String> getFieldNames() {
        return Collections.unmodifiableSet(properties.keySet());
    }

    /**
     * Returns the name of the primary key field, or null when there is none.
     */
    public String getPrimaryKey() {
        for (Property property : properties.values()) {
            if (property.primary) {
                return property.name;
            }
        }
        // This gives null, while Realm throws IllegalStateException when there is no primary key.
        return null;
    }
}
