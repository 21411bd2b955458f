/*
 * Each test gets a new Realm file from EventTableTest.config and starts inside the write
 * transaction that open() begins; close() ends the Realm without committing. stored() reads a row
 * by key through the mediator's newInstance, so assertions see what the table holds, not what the
 * object under test remembers. Together the tests pin down how Events behave under copy,
 * copy-or-update, managed edits, JSON object and stream input, insert, insert-or-update, detached
 * copies, equality, and access from another thread or after close.
 */
package io.realm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.norvera.android.sdk.corekit.realm.SgnRealmModule;
import com.norvera.android.sdk.eventskit.Event;

import io.realm.exceptions.RealmException;
import io.realm.internal.Table;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * What an app does with Events in a Realm opened with SgnRealmModule.
 */
@RunWith(RobolectricTestRunner.class)
public class EventPersistenceTest {

    private RealmConfiguration config;
    private Realm realm;

    @Before
    public void open() {
        // The counter in config gives every test its own file name, so rows never carry over
        // between tests.
        config = EventTableTest.config("persistence");
        realm = Realm.getInstance(config);
        realm.beginTransaction();
    }

    @After
    public void close() {
        // No commit happens here; since each test has its own file, leftover rows cannot reach
        // another test.
        realm.close();
    }

    /**
     * Builds a plain, unmanaged Event; id may be null to exercise the null key.
     */
    private static Event event(String id, String type, int retryCount) {
        Event event = new Event();
        event.realmSet$mId(id);
        event.realmSet$mType(type);
        event.realmSet$mRetryCount(retryCount);
        return event;
    }

    /** The stored row with that key, as the mediator hands it to an app, or null. */
    private Event stored(String id) {
        Table table = realm.getTable(Event.class);
        // findFirstString on the key column returns -1 when no row matches; an id of null finds
        // the row whose key is null.
        long rowIndex = table.findFirstString(table.getPrimaryKey(), id);
        // The same arguments a plain read uses: no default values accepted and no excluded fields.
        return rowIndex == -1 ? null : config.getSchemaMediator().newInstance(Event.class, realm,
                table.getUncheckedRow(rowIndex), realm.schema.getColumnInfo(Event.class), false, Collections.<String>emptyList());
    }

    /**
     * fail throws an AssertionError, which is not an Exception, so the catch does not swallow it
     * and the test fails when nothing was thrown.
     */
    private static void assertThrows(Class<? extends Exception> expected, Runnable call) {
        try {
            call.run();
            fail("expected " + expected.getSimpleName());
        } catch (Exception e) {
            // A wrong exception type fails here, and its toString becomes the message.
            assertTrue(e.toString(), expected.isInstance(e));
        }
    }

    @Test
    public void saveReturnsManagedEventReadingItsRow() {
        Event event = event("a", "opened", 2);
        event.realmSet$mRecordedAt(new Date(1000));
        event.realmSet$mStringContext("{}");

        Event managed = realm.copyToRealm(event);

        assertTrue(managed instanceof EventRealmProxy);
        assertEquals("a", managed.realmGet$mId());
        assertEquals("opened", managed.realmGet$mType());
        assertEquals(2, managed.realmGet$mRetryCount());
        assertEquals(new Date(1000), managed.realmGet$mRecordedAt());
        assertNull(managed.realmGet$mSentAt());
        assertEquals("{}", stored("a").realmGet$mStringContext());
    }

    @Test
    public void saveRefusesStoredKeyAndKeepsManagedEventAsItIs() {
        Event managed = realm.copyToRealm(event("a", "opened", 0));

        // Copying an Event already managed by this Realm returns that same instance without
        // writing.
        assertSame(managed, realm.copyToRealm(managed));
        // A new plain Event with a stored key is refused, and the next line shows the row kept its
        // type.
        assertThrows(RealmException.class, () -> realm.copyToRealm(event("a", "again", 0)));
        assertEquals("opened", stored("a").realmGet$mType());

        // Repeats the same-instance rule on a Realm with the default file name.
        Realm unnamed = Realm.getInstance(new RealmConfiguration.Builder().modules(new SgnRealmModule()).build());
        unnamed.beginTransaction();
        Event inUnnamed = unnamed.copyToRealm(event("u", "opened", 0));
        assertSame(inUnnamed, unnamed.copyToRealm(inUnnamed));
        unnamed.commitTransaction();
        unnamed.close();
    }

