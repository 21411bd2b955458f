/*
 * Opens a named Realm limited to SgnRealmModule and stores Events inside one write transaction,
 * using each path the Realm API offers: plain copy, copy-or-update, editing a managed copy, JSON
 * object, JSON stream, bulk insert and insert-or-update. After each step it prints the Event the
 * call returned, so the output shows whether a change went to the stored row or only to a plain
 * object. Once committed, it prints a detached copy and closes the Realm.
 */
package com.norvera.android.sdk.example;

import com.norvera.android.sdk.corekit.realm.SgnRealmModule;
import com.norvera.android.sdk.eventskit.Event;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Date;

import org.json.JSONObject;

/**
 * Does the host app's part: opens a Realm with SgnRealmModule, keeps a few events in it and prints
 * what comes back.
 */
public class EventsExample {

    public static void main(String[] args) throws Exception {
        // The modules call limits the schema to the classes of SgnRealmModule, so opening creates
        // or checks the Event table.
        Realm realm = Realm.getInstance(new RealmConfiguration.Builder().name("events.realm").modules(new SgnRealmModule()).build());
        // Every write below needs this transaction, which stays open until commitTransaction.
        realm.beginTransaction();

        Event opened = new Event();
        opened.realmSet$mId("event-1");
        opened.realmSet$mType("app-opened");
        opened.realmSet$mRecordedAt(new Date(1797033600000L));
        // The returned Event is a managed proxy bound to a new row, while opened stays a plain
        // object; copying a second plain Event with the key event-1 would throw RealmException.
        Event saved = realm.copyToRealm(opened);
        print("saved", saved);

        // This changes only the plain object; the row changes when copyToRealmOrUpdate finds the
        // stored key event-1 and overwrites that row, returning an Event equal to saved.
        opened.realmSet$mRetryCount(1);
        print("saved or updated", realm.copyToRealmOrUpdate(opened));

        // saved is managed, so this setter writes straight into its row inside the open
        // transaction.
        saved.realmSet$mSentAt(new Date(1797033660000L));
        print("edited", saved);

        // JSON keys are the field names, and mRecordedAt may be given as ISO-8601 text.
        print("from JSON text", realm.createObjectFromJson(Event.class, new JSONObject(
                "{\"mId\":\"event-2\",\"mType\":\"page-viewed\",\"mRecordedAt\":\"2026-12-12T10:00:00Z\",\"mRetryCount\":0}")));
        // Here the date is a number of milliseconds, and mSentAt is absent, so it stays null; a
        // stream without mId is refused.
        String stream = "{\"mId\":\"event-3\",\"mType\":\"offer-clicked\",\"mRecordedAt\":1797066000000}";
        print("from a JSON stream", realm.createObjectFromJson(Event.class, new ByteArrayInputStream(stream.getBytes(StandardCharsets.UTF_8))));

        Event shared = new Event();
        shared.realmSet$mId("event-4");
        shared.realmSet$mType("offer-shared");
        Event later = new Event();
        later.realmSet$mId("event-5");
        later.realmSet$mType("app-closed");
        // insert writes the rows but returns nothing, so shared and later stay plain objects.
        realm.insert(Arrays.asList(shared, later));
        shared.realmSet$mRetryCount(2);
        // insertOrUpdate overwrites the row event-4 with every field of shared, including its null
        // dates.
        realm.insertOrUpdate(shared);
        // Called again only to get a managed Event for that row to print.
        print("inserted or updated", realm.copyToRealmOrUpdate(shared));

        realm.commitTransaction();
        // Made after the commit, this unmanaged copy keeps its values even when its row later
        // changes.
        print("detached copy", realm.copyFromRealm(saved));
        realm.close();
    }

    /**
     * Values come through realmGet$, so for a managed Event they are read from its row, and a null
     * date prints as null.
     */
    private static void print(String action, Event event) {
        System.out.println(action + ": " + event.realmGet$mId() + " " + event.realmGet$mType()
                + " recorded " + event.realmGet$mRecordedAt() + " sent " + event.realmGet$mSentAt()
                + " retries " + event.realmGet$mRetryCount());
    }
}
