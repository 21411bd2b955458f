// Stand-in for the Realm Java 2.x runtime (not served by any registry): only what this project calls.
package io.realm;

import io.realm.internal.ColumnInfo;

import java.util.HashMap;
import java.util.Map;

/**
 * The object schemas of one Realm instance and the column info of each model class.
 */
public class RealmSchema {

    private final Map<String, RealmObjectSchema> objectSchemas = new HashMap<String, RealmObjectSchema>();
    final Map<Class<? extends RealmModel>, ColumnInfo> columnInfos = new HashMap<Class<? extends RealmModel>, ColumnInfo>();

    public boolean contains(String className) {
        return objectSchemas.containsKey(className);
    }

    public RealmObjectSchema create(String className) {
        RealmObjectSchema objectSchema = new RealmObjectSchema();
        // An existing name is replaced here, while Realm throws IllegalArgumentException.
        objectSchemas.put(className, objectSchema);
        return objectSchema;
    }

    public RealmObjectSchema get(String className) {
        return objectSchemas.get(className);
    }

    public ColumnInfo getColumnInfo(Class<? extends RealmModel> clazz) {
        return columnInfos.get(clazz);
    }
}
