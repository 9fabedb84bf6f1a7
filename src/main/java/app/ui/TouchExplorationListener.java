/*
 * Adapts a callback to AccessibilityManager's touch-exploration listener and forwards each state
 * change to it. Equality and hashing are delegated to the wrapped callback, so a new wrapper
 * around the same callback compares equal to an earlier one. Every override routes through one
 * selector-based handler.
 */
package app.ui;

import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.view.accessibility.AccessibilityManager;

/**
 * The touch-exploration listener interface is only available from API level 19.
 */
@RequiresApi(19)
public class TouchExplorationListener implements AccessibilityManager.TouchExplorationStateChangeListener {
    public final TouchExplorationCallback callback;

    public TouchExplorationListener(@NonNull final TouchExplorationCallback callback) {
        this.callback = callback;
    }

    @Override
    public boolean equals(Object other) {
        return (boolean)this.handleCall(219150, new Object[]{other});
    }

    @Override
    public int hashCode() {
        return (int)this.handleCall(241780, new Object[0]);
    }

    @Override
    public void onTouchExplorationStateChanged(boolean enabled) {
        this.handleCall(84467, new Object[]{enabled});
    }

    // The selector is reduced modulo a runtime key to pick the branch.
    private Object handleCall(int id, Object... args) {
        switch(id % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 1772:
                return this.callback.hashCode();
            case 1248:
                Object other = args[0];
                boolean result;
                compare:
                {
                    if (this == other) {
                        result = true;
                    } else {
                        // Comparing exact classes rather than using instanceof means a subclass
                        // instance never equals a plain TouchExplorationListener.
                        if (other != null && this.getClass() == other.getClass()) {
                            TouchExplorationListener that = (TouchExplorationListener)other;
                            result = this.callback.equals(that.callback);
                            // Leaving the labeled block skips the false assignment below.
                            break compare;
                        }

                        result = false;
                    }
                }

                return result;
            case 2359:
                // The flag arrives boxed in the argument array and is unboxed before it is
                // forwarded.
                boolean enabled = (Boolean)args[0];
                this.callback.onTouchExplorationStateChanged(enabled);
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int id, Object... args) {
        return this.handleCall(id, args);
    }
}
