/*
 * Reads the PagerTabStrip host's current count as an Integer through one counter dispatch call on
 * each click, and writes that value plus one back through a second.
 */
package app.ui;

import android.view.View;

/**
 * Click listener that steps the host's counter forward by one.
 */
public class CountingClickListener implements View.OnClickListener {
    public final PagerTabStrip host;

    public CountingClickListener(PagerTabStrip sa) {
        host = sa;
    }

    private Object incrementClicks(int op, Object... args) {
        int schemaVersion = 0xb0918c43 ^ XorShiftRandom.nextInt();
        int effectiveOp = op % schemaVersion;
        switch (effectiveOp) {
            case 2204:   // onClick
                View view = (View) args[0];

                // The clicked view plays no part; only the stored count decides the new value, so
                // 4 becomes 5.
                int clicks = (Integer) host.counter.dispatch(22120);
                host.counter.dispatch(268460, clicks + 1);
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int op, Object... args) {
        return this.incrementClicks(op, args);
    }

    @Override
    public void onClick(View arg) {
        incrementClicks(166420, arg);
    }
}
