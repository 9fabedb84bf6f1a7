/*
 * Runnable holding a ScrollDispatcher and two views; its one working case passes the host's
 * container and both views to the static ScrollDispatcher.dispatch, and every other selector does
 * nothing. run enters runTask with a fixed selector.
 */
package app.ui;

import android.view.View;

public class ViewLayerTask implements Runnable {
    public final ScrollDispatcher host;
    public final View view;
    public final View targetView;

    public ViewLayerTask(ScrollDispatcher host, View A, View B) {
        this.host = host;
        this.view = A;
        this.targetView = B;
    }

    private Object runTask(int mix, Object... A) {
        switch (mix % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
        case 2626:
            ScrollDispatcher.dispatch(205290, host.container, view, targetView);
            return null;
         default:;
        }
        return null;
    }

    public Object invoke(int mix, Object... A) {
        return runTask(mix, A);
    }

    @Override
    public void run() {
        runTask(113156);
    }
}
