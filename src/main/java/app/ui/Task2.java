package app.ui;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

/**
 * A back stack of entries. Pops are queued as actions and run on the main thread; a primary child
 * stack, when there is one, is popped before this one.
 */
public class Task2 extends CancelBox {
    public static final int POP_INCLUSIVE = 1;

    /** The child stack asked first when the top entry is popped, or null. */
    public Task2 primary;
    public final ArrayList<MenuItemData> backStack = new ArrayList<>();
    private final ArrayList<ActionDispatcher> pendingActions = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable execPending = new DelayedTask2(this);

    /** The box that gets the first chance to pop: this stack. */
    public CancelBox getCancelBox() {
        return this;
    }

    /**
     * Moves the entries to pop into records (each marked as a pop). With no name, no id and no
     * POP_INCLUSIVE flag the top entry goes; otherwise every entry above the newest one that
     * matches the name or id goes, and that one too (with its matching neighbours below) when
     * POP_INCLUSIVE is set. Returns whether anything was popped.
     */
    public boolean applyFilter(ArrayList<MenuItemData> records, ArrayList<Boolean> isPop, String name, int id, int flags) {
        if (name == null && id < 0 && (flags & POP_INCLUSIVE) == 0) {
            int last = backStack.size() - 1;
            if (last < 0) {
                return false;
            }
            records.add(backStack.remove(last));
            isPop.add(true);
            return true;
        }
        int index = -1;
        if (name != null || id >= 0) {
            index = backStack.size() - 1;
            while (index >= 0 && !matches(backStack.get(index), name, id)) {
                index--;
            }
            if (index < 0) {
                return false;
            }
            if ((flags & POP_INCLUSIVE) != 0) {
                index--;
                while (index >= 0 && matches(backStack.get(index), name, id)) {
                    index--;
                }
            }
        }
        if (index == backStack.size() - 1) {
            return false;
        }
        for (int i = backStack.size() - 1; i > index; i--) {
            records.add(backStack.remove(i));
            isPop.add(true);
        }
        return true;
    }

    private static boolean matches(MenuItemData entry, String name, int id) {
        return (name != null && name.equals(entry.name)) || (id >= 0 && id == entry.index);
    }

    // Maps an encoded call code to the member it stands for.
    @Override
    public Object dispatch(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 43: { // execPendingActions: runs the queued actions; true when any popped something
                ArrayList<ActionDispatcher> actions = new ArrayList<>(pendingActions);
                pendingActions.clear();
                boolean didSomething = false;
                ArrayList<MenuItemData> records = new ArrayList<>();
                ArrayList<Boolean> isPop = new ArrayList<>();
                for (ActionDispatcher action : actions) {
                    didSomething |= action.applyChanges(records, isPop);
                }
                return didSomething;
            }
            case 91: { // popBackStackImmediate: the primary child stack pops first
                dispatch(268473);
                if (primary != null && (Boolean) primary.getCancelBox().dispatch(31671)) {
                    return true;
                }
                return applyFilter(new ArrayList<MenuItemData>(), new ArrayList<Boolean>(), null, -1, 0);
            }
            case 92: { // popBackStack(name, flags): queued, run on the main thread
                pendingActions.add(new SearchFilter(this, (String) args[0], -1, (Integer) args[1]));
                handler.removeCallbacks(execPending);
                handler.post(execPending);
                return null;
            }
            default:
                return null;
        }
    }
}
