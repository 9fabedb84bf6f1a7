/*
 * Draws a progress indicator onto an Android Canvas: either one filled circle sized by a static
 * progress value, or an animated run of growing coloured circles over a cycling background colour.
 * Every operation goes through dispatch, which hands an integer code and an argument array to a
 * private switch whose branches read or update the shared fields: bounds, four colours, progress
 * and two timestamps. Starting sets animating and startTime, stopping clears animating and records
 * fadeStartTime, and each draw compares those times with AnimationUtils' clock to choose colours
 * and circle sizes. Bounds start empty, so nothing shows until they are set.
 */
package app.ui;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.animation.Interpolator;


public final class ProgressRingDrawer {

    public final Paint paint = new Paint();
    public final RectF fadeRect = new RectF();
    public View view;
    public Rect bounds;

    public int color1;
    public int color2;
    public int color3;
    public int color4;

    /**
     * Radius of the static circle as a fraction of half the width; the static path draws only for
     * values in (0, 1].
     */
    public float progress;

    public boolean animating;
    /**
     * Zero means no fade-out is running; a positive value is the clock time at which stop was
     * requested.
     */
    public long fadeStartTime;
    public long startTime;

    public static final int CYCLE_DURATION = 2000;
    public static final int FADE_DURATION = 1000;

    public static final int COLOR_SHADE_1 = 0xB3000000;
    public static final int COLOR_SHADE_2 = 0x4D000000;
    public static final int COLOR_SHADE_3 = 0x1A000000;
    public static final int COLOR_MIN = 0x80000000;

    public static final Interpolator INTERPOLATOR = new AccelerationInterpolator();

