package app.ui;

import android.database.CursorWindow;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Rows of named columns held in cursor windows, with a status code and optional metadata. It is
 * built from a parcel (DataHolderCreator) or from the rows of a RowTable, and must be closed to
 * free its windows.
 */
public final class DataHolder {
    public final int versionCode;
    public final String[] columns;
    public final CursorWindow[] windows;
    public final int statusCode;
    public final Bundle metadata;
    private int[] windowRowOffsets;
    private int rowCount;
    private boolean closed;

    public DataHolder(int versionCode, String[] columns, CursorWindow[] windows, int statusCode, Bundle metadata) {
        this.versionCode = versionCode;
        this.columns = columns;
        this.windows = windows;
        this.statusCode = statusCode;
        this.metadata = metadata;
    }

    /** Holds every row of the table. */
    public DataHolder(RowTable table, int statusCode, Bundle metadata, Object unused) {
        this(1, table.columns, windowsOf(table), statusCode, metadata);
        dispatch(16);
    }

    /** Holds the table's rows; a negative count means all of them. */
    public DataHolder(RowTable table, int statusCode, Bundle metadata, int count, Object unused) {
        this(1, table.columns, windowsOf(table, count), statusCode, metadata);
        dispatch(16);
    }

    private static CursorWindow[] windowsOf(RowTable table) {
        return windowsOf(table, -1);
    }

    private static CursorWindow[] windowsOf(RowTable table, int count) {
        ArrayList<HashMap<String, Object>> rows = table.rows;
        int size = count < 0 || count > rows.size() ? rows.size() : count;
        CursorWindow window = new CursorWindow(false);
        window.setNumColumns(table.columns.length);
        for (int row = 0; row < size; row++) {
            if (!window.allocRow()) {
                throw new IllegalStateException("Cannot allocate row " + row);
            }
            HashMap<String, Object> values = rows.get(row);
            for (int column = 0; column < table.columns.length; column++) {
                Object value = values.get(table.columns[column]);
                boolean stored;
                if (value == null) {
                    stored = window.putNull(row, column);
                } else if (value instanceof String) {
                    stored = window.putString((String) value, row, column);
                } else if (value instanceof Long || value instanceof Integer) {
                    stored = window.putLong(((Number) value).longValue(), row, column);
                } else if (value instanceof Boolean) {
                    stored = window.putLong((Boolean) value ? 1L : 0L, row, column);
                } else if (value instanceof byte[]) {
                    stored = window.putBlob((byte[]) value, row, column);
                } else if (value instanceof Double || value instanceof Float) {
                    stored = window.putDouble(((Number) value).doubleValue(), row, column);
                } else {
                    throw new IllegalArgumentException("Unsupported object for column "
                            + table.columns[column] + ": " + value);
                }
                if (!stored) {
                    throw new IllegalStateException("Cannot store row " + row + " column " + column);
                }
            }
        }
        return new CursorWindow[] {window};
    }

    private Object handle(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 16: {
                // Records where each window's rows start, so a row index can find its window.
                windowRowOffsets = new int[windows == null ? 0 : windows.length];
                int total = 0;
                for (int i = 0; i < windowRowOffsets.length; i++) {
                    windowRowOffsets[i] = total;
                    total += windows[i].getNumRows();
                }
                rowCount = total;
                return null;
            }
            default:
                return null;
        }
    }

    public Object dispatch(int code, Object... args) {
        return handle(code, args);
    }

    public static RowTable createTable(String[] columns) {
        return new RowTable(columns, null);
    }

    /** The window that holds the row. */
    public int indexForRow(int row) {
        if (row < 0 || row >= rowCount) {
            throw new IllegalStateException("Row " + row + " out of range 0.." + rowCount);
        }
        int index = 0;
        while (index + 1 < windowRowOffsets.length && row >= windowRowOffsets[index + 1]) {
            index++;
        }
        return index;
    }

    /** The blob in the column at the row, which the window holds. */
    public byte[] readBytes(String column, int row, int window) {
        int columnIndex = java.util.Arrays.asList(columns).indexOf(column);
        if (closed || columnIndex < 0) {
            throw new IllegalArgumentException("No column " + column + (closed ? ": closed" : ""));
        }
        return windows[window].getBlob(row - windowRowOffsets[window], columnIndex);
    }

    public Bundle getMetadata() {
        return metadata;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public int getCount() {
        return rowCount;
    }

    public synchronized boolean isClosed() {
        return closed;
    }

    public void close() {
        synchronized (this) {
            if (closed) {
                return;
            }
            closed = true;
        }
        if (windows != null) {
            for (CursorWindow window : windows) {
                window.close();
            }
        }
    }
}