    @Test
    public void eventOfAnotherThreadsRealmIsRefusedAndUnreadable() throws InterruptedException {
        final Event[] fromOtherThread = new Event[1];
        // The outer transaction is committed before the other thread writes and begun again after
        // join, which makes the other thread's Event available here.
        realm.commitTransaction();
        Thread thread = new Thread(() -> {
            Realm other = Realm.getInstance(config);
            other.beginTransaction();
            fromOtherThread[0] = other.copyToRealm(event("t", "other", 0));
            other.commitTransaction();
        });
        thread.start();
        thread.join();
        realm.beginTransaction();

        // An Event managed by another thread's Realm cannot be copied into this one.
        assertThrows(IllegalArgumentException.class, () -> realm.copyToRealm(fromOtherThread[0]));
        // Reading it from this thread fails the Realm's thread check.
        assertThrows(IllegalStateException.class, () -> fromOtherThread[0].realmGet$mType());
    }

    @Test
    public void saveOrUpdateUpdatesTheRowWithTheSameKeyElseCreatesOne() {
        Event first = realm.copyToRealm(event("a", "opened", 0));
        // null is accepted as a key value; the last two asserts show a second null-key call
        // updates that same row.
        Event nullKey = realm.copyToRealmOrUpdate(event(null, "no key", 0));

        Event updated = realm.copyToRealmOrUpdate(event("a", "reopened", 3));
        Event created = realm.copyToRealmOrUpdate(event("b", "new", 1));

        // Managed Events compare equal when they are the same row, so the update returned the
        // first row.
        assertEquals(first, updated);
        assertEquals("reopened", first.realmGet$mType());
        assertEquals(3, first.realmGet$mRetryCount());
        assertEquals("new", stored("b").realmGet$mType());
        assertNotEquals(first, created);
        assertEquals(nullKey, realm.copyToRealmOrUpdate(event(null, "still no key", 0)));
        assertEquals("still no key", nullKey.realmGet$mType());
    }

    @Test
    public void editWritesTheRowButNeverTheKeyNorAfterClose() {
        Event managed = realm.copyToRealm(event("a", "opened", 0));

        // mType is nullable, so setting null writes null to the row.
        managed.realmSet$mType(null);
        managed.realmSet$mSentAt(new Date(5));
        managed.realmSet$mRetryCount(4);
        assertNull(stored("a").realmGet$mType());
        assertEquals(new Date(5), stored("a").realmGet$mSentAt());
        assertEquals(4, stored("a").realmGet$mRetryCount());
        // Even writing the same key value into a managed Event is refused.
        assertThrows(RealmException.class, () -> managed.realmSet$mId("a"));

        realm.close();
        // After close, a managed Event can no longer read its row.
        assertThrows(IllegalStateException.class, () -> managed.realmGet$mType());
        // A new instance is opened so that the @After close has one to close.
        realm = Realm.getInstance(config);
    }

    @Test
    public void jsonObjectCreatesWithEachDateFormAndUpdatesOnlyTheKeysItHas() throws Exception {
        // Three date forms are accepted: ISO-8601 text, a numeric string of milliseconds (60000)
        // and a plain number (120000).
        Event created = realm.createObjectFromJson(Event.class, new JSONObject("{\"mId\":\"j\",\"mType\":\"viewed\","
                + "\"mRecordedAt\":\"2026-12-12T10:00:00Z\",\"mSentAt\":\"60000\",\"mReceivedAt\":120000,\"mRetryCount\":1}"));

        assertEquals("viewed", created.realmGet$mType());
        assertEquals(new Date(1797069600000L), created.realmGet$mRecordedAt());
        assertEquals(new Date(60000), created.realmGet$mSentAt());
        assertEquals(new Date(120000), created.realmGet$mReceivedAt());

        // Keys absent from the JSON, here mType, keep their stored values, while an explicit null
        // clears mSentAt.
        Event updated = realm.createOrUpdateObjectFromJson(Event.class, new JSONObject("{\"mId\":\"j\",\"mSentAt\":null,\"mRetryCount\":2}"));
        assertEquals(created, updated);
        assertEquals("viewed", created.realmGet$mType());
        assertNull(created.realmGet$mSentAt());
        assertEquals(2, created.realmGet$mRetryCount());

        // A JSON null for mId creates or updates the null-key row.
        Event nullKey = realm.createOrUpdateObjectFromJson(Event.class, new JSONObject("{\"mId\":null}"));
        assertNull(nullKey.realmGet$mId());
    }

    @Test
    public void jsonObjectWithoutKeyOrWithNullRetryCountIsRefused() throws Exception {
        JSONObject noKey = new JSONObject("{\"mType\":\"viewed\"}");
        JSONObject nullRetryCount = new JSONObject("{\"mId\":\"r\",\"mRetryCount\":null}");
        // A null-key row is stored first, so the final assert can show that the refused calls did
        // not treat a missing mId as a null key.
        realm.insert(event(null, "no key", 0));

        assertThrows(IllegalArgumentException.class, () -> realm.createObjectFromJson(Event.class, noKey));
        assertThrows(IllegalArgumentException.class, () -> realm.createOrUpdateObjectFromJson(Event.class, noKey));
        // mRetryCount is a required int column, so a JSON null for it is refused.
        assertThrows(IllegalArgumentException.class, () -> realm.createObjectFromJson(Event.class, nullRetryCount));
        assertEquals("no key", stored(null).realmGet$mType());
    }

