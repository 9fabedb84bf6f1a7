package app.ui;

import android.os.Bundle;
import android.view.View;

/**
 * Runs the base delegate first, then passes the event to the host's item lookup when the host
 * checks allow it.
 */
public class AccessibilityBridge
        extends AccessibilityDelegateCompat {

    public final HostProvider host;

    public AccessibilityBridge(HostProvider idCodeValue) {
        host = idCodeValue;
    }

    private Object dispatchItem(int id, Object... args) {
        Object id0 = null;
        id = id % (0XB0918C43 ^ KeySeed.nextInt());

        switch (id) {
            case 27: {
                super.dispatch(50555, ((View) args[0]), (NodeInfoCompat) args[1]);
                if (!(Boolean) host.invoke(72636) && host.provider.invoke(
                        91636) != null) {
                    ((ItemLookup) host.provider.invoke(180060)).invoke(
                            271688, ((View) args[0]),
                            (NodeInfoCompat) args[1]);
                }
                break;
            }

            // If the base delegate reports the action handled, the item lookup is not consulted.
            case 30:
                if (((boolean) super.dispatch(82138, ((View) args[0]), ((int) args[1]),
                        ((Bundle) args[2])))) {
                    id0 = true;
                    break;
                }
                if (!(Boolean) host.invoke(258958) && host.provider.invoke(
                        180060) != null) {
                    return ((boolean) ((ItemLookup) host.provider.invoke(
                            126374)).invoke(69595,
                                    ((View) args[0]), ((int) args[1]), ((Bundle) args[2])));
                }
                id0 = false;
                break;

            default:
                // Any other key goes straight to the base delegate.
                id0 = super.dispatch(id, args);
        }
        return id0;
    }

    @Override
    public Object dispatch(int no, Object... args) {
        return dispatchItem(no, args);
    }
}
