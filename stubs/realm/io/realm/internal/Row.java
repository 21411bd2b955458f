// Stand-in for the Realm Java 2.x runtime (not served by any registry): only what this project calls.
package io.realm.internal;

import java.util.Date;

/**
 * One row of a Table, read and written by column index.
 */
public class Row {

    private final Table table;
    private final long index;

    Row(Table table, long index) {
        this.table = table;
        this.index = index;
    }

    public Table getTable() {
        return table;
    }

    public long getIndex() {
        return index;
    }

    public boolean isNull(long columnIndex) {
        return table.getValue(columnIndex, index) == null;
    }

    public String getString(long columnIndex) {
        return (String) table.getValue(columnIndex, index);
    }

    public Date getDate(long columnIndex) {
        return new Date((Long) table.getValue(columnIndex, index));
    }

    public long getLong(long columnIndex) {
        return (Long) table.getValue(columnIndex, index);
    }

    public void setNull(long columnIndex) {
        table.setNull(columnIndex, index, false);
    }

    public void setString(long columnIndex, String value) {
        table.setString(columnIndex, index, value, false);
    }

    public void setDate(long columnIndex, Date date) {
        table.setDate(columnIndex, index, date, false);
    }

    public void setLong(long columnIndex, long value) {
        table.setLong(columnIndex, index, value, false);
    }
}
