/*
 * Routes a view click to a DrawerToggle. When the toggle's drawer indicator is enabled, the click
 * is dispatched into the toggle itself. Otherwise the view is handed to the toggle's navigation
 * click listener, if one is set.
 */
package app.ui;

import android.view.View;

public class ClickListenerWrapper2 implements View.OnClickListener {

    public final DrawerToggle wrappedHandler;


    public ClickListenerWrapper2(DrawerToggle drawerToggle) {
        this.wrappedHandler = drawerToggle;
    }

    /**
     * Action codes are reduced modulo a runtime value before a case is chosen, and codes that
     * match no case return null.
     */
    private Object dispatchClick(int $action, Object... $args) {
        switch ($action % (0xB0918C43 ^ XorShiftRandom.nextInt())) {
            default:
                return null;
            case 2204:
                View local = (View) $args[0];
                if (this.wrappedHandler.drawerIndicatorEnabled) {
                    this.wrappedHandler.dispatch(274763);
                } else if (this.wrappedHandler.navigationClickListener != null) {
                    this.wrappedHandler.navigationClickListener.onClick(local);
                }
                return null;

        }
    }

    public Object dispatch(int $action, Object... $args) {
        return dispatchClick($action, $args);
    }

    @Override
    public void onClick(View view) {
        dispatchClick(84312, view);
    }
}
