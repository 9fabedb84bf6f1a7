/*
 * Starts the stored intent for a result from the stored activity when a dispatched opcode reduces
 * to 1, routing invoke through dispatchStart and handing every other reduced opcode, not the raw
 * one, to the base dispatcher.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;

/**
 * Dispatcher type used to fire an activity
 */
public final class ActivityLauncher extends BaseDispatcher {
    public final Activity activity;
    public final Intent intent;
    public final int requestCode;

    public ActivityLauncher(Intent intent, Activity activity, int requestCode) {
        this.intent = intent;
        this.activity = activity;
        this.requestCode = requestCode;
    }

    private Object dispatchStart(int opcode, Object ... args) {
        int op = opcode % (0xb0918c43 ^ OpcodeKey.value());
        switch (op) {
            case 1:
                // A null intent turns case 1 into a no-op that still returns null rather than
                // reaching the base class.
                if (intent != null) {
                    activity.startActivityForResult(intent, requestCode);
                }
                return null;
        }
        return super.invoke(op, args);
    }

    @Override
    public Object invoke(int opcode, Object... args) {
        return dispatchStart(opcode, args);
    }
}
