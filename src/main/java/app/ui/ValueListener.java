/*
 * Callback holding an enabled flag and a Controller. Its dispatch either sets the flag or forwards
 * a data-state change to the controller.
 */
package app.ui;

/**
 * 简单的侦听器，持有一个可由调用者设置的 boolean 成员变量。
 */
public class ValueListener implements Callback2 {
    public boolean enabled;
    public final Controller host;

    public ValueListener(Controller controller) {
        this.host = controller;
    }

    @Override
    public Object invoke(int d0, Object ... d1) {
        return dispatch(d0, d1);
    }

    private Object dispatch(int d0, Object ... d1) {
        switch (d0 % (0xb0918c43 ^ KeyProvider.nextInt())) {
            case 1:
                this.enabled = (boolean)d1[0];
                break;
            case 373:
                DataAdapter adapter = (DataAdapter)d1[0];
                DataState previous = (DataState)d1[1];
                DataState current = (DataState)d1[2];
                // Only changes from the controller's own adapter, matched by identity, are
                // forwarded, along with the new state and the current flag. The previous state is
                // dropped.
                if(this.host.adapter == adapter) {
                    this.host.invoke(208452, current, this.enabled);
                }
                break;
        }
        return null;
    }

}
