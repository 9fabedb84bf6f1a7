/*
 * Holds an owning presenter, an activity and two bundles, and routes integer opcodes through one
 * switch. One case gets a FragmentLifecycle for owner from ViewPresenter and passes the activity
 * and both bundles to its onInflate. Another returns the Integer 0, and any other opcode gives
 * null.
 */
package app.ui;

import android.app.Activity;
import android.os.Bundle;

public final class ActivityInflater implements ViewBinder {
    public final ViewPresenter owner;
    public final Activity activity;
    public final Bundle savedInstanceState;
    public final Bundle extras;
    
    public ActivityInflater(ViewPresenter owner, Activity activity, Bundle savedInstanceState, Bundle extras) {
        this.owner = owner;
        this.activity = activity;
        this.savedInstanceState = savedInstanceState;
        this.extras = extras;
    }

    private Object handleInflate(int opcode, Object... args) {
    	// The case comes from opcode modulo a value mixed from XorShiftRandom.seed(). A negative
    	// opcode leaves a remainder of zero or less, which matches no case here, so the result is
    	// null.
    	switch (opcode % (0xb0918c43 ^ XorShiftRandom.seed())) {
    	case 853: {
    		FragmentLifecycle target = (FragmentLifecycle) args[0];
    		FragmentLifecycle callbacks = (FragmentLifecycle) ViewPresenter.dispatchStatic(167395, owner);
    		callbacks.onInflate(activity, savedInstanceState, extras);
    		break;
    	}
    	case 842:
    		return 0;
    	}
    	return null;
    }

    @Override
    public Object invoke(int opcode, Object... args) {
        return handleInflate(opcode, args);
    }
}
