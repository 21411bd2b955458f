// Stand-in for the Realm Java 2.x runtime (not served by any registry): only what this project calls.
package io.realm;

import android.util.JsonReader;

import io.realm.exceptions.RealmException;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.SharedRealm;
import io.realm.internal.Table;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A Realm opened on one thread. Each operation is handed to the configuration's mediator.
 */
public class Realm extends BaseRealm {

    private Realm(RealmConfiguration configuration) {
        super(configuration);
    }

    /**
     * Opens the configuration's path. A new path gets the tables of the module's classes; every
     * open validates them and registers their schemas.
     */
    public static Realm getInstance(RealmConfiguration configuration) {
        // Each call builds a new Realm in this stub, whereas real Realm returns the instance it
        // has cached for this thread and configuration and counts references to it.
        Realm realm = new Realm(configuration);
        RealmProxyMediator mediator = configuration.getSchemaMediator();
        SharedRealm sharedRealm = realm.sharedRealm;
        if (sharedRealm.isEmpty()) {
            sharedRealm.beginTransaction();
            for (Class<? extends RealmModel> clazz : mediator.getModelClasses()) {
                mediator.createTable(clazz, sharedRealm);
            }
            sharedRealm.commitTransaction();
        }
        for (Class<? extends RealmModel> clazz : mediator.getModelClasses()) {
            realm.schema.columnInfos.put(clazz, mediator.validateTable(clazz, sharedRealm, false));
            mediator.createRealmObjectSchema(clazz, realm.schema);
        }
        return realm;
    }

    private RealmProxyMediator mediator() {
        return configuration.getSchemaMediator();
    }

    public RealmSchema getSchema() {
        return schema;
    }

    Table getTable(Class<? extends RealmModel> clazz) {
        return sharedRealm.getTable(mediator().getTableName(clazz));
    }

    /**
     * Adds a row with the given primary key, refusing one already stored, and returns its object.
     */
    <E extends RealmModel> E createObjectInternal(Class<E> clazz, Object primaryKeyValue, boolean acceptDefaultValue, List<String> excludeFields) {
        Table table = getTable(clazz);
        long rowIndex = table.addEmptyRowWithPrimaryKey(primaryKeyValue, true);
        return mediator().newInstance(clazz, this, table.getUncheckedRow(rowIndex), schema.getColumnInfo(clazz), acceptDefaultValue, excludeFields);
    }

    public <E extends RealmModel> E copyToRealm(E object) {
        checkIfValid();
        return mediator().copyOrUpdate(this, object, false, new HashMap<RealmModel, RealmObjectProxy>());
    }

    public <E extends RealmModel> E copyToRealmOrUpdate(E object) {
        // This stub passes a null object, and a class without a primary key, straight to the
        // mediator, whereas real Realm refuses both with IllegalArgumentException before copying.
        checkIfValid();
        return mediator().copyOrUpdate(this, object, true, new HashMap<RealmModel, RealmObjectProxy>());
    }

    public void insert(RealmModel object) {
        checkIfValid();
        mediator().insert(this, object, new HashMap<RealmModel, Long>());
    }

    public void insert(Collection<? extends RealmModel> objects) {
        checkIfValid();
        mediator().insert(this, objects);
    }

    public void insertOrUpdate(RealmModel object) {
        checkIfValid();
        mediator().insertOrUpdate(this, object, new HashMap<RealmModel, Long>());
    }

    public void insertOrUpdate(Collection<? extends RealmModel> objects) {
        checkIfValid();
        mediator().insertOrUpdate(this, objects);
    }

    public <E extends RealmModel> E createObjectFromJson(Class<E> clazz, JSONObject json) {
        return createFromJson(clazz, json, false);
    }

    public <E extends RealmModel> E createOrUpdateObjectFromJson(Class<E> clazz, JSONObject json) {
        return createFromJson(clazz, json, true);
    }

    private <E extends RealmModel> E createFromJson(Class<E> clazz, JSONObject json, boolean update) {
        checkIfValid();
        try {
            return mediator().createOrUpdateUsingJsonObject(clazz, this, json, update);
        } catch (JSONException e) {
            throw new RealmException("Could not map JSON", e);
        }
    }

    public <E extends RealmModel> E createObjectFromJson(Class<E> clazz, InputStream inputStream) throws IOException {
        checkIfValid();
        JsonReader reader = new JsonReader(new InputStreamReader(inputStream, "UTF-8"));
        try {
            return mediator().createUsingJsonStream(clazz, this, reader);
        } finally {
            reader.close();
        }
    }

    public <E extends RealmModel> E copyFromRealm(E realmObject) {
        return copyFromRealm(realmObject, Integer.MAX_VALUE);
    }

    public <E extends RealmModel> E copyFromRealm(E realmObject, int maxDepth) {
        // Real Realm refuses a negative maxDepth, and an unmanaged or invalid object, with
        // IllegalArgumentException, while this stub hands both to the mediator unchecked.
        checkIfValid();
        return mediator().createDetachedCopy(realmObject, maxDepth, new HashMap<RealmModel, RealmObjectProxy.CacheData<RealmModel>>());
    }
}
