// Stand-in for the Realm Java 2.x runtime (not served by any registry): only what this project calls.
package io.realm.internal;

import io.realm.RealmFieldType;
import io.realm.exceptions.RealmException;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * A table kept in memory: typed columns that may be nullable and carry a search index, an optional
 * primary key column, and rows addressed by index. Dates are kept as epoch milliseconds. The
 * static native methods reach a table through its pointer, as the generated code calls them.
 */
public class Table {

    private static final List<Table> tablesByPointer = new ArrayList<Table>();

    private static final class Column {
        final String name;
        final RealmFieldType type;
        final boolean nullable;
        boolean indexed;
        final List<Object> values = new ArrayList<Object>();

        Column(String name, RealmFieldType type, boolean nullable) {
            this.name = name;
            this.type = type;
            this.nullable = nullable;
        }

        Object defaultValue() {
            if (nullable) {
                return null;
            }
            return type == RealmFieldType.STRING ? "" : Long.valueOf(0);
        }
    }

    private final SharedRealm sharedRealm;
    private final String name;
    private final long nativePtr;
    private final List<Column> columns = new ArrayList<Column>();
    private long size;
    private long primaryKey = -1;

    Table(SharedRealm sharedRealm, String name) {
        this.sharedRealm = sharedRealm;
        this.name = name;
        synchronized (tablesByPointer) {
            // The pointer is only this table's position in a static list that keeps every table
            // for the life of the process, unlike Realm, where it is the address of a native
            // table.
            this.nativePtr = tablesByPointer.size();
            tablesByPointer.add(this);
        }
    }

    private static Table fromPointer(long nativeTablePtr) {
        synchronized (tablesByPointer) {
            return tablesByPointer.get((int) nativeTablePtr);
        }
    }

    private void checkWritable() {
        if (!sharedRealm.isInTransaction()) {
            throw new IllegalStateException("Cannot modify a Realm outside of a write transaction.");
        }
    }

    private Column column(long columnIndex) {
        return columns.get((int) columnIndex);
    }

    Object getValue(long columnIndex, long rowIndex) {
        return column(columnIndex).values.get((int) rowIndex);
    }

    private void setValue(long columnIndex, long rowIndex, Object value) {
        checkWritable();
        column(columnIndex).values.set((int) rowIndex, value);
    }

    public String getName() {
        return name;
    }

    public long getNativeTablePointer() {
        return nativePtr;
    }

    public long addColumn(RealmFieldType type, String name, boolean isNullable) {
        checkWritable();
        Column column = new Column(name, type, isNullable);
        for (long i = 0; i < size; i++) {
            column.values.add(column.defaultValue());
        }
        columns.add(column);
        return columns.size() - 1;
    }

    public long getColumnCount() {
        return columns.size();
    }

    public String getColumnName(long columnIndex) {
        return column(columnIndex).name;
    }

    public RealmFieldType getColumnType(long columnIndex) {
        return column(columnIndex).type;
    }

    /**
     * Returns -1 when no column has that name.
     */
    public long getColumnIndex(String columnName) {
        for (int i = 0; i < columns.size(); i++) {
            if (columns.get(i).name.equals(columnName)) {
                return i;
            }
        }
        return -1;
    }

    public boolean isColumnNullable(long columnIndex) {
        return column(columnIndex).nullable;
    }

    public void addSearchIndex(long columnIndex) {
        checkWritable();
        column(columnIndex).indexed = true;
    }

    public boolean hasSearchIndex(long columnIndex) {
        return column(columnIndex).indexed;
    }

    public void setPrimaryKey(String columnName) {
        checkWritable();
        primaryKey = getColumnIndex(columnName);
    }

    public boolean hasPrimaryKey() {
        return primaryKey != -1;
    }

    public long getPrimaryKey() {
        return primaryKey;
    }

    private long findFirst(long columnIndex, Object value) {
        List<Object> values = column(columnIndex).values;
        for (int i = 0; i < values.size(); i++) {
            Object stored = values.get(i);
            if (value == null ? stored == null : value.equals(stored)) {
                return i;
            }
        }
        return -1;
    }

    public long findFirstNull(long columnIndex) {
        return findFirst(columnIndex, null);
    }

    public long findFirstString(long columnIndex, String value) {
        return findFirst(columnIndex, value);
    }

    public Row getUncheckedRow(long index) {
        return new Row(this, index);
    }

    /**
     * Adds a row holding primaryKeyValue in the primary key column and defaults elsewhere. With
     * validation on, a key that is already stored is refused.
     */
    public long addEmptyRowWithPrimaryKey(Object primaryKeyValue, boolean validation) {
        checkWritable();
        if (validation && findFirst(primaryKey, primaryKeyValue) != -1) {
            throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        for (Column column : columns) {
            column.values.add(column.defaultValue());
        }
        long rowIndex = size++;
        setValue(primaryKey, rowIndex, primaryKeyValue);
        return rowIndex;
    }

    public void setNull(long columnIndex, long rowIndex, boolean isDefault) {
        // This stub ignores isDefault and does not check nullability, so null is stored even in a
        // non-nullable column, which real Realm refuses.
        setValue(columnIndex, rowIndex, null);
    }

    public void setString(long columnIndex, long rowIndex, String value, boolean isDefault) {
        setValue(columnIndex, rowIndex, value);
    }

    public void setDate(long columnIndex, long rowIndex, Date date, boolean isDefault) {
        setValue(columnIndex, rowIndex, date.getTime());
    }

    public void setLong(long columnIndex, long rowIndex, long value, boolean isDefault) {
        setValue(columnIndex, rowIndex, value);
    }

    public static long nativeFindFirstNull(long nativeTablePtr, long columnIndex) {
        return fromPointer(nativeTablePtr).findFirstNull(columnIndex);
    }

    public static long nativeFindFirstString(long nativeTablePtr, long columnIndex, String value) {
        return fromPointer(nativeTablePtr).findFirstString(columnIndex, value);
    }

    public static void nativeSetNull(long nativeTablePtr, long columnIndex, long rowIndex, boolean isDefault) {
        fromPointer(nativeTablePtr).setNull(columnIndex, rowIndex, isDefault);
    }

    public static void nativeSetString(long nativeTablePtr, long columnIndex, long rowIndex, String value, boolean isDefault) {
        fromPointer(nativeTablePtr).setString(columnIndex, rowIndex, value, isDefault);
    }

    public static void nativeSetTimestamp(long nativeTablePtr, long columnIndex, long rowIndex, long value, boolean isDefault) {
        fromPointer(nativeTablePtr).setValue(columnIndex, rowIndex, value);
    }

    public static void nativeSetLong(long nativeTablePtr, long columnIndex, long rowIndex, long value, boolean isDefault) {
        fromPointer(nativeTablePtr).setLong(columnIndex, rowIndex, value, isDefault);
    }

    public static void throwDuplicatePrimaryKeyException(Object value) {
        throw new RealmException("Primary key value already exists: " + value);
    }
}
