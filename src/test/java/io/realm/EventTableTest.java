/*
 * Checks what opening a Realm with SgnRealmModule does to class_Event: it creates a ten-column
 * table with mId as indexed primary key, registers column info and schema, and keeps rows across a
 * reopen. storeTable builds a class_Event table by hand through SharedRealm from a spec string,
 * and assertRefused then opens a Realm on it and expects a RealmMigrationNeededException that
 * names the difference and the file path. config is also used by EventPersistenceTest.
 */
package io.realm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.norvera.android.sdk.corekit.realm.SgnRealmModule;
import com.norvera.android.sdk.eventskit.Event;

import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.SharedRealm;
import io.realm.internal.Table;

import java.util.Arrays;
import java.util.HashSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Opening a Realm with SgnRealmModule creates, validates and registers the Event table.
 */
@RunWith(RobolectricTestRunner.class)
public class EventTableTest {

    /** class_Event as initTable makes it: name:TYPE, with :null where the column is nullable. */
    private static final String EVENT_COLUMNS = "mVersion:STRING:null mId:STRING:null mType:STRING:null"
            + " mRecordedAt:DATE:null mSentAt:DATE:null mReceivedAt:DATE:null mRetryCount:INTEGER"
            + " mStringClient:STRING:null mStringContext:STRING:null mStringProperties:STRING:null";

    /**
     * Bumped before use, so the first config("open") gives open-1.realm and every later call in
     * the same run gets a new name.
     */
    private static int paths;

    static RealmConfiguration config(String name) {
        return new RealmConfiguration.Builder().name(name + "-" + (++paths) + ".realm").modules(new SgnRealmModule()).build();
    }

    @Test
    public void openCreatesValidatesAndRegistersEventAndReopenKeepsIt() {
        RealmConfiguration config = config("open");
        Realm realm = Realm.getInstance(config);

        Table table = realm.sharedRealm.getTable("class_Event");
        // Ten columns, one for each field of Event.
        assertEquals(10, table.getColumnCount());
        assertEquals(table.getColumnIndex("mId"), table.getPrimaryKey());
        assertTrue(table.hasSearchIndex(table.getPrimaryKey()));
        // The column info holds one index per field.
        assertEquals(10, realm.schema.getColumnInfo(Event.class).getIndicesMap().size());
        RealmObjectSchema schema = realm.getSchema().get("Event");
        assertEquals(new HashSet<String>(EventRealmProxy.getFieldNames()), schema.getFieldNames());
        assertEquals("mId", schema.getPrimaryKey());

        realm.beginTransaction();
        Event event = new Event();
        event.realmSet$mId("kept");
        realm.copyToRealm(event);
        realm.commitTransaction();
        realm.close();

        // Reopening the same file validates the existing table instead of creating it, and the
        // committed row is still found.
        Realm reopened = Realm.getInstance(config);
        Table kept = reopened.getTable(Event.class);
        assertNotEquals(-1, kept.findFirstString(kept.getPrimaryKey(), "kept"));
        assertNotNull(reopened.schema.getColumnInfo(Event.class));
        reopened.close();
    }

    /**
     * Each space-separated spec item is name:TYPE, with :null added for a nullable column. The
     * search index is added before the primary key is set. The SharedRealm is returned so a test
     * can validate the table directly.
     */
    private static SharedRealm storeTable(RealmConfiguration config, String columns, String primaryKey, boolean indexed) {
        SharedRealm sharedRealm = SharedRealm.getInstance(config);
        sharedRealm.beginTransaction();
        Table table = sharedRealm.getTable("class_Event");
        for (String column : columns.split(" ")) {
            String[] parts = column.split(":");
            // Example: mId:STRING:null splits into three parts and is nullable, while
            // mRetryCount:INTEGER splits into two and is required.
            table.addColumn(RealmFieldType.valueOf(parts[1]), parts[0], parts.length > 2);
        }
        if (indexed) {
            table.addSearchIndex(table.getColumnIndex("mId"));
        }
        if (primaryKey != null) {
            table.setPrimaryKey(primaryKey);
        }
        sharedRealm.commitTransaction();
        return sharedRealm;
    }

    /**
     * Each call uses a fresh file, so the exception's path must equal that file's path.
     */
    private static void assertRefused(String columns, String primaryKey, boolean indexed, String message) {
        RealmConfiguration config = config("refused");
        storeTable(config, columns, primaryKey, indexed);
        try {
            Realm.getInstance(config);
            fail("opened a table that differs from Event: " + message);
        } catch (RealmMigrationNeededException e) {
            assertTrue(e.getMessage(), e.getMessage().contains(message));
            assertEquals(config.getPath(), e.getPath());
        }
    }

    @Test
    public void storedTableThatDiffersFromEventIsRefused() {
        // Each line changes one thing in the spec; the removed text includes its leading space, so
        // the spec still splits cleanly, leaving 9 columns.
        assertRefused(EVENT_COLUMNS.replace(" mType:STRING:null", ""), "mId", true, "less than expected - expected 10 but was 9");
        assertRefused(EVENT_COLUMNS + " mExtra:STRING", "mId", true, "more than expected - expected 10 but was 11");
        // The columns match, but no primary key is set.
        assertRefused(EVENT_COLUMNS, null, true, "Primary key not defined for field 'mId'");
        assertRefused(EVENT_COLUMNS, "mType", true, "from field mType to field mId");
        assertRefused(EVENT_COLUMNS.replace("mType:", "mKind:"), "mId", true, "Field 'mType' not found");
        assertRefused(EVENT_COLUMNS.replace("mRecordedAt:DATE", "mRecordedAt:STRING"), "mId", true, "Invalid type 'Date' for field 'mRecordedAt'");
        assertRefused(EVENT_COLUMNS.replace("mType:STRING:null", "mType:STRING"), "mId", true, "Field 'mType' is required");
        // The key column must be nullable, so a required mId is refused.
        assertRefused(EVENT_COLUMNS.replace("mId:STRING:null", "mId:STRING"), "mId", true, "@PrimaryKey field 'mId' does not support null values");
        assertRefused(EVENT_COLUMNS.replace("mRetryCount:INTEGER", "mRetryCount:INTEGER:null"), "mId", true, "Field 'mRetryCount' does support null values");
        // Everything matches except the missing search index on mId.
        assertRefused(EVENT_COLUMNS, "mId", false, "Index not defined for field 'mId'");
    }

    @Test
    public void extraColumnsPassOnlyWhenAllowedAndAMissingTableIsRefused() {
        SharedRealm extra = storeTable(config("extra"), EVENT_COLUMNS + " mExtra:STRING", "mId", true);
        // With allowExtraColumns true, the extra column is accepted.
        EventRealmProxy.EventColumnInfo columnInfo = EventRealmProxy.validateTable(extra, true);
        // The index comes from the stored table, looked up by column name.
        assertEquals(extra.getTable("class_Event").getColumnIndex("mStringProperties"), columnInfo.mStringPropertiesIndex);

        RealmConfiguration config = config("missing");
        SharedRealm other = SharedRealm.getInstance(config);
        other.beginTransaction();
        // The file holds only another class's table, so opening fails because the Event class is
        // missing.
        other.getTable("class_Other").addColumn(RealmFieldType.STRING, "name", true);
        other.commitTransaction();
        try {
            Realm.getInstance(config);
            fail("opened a path without class_Event");
        } catch (RealmMigrationNeededException e) {
            assertTrue(e.getMessage().contains("The 'Event' class is missing"));
        }
    }
}