    private Event fromStream(String json) throws Exception {
        // Sends the JSON as UTF-8 bytes through the InputStream overload, which reads it as a
        // stream.
        return realm.createObjectFromJson(Event.class, new ByteArrayInputStream(json.getBytes(StandardCharsets.UTF_8)));
    }

    @Test
    public void jsonStreamSkipsUnknownKeysAndNegativeDatesAndNeedsTheKey() throws Exception {
        // The unknown key mExtra, nested values included, is skipped, and mId is found even after
        // the other keys; -5 leaves mRecordedAt null, while 0 gives Date(0).
        Event created = fromStream("{\"mType\":\"clicked\",\"mExtra\":{\"a\":[1,2]},\"mRecordedAt\":-5,"
                + "\"mSentAt\":0,\"mReceivedAt\":\"1970-01-01T00:00:01+00:00\",\"mId\":\"s\",\"mRetryCount\":7}");

        assertTrue(created instanceof EventRealmProxy);
        assertEquals("clicked", stored("s").realmGet$mType());
        assertNull(created.realmGet$mRecordedAt());
        assertEquals(new Date(0), created.realmGet$mSentAt());
        // An ISO offset of +00:00 at one second parses to 1000 milliseconds.
        assertEquals(new Date(1000), created.realmGet$mReceivedAt());
        assertEquals(7, created.realmGet$mRetryCount());
        try {
            fromStream("{\"mType\":\"clicked\"}");
            fail("a stream without mId was stored");
        } catch (IllegalArgumentException expected) {
            // The refused stream left no null-key row behind.
            assertNull(stored(null));
        }
    }

    @Test
    public void insertAddsRowsAndRefusesAStoredKey() {
        Event single = event("a", "opened", 1);
        Event twice = event("c", "closed", 0);

        realm.insert(single);
        // The same object listed twice in one batch is accepted, and row c is stored.
        realm.insert(Arrays.asList(event("b", "viewed", 0), twice, twice));

        assertEquals(1, stored("a").realmGet$mRetryCount());
        assertEquals("viewed", stored("b").realmGet$mType());
        assertEquals("closed", stored("c").realmGet$mType());
        assertThrows(RealmException.class, () -> realm.insert(event("a", "again", 0)));
        assertThrows(RealmException.class, () -> realm.insert(Collections.singletonList(event("b", "again", 0))));
        // An anonymous RealmModel is not Event, so the mediator's class check refuses it.
        assertThrows(RealmException.class, () -> realm.insert(new RealmModel() { }));
    }

    @Test
    public void insertOrUpdateOverwritesTheStoredRowNullsToo() {
        Event event = event("a", "opened", 1);
        event.realmSet$mSentAt(new Date(9));
        realm.insert(event);

        // The stored row takes null for mType, because insertOrUpdate writes every field of the
        // new object.
        realm.insertOrUpdate(event("a", null, 2));
        // Within one list, the later Event with key a wins: its type becomes final and its retry
        // count 3.
        realm.insertOrUpdate(Arrays.asList(event("b", "viewed", 0), event("a", "final", 3)));

        Event a = stored("a");
        assertEquals("final", a.realmGet$mType());
        assertEquals(3, a.realmGet$mRetryCount());
        // The earlier mSentAt of 9 is gone because the new objects carried null for it.
        assertNull(a.realmGet$mSentAt());
        assertEquals("viewed", stored("b").realmGet$mType());
    }

    @Test
    public void detachedCopyKeepsItsValuesWithinItsDepth() {
        Event managed = realm.copyToRealm(event("a", "opened", 1));

        Event copy = realm.copyFromRealm(managed);
        // The change comes after the copy was made, so the copy still reads opened.
        managed.realmSet$mType("changed");

        assertFalse(copy instanceof EventRealmProxy);
        assertEquals("a", copy.realmGet$mId());
        assertEquals("opened", copy.realmGet$mType());
        assertEquals(1, copy.realmGet$mRetryCount());
        assertNull(realm.copyFromRealm(managed, -1));
    }

    @Test
    public void managedEventsAreEqualExactlyWhenTheyAreTheSameRow() {
        Event managed = realm.copyToRealm(event("a", "opened", 0));
        Event sameRow = stored("a");
        Event otherRow = realm.copyToRealm(event("b", "opened", 0));

        assertEquals(managed, sameRow);
        assertEquals(managed.hashCode(), sameRow.hashCode());
        assertNotEquals(managed, otherRow);
        // A plain Event with the same values is never equal to a managed one.
        assertNotEquals(managed, event("a", "opened", 0));
    }
}
