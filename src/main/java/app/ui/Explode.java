/*
 * Transition that moves views along a direction taken from a focal point on screen. Capture cases
 * record each view's on-screen rectangle under SCREEN_BOUNDS_KEY. The appearing case starts a view
 * offset from its translation and eases it back with deceleration. The disappearing case moves it
 * out to an offset with acceleration. Both pass the scene root, the recorded bounds and the
 * location array to a helper and read the offset back from location. All cases share that array as
 * scratch space.
 */
package app.ui;

import android.animation.Animator;
import android.animation.TimeInterpolator;
import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

public class Explode extends MailOwner {
    public static final TimeInterpolator DECELERATE_INTERPOLATOR = new DecelerateInterpolator();
    public static final TimeInterpolator ACCELERATE_INTERPOLATOR = new AccelerateInterpolator();
    public static final String SCREEN_BOUNDS_KEY = "android:explode:screenBounds";
    /**
     * Scratch buffer reused for screen positions and for offsets; each use overwrites it, so
     * values are copied out before the next call.
     */
    public int[] location = new int[2];

    public Explode() {
        // Both constructors pass a new Propagation through the dispatch table, so no two instances
        // share one.
        dispatch(97955, new Propagation());
    }

    public Explode(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        dispatch(60059, new Propagation());
    }

