/*
 * A RowTable that accepts no data. Adding values from ContentValues or from a HashMap goes through
 * handle, where either matching case throws UnsupportedOperationException. Every other key falls
 * through to RowTable.call, so inherited behaviour stays reachable through the same dispatch.
 */
package app.ui;

import android.content.ContentValues;

import java.util.HashMap;

public final class EmptyValuesBuilder extends RowTable {
    private Object handle(int i, Object... objArr) {
        // The key is reduced once, and it is this reduced value, not the original, that reaches
        // super.call in the default branch.
        int key = i % (0xb0918c43 ^ XorShiftRandom.nextInt());
        switch (key) {
            case 3:
                ContentValues contentValues = (ContentValues) objArr[0];
                throw new UnsupportedOperationException("Cannot add data to empty builder");
            case 4:
                HashMap hashMap = (HashMap) objArr[0];
                throw new UnsupportedOperationException("Cannot add data to empty builder");
            default:
                return super.call(key, objArr);
        }
    }

    public EmptyValuesBuilder(String[] strArr, String str) {
        // Only the column array reaches RowTable; the other two superclass arguments are null.
        super(strArr, null, null);
    }

    @Override
    public final RowTable addValues(ContentValues contentValues) {
        // The result is cast to RowTable, so the case reached must either throw or return a
        // RowTable.
        return (RowTable) handle(15793, contentValues);
    }

    @Override
    public Object call(int i, Object... objArr) {
        return handle(i, objArr);
    }

    @Override
    public final RowTable addRow(HashMap<String, Object> hashMap) {
        return (RowTable) handle(6320, hashMap);
    }
}
