/*
 * Adapts a platform ActionProvider to a support-library visibility listener. Every call goes
 * through dispatchVisibility, which reduces the action code modulo a value derived from
 * XorShiftRandom.nextInt(). It then either forwards to the inner platform provider held by the
 * base class or falls back to the base dispatch. The registered support listener is kept in a
 * field, and platform visibility changes come back to this object and are relayed to that listener
 * through the same dispatcher.
 */
package app.ui;

import android.content.Context;
import android.view.ActionProvider;
import android.view.MenuItem;

public class ActionProviderWrapper extends BaseActionProviderWrapper implements ActionProvider.VisibilityListener {
    /**
     * Support-library listener set through case 12, or null when none is registered, in which case
     * visibility changes are dropped.
     */
    public android.support.v4.view.ActionProvider.VisibilityListener listener;
    public final MenuItemWrapper provider;

    public ActionProviderWrapper(MenuItemWrapper provider, Context context, ActionProvider inner) {
        super(provider, context, inner);
        this.provider = provider;
    }

    private Object dispatchVisibility(int action, Object... args) {
        int code = action % (0xb0918c43 ^ XorShiftRandom.nextInt());
        switch (code) {
            case 2149: // HOST_ON_ACTION_PROVIDER_VISIBILITY_CHANGED
                boolean isVisible = (boolean) args[0];
                if (listener != null) {
                    listener.onActionProviderVisibilityChanged(isVisible);
                }
                break;

            case 5: // HOST_ON_CREATE_ACTION_VIEW
                MenuItem forItem = (MenuItem) args[0];
                return super.innerProvider.onCreateActionView(forItem);

            case 8: // HOST_OVERRIDES_ITEM_VISIBILITY
                return super.innerProvider.overridesItemVisibility();

            case 12: // HOST_SET_VISIBILITY_LISTENER
                android.support.v4.view.ActionProvider.VisibilityListener listener = (android.support.v4.view.ActionProvider.VisibilityListener) args[0];
                this.listener = listener;
                // Registering this wrapper rather than the support listener routes platform
                // callbacks through onActionProviderVisibilityChanged. Passing null when the
                // listener is cleared stops those callbacks.
                super.innerProvider.setVisibilityListener(listener == null ? null : this);
                break;

            case 3: // HOST_IS_VISIBLE
                return super.innerProvider.isVisible();

            case 9: // HOST_REFRESH_VISIBILITY
                super.innerProvider.refreshVisibility();
                break;

            default:
                return super.dispatch(code, args);
        }
        return null;
    }

    @Override
    public Object dispatch(int action, Object... args) {
        return dispatchVisibility(action, args);
    }

    @Override
    public void onActionProviderVisibilityChanged(boolean isVisible) {
        dispatchVisibility(21097, isVisible);
    }
}
