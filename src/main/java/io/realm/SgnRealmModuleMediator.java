/*
 * Every schema, table, instantiation, copy, insert, JSON and detach request that a Realm makes for
 * this module goes through one of these overrides. Each override first runs checkClass, through
 * modelClassOf when it is given objects, and then calls the matching static method of
 * EventRealmProxy. Apart from the fixed class set, no state is kept here.
 */
package io.realm;

import android.util.JsonReader;

import com.norvera.android.sdk.eventskit.Event;

import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;
import io.realm.internal.SharedRealm;
import io.realm.internal.Table;

import java.io.IOException;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Mediator of SgnRealmModule: hands each operation on Event to EventRealmProxy and refuses any other
 * class. A managed object counts as the model class its proxy extends.
 */
class SgnRealmModuleMediator extends RealmProxyMediator {

    /**
     * One fixed, unmodifiable set; getModelClasses returns this same instance on every call.
     */
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES = Collections.<Class<? extends RealmModel>>singleton(Event.class);

    /**
     * It uses equals rather than isAssignableFrom, so a proxy class passed in directly would be
     * refused; callers that hold objects map them to Event with modelClassOf first. The
     * persistence test sees the thrown error as RealmException.
     */
    private static void checkClass(Class<? extends RealmModel> clazz) {
        if (!clazz.equals(Event.class)) {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * All elements are checked before the proxy writes any of them, so one wrong element fails the
     * whole batch and nothing in it is written; an empty collection passes.
     */
    private static void checkClasses(Collection<? extends RealmModel> objects) {
        for (RealmModel object : objects) {
            checkClass(modelClassOf(object));
        }
    }

    @SuppressWarnings("unchecked")
    private static <E extends RealmModel> Class<E> modelClassOf(E object) {
        // Example: for an EventRealmProxy, getSuperclass gives Event; for a plain Event, getClass
        // gives Event; an anonymous RealmModel keeps its own class and then fails checkClass.
        return (Class<E>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());
    }

    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        return MODEL_CLASSES;
    }

    @Override
    public RealmObjectSchema createRealmObjectSchema(Class<? extends RealmModel> clazz, RealmSchema realmSchema) {
        checkClass(clazz);
        return EventRealmProxy.createRealmObjectSchema(realmSchema);
    }

    @Override
    public Table createTable(Class<? extends RealmModel> clazz, SharedRealm sharedRealm) {
        checkClass(clazz);
        return EventRealmProxy.initTable(sharedRealm);
    }

    @Override
    public ColumnInfo validateTable(Class<? extends RealmModel> clazz, SharedRealm sharedRealm, boolean allowExtraColumns) {
        checkClass(clazz);
        return EventRealmProxy.validateTable(sharedRealm, allowExtraColumns);
    }

    @Override
    public String getTableName(Class<? extends RealmModel> clazz) {
        checkClass(clazz);
        return EventRealmProxy.getTableName();
    }

    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz, BaseRealm realm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        checkClass(clazz);
        // This context belongs to the current thread; the proxy constructor binds to it through
        // realm$injectObjectContext in Event's constructor.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
            // The context must be set before new runs, because the proxy reads it during
            // construction.
            objectContext.set(realm, row, columnInfo, acceptDefaultValue, excludeFields);
            return clazz.cast(new EventRealmProxy());
        } finally {
            // Clearing in finally, even if construction throws, stops a later proxy on this thread
            // from binding to this row.
            objectContext.clear();
        }
    }

    @Override
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E obj, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        Class<E> clazz = modelClassOf(obj);
        checkClass(clazz);
        // When update is false, a stored key is refused; when it is true, the row with that key is
        // overwritten. The cache passes through unchanged.
        return clazz.cast(EventRealmProxy.copyOrUpdate(realm, (Event) obj, update, cache));
    }

    @Override
    public void insert(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        checkClass(modelClassOf(object));
        EventRealmProxy.insert(realm, (Event) object, cache);
    }

    @Override
    public void insert(Realm realm, Collection<? extends RealmModel> objects) {
        checkClasses(objects);
        // One map serves the whole batch, sized to its length; an Event listed twice in one batch
        // is stored without a key error.
        EventRealmProxy.insert(realm, objects.iterator(), new HashMap<RealmModel, Long>(objects.size()));
    }

    @Override
    public void insertOrUpdate(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        checkClass(modelClassOf(object));
        EventRealmProxy.insertOrUpdate(realm, (Event) object, cache);
    }

    @Override
    public void insertOrUpdate(Realm realm, Collection<? extends RealmModel> objects) {
        checkClasses(objects);
        // Same as insert, but an existing key overwrites that row instead of being refused.
        EventRealmProxy.insertOrUpdate(realm, objects.iterator(), new HashMap<RealmModel, Long>(objects.size()));
    }

    @Override
    public <E extends RealmModel> E createOrUpdateUsingJsonObject(Class<E> clazz, Realm realm, JSONObject json, boolean update) throws JSONException {
        checkClass(clazz);
        // A JSON object without mId is refused rather than treated as a null key.
        return clazz.cast(EventRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
    }

    @Override
    public <E extends RealmModel> E createUsingJsonStream(Class<E> clazz, Realm realm, JsonReader reader) throws IOException {
        checkClass(clazz);
        // The stream form has no update flag, so it only creates a row.
        return clazz.cast(EventRealmProxy.createUsingJsonStream(realm, reader));
    }

    @Override
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        Class<E> clazz = modelClassOf(realmObject);
        checkClass(clazz);
        // Depth starts at 0; with a maxDepth of -1 the copy comes back null.
        return clazz.cast(EventRealmProxy.createDetachedCopy((Event) realmObject, 0, maxDepth, cache));
    }
}
