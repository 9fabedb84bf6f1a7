/*
 * Forwards DataSetObserver change and invalidation callbacks to a Controller through numeric
 * dispatch. The branch that runs comes from the code reduced modulo a value mixed from
 * XorShiftRandom.nextInt().
 */
package app.ui;

import android.database.DataSetObserver;

public class AdapterDataObserver extends DataSetObserver {

    public final Controller adapter;

    public AdapterDataObserver(final Controller adapter) {

        this.adapter = adapter;
    }

    /**
     * Always returns null. A remainder other than 2 or 3 does nothing, and args are never read.
     */
    private Object dispatchDataSetEvent(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 2:
                this.adapter.dispatch(6332);
                break;
            case 3:
                this.adapter.dispatch(69492);
                break;
        }
        return null;
    }


    public Object dispatch(int code, Object... args) {
        return this.dispatchDataSetEvent(code, args);
    }

    @Override
    public void onChanged() {
        this.dispatchDataSetEvent(53688);
    }

    @Override
    public void onInvalidated() {
        this.dispatchDataSetEvent(47373);
    }
}
