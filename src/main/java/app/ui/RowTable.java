/*
 * Stores rows as column-name-to-value maps, with optional deduplication on a key column. Rows
 * arrive as ContentValues or maps. A key index maps each seen key value to its row position, so a
 * repeated key replaces the old row in place. DataHolder views over a row index are built on
 * request, and accessField exposes any table's column array and row list. Public methods forward
 * to a private dispatcher whose branch comes from the tag reduced modulo a key mixed from
 * XorShiftRandom.nextInt().
 */
package app.ui;

import android.content.ContentValues;
import android.os.Bundle;

import com.google.android.gms.common.annotation.KeepForSdk;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

@KeepForSdk
public class RowTable {
    public final String[] columns;
    /**
     * Maps a key-column value to the position of the row that carries it; filled only when a key
     * column is set.
     */
    public final HashMap<Object, Integer> keyIndex;
    public final String keyColumn;
    public final ArrayList<HashMap<String, Object>> rows;
    public boolean dirty;
    public String name;

    public RowTable(String[] columnNames, String keyColumn) {
        this.columns = ArrayChecks.copyOf(columnNames);
        this.rows = new ArrayList<HashMap<String, Object>>();
        this.keyColumn = keyColumn;
        this.keyIndex = new HashMap<Object, Integer>();
        this.dirty = false;
        this.name = null;
    }

    // The tag is reduced by a runtime key to pick the operation.
    private Object dispatch(int tag, Object... args) {
        switch (tag % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 1:
                return new DataHolder(this, ((Integer) args[0]).intValue(), null, null);
            case 2:
                return new DataHolder(this, ((Integer) args[0]).intValue(), (Bundle) args[1], -1, null);
            case 3:
                ContentValues values = (ContentValues) args[0];
                Preconditions.checkNotNull(values);
                // ContentValues entries are copied one for one into a new map sized to the value
                // count, then added like any other row.
                HashMap<String, Object> row = new HashMap(values.size());
                for (Map.Entry<String, Object> entry : values.valueSet()) {
                    row.put((String) entry.getKey(), entry.getValue());
                }
                return addRow(row);
            case 4:
                HashMap<String, Object> row2 = (HashMap) args[0];
                Preconditions.checkNotNull(row2);
                String keyColumn = this.keyColumn;
                int index = -1;
                // Rows with no key column or a null key value are always appended and never
                // indexed.
                if (keyColumn != null) {
                    Object keyValue = row2.get(keyColumn);
                    if (keyValue != null) {
                        Integer idx = (Integer) this.keyIndex.get(keyValue);
                        if (idx == null) {
                            // A new key records rows.size(), the position the row is about to be
                            // appended at. For example, with two rows stored, a first-seen key "b"
                            // maps to 2.
                            this.keyIndex.put(keyValue, Integer.valueOf(this.rows.size()));
                        } else {
                            index = idx.intValue();
                        }
                    }
                }
                // A row whose key was seen before replaces the earlier row in place.
                if (index == -1) {
                    this.rows.add(row2);
                } else {
                    // Example: key "a" is stored at 0, and a later row with key "a" finds 0. The
                    // old map is removed and the new one is inserted at 0, so the size stays the
                    // same and other rows keep their indexes.
                    this.rows.remove(index);
                    this.rows.add(index, row2);
                }
                // Every add leaves the table marked not dirty.
                this.dirty = false;
                return this;
            default:
                return null;
        }
    }

    /**
     * Static accessor: args[0] must be a RowTable, and the branch returns that table's own columns
     * array or rows list field.
     */
    public static Object accessField(int tag, Object... args) {
        switch (tag % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 7:
                return ((RowTable) args[0]).columns;
            case 8:
                return ((RowTable) args[0]).rows;
            default:
                return null;
        }
    }

    public Object call(int hash, Object... args) {
        return dispatch(hash, args);
    }

    @KeepForSdk
    public RowTable addValues(ContentValues values) {
        return (RowTable) dispatch(173693, values);
    }

    @KeepForSdk
    public DataHolder getRow(int index) {
        return (DataHolder) dispatch(116847, Integer.valueOf(index));
    }

    @KeepForSdk
    public DataHolder getRowWithBundle(int index, Bundle bundle) {
        return (DataHolder) dispatch(9476, Integer.valueOf(index), bundle);
    }

    public RowTable addRow(HashMap<String, Object> row) {
        return (RowTable) dispatch(164220, row);
    }

    public RowTable(String[] columnNames, String keyColumn, EmptyValuesBuilder emptyBuilder) {
        // Passes a null key column, so a table built here appends every row without deduplication.
        this(columnNames, null);
    }
}
