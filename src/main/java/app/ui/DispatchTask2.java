/*
 * Runnable that replays a batch of pending RequestParams on the owning AnimationHost2 and then
 * discards the batch. The list is shared with the owner, which also holds it in its pendingLists,
 * so the replay case empties the same list object the owner sees and removes it from there.
 */
package app.ui;

import java.util.ArrayList;

// Task that replays each pending request on the owner, then clears the
// batch and removes it from the owner's pending lists.
public class DispatchTask2 implements Runnable {
    public final ArrayList pending;
    public final AnimationHost2 owner;

    public DispatchTask2(AnimationHost2 owner, ArrayList pending) {
        this.owner = owner;
        this.pending = pending;
    }

    @Override
    public void run() {
        dispatchRun(223686);
    }

    public Object dispatch(int method, Object... args) {
        return dispatchRun(method, args);
    }

    private Object dispatchRun(int method, Object... args) {
        switch (method % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 2626: {
                // Every element must be a RequestParams, or the cast throws partway through and
                // the list is left neither cleared nor removed.
                for (final Object info2 : pending) {
                    final RequestParams info = (RequestParams) info2;
                    owner.dispatch(123215, info.config, info.flags, info.kind,
                            info.size, info.limit);
                }
                // Emptying the shared list keeps its requests from being replayed a second time.
                pending.clear();
                owner.pendingLists.remove(pending);
                break;
            }
        }

        return null;
    }
}
