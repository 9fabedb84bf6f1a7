/*
 * Runnable bound to a BoundsListener and a View; its working case clears the view's layer type
 * when the owner is still the view's parent, passes the view to the owner's invoke, then removes
 * itself from pendingTasks.
 */
package app.ui;

import android.view.View;

public class LayerResetTask implements Runnable {
    public final BoundsListener owner;
    public final View target;

    public LayerResetTask(BoundsListener A, View B) {
        this.owner = A;
        this.target = B;
    }

    private Object runTask(int mix, Object... A) {
        switch (mix % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
        case 2626:
            // A detached or reparented view keeps its layer, yet the task still leaves
            // pendingTasks.
            if (target.getParent() == owner) {
                target.setLayerType(View.LAYER_TYPE_NONE, null);
                owner.invoke(78960, target);
            }
            owner.pendingTasks.remove(this);
            return null;
         default:;
        }
        return null;
    }

    public Object invoke(int mix, Object... A) {
        return runTask(mix, A);
    }

    @Override
    public void run() {
        runTask(290004);
    }
}