    private Object dispatchLocal(int i, Object... objArr) {
        Animator animator = null;
        int i2 = i % (0xb0918c43 ^ XorShiftRandom.nextInt());
        switch (i2) {
            case 8: {
                ViewHolder4 transitionValues = (ViewHolder4) objArr[0];
                // Cases 8 and 10 let the superclass record its values first, then run this class's
                // own step on the same values object.
                super.dispatch(221068, transitionValues);
                dispatchLocal(176923, transitionValues);
                break;
            }
            case 10: {
                ViewHolder4 transitionValues = (ViewHolder4) objArr[0];
                super.dispatch(82118, transitionValues);
                dispatchLocal(176923, transitionValues);
                break;
            }
            case 67: {
                ViewGroup viewGroup = (ViewGroup) objArr[0];
                View view = (View) objArr[1];
                ViewHolder4 startValues = (ViewHolder4) objArr[2];
                ViewHolder4 endValues = (ViewHolder4) objArr[3];
                // With no end state there is nothing to animate in, so no animator is returned.
                if (endValues == null) {
                    animator = null;
                    break;
                }
                Rect bounds = (Rect) endValues.values.get(SCREEN_BOUNDS_KEY);
                float translationX = view.getTranslationX();
                float translationY = view.getTranslationY();
                // location serves as the output array here; its two entries are read back as an
                // x/y offset from the view's resting translation.
                dispatchLocal(135868, viewGroup, bounds, this.location);
                // The view starts at translation plus offset and ends at its current translation,
                // slowing down as it arrives.
                float startX = translationX + this.location[0];
                float startY = translationY + this.location[1];
                animator = (Animator) TranslationAnimator.buildTranslationAnimator(28424, view, endValues, bounds.left, bounds.top, startX, startY, translationX, translationY, DECELERATE_INTERPOLATOR);
                break;
            }
            case 69: {
                ViewGroup viewGroup = (ViewGroup) objArr[0];
                View view = (View) objArr[1];
                ViewHolder4 startValues = (ViewHolder4) objArr[2];
                ViewHolder4 endValues = (ViewHolder4) objArr[3];
                if (startValues == null) {
                    animator = null;
                    break;
                }
                Rect bounds = (Rect) startValues.values.get(SCREEN_BOUNDS_KEY);
                int left = bounds.left;
                int top = bounds.top;
                float translationX = view.getTranslationX();
                float translationY = view.getTranslationY();
                int[] savedLocation = (int[]) startValues.view.getTag(ViewIds.viewId01);
                float endX;
                float endY;
                if (savedLocation != null) {
                    // A saved screen location on the view's tag shifts the end point by how far
                    // the view moved since capture; for bounds.left 100 and saved x 130, endX
                    // gains 30.
                    endX = savedLocation[0] - bounds.left + translationX;
                    endY = savedLocation[1] - bounds.top + translationY;
                    // left and top were copied before this, so the animator still gets the
                    // captured origin while the offset is computed from the moved rectangle.
                    bounds.offsetTo(savedLocation[0], savedLocation[1]);
                } else {
                    endX = translationX;
                    endY = translationY;
                }
                dispatchLocal(135868, viewGroup, bounds, this.location);
                float targetX = endX + this.location[0];
                float targetY = endY + this.location[1];
                // Runs from the current translation out to translation plus offset, speeding up as
                // it leaves.
                animator = (Animator) TranslationAnimator.buildTranslationAnimator(28424, view, startValues, left, top, translationX, translationY, targetX, targetY, ACCELERATE_INTERPOLATOR);
                break;
            }
            case 74: {
                View view = (View) objArr[0];
                Rect bounds = (Rect) objArr[1];
                int[] outVector = (int[]) objArr[2];
                // viewX and viewY are copied out at once because outVector may be this same array
                // and is overwritten at the end.
                view.getLocationOnScreen(this.location);
                int viewX = this.location[0];
                int viewY = this.location[1];
                Rect epicenter = getEpicenter();
                int focalX;
                int focalY;
                if (epicenter == null) {
                    // Without an epicenter the focal point is the view's centre on screen,
                    // including its translation.
                    focalX = view.getWidth() / 2 + viewX + Math.round(view.getTranslationX());
                    focalY = view.getHeight() / 2 + viewY + Math.round(view.getTranslationY());
                } else {
                    focalX = epicenter.centerX();
                    focalY = epicenter.centerY();
                }
                int centerX = bounds.centerX();
                int centerY = bounds.centerY();
                float xVector = centerX - focalX;
                float yVector = centerY - focalY;
                if (xVector == 0.0F && yVector == 0.0F) {
                    // no direction from the focal point: pick a random one
                    xVector = (float) (Math.random() * 2.0) - 1.0F;
                    yVector = (float) (Math.random() * 2.0) - 1.0F;
                }
                float vectorSize = (Float) distanceFrom(236922, xVector, yVector);
                float maxDistance = (Float) distanceFrom(97971, view, focalX - viewX, focalY - viewY);
                // Unit direction times maxDistance: a vector (3, 4) has length 5, so with
                // maxDistance 100 the offset is (60, 80).
                outVector[0] = Math.round(xVector / vectorSize * maxDistance);
                outVector[1] = Math.round(maxDistance * (yVector / vectorSize));
                break;
            }
            case 75: {
                ViewHolder4 viewHolder43 = (ViewHolder4) objArr[0];
                View view2 = viewHolder43.view;
                view2.getLocationOnScreen(this.location);
                int i4 = this.location[0];
                int i22 = this.location[1];
                // Stores left, top, right and bottom on screen, so the rectangle's width and
                // height match the view's at capture time.
                viewHolder43.values.put(SCREEN_BOUNDS_KEY, new Rect(i4, i22, view2.getWidth() + i4, view2.getHeight() + i22));
                break;
            }
            default:
                return super.dispatch(i2, objArr);
        }
        return animator;
    }

    public static Object distanceFrom(int i, Object... objArr) {
        Float result;
        switch (i % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 72: {
                float floatValue = (Float) objArr[0];
                float floatValue2 = (Float) objArr[1];
                // Euclidean length of (x, y); for example, (3, 4) gives 5.
                result = (float) Math.sqrt(floatValue * floatValue + floatValue2 * floatValue2);
                break;
            }
            case 73: {
                View view = (View) objArr[0];
                int intValue = (Integer) objArr[1];
                int intValue2 = (Integer) objArr[2];
                // Distance from a point inside the view to the view's farthest corner: for a
                // 200x100 view and point (50, 30), maxX 150 and maxY 70 give about 165.5.
                int maxX = Math.max(intValue, view.getWidth() - intValue);
                int maxY = Math.max(intValue2, view.getHeight() - intValue2);
                result = ((Float) distanceFrom(236922, (float) maxX, (float) maxY)).floatValue();
                break;
            }
            default:
                return null;
        }
        return result;
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return dispatchLocal(i, objArr);
    }
}
