/*
 * Wraps a window callback and decides who starts action modes. Both onWindowStartingActionMode
 * overloads go through dispatchActionMode. The single-argument form returns null. The typed form
 * defers to the wrapped callback unless the host's dispatch query returns true and the type is 0.
 * In that case it re-enters dispatch with the callback to create the mode itself. Other codes fall
 * back to the base dispatch.
 */
package app.ui;

import android.view.ActionMode;
import android.view.Window;

public class WindowCallbackWrapper extends DelegateWindowCallback {
    public final BaseWindowDelegate host;

    public WindowCallbackWrapper(BaseWindowDelegate host, Window.Callback wrapped) {
        super(host, wrapped);
        this.host = host;
    }

    private Object dispatchActionMode(int action, Object... args) {
        int code = action % (0xb0918c43 ^ XorShiftRandom.nextInt());
        switch (code) {
            case 2374: // HOST_WINDOW_STARTING_ACTION_MODE
                ActionMode.Callback callback = (ActionMode.Callback) args[0];
                // Returning null here leaves it to the window to start the mode itself.
                return null;

            case 2375: // HOST_WINDOW_STARTING_ACTION_MODE_CALLBACK_AND_TYPE
                ActionMode.Callback callback2 = (ActionMode.Callback) args[0];
                int type = (int) args[1];
                // Type 0 is ActionMode.TYPE_PRIMARY. For example, type 1, TYPE_FLOATING, always
                // goes to the superclass whatever the host reports.
                if (!((boolean) host.dispatch(104225)) || type != 0) {
                    return super.onWindowStartingActionMode(callback2, type);
                }
                // Goes through the public dispatch, so a subclass override takes part in creating
                // the mode.
                return (ActionMode) dispatch(293695, callback2);

            default:
                return super.dispatch(code, args);
        }
    }

    @Override
    public Object dispatch(int action, Object... args) {
        return dispatchActionMode(action, args);
    }

    @Override
    public ActionMode onWindowStartingActionMode(ActionMode.Callback callback) {
        return (ActionMode) dispatchActionMode(270804, callback);
    }

    @Override
    public ActionMode onWindowStartingActionMode(ActionMode.Callback callback, int type) {
        return (ActionMode) dispatchActionMode(93957, callback, type);
    }
}
