/*
 * Binds the Event model to a Realm table named class_Event that has ten columns and is keyed by
 * the string field mId. A managed instance holds a ProxyState, which carries its realm and row,
 * and an EventColumnInfo of column indices. Every getter and setter checks that the realm is still
 * valid and then reads or writes that row by index. Static helpers build the schema and table,
 * check an existing table, create rows from a JSON object or stream, copy or update unmanaged
 * Events into a realm, insert in bulk through native table calls, and make detached copies back
 * out. A lookup by primary key decides in each case whether a row is reused or created.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.norvera.android.sdk.eventskit.Event;

import io.realm.exceptions.RealmException;
import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.SharedRealm;
import io.realm.internal.Table;
import io.realm.internal.android.JsonUtils;
import io.realm.log.RealmLog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Extends Event so that a managed row can stand wherever an Event is expected. The realmGet$ and
 * realmSet$ accessors from EventRealmProxyInterface are what the static helpers below call, by
 * casting both managed and unmanaged objects to that interface.
 */
public class EventRealmProxy extends Event
    implements RealmObjectProxy, EventRealmProxyInterface {

    /**
     * Caches the column index of each of the ten fields as found in one particular table, so that
     * accessors never look up a column by name on each call. It can be cloned and later refreshed
     * in place with copyColumnInfoFrom.
     */
    static final class EventColumnInfo extends ColumnInfo
        implements Cloneable {

        /**
         * Each index is the table column of the field with the same name. It is resolved once in
         * the constructor and stays fixed until copyColumnInfoFrom overwrites it.
         */
        public long mVersionIndex;
        public long mIdIndex;
        public long mTypeIndex;
        public long mRecordedAtIndex;
        public long mSentAtIndex;
        public long mReceivedAtIndex;
        public long mRetryCountIndex;
        public long mStringClientIndex;
        public long mStringContextIndex;
        public long mStringPropertiesIndex;

        /**
         * Resolves each field by name through getValidColumnIndex, passing the realm path and the
         * class name Event along with it. The same name-to-index pairs go into a map sized for ten
         * entries, which is handed to the base class only after all ten lookups have returned.
         */
        EventColumnInfo(String path, Table table) {
            final Map<String, Long> indicesMap = new HashMap<String, Long>(10);
            this.mVersionIndex = getValidColumnIndex(path, table, "Event", "mVersion");
            indicesMap.put("mVersion", this.mVersionIndex);

            this.mIdIndex = getValidColumnIndex(path, table, "Event", "mId");
            indicesMap.put("mId", this.mIdIndex);

            this.mTypeIndex = getValidColumnIndex(path, table, "Event", "mType");
            indicesMap.put("mType", this.mTypeIndex);

            this.mRecordedAtIndex = getValidColumnIndex(path, table, "Event", "mRecordedAt");
            indicesMap.put("mRecordedAt", this.mRecordedAtIndex);

            this.mSentAtIndex = getValidColumnIndex(path, table, "Event", "mSentAt");
            indicesMap.put("mSentAt", this.mSentAtIndex);

            this.mReceivedAtIndex = getValidColumnIndex(path, table, "Event", "mReceivedAt");
            indicesMap.put("mReceivedAt", this.mReceivedAtIndex);

            this.mRetryCountIndex = getValidColumnIndex(path, table, "Event", "mRetryCount");
            indicesMap.put("mRetryCount", this.mRetryCountIndex);

            this.mStringClientIndex = getValidColumnIndex(path, table, "Event", "mStringClient");
            indicesMap.put("mStringClient", this.mStringClientIndex);

            this.mStringContextIndex = getValidColumnIndex(path, table, "Event", "mStringContext");
            indicesMap.put("mStringContext", this.mStringContextIndex);

            this.mStringPropertiesIndex = getValidColumnIndex(path, table, "Event", "mStringProperties");
            indicesMap.put("mStringProperties", this.mStringPropertiesIndex);

            // Runs only after every lookup above has succeeded, so the map always holds all ten
            // names.
            setIndicesMap(indicesMap);
        }

        @Override
        public final void copyColumnInfoFrom(ColumnInfo other) {
            final EventColumnInfo otherInfo = (EventColumnInfo) other;
            this.mVersionIndex = otherInfo.mVersionIndex;
            this.mIdIndex = otherInfo.mIdIndex;
            this.mTypeIndex = otherInfo.mTypeIndex;
            this.mRecordedAtIndex = otherInfo.mRecordedAtIndex;
            this.mSentAtIndex = otherInfo.mSentAtIndex;
            this.mReceivedAtIndex = otherInfo.mReceivedAtIndex;
            this.mRetryCountIndex = otherInfo.mRetryCountIndex;
            this.mStringClientIndex = otherInfo.mStringClientIndex;
            this.mStringContextIndex = otherInfo.mStringContextIndex;
            this.mStringPropertiesIndex = otherInfo.mStringPropertiesIndex;

            setIndicesMap(otherInfo.getIndicesMap());
        }

        @Override
        public final EventColumnInfo clone() {
            return (EventColumnInfo) super.clone();
        }

    }

    /**
     * Column indices for the table this proxy's row lives in. They are taken from the thread's
     * object context when realm$injectObjectContext runs.
     */
    private EventColumnInfo columnInfo;
    /**
     * Null until realm$injectObjectContext runs. After that it holds the realm, the row, the
     * default-value flag and the excluded fields for this object, and every accessor dereferences
     * it.
     */
    private ProxyState<Event> proxyState;
    /**
     * The object context must already have been injected before this body runs, because the body
     * calls setConstructionFinished on proxyState. Callers in this file set
     * BaseRealm.objectContext just before new EventRealmProxy() and clear it in a finally block.
     * Until this line, setters take their under-construction branch.
     */
    EventRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Makes injection happen at most once per object. A second call sees proxyState already
        // set and returns, so the row and column info cannot be swapped out later.
        if (this.proxyState != null) {
            return;
        }
        // Reads the context that the caller set on the current thread. That context must describe
        // a class_Event row, because its column info is cast to EventColumnInfo.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (EventColumnInfo) context.getColumnInfo();

        this.proxyState = new ProxyState<Event>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // Decides whether setter calls made while the object is still under construction are
        // stored as defaults or ignored.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Checks on every read that the owning realm is still valid, then reads the string cell by its
     * cached column index. Every getter in this class follows the same pattern.
     */
    public String realmGet$mVersion() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.mVersionIndex);
    }

    /**
     * Has two paths. While the object is under construction, the value is written straight to the
     * table with a trailing true, or it is dropped when defaults are not accepted. After
     * construction, the realm's validity is checked and the row is written directly. A null value
     * goes through setNull instead of setString. All the nullable setters below share this shape.
     */
    public void realmSet$mVersion(String value) {
        if (proxyState.isUnderConstruction()) {
            // acceptDefaultValue is false when an existing row is being wrapped, as in
            // createOrUpdateUsingJsonObject and copyOrUpdate. Values assigned during construction
            // are then skipped, so they never overwrite the stored data.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // During construction the write goes through the row's table by row index, with
                // true as the last argument. After construction the write goes through the Row
                // itself with no such flag.
                row.getTable().setNull(columnInfo.mVersionIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.mVersionIndex, row.getIndex(), value, true);
            return;
        }
        // Once construction has finished, the realm's validity is checked before the write, just
        // as in the getters.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.mVersionIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.mVersionIndex, value);
        }
    }

    /**
     * mId is a nullable string, so null comes back for a row whose key is null.
     */
    public String realmGet$mId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.mIdIndex);
    }

    /**
     * The primary key is fixed when the row is created. While the object is under construction,
     * any value is ignored. Afterwards the call checks the realm and then always throws
     * RealmException, even when the new value equals the stored one.
     */
    public void realmSet$mId(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // Validity is checked first, so an invalid realm fails at this check before the
        // primary-key exception is reached.
        proxyState.getRealm$realm().checkIfValid();
        // Primary Key.
        throw new RealmException("Primary key field 'mId' cannot be changed after object was created.");
    }

    /**
     * Returns null for a null cell, since mType is a nullable string column.
     */
    public String realmGet$mType() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.mTypeIndex);
    }

    /**
     * Same two-path shape as realmSet$mVersion, applied to the mType column.
     */
    public void realmSet$mType(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.mTypeIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.mTypeIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.mTypeIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.mTypeIndex, value);
        }
    }

    /**
     * Date cells are tested with isNull first and yield null explicitly. Only a non-null cell is
     * read with getDate.
     */
    public Date realmGet$mRecordedAt() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.mRecordedAtIndex)) {
            return null;
        }
        return proxyState.getRow$realm().getDate(columnInfo.mRecordedAtIndex);
    }

    /**
     * Same two-path shape as the string setters, but a non-null value is written with setDate.
     */
    public void realmSet$mRecordedAt(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.mRecordedAtIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setDate(columnInfo.mRecordedAtIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.mRecordedAtIndex);
        } else {
            proxyState.getRow$realm().setDate(columnInfo.mRecordedAtIndex, value);
        }
    }

    /**
     * Same null test as realmGet$mRecordedAt, applied to the mSentAt column.
     */
    public Date realmGet$mSentAt() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.mSentAtIndex)) {
            return null;
        }
        return proxyState.getRow$realm().getDate(columnInfo.mSentAtIndex);
    }

    /**
     * Same construction and post-construction paths as realmSet$mRecordedAt, applied to the
     * mSentAt column.
     */
    public void realmSet$mSentAt(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.mSentAtIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setDate(columnInfo.mSentAtIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.mSentAtIndex);
        } else {
            proxyState.getRow$realm().setDate(columnInfo.mSentAtIndex, value);
        }
    }

    /**
     * Same null test as the other date getters, applied to the mReceivedAt column.
     */
    public Date realmGet$mReceivedAt() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.mReceivedAtIndex)) {
            return null;
        }
        return proxyState.getRow$realm().getDate(columnInfo.mReceivedAtIndex);
    }

    /**
     * Same two-path date write as realmSet$mRecordedAt, applied to the mReceivedAt column.
     */
    public void realmSet$mReceivedAt(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.mReceivedAtIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setDate(columnInfo.mReceivedAtIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.mReceivedAtIndex);
        } else {
            proxyState.getRow$realm().setDate(columnInfo.mReceivedAtIndex, value);
        }
    }

    /**
     * The column stores a long, and the cast keeps only the low 32 bits. For example, a stored
     * 4294967299 (2^32 + 3) reads back as 3. Every value written through this class starts as an
     * int, so it fits.
     */
    public int realmGet$mRetryCount() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.mRetryCountIndex);
    }

    /**
     * There is no null branch, because the column is non-nullable and an int parameter cannot be
     * null. While under construction, the value is still dropped when defaults are not accepted.
     */
    public void realmSet$mRetryCount(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.mRetryCountIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.mRetryCountIndex, value);
    }

    /**
     * Returns null for a null cell, since mStringClient is a nullable string column.
     */
    public String realmGet$mStringClient() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.mStringClientIndex);
    }

    /**
     * Same two-path shape as the other string setters, applied to the mStringClient column.
     */
    public void realmSet$mStringClient(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.mStringClientIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.mStringClientIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.mStringClientIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.mStringClientIndex, value);
        }
    }

    /**
     * Returns null for a null cell, since mStringContext is a nullable string column.
     */
    public String realmGet$mStringContext() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.mStringContextIndex);
    }

    /**
     * Same two-path shape as the other string setters, applied to the mStringContext column.
     */
    public void realmSet$mStringContext(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.mStringContextIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.mStringContextIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.mStringContextIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.mStringContextIndex, value);
        }
    }

    /**
     * Returns null for a null cell, since mStringProperties is a nullable string column.
     */
    public String realmGet$mStringProperties() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.mStringPropertiesIndex);
    }

    /**
     * Same two-path shape as the other string setters, applied to the mStringProperties column.
     */
    public void realmSet$mStringProperties(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.mStringPropertiesIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.mStringPropertiesIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.mStringPropertiesIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.mStringPropertiesIndex, value);
        }
    }

    /**
     * Returns an existing Event schema unchanged, so a second call does not redefine it. Otherwise
     * it adds the ten properties in the same order as FIELD_NAMES and initTable. mId is the only
     * property whose second and third flags are true, matching the primary key and search index
     * that initTable gives it. mRetryCount is the only one whose last flag is true, matching its
     * non-nullable column.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        if (!realmSchema.contains("Event")) {
            RealmObjectSchema realmObjectSchema = realmSchema.create("Event");
            realmObjectSchema.add(new Property("mVersion", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("mId", RealmFieldType.STRING, true, true, false));
            realmObjectSchema.add(new Property("mType", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("mRecordedAt", RealmFieldType.DATE, false, false, false));
            realmObjectSchema.add(new Property("mSentAt", RealmFieldType.DATE, false, false, false));
            realmObjectSchema.add(new Property("mReceivedAt", RealmFieldType.DATE, false, false, false));
            realmObjectSchema.add(new Property("mRetryCount", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.add(new Property("mStringClient", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("mStringContext", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("mStringProperties", RealmFieldType.STRING, false, false, false));
            return realmObjectSchema;
        }
        return realmSchema.get("Event");
    }

    /**
     * Creates columns only when class_Event is absent. An existing table is returned as it is,
     * with no check of its columns; that check is validateTable's job. The third argument of
     * addColumn is true for every column except mRetryCount, which makes those columns nullable.
     */
    public static Table initTable(SharedRealm sharedRealm) {
        if (!sharedRealm.hasTable("class_Event")) {
            Table table = sharedRealm.getTable("class_Event");
            table.addColumn(RealmFieldType.STRING, "mVersion", true);
            table.addColumn(RealmFieldType.STRING, "mId", true);
            table.addColumn(RealmFieldType.STRING, "mType", true);
            table.addColumn(RealmFieldType.DATE, "mRecordedAt", true);
            table.addColumn(RealmFieldType.DATE, "mSentAt", true);
            table.addColumn(RealmFieldType.DATE, "mReceivedAt", true);
            table.addColumn(RealmFieldType.INTEGER, "mRetryCount", false);
            table.addColumn(RealmFieldType.STRING, "mStringClient", true);
            table.addColumn(RealmFieldType.STRING, "mStringContext", true);
            table.addColumn(RealmFieldType.STRING, "mStringProperties", true);
            // The search index on mId is added before mId becomes the primary key. validateTable
            // later requires both of them.
            table.addSearchIndex(table.getColumnIndex("mId"));
            table.setPrimaryKey("mId");
            return table;
        }
        return sharedRealm.getTable("class_Event");
    }

    /**
     * Checks an existing class_Event table against this model and returns its column indices.
     * Fewer than 10 columns always throws. More than 10 is only logged when allowExtraColumns is
     * set, and otherwise throws.
     */
    public static EventColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (sharedRealm.hasTable("class_Event")) {
            Table table = sharedRealm.getTable("class_Event");
            final long columnCount = table.getColumnCount();
            if (columnCount != 10) {
                if (columnCount < 10) {
                    throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is less than expected - expected 10 but was " + columnCount);
                }
                if (allowExtraColumns) {
                    RealmLog.debug("Field count is more than expected - expected 10 but was %1$d", columnCount);
                } else {
                    throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is more than expected - expected 10 but was " + columnCount);
                }
            }
            // Maps every column name, extra columns included, to its type. The per-field checks
            // below use this map to tell a missing column apart from a column of the wrong type.
            Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
            for (long i = 0; i < columnCount; i++) {
                columnTypes.put(table.getColumnName(i), table.getColumnType(i));
            }

            // Built before the primary-key checks, because the comparison below needs the resolved
            // mId index.
            final EventColumnInfo columnInfo = new EventColumnInfo(sharedRealm.getPath(), table);

            if (!table.hasPrimaryKey()) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary key not defined for field 'mId' in existing Realm file. @PrimaryKey was added.");
            } else {
                // A primary key on any column other than mId is reported by that column's own
                // name.
                if (table.getPrimaryKey() != columnInfo.mIdIndex) {
                    throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary Key annotation definition was changed, from field " + table.getColumnName(table.getPrimaryKey()) + " to field mId");
                }
            }

            // Each field goes through the same three checks in turn: present, of the expected
            // type, then the expected nullability. The first failure throws, so later fields are
            // not examined.
            if (!columnTypes.containsKey("mVersion")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'mVersion' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("mVersion") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'mVersion' in existing Realm file.");
            }
            // String and Date columns must be nullable, matching initTable, which creates them
            // that way.
            if (!table.isColumnNullable(columnInfo.mVersionIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'mVersion' is required. Either set @Required to field 'mVersion' or migrate using RealmObjectSchema.setNullable().");
            }

            if (!columnTypes.containsKey("mId")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'mId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("mId") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'mId' in existing Realm file.");
            }
            // mId must be nullable too. This is why null keys are searched with findFirstNull
            // elsewhere in this class.
            if (!table.isColumnNullable(columnInfo.mIdIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "@PrimaryKey field 'mId' does not support null values in the existing Realm file. Migrate using RealmObjectSchema.setNullable(), or mark the field as @Required.");
            }
            // The search index that initTable adds to mId is required here as well.
            if (!table.hasSearchIndex(table.getColumnIndex("mId"))) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Index not defined for field 'mId' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
            }

            if (!columnTypes.containsKey("mType")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'mType' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("mType") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'mType' in existing Realm file.");
            }
            if (!table.isColumnNullable(columnInfo.mTypeIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'mType' is required. Either set @Required to field 'mType' or migrate using RealmObjectSchema.setNullable().");
            }

            if (!columnTypes.containsKey("mRecordedAt")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'mRecordedAt' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("mRecordedAt") != RealmFieldType.DATE) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Date' for field 'mRecordedAt' in existing Realm file.");
            }
            if (!table.isColumnNullable(columnInfo.mRecordedAtIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'mRecordedAt' is required. Either set @Required to field 'mRecordedAt' or migrate using RealmObjectSchema.setNullable().");
            }

            if (!columnTypes.containsKey("mSentAt")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'mSentAt' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("mSentAt") != RealmFieldType.DATE) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Date' for field 'mSentAt' in existing Realm file.");
            }
            if (!table.isColumnNullable(columnInfo.mSentAtIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'mSentAt' is required. Either set @Required to field 'mSentAt' or migrate using RealmObjectSchema.setNullable().");
            }

            if (!columnTypes.containsKey("mReceivedAt")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'mReceivedAt' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("mReceivedAt") != RealmFieldType.DATE) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Date' for field 'mReceivedAt' in existing Realm file.");
            }
            if (!table.isColumnNullable(columnInfo.mReceivedAtIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'mReceivedAt' is required. Either set @Required to field 'mReceivedAt' or migrate using RealmObjectSchema.setNullable().");
            }

            if (!columnTypes.containsKey("mRetryCount")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'mRetryCount' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("mRetryCount") != RealmFieldType.INTEGER) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'mRetryCount' in existing Realm file.");
            }
            // The rule is reversed for mRetryCount: its column must not be nullable, since it maps
            // to a primitive int.
            if (table.isColumnNullable(columnInfo.mRetryCountIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'mRetryCount' does support null values in the existing Realm file. Use corresponding boxed type for field 'mRetryCount' or migrate using RealmObjectSchema.setNullable().");
            }

            if (!columnTypes.containsKey("mStringClient")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'mStringClient' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("mStringClient") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'mStringClient' in existing Realm file.");
            }
            if (!table.isColumnNullable(columnInfo.mStringClientIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'mStringClient' is required. Either set @Required to field 'mStringClient' or migrate using RealmObjectSchema.setNullable().");
            }

            if (!columnTypes.containsKey("mStringContext")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'mStringContext' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("mStringContext") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'mStringContext' in existing Realm file.");
            }
            if (!table.isColumnNullable(columnInfo.mStringContextIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'mStringContext' is required. Either set @Required to field 'mStringContext' or migrate using RealmObjectSchema.setNullable().");
            }

            if (!columnTypes.containsKey("mStringProperties")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'mStringProperties' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("mStringProperties") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'mStringProperties' in existing Realm file.");
            }
            if (!table.isColumnNullable(columnInfo.mStringPropertiesIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'mStringProperties' is required. Either set @Required to field 'mStringProperties' or migrate using RealmObjectSchema.setNullable().");
            }

            // All checks have passed, and the resolved indices are returned for use as the column
            // info of proxies on this table.
            return columnInfo;
        }
        // Reached only when the table does not exist at all.
        throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'Event' class is missing from the schema for this Realm.");
    }

    /**
     * The class_ prefix on the table name matches the name used by initTable and validateTable.
     */
    public static String getTableName() {
        return "class_Event";
    }

    /**
     * Returns the shared unmodifiable list, whose order matches the column order that initTable
     * creates.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * With update true and an mId key, a row with the same mId is reused. Otherwise a new row is
     * created, and that requires the mId key to be present in the JSON; a JSON null key is
     * allowed. Only keys present in the JSON are written, so absent keys leave the current or
     * default value in place.
     */
    public static Event createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Empty, so no field is excluded when the new row is created below.
        final List<String> excludeFields = Collections.emptyList();
        Event obj = null;
        // Only a JSON object that has an mId key can match an existing row. A JSON null key
        // matches the first row whose mId is null.
        if (update && json.has("mId")) {
            Table table = realm.getTable(Event.class);
            long pkColumnIndex = table.getPrimaryKey();
            long rowIndex = -1L;
            if (json.isNull("mId")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("mId"));
            }
            // -1 means no row matched, and control falls through to creating a row.
            if (rowIndex != -1L) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // Passing acceptDefaultValue as false keeps construction-time defaults from
                    // overwriting the found row. The context is cleared in finally, so a failing
                    // constructor does not leave it set for the next object created on this
                    // thread.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.schema.getColumnInfo(Event.class), false, Collections.<String> emptyList());
                    obj = new EventRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Also reached when update is true but no row with that key was found.
        if (obj == null) {
            if (!json.has("mId")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'mId'.");
            }
            if (json.isNull("mId")) {
                // The key is given at creation and never set afterwards, since realmSet$mId throws
                // on a finished object. The true argument lets the new row take default values.
                obj = realm.createObjectInternal(Event.class, null, true, excludeFields);
            } else {
                obj = realm.createObjectInternal(Event.class, json.getString("mId"), true, excludeFields);
            }
        }
        // A field is written only when its key is present, so absent keys leave the current or
        // default value. A JSON null becomes a null cell.
        if (json.has("mVersion")) {
            if (json.isNull("mVersion")) {
                ((EventRealmProxyInterface) obj).realmSet$mVersion(null);
            } else {
                ((EventRealmProxyInterface) obj).realmSet$mVersion(json.getString("mVersion"));
            }
        }
        if (json.has("mType")) {
            if (json.isNull("mType")) {
                ((EventRealmProxyInterface) obj).realmSet$mType(null);
            } else {
                ((EventRealmProxyInterface) obj).realmSet$mType(json.getString("mType"));
            }
        }
        if (json.has("mRecordedAt")) {
            if (json.isNull("mRecordedAt")) {
                ((EventRealmProxyInterface) obj).realmSet$mRecordedAt(null);
            } else {
                // String values are parsed with JsonUtils.stringToDate. Anything else is read with
                // getLong as a millisecond count, so 1000 becomes new Date(1000).
                Object timestamp = json.get("mRecordedAt");
                if (timestamp instanceof String) {
                    ((EventRealmProxyInterface) obj).realmSet$mRecordedAt(JsonUtils.stringToDate((String) timestamp));
                } else {
                    ((EventRealmProxyInterface) obj).realmSet$mRecordedAt(new Date(json.getLong("mRecordedAt")));
                }
            }
        }
        if (json.has("mSentAt")) {
            if (json.isNull("mSentAt")) {
                ((EventRealmProxyInterface) obj).realmSet$mSentAt(null);
            } else {
                // Same string-or-number handling as mRecordedAt, applied to mSentAt.
                Object timestamp = json.get("mSentAt");
                if (timestamp instanceof String) {
                    ((EventRealmProxyInterface) obj).realmSet$mSentAt(JsonUtils.stringToDate((String) timestamp));
                } else {
                    ((EventRealmProxyInterface) obj).realmSet$mSentAt(new Date(json.getLong("mSentAt")));
                }
            }
        }
        if (json.has("mReceivedAt")) {
            if (json.isNull("mReceivedAt")) {
                ((EventRealmProxyInterface) obj).realmSet$mReceivedAt(null);
            } else {
                // Same string-or-number handling as mRecordedAt, applied to mReceivedAt.
                Object timestamp = json.get("mReceivedAt");
                if (timestamp instanceof String) {
                    ((EventRealmProxyInterface) obj).realmSet$mReceivedAt(JsonUtils.stringToDate((String) timestamp));
                } else {
                    ((EventRealmProxyInterface) obj).realmSet$mReceivedAt(new Date(json.getLong("mReceivedAt")));
                }
            }
        }
        if (json.has("mRetryCount")) {
            if (json.isNull("mRetryCount")) {
                // Throws IllegalArgumentException after the row has already been created or found
                // and the earlier fields written, so those writes are not undone here.
                throw new IllegalArgumentException("Trying to set non-nullable field 'mRetryCount' to null.");
            } else {
                ((EventRealmProxyInterface) obj).realmSet$mRetryCount(json.getInt("mRetryCount"));
            }
        }
        if (json.has("mStringClient")) {
            if (json.isNull("mStringClient")) {
                ((EventRealmProxyInterface) obj).realmSet$mStringClient(null);
            } else {
                ((EventRealmProxyInterface) obj).realmSet$mStringClient(json.getString("mStringClient"));
            }
        }
        if (json.has("mStringContext")) {
            if (json.isNull("mStringContext")) {
                ((EventRealmProxyInterface) obj).realmSet$mStringContext(null);
            } else {
                ((EventRealmProxyInterface) obj).realmSet$mStringContext(json.getString("mStringContext"));
            }
        }
        if (json.has("mStringProperties")) {
            if (json.isNull("mStringProperties")) {
                ((EventRealmProxyInterface) obj).realmSet$mStringProperties(null);
            } else {
                ((EventRealmProxyInterface) obj).realmSet$mStringProperties(json.getString("mStringProperties"));
            }
        }
        // The returned object is managed: it is either the proxy over the found row or the object
        // from createObjectInternal.
        return obj;
    }

    /**
     * Reads one JSON object field by field into an unmanaged Event, then passes the whole object
     * to copyToRealm in a single step. Unlike the JSONObject path, this method never looks up an
     * existing row itself.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static Event createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Fields are gathered on a plain Event first, so the primary key may appear at any
        // position in the stream.
        final Event obj = new Event();
        boolean jsonHasPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("mVersion")) {
                // peek detects a JSON null, and skipValue consumes that token so the reader moves
                // past it before the field is set to null.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((EventRealmProxyInterface) obj).realmSet$mVersion(null);
                } else {
                    ((EventRealmProxyInterface) obj).realmSet$mVersion(reader.nextString());
                }
            } else if (name.equals("mId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((EventRealmProxyInterface) obj).realmSet$mId(null);
                } else {
                    ((EventRealmProxyInterface) obj).realmSet$mId(reader.nextString());
                }
                // Set for a null key as well, so only a missing mId key is rejected, once the
                // whole object has been read.
                jsonHasPrimaryKey = true;
            } else if (name.equals("mType")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((EventRealmProxyInterface) obj).realmSet$mType(null);
                } else {
                    ((EventRealmProxyInterface) obj).realmSet$mType(reader.nextString());
                }
            } else if (name.equals("mRecordedAt")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((EventRealmProxyInterface) obj).realmSet$mRecordedAt(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    // A numeric timestamp of -1 or lower is consumed but leaves the field unset. 0
                    // and above become a Date of that many milliseconds, so 0 gives new Date(0).
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        ((EventRealmProxyInterface) obj).realmSet$mRecordedAt(new Date(timestamp));
                    }
                } else {
                    ((EventRealmProxyInterface) obj).realmSet$mRecordedAt(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("mSentAt")) {
                // Same three cases as mRecordedAt: a null, a number limited to values above -1, or
                // a string parsed by JsonUtils.stringToDate.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((EventRealmProxyInterface) obj).realmSet$mSentAt(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        ((EventRealmProxyInterface) obj).realmSet$mSentAt(new Date(timestamp));
                    }
                } else {
                    ((EventRealmProxyInterface) obj).realmSet$mSentAt(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("mReceivedAt")) {
                // Same three cases as mRecordedAt, applied to mReceivedAt.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((EventRealmProxyInterface) obj).realmSet$mReceivedAt(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        ((EventRealmProxyInterface) obj).realmSet$mReceivedAt(new Date(timestamp));
                    }
                } else {
                    ((EventRealmProxyInterface) obj).realmSet$mReceivedAt(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("mRetryCount")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before the exception is thrown, so the reader is
                    // positioned past it.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'mRetryCount' to null.");
                } else {
                    ((EventRealmProxyInterface) obj).realmSet$mRetryCount(reader.nextInt());
                }
            } else if (name.equals("mStringClient")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((EventRealmProxyInterface) obj).realmSet$mStringClient(null);
                } else {
                    ((EventRealmProxyInterface) obj).realmSet$mStringClient(reader.nextString());
                }
            } else if (name.equals("mStringContext")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((EventRealmProxyInterface) obj).realmSet$mStringContext(null);
                } else {
                    ((EventRealmProxyInterface) obj).realmSet$mStringContext(reader.nextString());
                }
            } else if (name.equals("mStringProperties")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((EventRealmProxyInterface) obj).realmSet$mStringProperties(null);
                } else {
                    ((EventRealmProxyInterface) obj).realmSet$mStringProperties(reader.nextString());
                }
            } else {
                // Unknown keys are skipped together with their values, so extra JSON members do
                // not make the read fail.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after endObject, since the key may be the last member of the object.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'mId'.");
        }
        return realm.copyToRealm(obj);
    }

    /**
     * Decides how an Event reaches this realm. It rejects a proxy from a realm on another thread,
     * returns a proxy already in a realm with the same path unchanged, and returns the cached
     * result for a source seen earlier in this operation. Otherwise it either updates the row that
     * has the same mId or copies the object into a new row.
     */
    public static Event copyOrUpdate(Realm realm, Event object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        // Only RealmObjectProxy instances that have a realm are checked. Anything else passes both
        // this test and the next one.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // Realms are compared by path, so a proxy from a different realm file on the same thread
        // is copied rather than returned.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps each source object to its result for the length of one operation, so the
        // same source is never written twice.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Event) cachedRealmObject;
        } else {
            Event realmObject = null;
            boolean canUpdate = update;
            // canUpdate starts equal to update and is cleared when no row has this mId, so that
            // the copy path creates the row instead.
            if (canUpdate) {
                Table table = realm.getTable(Event.class);
                long pkColumnIndex = table.getPrimaryKey();
                String value = ((EventRealmProxyInterface) object).realmGet$mId();
                long rowIndex = -1L;
                if (value == null) {
                    rowIndex = table.findFirstNull(pkColumnIndex);
                } else {
                    rowIndex = table.findFirstString(pkColumnIndex, value);
                }
                if (rowIndex != -1L) {
                    try {
                        // As in the JSON path, acceptDefaultValue is false so the found row is
                        // protected while the proxy is built. The proxy is cached before update
                        // runs.
                        objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.schema.getColumnInfo(Event.class), false, Collections.<String> emptyList());
                        realmObject = new EventRealmProxy();
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        objectContext.clear();
                    }
                } else {
                    canUpdate = false;
                }
            }

            if (canUpdate) {
                // update overwrites every field except mId with the source's values.
                return update(realm, realmObject, object, cache);
            } else {
                return copy(realm, object, update, cache);
            }
        }
    }

    /**
     * Creates a new row keyed by the source's mId with acceptDefaultValue false, then copies the
     * other nine fields through the managed setters. A cached result for the same source is
     * returned instead of creating a second row.
     */
    public static Event copy(Realm realm, Event newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Event) cachedRealmObject;
        } else {
            Event realmObject = realm.createObjectInternal(Event.class, ((EventRealmProxyInterface) newObject).realmGet$mId(), false, Collections.<String>emptyList());
            // The new object is cached before its fields are copied, so a repeated lookup for the
            // same source finds this object.
            cache.put(newObject, (RealmObjectProxy) realmObject);
            ((EventRealmProxyInterface) realmObject).realmSet$mVersion(((EventRealmProxyInterface) newObject).realmGet$mVersion());
            ((EventRealmProxyInterface) realmObject).realmSet$mType(((EventRealmProxyInterface) newObject).realmGet$mType());
            ((EventRealmProxyInterface) realmObject).realmSet$mRecordedAt(((EventRealmProxyInterface) newObject).realmGet$mRecordedAt());
            ((EventRealmProxyInterface) realmObject).realmSet$mSentAt(((EventRealmProxyInterface) newObject).realmGet$mSentAt());
            ((EventRealmProxyInterface) realmObject).realmSet$mReceivedAt(((EventRealmProxyInterface) newObject).realmGet$mReceivedAt());
            ((EventRealmProxyInterface) realmObject).realmSet$mRetryCount(((EventRealmProxyInterface) newObject).realmGet$mRetryCount());
            ((EventRealmProxyInterface) realmObject).realmSet$mStringClient(((EventRealmProxyInterface) newObject).realmGet$mStringClient());
            ((EventRealmProxyInterface) realmObject).realmSet$mStringContext(((EventRealmProxyInterface) newObject).realmGet$mStringContext());
            ((EventRealmProxyInterface) realmObject).realmSet$mStringProperties(((EventRealmProxyInterface) newObject).realmGet$mStringProperties());
            return realmObject;
        }
    }

    /**
     * Adds one row for an Event without building a proxy and returns the row index. A proxy
     * already in a realm with the same path just returns its existing row index and writes
     * nothing. Every other write goes through static Table calls on the native table pointer, not
     * through the proxy setters.
     */
    public static long insert(Realm realm, Event object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(Event.class);
        long tableNativePtr = table.getNativeTablePointer();
        EventColumnInfo columnInfo = (EventColumnInfo) realm.schema.getColumnInfo(Event.class);
        long pkColumnIndex = table.getPrimaryKey();
        String primaryKeyValue = ((EventRealmProxyInterface) object).realmGet$mId();
        long rowIndex = -1L;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // An existing row with the same mId, or with a null key when mId is null, is rejected
        // through throwDuplicatePrimaryKeyException.
        if (rowIndex == -1L) {
            rowIndex = table.addEmptyRowWithPrimaryKey(primaryKeyValue, false);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The row index is cached under the source object before its fields are written.
        cache.put(object, rowIndex);
        // Null fields are not written at all, so their cells keep whatever
        // addEmptyRowWithPrimaryKey gave the new row.
        String realmGet$mVersion = ((EventRealmProxyInterface) object).realmGet$mVersion();
        if (realmGet$mVersion != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mVersionIndex, rowIndex, realmGet$mVersion, false);
        }
        String realmGet$mType = ((EventRealmProxyInterface) object).realmGet$mType();
        if (realmGet$mType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mTypeIndex, rowIndex, realmGet$mType, false);
        }
        Date realmGet$mRecordedAt = ((EventRealmProxyInterface) object).realmGet$mRecordedAt();
        if (realmGet$mRecordedAt != null) {
            // Dates are stored as the millisecond count from getTime, so new Date(1000) stores
            // 1000.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.mRecordedAtIndex, rowIndex, realmGet$mRecordedAt.getTime(), false);
        }
        Date realmGet$mSentAt = ((EventRealmProxyInterface) object).realmGet$mSentAt();
        if (realmGet$mSentAt != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.mSentAtIndex, rowIndex, realmGet$mSentAt.getTime(), false);
        }
        Date realmGet$mReceivedAt = ((EventRealmProxyInterface) object).realmGet$mReceivedAt();
        if (realmGet$mReceivedAt != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.mReceivedAtIndex, rowIndex, realmGet$mReceivedAt.getTime(), false);
        }
        // mRetryCount is always written, because an int has no null.
        Table.nativeSetLong(tableNativePtr, columnInfo.mRetryCountIndex, rowIndex, ((EventRealmProxyInterface) object).realmGet$mRetryCount(), false);
        String realmGet$mStringClient = ((EventRealmProxyInterface) object).realmGet$mStringClient();
        if (realmGet$mStringClient != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mStringClientIndex, rowIndex, realmGet$mStringClient, false);
        }
        String realmGet$mStringContext = ((EventRealmProxyInterface) object).realmGet$mStringContext();
        if (realmGet$mStringContext != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mStringContextIndex, rowIndex, realmGet$mStringContext, false);
        }
        String realmGet$mStringProperties = ((EventRealmProxyInterface) object).realmGet$mStringProperties();
        if (realmGet$mStringProperties != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mStringPropertiesIndex, rowIndex, realmGet$mStringProperties, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insert. The table, pointer, column info and key column are resolved once for
     * all objects. An object already in the cache, such as one that appears twice in the iterator,
     * is skipped, so it is neither written again nor reported as a duplicate key.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(Event.class);
        long tableNativePtr = table.getNativeTablePointer();
        EventColumnInfo columnInfo = (EventColumnInfo) realm.schema.getColumnInfo(Event.class);
        long pkColumnIndex = table.getPrimaryKey();
        Event object = null;
        while (objects.hasNext()) {
            object = (Event) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // Cached even though nothing is written, so later occurrences of the same
                    // object are skipped too.
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                String primaryKeyValue = ((EventRealmProxyInterface) object).realmGet$mId();
                long rowIndex = -1L;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == -1L) {
                    rowIndex = table.addEmptyRowWithPrimaryKey(primaryKeyValue, false);
                } else {
                    // A key that already exists throws, including a key inserted earlier in this
                    // same batch by a different object.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$mVersion = ((EventRealmProxyInterface) object).realmGet$mVersion();
                if (realmGet$mVersion != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mVersionIndex, rowIndex, realmGet$mVersion, false);
                }
                String realmGet$mType = ((EventRealmProxyInterface) object).realmGet$mType();
                if (realmGet$mType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mTypeIndex, rowIndex, realmGet$mType, false);
                }
                Date realmGet$mRecordedAt = ((EventRealmProxyInterface) object).realmGet$mRecordedAt();
                if (realmGet$mRecordedAt != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.mRecordedAtIndex, rowIndex, realmGet$mRecordedAt.getTime(), false);
                }
                Date realmGet$mSentAt = ((EventRealmProxyInterface) object).realmGet$mSentAt();
                if (realmGet$mSentAt != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.mSentAtIndex, rowIndex, realmGet$mSentAt.getTime(), false);
                }
                Date realmGet$mReceivedAt = ((EventRealmProxyInterface) object).realmGet$mReceivedAt();
                if (realmGet$mReceivedAt != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.mReceivedAtIndex, rowIndex, realmGet$mReceivedAt.getTime(), false);
                }
                // As in the single insert, mRetryCount is written for every object.
                Table.nativeSetLong(tableNativePtr, columnInfo.mRetryCountIndex, rowIndex, ((EventRealmProxyInterface) object).realmGet$mRetryCount(), false);
                String realmGet$mStringClient = ((EventRealmProxyInterface) object).realmGet$mStringClient();
                if (realmGet$mStringClient != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mStringClientIndex, rowIndex, realmGet$mStringClient, false);
                }
                String realmGet$mStringContext = ((EventRealmProxyInterface) object).realmGet$mStringContext();
                if (realmGet$mStringContext != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mStringContextIndex, rowIndex, realmGet$mStringContext, false);
                }
                String realmGet$mStringProperties = ((EventRealmProxyInterface) object).realmGet$mStringProperties();
                if (realmGet$mStringProperties != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mStringPropertiesIndex, rowIndex, realmGet$mStringProperties, false);
                }
            }
        }
    }

    /**
     * Works like insert, except that a row with the same mId is reused instead of rejected. Every
     * field is written, nulls included, so the row ends up matching the object exactly. A proxy
     * already in a realm with the same path returns its row index untouched.
     */
    public static long insertOrUpdate(Realm realm, Event object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(Event.class);
        long tableNativePtr = table.getNativeTablePointer();
        EventColumnInfo columnInfo = (EventColumnInfo) realm.schema.getColumnInfo(Event.class);
        long pkColumnIndex = table.getPrimaryKey();
        String primaryKeyValue = ((EventRealmProxyInterface) object).realmGet$mId();
        long rowIndex = -1L;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // A row is created only when the key is absent. An existing row keeps its index and is
        // overwritten below.
        if (rowIndex == -1L) {
            rowIndex = table.addEmptyRowWithPrimaryKey(primaryKeyValue, false);
        }
        cache.put(object, rowIndex);
        String realmGet$mVersion = ((EventRealmProxyInterface) object).realmGet$mVersion();
        if (realmGet$mVersion != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mVersionIndex, rowIndex, realmGet$mVersion, false);
        } else {
            // Null is written explicitly here, unlike in insert, so a value left in a reused row
            // is cleared.
            Table.nativeSetNull(tableNativePtr, columnInfo.mVersionIndex, rowIndex, false);
        }
        String realmGet$mType = ((EventRealmProxyInterface) object).realmGet$mType();
        if (realmGet$mType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mTypeIndex, rowIndex, realmGet$mType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mTypeIndex, rowIndex, false);
        }
        Date realmGet$mRecordedAt = ((EventRealmProxyInterface) object).realmGet$mRecordedAt();
        if (realmGet$mRecordedAt != null) {
            // Dates are stored as their millisecond count, and a null date clears the cell
            // instead.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.mRecordedAtIndex, rowIndex, realmGet$mRecordedAt.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mRecordedAtIndex, rowIndex, false);
        }
        Date realmGet$mSentAt = ((EventRealmProxyInterface) object).realmGet$mSentAt();
        if (realmGet$mSentAt != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.mSentAtIndex, rowIndex, realmGet$mSentAt.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mSentAtIndex, rowIndex, false);
        }
        Date realmGet$mReceivedAt = ((EventRealmProxyInterface) object).realmGet$mReceivedAt();
        if (realmGet$mReceivedAt != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.mReceivedAtIndex, rowIndex, realmGet$mReceivedAt.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mReceivedAtIndex, rowIndex, false);
        }
        // mRetryCount is written unconditionally, which replaces any earlier value in a reused
        // row.
        Table.nativeSetLong(tableNativePtr, columnInfo.mRetryCountIndex, rowIndex, ((EventRealmProxyInterface) object).realmGet$mRetryCount(), false);
        String realmGet$mStringClient = ((EventRealmProxyInterface) object).realmGet$mStringClient();
        if (realmGet$mStringClient != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mStringClientIndex, rowIndex, realmGet$mStringClient, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mStringClientIndex, rowIndex, false);
        }
        String realmGet$mStringContext = ((EventRealmProxyInterface) object).realmGet$mStringContext();
        if (realmGet$mStringContext != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mStringContextIndex, rowIndex, realmGet$mStringContext, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mStringContextIndex, rowIndex, false);
        }
        String realmGet$mStringProperties = ((EventRealmProxyInterface) object).realmGet$mStringProperties();
        if (realmGet$mStringProperties != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mStringPropertiesIndex, rowIndex, realmGet$mStringProperties, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mStringPropertiesIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate with the same steps for each object. The table, pointer and
     * column info are resolved once before the loop.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(Event.class);
        long tableNativePtr = table.getNativeTablePointer();
        EventColumnInfo columnInfo = (EventColumnInfo) realm.schema.getColumnInfo(Event.class);
        long pkColumnIndex = table.getPrimaryKey();
        Event object = null;
        while (objects.hasNext()) {
            object = (Event) objects.next();
            // Objects already in the cache are skipped, so an object repeated in the iterator is
            // written only once.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                String primaryKeyValue = ((EventRealmProxyInterface) object).realmGet$mId();
                long rowIndex = -1L;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                // Two different objects with the same mId land on the same row, and the later
                // object's values win.
                if (rowIndex == -1L) {
                    rowIndex = table.addEmptyRowWithPrimaryKey(primaryKeyValue, false);
                }
                cache.put(object, rowIndex);
                String realmGet$mVersion = ((EventRealmProxyInterface) object).realmGet$mVersion();
                if (realmGet$mVersion != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mVersionIndex, rowIndex, realmGet$mVersion, false);
                } else {
                    // As in the single form, nulls are written explicitly so that a reused row is
                    // fully overwritten.
                    Table.nativeSetNull(tableNativePtr, columnInfo.mVersionIndex, rowIndex, false);
                }
                String realmGet$mType = ((EventRealmProxyInterface) object).realmGet$mType();
                if (realmGet$mType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mTypeIndex, rowIndex, realmGet$mType, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.mTypeIndex, rowIndex, false);
                }
                Date realmGet$mRecordedAt = ((EventRealmProxyInterface) object).realmGet$mRecordedAt();
                if (realmGet$mRecordedAt != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.mRecordedAtIndex, rowIndex, realmGet$mRecordedAt.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.mRecordedAtIndex, rowIndex, false);
                }
                Date realmGet$mSentAt = ((EventRealmProxyInterface) object).realmGet$mSentAt();
                if (realmGet$mSentAt != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.mSentAtIndex, rowIndex, realmGet$mSentAt.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.mSentAtIndex, rowIndex, false);
                }
                Date realmGet$mReceivedAt = ((EventRealmProxyInterface) object).realmGet$mReceivedAt();
                if (realmGet$mReceivedAt != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.mReceivedAtIndex, rowIndex, realmGet$mReceivedAt.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.mReceivedAtIndex, rowIndex, false);
                }
                // mRetryCount is written for every object that is not skipped.
                Table.nativeSetLong(tableNativePtr, columnInfo.mRetryCountIndex, rowIndex, ((EventRealmProxyInterface) object).realmGet$mRetryCount(), false);
                String realmGet$mStringClient = ((EventRealmProxyInterface) object).realmGet$mStringClient();
                if (realmGet$mStringClient != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mStringClientIndex, rowIndex, realmGet$mStringClient, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.mStringClientIndex, rowIndex, false);
                }
                String realmGet$mStringContext = ((EventRealmProxyInterface) object).realmGet$mStringContext();
                if (realmGet$mStringContext != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mStringContextIndex, rowIndex, realmGet$mStringContext, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.mStringContextIndex, rowIndex, false);
                }
                String realmGet$mStringProperties = ((EventRealmProxyInterface) object).realmGet$mStringProperties();
                if (realmGet$mStringProperties != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mStringPropertiesIndex, rowIndex, realmGet$mStringProperties, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.mStringPropertiesIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Builds an unmanaged Event that holds the values of realmObject. A currentDepth above
     * maxDepth, or a null object, yields null. The cache keeps one copy per source together with
     * the smallest depth at which it was reached. Example: a copy cached at minDepth 2 and reached
     * again at depth 1 is refilled and its minDepth becomes 1; reached again at depth 3, it is
     * returned unchanged.
     */
    public static Event createDetachedCopy(Event realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Event unmanagedObject;
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (Event)cachedObject.object;
            }
            unmanagedObject = (Event)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            // A new unmanaged Event is cached with the current depth before its fields are filled
            // in.
            unmanagedObject = new Event();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        ((EventRealmProxyInterface) unmanagedObject).realmSet$mVersion(((EventRealmProxyInterface) realmObject).realmGet$mVersion());
        ((EventRealmProxyInterface) unmanagedObject).realmSet$mId(((EventRealmProxyInterface) realmObject).realmGet$mId());
        ((EventRealmProxyInterface) unmanagedObject).realmSet$mType(((EventRealmProxyInterface) realmObject).realmGet$mType());
        ((EventRealmProxyInterface) unmanagedObject).realmSet$mRecordedAt(((EventRealmProxyInterface) realmObject).realmGet$mRecordedAt());
        ((EventRealmProxyInterface) unmanagedObject).realmSet$mSentAt(((EventRealmProxyInterface) realmObject).realmGet$mSentAt());
        ((EventRealmProxyInterface) unmanagedObject).realmSet$mReceivedAt(((EventRealmProxyInterface) realmObject).realmGet$mReceivedAt());
        ((EventRealmProxyInterface) unmanagedObject).realmSet$mRetryCount(((EventRealmProxyInterface) realmObject).realmGet$mRetryCount());
        ((EventRealmProxyInterface) unmanagedObject).realmSet$mStringClient(((EventRealmProxyInterface) realmObject).realmGet$mStringClient());
        ((EventRealmProxyInterface) unmanagedObject).realmSet$mStringContext(((EventRealmProxyInterface) realmObject).realmGet$mStringContext());
        ((EventRealmProxyInterface) unmanagedObject).realmSet$mStringProperties(((EventRealmProxyInterface) realmObject).realmGet$mStringProperties());
        // The same instance is returned whether it is new or refilled, so earlier references to it
        // see the refreshed values.
        return unmanagedObject;
    }

    /**
     * Copies every field except mId from newObject into the managed realmObject through its
     * setters, each of which checks the realm before writing the row. mId is left out because its
     * setter throws once construction has finished, and copyOrUpdate found this row by that key.
     */
    static Event update(Realm realm, Event realmObject, Event newObject, Map<RealmModel, RealmObjectProxy> cache) {
        ((EventRealmProxyInterface) realmObject).realmSet$mVersion(((EventRealmProxyInterface) newObject).realmGet$mVersion());
        ((EventRealmProxyInterface) realmObject).realmSet$mType(((EventRealmProxyInterface) newObject).realmGet$mType());
        ((EventRealmProxyInterface) realmObject).realmSet$mRecordedAt(((EventRealmProxyInterface) newObject).realmGet$mRecordedAt());
        ((EventRealmProxyInterface) realmObject).realmSet$mSentAt(((EventRealmProxyInterface) newObject).realmGet$mSentAt());
        ((EventRealmProxyInterface) realmObject).realmSet$mReceivedAt(((EventRealmProxyInterface) newObject).realmGet$mReceivedAt());
        ((EventRealmProxyInterface) realmObject).realmSet$mRetryCount(((EventRealmProxyInterface) newObject).realmGet$mRetryCount());
        ((EventRealmProxyInterface) realmObject).realmSet$mStringClient(((EventRealmProxyInterface) newObject).realmGet$mStringClient());
        ((EventRealmProxyInterface) realmObject).realmSet$mStringContext(((EventRealmProxyInterface) newObject).realmGet$mStringContext());
        ((EventRealmProxyInterface) realmObject).realmSet$mStringProperties(((EventRealmProxyInterface) newObject).realmGet$mStringProperties());
        // Returns the same managed instance it was given.
        return realmObject;
    }

    @Override
    public ProxyState realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hash is built only from the Realm file path, the table name and the row index, never from
     * field values, so two proxies on the same row hash alike whatever their contents. The row
     * index is folded from 64 to 32 bits with the usual xor of its halves. If the row index of an
     * object changes, its hash changes with it.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        // Combines the path, table name and folded row index with the common 17 and 31
        // multipliers.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // For a row index of 5 the high half is 0, so this term is 5. For 2^32 + 1 the halves are
        // 1 and 1, the xor leaves 2^32, and the int cast turns that into 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        EventRealmProxy aEvent = (EventRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aEvent.proxyState.getRealm$realm().getPath();
        // Null-safe comparison in which two null paths count as equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aEvent.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The row index must match as well, since the same index in a different table or file
        // refers to a different object.
        if (proxyState.getRow$realm().getIndex() != aEvent.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

    /**
     * Names of the ten persisted fields, in the same order as the columns initTable creates.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("mVersion");
        fieldNames.add("mId");
        fieldNames.add("mType");
        fieldNames.add("mRecordedAt");
        fieldNames.add("mSentAt");
        fieldNames.add("mReceivedAt");
        fieldNames.add("mRetryCount");
        fieldNames.add("mStringClient");
        fieldNames.add("mStringContext");
        fieldNames.add("mStringProperties");
        // Wrapped as unmodifiable so that getFieldNames can hand the same list to every caller.
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }
}
