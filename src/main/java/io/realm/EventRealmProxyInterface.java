/*
 * Defines a getter and a setter for each stored field of an event record, using Realm's
 * realmGet$/realmSet$ naming.
 */
package io.realm;

import java.util.Date;

public interface EventRealmProxyInterface {
    public String realmGet$mVersion();
    public void realmSet$mVersion(String value);
    public String realmGet$mId();
    public void realmSet$mId(String value);
    public String realmGet$mType();
    public void realmSet$mType(String value);
    /**
     * The recorded, sent and received times are kept as Date objects.
     */
    public Date realmGet$mRecordedAt();
    public void realmSet$mRecordedAt(Date value);
    public Date realmGet$mSentAt();
    public void realmSet$mSentAt(Date value);
    public Date realmGet$mReceivedAt();
    public void realmSet$mReceivedAt(Date value);
    /**
     * The retry count is a primitive int, so it cannot be null.
     */
    public int realmGet$mRetryCount();
    public void realmSet$mRetryCount(int value);
    public String realmGet$mStringClient();
    public void realmSet$mStringClient(String value);
    public String realmGet$mStringContext();
    public void realmSet$mStringContext(String value);
    public String realmGet$mStringProperties();
    public void realmSet$mStringProperties(String value);
}
