package app.ui;

import android.support.v4.widget.ListViewCompat;
import android.widget.ListView;

/**
 * List view scrolling on every API level; the served ListViewCompat does the work.
 */
public final class ListScrollSupport {

    private ListScrollSupport() {
    }

    public static Object dispatchListScroll(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 3: // scroll the list by an amount
                ListViewCompat.scrollListBy((ListView) args[0], (Integer) args[1]);
                return null;
            default:
                return null;
        }
    }
}
