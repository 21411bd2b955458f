/*
 * Holds the ten persisted fields of an event, each reached through a realmGet$/realmSet$ pair that
 * on this class only reads or assigns the Java field. A managed Event is an EventRealmProxy
 * subclass whose accessors go to its row instead, which is why all callers use the accessors and
 * never the fields. Every column may hold null except mRetryCount.
 */
package com.norvera.android.sdk.eventskit;

import java.util.Date;

import io.realm.EventRealmProxyInterface;
import io.realm.RealmModel;
import io.realm.internal.RealmObjectProxy;

/**
 * An analytics event as it is kept in Realm; mId is its primary key.
 */
public class Event implements RealmModel, EventRealmProxyInterface {

    private String mVersion;
    private String mId;
    private String mType;
    private Date mRecordedAt;
    private Date mSentAt;
    private Date mReceivedAt;
    /**
     * A primitive int, so its column is required; a JSON null for it is refused with
     * IllegalArgumentException.
     */
    private int mRetryCount;
    /**
     * This and the next two strings are kept as plain text columns, and nothing here parses them.
     */
    private String mStringClient;
    private String mStringContext;
    private String mStringProperties;

    /**
     * For a plain new Event() the check fails, so nothing is bound and the object stays unmanaged
     * until it is copied into a Realm.
     */
    public Event() {
        // A managed proxy binds to its row before any field is touched.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String realmGet$mVersion() {
        return mVersion;
    }

    public void realmSet$mVersion(String value) {
        this.mVersion = value;
    }

    public String realmGet$mId() {
        return mId;
    }

    /**
     * On a plain Event this only assigns, and null is a valid key; a managed Event refuses any
     * change of its key, even to the same value, with RealmException.
     */
    public void realmSet$mId(String value) {
        this.mId = value;
    }

    public String realmGet$mType() {
        return mType;
    }

    public void realmSet$mType(String value) {
        this.mType = value;
    }

    public Date realmGet$mRecordedAt() {
        return mRecordedAt;
    }

    public void realmSet$mRecordedAt(Date value) {
        this.mRecordedAt = value;
    }

    public Date realmGet$mSentAt() {
        return mSentAt;
    }

    public void realmSet$mSentAt(Date value) {
        this.mSentAt = value;
    }

    public Date realmGet$mReceivedAt() {
        return mReceivedAt;
    }

    public void realmSet$mReceivedAt(Date value) {
        this.mReceivedAt = value;
    }

    public int realmGet$mRetryCount() {
        return mRetryCount;
    }

    public void realmSet$mRetryCount(int value) {
        this.mRetryCount = value;
    }

    public String realmGet$mStringClient() {
        return mStringClient;
    }

    public void realmSet$mStringClient(String value) {
        this.mStringClient = value;
    }

    public String realmGet$mStringContext() {
        return mStringContext;
    }

    public void realmSet$mStringContext(String value) {
        this.mStringContext = value;
    }

    public String realmGet$mStringProperties() {
        return mStringProperties;
    }

    public void realmSet$mStringProperties(String value) {
        this.mStringProperties = value;
    }
}
