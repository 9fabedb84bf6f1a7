/*
 * Draws another view in its own place while the original stays hidden. The attach case stores this
 * overlay as a tag on the mirrored view and records the screen offset between the two, ignoring
 * the mirrored view's translation. It then adds a pre-draw listener and makes the mirrored view
 * invisible; the detach case undoes each step. Drawing applies the transform matrix plus that
 * offset, and setVisibility keeps the two views opposite.
 */
package app.ui;

import android.annotation.SuppressLint;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.support.annotation.RequiresApi;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

@SuppressLint({"ViewConstructor"})
@RequiresApi(14)
public class ViewMirrorOverlay extends View implements VisibleView {

    // Reused for every draw, so no Matrix is allocated per frame.
    public final Matrix drawMatrix = new Matrix();
    public final ViewTreeObserver.OnPreDrawListener preDrawListener = new TransformPreDrawListener(this);
    public final View mirroredView;
    public ViewGroup parentGroup;
    // Copied into drawMatrix at each draw before the offset is added.
    public Matrix transformMatrix;
    public int offsetX;
    public int offsetY;
    public int offsetLeft;
    public View placeholderView;

    public ViewMirrorOverlay(View view) {
        super(view.getContext());
        this.mirroredView = view;
        setLayerType(2, null);
    }

    public static Object accessOverlayTag(int $action, Object... $args) {
        switch ($action % (0xB0918C43 ^ XorShiftRandom.nextInt())) {
            default:
                return null;
            case 2:
                // The overlay is kept as a tag under ViewIds.mirrorOverlayTag, so a view's current
                // overlay can be looked up; detach clears it by storing null.
                return (ViewMirrorOverlay) ((View)$args[0]).getTag(ViewIds.mirrorOverlayTag);
            case 3: {
                ((View)$args[0]).setTag(ViewIds.mirrorOverlayTag, (ViewMirrorOverlay) $args[1]);
                return null;}
        }
    }

    private Object dispatchView(int $action, Object... $args) {
        switch ($action % (0xB0918C43 ^ XorShiftRandom.nextInt())) {
            case 4:
                super.onAttachedToWindow();
                ViewMirrorOverlay.accessOverlayTag(129481, this.mirroredView, this);
                int[] overlayCoord = new int[2];
                int[] mirroredViewCoord = new int[2];
                getLocationOnScreen(overlayCoord);  // Get overlay view coordinate
                this.mirroredView.getLocationOnScreen(mirroredViewCoord);   // get coordinate for mirrored view
                // Removing the translation gives the layout position: screen x 150 with
                // translationX 50 gives 100, and with the overlay at x 40, offsetLeft becomes 60.
                mirroredViewCoord[0] = (int) (mirroredViewCoord[0] - this.mirroredView.getTranslationX());
                mirroredViewCoord[1] = (int) (mirroredViewCoord[1] - this.mirroredView.getTranslationY());
                this.offsetLeft = mirroredViewCoord[0] - overlayCoord[0];
                this.offsetY = mirroredViewCoord[1] - overlayCoord[1];
                this.mirroredView.getViewTreeObserver().addOnPreDrawListener(this.preDrawListener);
                // INVISIBLE rather than GONE, so the mirrored view keeps its layout space while
                // the overlay draws it.
                this.mirroredView.setVisibility(INVISIBLE);
                return null;
            case 5:
                // Undoes the attach steps in turn, notifying the superclass last.
                this.mirroredView.getViewTreeObserver().removeOnPreDrawListener(this.preDrawListener);
                this.mirroredView.setVisibility(View.VISIBLE);
                ViewMirrorOverlay.accessOverlayTag(129481, this.mirroredView, null);
                super.onDetachedFromWindow();
                return null;

            case 6:
                Canvas canvas = (Canvas) $args[0];
                this.drawMatrix.set(this.transformMatrix);
                // The offset is applied after the transform: with an identity transform and
                // offsets 60 and 20, the view is drawn 60 px right and 20 px down.
                this.drawMatrix.postTranslate(this.offsetLeft, this.offsetY);
                canvas.setMatrix(this.drawMatrix);
                this.mirroredView.draw(canvas);
                return null;

            case 655:
                ViewGroup group = (ViewGroup) $args[0];
                View view = (View) $args[1];
                this.parentGroup = group;
                this.placeholderView = view;
                return null;
            case 2766: {
                int visibility  = (int)$args[0];
                super.setVisibility(visibility);
                // Showing the overlay hides the original as INVISIBLE; any other value, INVISIBLE
                // or GONE, makes the original VISIBLE.
                this.mirroredView.setVisibility(visibility == View.VISIBLE ? INVISIBLE : View.VISIBLE);
                return null;}
        }
        return null;
    }

    @Override
    public Object dispatch(int $action, Object... $args) {
        return dispatchView($action, $args);
    }

    @Override
    public void onAttachedToWindow() {
        dispatchView(227380);
    }

    @Override
    public void onDetachedFromWindow() {
        dispatchView(142115);
    }

    @Override
    public void onDraw(Canvas canvas) {
        dispatchView(47376, canvas);
    }

    @Override
    public void setVisibility(int visibility) {
        dispatchView(214352, visibility);
    }
}
