package app.ui;

import android.view.View;

/**
 * Click listener on a tab strip's previous title: moves the strip's pager back by one page.
 */
public class TabStripPrevListener implements View.OnClickListener {
    public final PagerTabStrip host;

    public TabStripPrevListener(PagerTabStrip host) {
        this.host = host;
    }

    private Object handle(int op, Object... args) {
        switch (op % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 2204: { // onClick
                int page = (Integer) host.counter.dispatch(217916);
                host.counter.dispatch(268460, page - 1);
                return null;
            }
            default:
                return null;
        }
    }

    public Object dispatch(int op, Object... args) {
        return handle(op, args);
    }

    @Override
    public void onClick(View view) {
        handle(153788, view);
    }
}
