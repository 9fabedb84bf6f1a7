/*
 * Pre-draw listener that copies the mirrored view's current matrix into a ViewMirrorOverlay before
 * each frame. Once the overlay's parent and placeholder are both set, it ends that placeholder's
 * view transition and clears both references. onPreDraw forwards to a dispatcher keyed by the
 * step's remainder.
 */
package app.ui;

import android.view.ViewTreeObserver;

public class TransformPreDrawListener implements ViewTreeObserver.OnPreDrawListener {

    public final ViewMirrorOverlay holder;

    /**
     * Constructor.
     */
    public TransformPreDrawListener(ViewMirrorOverlay mirror) {
        this.holder = mirror;
    }

    @Override
    public boolean onPreDraw() {
        return (boolean) handlePreDraw(191792);
    }

    public Object dispatch(int step, Object... args) {
        return handlePreDraw(step, args);
    }

    /**
     * Called when the view tree is about to be drawn.
     */
    private Object handlePreDraw(int step, Object... args) {
        Object result = null;
        final int index = step % (0xb0918c43 ^ KeyProvider.nextInt());
        switch (index) {
            case 2312:
                // Update the matrix
                holder.transformMatrix = holder.mirroredView.getMatrix();

                Cleaner.dispatchStatic(164302, holder);

                // Clearing both fields afterwards means the transition is ended at most once for
                // each assignment of parent and placeholder.
                if (holder.parentGroup != null && holder.placeholderView != null) {
                    holder.parentGroup.endViewTransition(holder.placeholderView);
                    Cleaner.dispatchStatic(164302, holder.parentGroup);
                    holder.parentGroup = null;
                    holder.placeholderView = null;
                }
                result = true;
                break;
            default:
                break;
        }
        return result;
    }
}
