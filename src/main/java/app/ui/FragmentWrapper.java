/*
 * Adapts a BaseFragment to the ViewLookup command interface. Each integer command is reduced by a
 * modulus computed at run time, then handled here as fragment creation through the host, a view
 * lookup or a has-view check, or passed on to the superclass.
 */
package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

public class FragmentWrapper extends ViewLookup {
    public final BaseFragment fragment;

    public FragmentWrapper(BaseFragment fragment) {
        this.fragment = fragment;
    }

    private Object dispatchCommand(int command, Object... args) {
        // The modulus mixes a constant with a fresh XorShiftRandom value on each call, so which
        // case a command reaches depends on that value; Java's % keeps the sign of command.
        int reduced = command % (0xb0918c43 ^ XorShiftRandom.nextInt());
        switch (reduced) {
            case 30:
                // Arguments must arrive in the order Context, String, Bundle, or the casts throw
                // ClassCastException.
                return (BaseFragment) this.fragment.host.dispatch(82138, (Context) args[0], (String) args[1], (Bundle) args[2]);
            case 31:
                int id = ((Integer) args[0]).intValue();
                View fragmentView = this.fragment.view;
                if (fragmentView != null) {
                    return fragmentView.findViewById(id);
                }
                // Lookup needs the fragment's view to exist, so callers can check first through
                // the has-view case.
                throw new IllegalStateException("Fragment does not have a view");
            case 32:
                return Boolean.valueOf(this.fragment.view != null);
            default:
                // The superclass receives the reduced code, not the original command.
                return super.dispatch(reduced, args);
        }
    }

    @Override // app.ui.ViewLookup
    public Object dispatch(int command, Object... args) {
        return dispatchCommand(command, args);
    }

    @Override // app.ui.ViewLookup
    @Nullable
    public View findViewById(int id) {
        // The id is boxed for the varargs call, and whatever dispatchCommand returns is cast to
        // View.
        return (View) dispatchCommand(312673, Integer.valueOf(id));
    }
}
