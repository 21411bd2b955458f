// Stand-in for the Realm Java 2.x runtime (not served by any registry): only what this project calls.
package io.realm.internal.android;

import io.realm.exceptions.RealmException;

import java.time.OffsetDateTime;
import java.time.format.DateTimeParseException;
import java.util.Date;

public class JsonUtils {

    /**
     * Reads a JSON date: null or empty gives null, digits alone are milliseconds since the epoch,
     * anything else must be an ISO-8601 date and time with its offset.
     */
    public static Date stringToDate(String date) {
        if (date == null || date.length() == 0) {
            return null;
        }
        // The /Date(ms)/ form that Realm reads is not handled here.
        if (date.matches("\\d+")) {
            return new Date(Long.parseLong(date));
        }
        try {
            return Date.from(OffsetDateTime.parse(date).toInstant());
        } catch (DateTimeParseException e) {
            throw new RealmException("Could not parse date: " + date, e);
        }
    }
}