    /**
     * The defaults give four black shades of falling opacity, with COLOR_MIN in second place.
     */
    public ProgressRingDrawer(final View view) {

        bounds = new Rect();

        this.view = view;

        color1 = COLOR_SHADE_1;
        color2 = COLOR_MIN;
        color3 = COLOR_SHADE_2;
        color4 = COLOR_SHADE_3;
    }
    private Object dispatchDraw(int code, Object... args) {
        Boolean result = null;
        // The branch comes from the remainder of code by a value mixed with
        // XorShiftRandom.nextInt(); an unmatched remainder returns null through default.
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 1: {
                Canvas canvas = (Canvas)args[0];
                int w = this.bounds.width();
                int h = this.bounds.height();
                int halfW = w / 2;
                int halfH = h / 2;
                // The save count is kept so that each exit from this branch can restore the canvas
                // to the same state.
                int clip = canvas.save();

                canvas.clipRect(this.bounds);
                // The static path runs only when the drawer is neither animating nor fading.
                if (!this.animating && this.fadeStartTime <= 0L) {
                    if (this.progress > 0.0F && this.progress <= 1.0D) {
                        this.dispatch(18959, new Object[]{canvas, halfW, halfH });
                    }
                } else {
                    long now = AnimationUtils.currentAnimationTimeMillis();
                    // For example, 4500 ms after start gives cycleTime 500 and cycleNum 2.
                    long cycleTime = (now - this.startTime) % 2000L;
                    long cycleNum = (now - this.startTime) / 2000L;

                    // This maps the 2000 ms cycle onto 0 to just under 100, so cycleTime 500
                    // becomes 25.
                    float quarterOfPercent = (float)cycleTime / 20.0F;

                    boolean skipFade = false;
                    if (!this.animating) {
                        // Once a full second has passed since stop, clearing the timestamp sends
                        // later frames down the static path.
                        if ((now - this.fadeStartTime) >= 1000L) {
                            this.fadeStartTime = 0L;
                            // fade-out finished: restore the canvas and leave
                            canvas.restoreToCount(clip);
                            break;
                        }

                        // For example, 400 ms into the fade gives 0.4.
                        float percentageComplete = (float)((now - this.fadeStartTime) % 1000L) / 10.0F / 100.0F;
                        float halfWidth = (float)halfW;
                        float diffW = INTERPOLATOR.getInterpolation(percentageComplete) * halfWidth;
                        this.fadeRect.set(halfWidth - diffW, 0.0F, halfWidth + diffW, (float)h);
                        // The layer covers a band centred horizontally whose half-width grows with
                        // the interpolated fade fraction.
                        canvas.saveLayerAlpha(this.fadeRect, 0, 0);
                        skipFade = true;
                    }

                    // Throughout the first cycle the background stays color1; after that it
                    // changes with each quarter.
                    if (cycleNum == 0L) {
                        canvas.drawColor(this.color1);
                    } else if (quarterOfPercent >= 0.0F && quarterOfPercent < 25.0F) {
                        canvas.drawColor(this.color4);
                    } else if (quarterOfPercent >= 25.0F && quarterOfPercent < 50.0F) {
                        canvas.drawColor(this.color1);
                    } else if (quarterOfPercent >= 50.0F && quarterOfPercent < 75.0F) {
                        canvas.drawColor(this.color2);
                    } else {
                        canvas.drawColor(this.color3);
                    }

                    // Each window overlaps the next and drives one circle's scale. At 75 the
                    // background is color3, the color3 circle is at 1.0, the color4 circle at 0.5
                    // and the color1 circle at 0.
                    if (quarterOfPercent >= 0.0F && quarterOfPercent <= 25.0F) {
                        this.dispatch(135804, new Object[]{canvas, (float)halfW, (float)halfH, this.color1,((quarterOfPercent + 25.0F) * 2.0F) / 100.0F });
                    }

                    if (quarterOfPercent >= 0.0F && quarterOfPercent <= 50.0F) {
                        this.dispatch(135804, new Object[]{canvas, (float)halfW, (float)halfH, this.color2,(quarterOfPercent * 2.0F) / 100.0F });
                    }

                    if (quarterOfPercent >= 25.0F && quarterOfPercent <= 75.0F) {
                        this.dispatch(135804, new Object[]{canvas, (float)halfW, (float)halfH, this.color3, ((quarterOfPercent - 25.0F) * 2.0F) / 100.0F });
                    }

                    if (quarterOfPercent >= 50.0F && quarterOfPercent <= 100.0F) {
                        this.dispatch(135804, new Object[]{canvas, (float)halfW, (float)halfH, this.color4, ((quarterOfPercent - 50.0F) * 2.0F) / 100.0F });
                    }

                    if (quarterOfPercent >= 75.0F && quarterOfPercent <= 100.0F) {
                        this.dispatch(135804, new Object[]{canvas, (float)halfW, (float)halfH, this.color1, ((quarterOfPercent - 75.0F) * 2.0F) / 100.0F });
                    }

                    // After restoring past the fade layer, the static circle is drawn again on top
                    // with a fresh clip.
                    if (this.progress > 0.0F && skipFade) {
                        canvas.restoreToCount(clip);
                        clip = canvas.save();
                        canvas.clipRect(this.bounds);
                        this.dispatch(18959, new Object[]{canvas, halfW, halfH });
                    }

                    // After every animated frame the view and bounds go to Cleaner.dispatchStatic.
                    Cleaner.dispatchStatic(44299, this.view, this.bounds.left, this.bounds.top, this.bounds.right, this.bounds.bottom);
                }
                canvas.restoreToCount(clip);
                break;
            }
                case 2:
                    // True while animating or while a fade-out is still pending.
                    result = this.animating || this.fadeStartTime > 0L;
                    break;
                case 3:
                    this.bounds.left = (Integer)args[0];
                    this.bounds.top = (Integer)args[1];
                    this.bounds.right = (Integer)args[2];
                    this.bounds.bottom = (Integer)args[3];
                    break;
                case 4:
                    this.color1 = (Integer)args[0];
                    this.color2 = (Integer)args[1];
                    this.color3 = (Integer)args[2];
                    this.color4 = (Integer)args[3];
                    break;
                case 5:
                    this.progress = (Float)args[0];
                    // Setting progress also resets startTime and passes the view and bounds on in
                    // the same way as an animated frame.
                    this.startTime = 0L;
                    Cleaner.dispatchStatic(44299, this.view, this.bounds.left, this.bounds.top, this.bounds.right, this.bounds.bottom);
                    break;
                case 6:
                    // A repeated start is ignored, so a running cycle keeps its start time.
                    if (!this.animating) {
                        this.progress = 0.0F;
                        this.startTime = AnimationUtils.currentAnimationTimeMillis();
                        this.animating = true;
                        this.view.postInvalidate();
                    }
                    break;
                case 7:
                    // Stop does nothing unless animating; it clears progress and starts the fade
                    // clock.
                    if (this.animating) {
                        this.progress = 0.0F;
                        this.fadeStartTime = AnimationUtils.currentAnimationTimeMillis();
                        this.animating = false;
                        this.view.postInvalidate();
                    }
                    break;
                case 10: {
                    Canvas canvas = (Canvas)args[0];
                    float x = (Float)args[1];
                    float y = (Float)args[2];
                    int color = (Integer)args[3];
                    float percent = (Float)args[4];
                    this.paint.setColor(color);
                    canvas.save();
                    canvas.translate(x, y);
                    float fadeInterpolation = INTERPOLATOR.getInterpolation(percent);
                    // Translating first makes the scale grow the circle from (x, y). Because the
                    // radius is x, a full scale gives a diameter equal to the width.
                    canvas.scale(fadeInterpolation, fadeInterpolation);
                    canvas.drawCircle(0.0F, 0.0F, x, this.paint);
                    canvas.restore();
                    break;
                }
                case 11: {
                    Canvas canvas = (Canvas)args[0];
                    int halfW = (Integer)args[1];
                    int halfH = (Integer)args[2];
                    this.paint.setColor(this.color1);
                    // The circle is centred in the bounds; for example, progress 0.5 with halfW
                    // 100 gives radius 50.
                    canvas.drawCircle((float)halfW, (float)halfH, this.progress * (float)halfW, this.paint);
                    break;
                }
                default:
                    return null;
        }
        // Null for every branch except the busy query.
        return result;
    }

    public Object dispatch(int code, Object... args) {
        return this.dispatchDraw(code, args);
    }
}
