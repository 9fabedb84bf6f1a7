/*
 * Forwards DataSetObserver callbacks to a DataAdapter. onChanged and onInvalidated each pass a
 * fixed code to handleEvent, which picks a case from the remainder of that code modulo a constant
 * XORed with XorShiftRandom.nextInt() and sends the adapter a second code; unmatched codes do
 * nothing and return null.
 */
package app.ui;

import android.database.DataSetObserver;

public class DataObserver extends DataSetObserver {
    public final DataAdapter adapter;

    /**
     *
     * @param adapter adapter
     */
    public DataObserver(DataAdapter adapter) {
        this.adapter = adapter;
    }

    private Object handleEvent(int i, Object... request) {
        int m = i % (0xb0918c43 ^ XorShiftRandom.nextInt());
        switch (m) {
            case 2 : {
                adapter.dispatch(94748);
                return null;
            }
            case 3 : {
                adapter.dispatch(142118);
                return null;
            }
            default : {
                return null;
            }
        }
    }

    public Object dispatch(int i, Object... request) {
        return handleEvent(i, request);
    }

    @Override
    public void onChanged() {
        handleEvent(113690);
    }

    @Override
    public void onInvalidated() {
        handleEvent(240011);
    }
}
