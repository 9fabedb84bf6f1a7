/*
 * Draws an animated indeterminate progress ring. ArcIndicator holds the ring's paint, colors, trim
 * and rotation, and the drawable routes its getters and setters through one coded dispatcher that
 * reads or writes that state and then calls invalidateSelf. An infinite 0-to-1 ValueAnimator built
 * in the dispatcher gets this drawable and the ring through RotationUpdateListener and
 * RepeatingAnimatorListener. The static dispatcher exposes the per-frame operations and the
 * progress and isRestarting fields to code outside the instance. Drawing rotates the canvas by
 * rotationAngle and then lets the ring paint itself.
 */
package app.ui;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.RestrictTo;
import android.util.DisplayMetrics;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class ProgressRingDrawable extends Drawable implements Animatable {

    /**
     * Ring state that is also handed to the animator listeners. Drawing, color, trim, rotation and
     * alpha all read or write it.
     */
    public final ArcIndicator state;
    public Resources resources;
    /**
     * Set when a restart finds the two compared ring values unequal. While it is true, the
     * per-frame sweep update takes the finishing branch instead of the normal trim and rotation
     * math.
     */
    public boolean isRestarting;
    public Animator animator;
    /**
     * Added to the animator fraction before multiplying by ROTATION_DEGREES. With progress 2 and
     * fraction 0.5, the group rotation is (0.5 + 2) * 216 = 540 degrees.
     */
    public float progress;
    /**
     * Canvas rotation in degrees, applied around the exact bounds center on every draw.
     */
    public float rotationAngle;

    /**
     * Resources are kept because later sizing multiplies dp values by display density. The ring
     * state must exist before the default colors and stroke width are pushed into it and the last
     * setup operation runs.
     */
    public ProgressRingDrawable(@NonNull Context context) {
        resources = ContextUtil.forContext(context).getResources();
        this.state = new ArcIndicator();
        this.state.dispatch(293726, new Object[]{DEFAULT_COLORS});
        dispatch(211608, STROKE_WIDTH_SMALL);
        applyOperation(258994);
    }

    // Operation codes are reduced against a runtime key before being dispatched.
    private Object applyOperation(int op, Object... varargs) {
        int n = op % (0xb0918c43 ^ XorShiftRandom.nextInt());
        // The first twelve cases read one value from the ring and unbox it. The setter cases write
        // to the ring and call invalidateSelf so the next frame shows the change, then fall
        // through to the final null.
        switch (n) {
            case 1:
                return ((Boolean) this.state.dispatch(176862)).booleanValue();
            case 2:
                return ((Float) this.state.dispatch(88428)).floatValue();
            case 3:
                return ((Float) this.state.dispatch(63165)).floatValue();
            case 4:
                return ((Float) this.state.dispatch(9480)).floatValue();
            case 5:
                return ((Integer) this.state.dispatch(224225)).intValue();
            case 6:
                return ((Float) this.state.dispatch(208436)).floatValue();
            case 7:
                return (int[]) this.state.dispatch(145277);
            case 8:
                return ((Float) this.state.dispatch(97908)).floatValue();
            case 9:
                return ((Float) this.state.dispatch(110543)).floatValue();
            case 10:
                return ((Float) this.state.dispatch(72649)).floatValue();
            case 11:
                return (Paint.Cap) this.state.dispatch(110550);
            case 12:
                return ((Float) this.state.dispatch(164237)).floatValue();
            case 13: {
                float first = (Float) varargs[0];
                float second = (Float) varargs[1];
                this.state.dispatch(116871, first, second);
                invalidateSelf();
                break;
            }
            case 14: {
                boolean flag = (Boolean) varargs[0];
                this.state.dispatch(170567, flag);
                invalidateSelf();
                break;
            }
            case 15: {
                float value = (Float) varargs[0];
                this.state.dispatch(189506, value);
                invalidateSelf();
                break;
            }
            case 16: {
                int value = (Integer) varargs[0];
                this.state.dispatch(240035, value);
                invalidateSelf();
                break;
            }
            case 17: {
                float value = (Float) varargs[0];
                this.state.dispatch(132664, value);
                invalidateSelf();
                break;
            }
            case 18: {
                int[] colors = (int[]) varargs[0];
                this.state.dispatch(233724, new Object[]{colors});
                this.state.dispatch(41085, 0);
                invalidateSelf();
                break;
            }
            case 19: {
                float value = (Float) varargs[0];
                this.state.dispatch(63194, value);
                invalidateSelf();
                break;
            }
            case 20: {
                float first = (Float) varargs[0];
                float second = (Float) varargs[1];
                this.state.dispatch(221096, first);
                this.state.dispatch(265305, second);
                invalidateSelf();
                break;
            }
            case 21: {
                Paint.Cap cap = (Paint.Cap) varargs[0];
                this.state.dispatch(274783, cap);
                invalidateSelf();
                break;
            }
            case 22: {
                float value = (Float) varargs[0];
                this.state.dispatch(189518, value);
                invalidateSelf();
                break;
            }
            case 23: {
                int size = (Integer) varargs[0];
                // Size 0 selects the large preset (11 size, 3 stroke, 12 by 6). Any other value
                // selects the small preset (7.5 size, 2.5 stroke, 10 by 5). Both are sent as four
                // floats through another operation.
                if (size == 0) {
                    applyOperation(312679, SIZE_LARGE, STROKE_WIDTH_LARGE, 12.0F, 6.0F);
                    invalidateSelf();
                } else {
                    applyOperation(312679, SIZE_SMALL, STROKE_WIDTH_SMALL, 10.0F, 5.0F);
                    invalidateSelf();
                }
                break;
            }
            case 32: {
                // Finishing step: trim and rotation are pulled toward values that close out the
                // current turn. Rotation moves linearly toward the next whole turn, and the start
                // trim advances by fraction times the remaining span.
                float fraction = (Float) varargs[0];
                ArcIndicator ring = (ArcIndicator) varargs[1];
                applyOperation(293733, fraction, ring);
                Float rotation = (Float) ring.dispatch(63178);
                float sweep = ARC_SWEEP;
                Float startTrim = (Float) ring.dispatch(309503);
                // For example, with rotation 1.0: 1.0 / 0.8 = 1.25, the floor is 1, and
                // targetRotation is 2.0.
                float turns = rotation / sweep;
                double floored = Math.floor(turns);
                double nextTurn = floored + 1.0;
                float targetRotation = (float) nextTurn;
                Float endTrim = (Float) ring.dispatch(227393);
                float trimmedEnd = endTrim - MIN_OFFSET;
                Float baseStart = (Float) ring.dispatch(281081);
                float span = trimmedEnd - baseStart;
                // The span is the end trim less MIN_OFFSET less the base start. At fraction 0.5
                // with an end of 0.81 and a start of 0.2, the start trim grows by 0.5 * 0.6 = 0.3.
                float trimStep = fraction * span;
                ring.dispatch(110566, Float.valueOf(startTrim + trimStep));
                Float end = (Float) ring.dispatch(164233);
                ring.dispatch(205303, end);
                Float baseRotation = (Float) ring.dispatch(230552);
                Float startRotation = (Float) ring.dispatch(47388);
                float rotationSpan = targetRotation - startRotation;
                float rotationStep = fraction * rotationSpan;
                ring.dispatch(28456, Float.valueOf(baseRotation + rotationStep));
                break;
            }
            case 33: {
                float fraction = (Float) varargs[0];
                ArcIndicator ring = (ArcIndicator) varargs[1];
                boolean force = (Boolean) varargs[2];
                // While a restart is pending, each frame runs the finishing step instead, and the
                // normal sweep is skipped entirely.
                if (this.isRestarting) {
                    applyOperation(85298, fraction, ring);
                    break;
                }
                // A fraction of exactly 1.0 is ignored unless force is set, so the animator's
                // final frame does not overwrite trim that the repeat listener may reset.
                if (fraction != 1.0f || force) {
                    float rotation = (Float) ring.dispatch(173708);
                    float startTrim;
                    float endTrim;
                    // In the first half, the end trim runs ahead of the fixed start trim. With
                    // eased value e, the end is start + 0.01 + e * 0.79. In the second half, the
                    // end stays 0.79 past its base, and the start catches up until the arc shrinks
                    // back toward MIN_OFFSET.
                    if (fraction < ANIMATION_DURATION_ORDINAL) {
                        startTrim = (Float) ring.dispatch(309503);
                        endTrim = ARC_INTERPOLATOR.getInterpolation(fraction / ANIMATION_DURATION_ORDINAL) * (ARC_SWEEP - MIN_OFFSET) + MIN_OFFSET + startTrim;
                    } else {
                        endTrim = (Float) ring.dispatch(161077) + (ARC_SWEEP - MIN_OFFSET);
                        float eased = ARC_INTERPOLATOR.getInterpolation((fraction - ANIMATION_DURATION_ORDINAL) / ANIMATION_DURATION_ORDINAL);
                        startTrim = endTrim - ((1.0f - eased) * (ARC_SWEEP - MIN_OFFSET) + MIN_OFFSET);
                    }
                    // Per-frame rotation adds fraction * SWEEP_STEP to the ring's stored rotation,
                    // so each full cycle advances it by about 0.21.
                    float sweepOffset = fraction * SWEEP_STEP;
                    float newRotation = rotation + sweepOffset;
                    float groupRotation = (fraction + this.progress) * ROTATION_DEGREES;
                    ring.dispatch(255834, startTrim);
                    ring.dispatch(306359, endTrim);
                    ring.dispatch(309518, newRotation);
                    applyOperation(186358, groupRotation);
                }
                break;
            }
            case 34: {
                float fraction = (Float) varargs[0];
                int startColor = (Integer) varargs[1];
                int endColor = (Integer) varargs[2];
                // Each ARGB channel is interpolated on its own. Blending black 0xFF000000 toward
                // white 0xFFFFFFFF at 0.5 keeps alpha 255 and gives each color channel 0 +
                // (int)(0.5 * 255) = 127, producing 0xFF7F7F7F.
                int startA = startColor >> 24 & 255;
                int startR = startColor >> 16 & 255;
                int startG = startColor >> 8 & 255;
                int startB = startColor & 255;
                int endA = endColor >> 24 & 255;
                int endR = endColor >> 16 & 255;
                int endG = endColor >> 8 & 255;
                int endB = endColor & 255;
                // Deltas are truncated toward zero, so the result lands exactly on the end color
                // only when the fraction is 1.
                int deltaA = (int) (fraction * (endA - startA));
                int deltaR = (int) (fraction * (endR - startR));
                int deltaG = (int) (fraction * (endG - startG));
                int deltaB = (int) (fraction * (endB - startB));
                int alpha = startA + deltaA;
                int red = startR + deltaR;
                int green = startG + deltaG;
                int blue = startB + deltaB;
                Integer blended = alpha << 24 | (red << 16) | (green << 8) | blue;
                return blended;
            }
            case 35:
                return this.rotationAngle;
            case 36: {
                Float angle = (Float) varargs[0];
                this.rotationAngle = angle;
                break;
            }
            case 37: {
                // All four inputs are in dp and are scaled by density. At density 2.0, the large
                // preset becomes a 22 px size, a 6 px stroke and a 24 by 12 px box.
                float size = (Float) varargs[0];
                float strokeWidth = (Float) varargs[1];
                float width = (Float) varargs[2];
                float height = (Float) varargs[3];
                ArcIndicator ring = this.state;
                DisplayMetrics displayMetrics = this.resources.getDisplayMetrics();
                float density = displayMetrics.density;
                float scaledStroke = strokeWidth * density;
                ring.dispatch(303206, scaledStroke);
                float scaledSize = size * density;
                ring.dispatch(180034, scaledSize);
                ring.dispatch(258987, 0);
                float scaledWidth = width * density;
                float scaledHeight = height * density;
                ring.dispatch(31605, scaledWidth, scaledHeight);
                break;
            }
            case 38: {
                ArcIndicator ring = this.state;
                // Must run before any case that reads this.animator (isRunning, restart, stop),
                // because those dereference it without checking.
                ValueAnimator valueAnimator = ValueAnimator.ofFloat(new float[]{0.0f, 1.0f});
                RotationUpdateListener updateListener = new RotationUpdateListener(this, ring);
                valueAnimator.addUpdateListener(updateListener);
                // A repeat count of -1 means ValueAnimator.INFINITE, and repeat mode 1 means
                // RESTART. Each cycle therefore replays 0 to 1, and the linear interpolator keeps
                // the fraction proportional to elapsed time.
                valueAnimator.setRepeatCount(-1);
                valueAnimator.setRepeatMode(1);
                valueAnimator.setInterpolator(LINEAR_INTERPOLATOR);
                RepeatingAnimatorListener restartListener = new RepeatingAnimatorListener(this, ring);
                valueAnimator.addListener(restartListener);
                this.animator = valueAnimator;
                break;
            }
            case 39: {
                float fraction = (Float) varargs[0];
                ArcIndicator ring = (ArcIndicator) varargs[1];
                // Only the last quarter of a cycle blends colors. At fraction 0.875, colorFraction
                // is 0.125 / 0.25 = 0.5, and the blended integer is written back to the ring.
                // Otherwise, the ring's current color is stored again unchanged.
                if (fraction > 0.75f) {
                    int startColor = (Integer) ring.dispatch(94756);
                    int endColor = (Integer) ring.dispatch(227387);
                    float offset = fraction - 0.75f;
                    float colorFraction = offset / 0.25f;
                    Integer blended = (Integer) applyOperation(63194, colorFraction, startColor, endColor);
                    ring.dispatch(101085, blended.intValue());
                    break;
                }
                Integer color = (Integer) ring.dispatch(192654);
                ring.dispatch(249511, color.intValue());
                break;
            }
            case 40: {
                Canvas canvas = (Canvas) varargs[0];
                Rect bounds = getBounds();
                // save and restore keep the rotation from leaking into whatever the canvas draws
                // after this drawable.
                canvas.save();
                float angle = rotationAngle;
                float centerX = bounds.exactCenterX();
                float centerY = bounds.exactCenterY();
                canvas.rotate(angle, centerX, centerY);
                this.state.dispatch(22107, canvas, bounds);
                canvas.restore();
                break;
            }
            case 41:
                return (Integer) this.state.dispatch(75795);
            case 42:
                // -3 is PixelFormat.TRANSLUCENT, so the ring is always reported as partly
                // transparent.
                return -3;
            case 43: {
                int value = (Integer) varargs[0];
                this.state.dispatch(123186, value);
                invalidateSelf();
                break;
            }
            case 44: {
                ColorFilter colorFilter = (ColorFilter) varargs[0];
                this.state.dispatch(78980, colorFilter);
                invalidateSelf();
                break;
            }
            case 1896:
                return this.animator.isRunning();
            case 2796: {
                // The restart first cancels and resets the ring, then compares two ring values. If
                // they differ, isRestarting is set and the animator runs at half duration (1332 /
                // 2 = 666 ms) to finish the current arc. Otherwise, the ring is reset and the full
                // 1332 ms cycle starts.
                this.animator.cancel();
                this.state.dispatch(217941);
                Float first = (Float) this.state.dispatch(271598);
                Float second = (Float) this.state.dispatch(183179);
                if (first.floatValue() != second.floatValue()) {
                    this.isRestarting = true;
                    this.animator.setDuration(ANIMATION_DURATION_MS / 2);
                    this.animator.start();
                } else {
                    this.state.dispatch(274777, 0);
                    this.state.dispatch(227399);
                    this.animator.setDuration(ANIMATION_DURATION_MS);
                    this.animator.start();
                }
                break;
            }
            case 2810:
                // Stopping cancels the animator, zeroes the rotation through another operation,
                // resets several ring fields, and redraws so the ring appears at rest.
                this.animator.cancel();
                applyOperation(186358, 0.0f);
                this.state.dispatch(75827, false);
                this.state.dispatch(104245, 0);
                this.state.dispatch(271611);
                this.invalidateSelf();
                break;
            default:
                return null;
        }
        return null;
    }

    public Object dispatch(int op, Object... varargs) {
        return applyOperation(op, varargs);
    }

    public static Object applyStaticOperation(int op, Object... varargs) {
        // Static entry that takes the target drawable as its first argument. Code outside the
        // instance can run the per-frame updates and get or set progress and isRestarting through
        // it. An unmatched remainder returns null.
        int n = op % (0xb0918c43 ^ XorShiftRandom.nextInt());
        switch (n) {
            case 26: {
                ProgressRingDrawable drawable = (ProgressRingDrawable) varargs[0];
                float fraction = (Float) varargs[1];
                ArcIndicator ring = (ArcIndicator) varargs[2];
                drawable.applyOperation(293733, fraction, ring);
                break;
            }
            case 27: {
                ProgressRingDrawable drawable = (ProgressRingDrawable) varargs[0];
                float fraction = (Float) varargs[1];
                ArcIndicator ring = (ArcIndicator) varargs[2];
                boolean force = (Boolean) varargs[3];
                drawable.applyOperation(104247, fraction, ring, force);
                break;
            }
            case 28:
                return ((ProgressRingDrawable) varargs[0]).progress;
            case 29: {
                Float value = (Float) varargs[1];
                // Setters return the newly assigned value, boxed as the result.
                return ((ProgressRingDrawable) varargs[0]).progress = value;
            }
            case 30:
                return ((ProgressRingDrawable) varargs[0]).isRestarting;
            case 31: {
                Boolean value = (Boolean) varargs[1];
                return ((ProgressRingDrawable) varargs[0]).isRestarting = value;
            }
            default:
        }
        return null;
    }

    @Retention(RetentionPolicy.SOURCE)
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    public @interface ProgressDrawableSize { }

    /**
     * ARC_END equals the 0.75 fraction after which the color blend starts.
     */
    public static final float ARC_END = 0.75f;
    public static final int TICK_COUNT = 12;
    public static final float ROTATION_DEGREES = 216.0f;
    public static final float ANIMATION_DURATION_ORDINAL = 0.5f;
    /**
     * One full animation cycle in milliseconds. The restart path halves it when an arc must finish
     * first.
     */
    public static final int ANIMATION_DURATION_MS = 1332;
    public static final float ARC_SWEEP = 0.8f;
    /**
     * SWEEP_STEP equals 1 - (ARC_SWEEP - MIN_OFFSET), up to float rounding: the per-cycle rotation
     * advance complements the largest arc span of 0.79.
     */
    public static final float SWEEP_STEP = 0.20999998f;
    public static final float MIN_OFFSET = 0.01f;
    public static final int TRACK_SEGMENTS = 10;
    public static final float SIZE_LARGE = 11.0f;
    public static final float STROKE_WIDTH_SMALL = 2.5f;
    public static final float SIZE_SMALL = 7.5f;
    public static final float STROKE_WIDTH_LARGE = 3.0f;
    public static final int STROKE_SEGMENTS = 5;

    public static final int[] DEFAULT_COLORS = new int[]{Color.BLACK};
    public static final int SIZE_STEP = 6;
    public static final int ZERO_INDEX = 0;
    public static final int ONE_INDEX = 1;
    public static final Interpolator LINEAR_INTERPOLATOR = new LinearInterpolator();
    /**
     * Eases the trim growth in both halves of a cycle, while the animator itself stays linear.
     */
    public static final Interpolator ARC_INTERPOLATOR = new AccelerationInterpolator();


    /**
     * Each public override passes a fixed code to the shared dispatcher and casts or unboxes its
     * untyped result to the type the Drawable or Animatable contract expects.
     */
    @NonNull
    public Paint.Cap getStrokeCap() {
        return (Paint.Cap) applyOperation(94751);
    }

    @NonNull
    public int[] getColors() {
        return (int[]) applyOperation(63167);
    }

    @Override
    public void draw(Canvas canvas) {
        applyOperation(107412, canvas);
    }

    @Override
    public int getAlpha() {
        return (Integer) applyOperation(180047);
    }

    @Override
    public int getOpacity() {
        return (Integer) applyOperation(214786);
    }

    @Override
    public boolean isRunning() {
        return (Boolean) applyOperation(248220);
    }

    @Override
    public void setAlpha(int alpha) {
        applyOperation(50571, alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        applyOperation(12676, colorFilter);
    }

    @Override
    public void start() {
        applyOperation(75430);
    }

    @Override
    public void stop() {
        applyOperation(217554);
    }

}
