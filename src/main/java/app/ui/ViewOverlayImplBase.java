package app.ui;

import android.graphics.Matrix;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/** Overlay views for releases without the platform ghost view: a ViewMirrorOverlay in the root frame. */
public class ViewOverlayImplBase implements ViewOverlayImpl {

    @Override
    public Object invoke2(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 602: { // addGhost
                View view = (View) args[0];
                ViewGroup root = (ViewGroup) args[1];
                ViewMirrorOverlay ghost = (ViewMirrorOverlay) ViewMirrorOverlay.accessOverlayTag(2, view);
                if (ghost == null) {
                    ViewGroup frame = root;
                    while (frame != null && !(frame instanceof FrameLayout)) {
                        frame = frame.getParent() instanceof ViewGroup ? (ViewGroup) frame.getParent() : null;
                    }
                    if (frame == null) {
                        return null;
                    }
                    ghost = new ViewMirrorOverlay(view);
                    frame.addView(ghost);
                }
                ghost.transformMatrix = (Matrix) args[2];
                return ghost;
            }
            case 1792: { // removeGhost
                View view = (View) args[0];
                ViewMirrorOverlay ghost = (ViewMirrorOverlay) ViewMirrorOverlay.accessOverlayTag(2, view);
                if (ghost != null && ghost.getParent() instanceof ViewGroup) {
                    ((ViewGroup) ghost.getParent()).removeView(ghost);
                }
                return null;
            }
            default:
                return null;
        }
    }
}
