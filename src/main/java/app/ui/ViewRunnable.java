/*
 * A Runnable that runs one step of a transition. Its case passes the two BaseFragments, the
 * overlap flag and the IndexedMap to TransitionUtil.dispatch with false as the last argument.
 * Then, only when a target view was given, it passes that view and the bounds to the callback.
 * Every input is a final field set in the constructor, so a run uses the values captured then. run
 * hands a fixed code to dispatch.
 */
package app.ui;

import android.graphics.Rect;
import android.view.View;

public final class ViewRunnable implements Runnable {
    public final BaseFragment fromTransition;
    public final BaseFragment toTransition;
    public final boolean overlapping;
    public final IndexedMap sharedElements;
    public final View target;
    public final TransitionImplBase callback;
    public final Rect bounds;
    public ViewRunnable(BaseFragment fromTransition, BaseFragment toTransition, boolean overlapping, IndexedMap sharedElements, View target, TransitionImplBase callback, Rect bounds) {
        this.fromTransition = fromTransition;
        this.toTransition = toTransition;
        this.overlapping = overlapping;
        this.sharedElements = sharedElements;
        this.target = target;
        this.callback = callback;
        this.bounds = bounds;
    }

    @Override
    public void run() {
        dispatch(0x0001DF06);
    }

    private Object dispatch(int opcode, Object... args) {
        switch (opcode % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 2626: {
                // The fields are copied into locals only so they can be passed on; none of them is
                // changed.
                BaseFragment viewStub = this.fromTransition;
                BaseFragment image = this.toTransition;
                boolean exitItemSpacing = this.overlapping;
                IndexedMap textHeader = this.sharedElements;
                TransitionUtil.dispatch(0x0000315D, viewStub, image, exitItemSpacing, textHeader, false);
                // A null target skips the callback, so callback and bounds go unused in that case.
                if (target != null) {
                    callback.invoke(0x0002A682, target, bounds);
                }
                return null;
            }
        }
        return null;
    }

    public Object invoke(int opcode, Object... args) {
        return dispatch(opcode, args);
    }
}
