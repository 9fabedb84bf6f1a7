/*
 * Draws two child drawables on top of each other and fades the second in over the first, driven by
 * the system uptime clock. A fade is armed to animationState 1, started on the next draw (state
 * 2), and then advanced on each draw, which invalidates itself until the elapsed time reaches the
 * duration. Every overridden method passes an op code and its arguments to the private handle,
 * which picks a case by the remainder of that code. The children's callbacks point at this
 * drawable, so their redraw and scheduling requests reach this drawable's own host.
 */
package app.ui;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;

public final class CrossFadeDrawable extends Drawable implements Drawable.Callback {
    /**
     * Fade phase: 0 idle or finished, 1 armed but not yet timed, 2 running since startTime.
     */
    public int animationState = 0;
    public boolean constantStateChecked;
    /**
     * Alpha of the second child in the current frame, from 0 up to startAlpha; the first child
     * gets maxAlpha minus this while fading.
     */
    public int currentAlpha = 0;
    public int duration;
    public Drawable first;
    /**
     * Both of these, like opacityChecked and opacity, are computed once on first request and not
     * recomputed afterwards.
     */
    public boolean hasConstantState;
    public int maxAlpha = 255;
    public boolean mutated;
    public int opacity;
    public boolean opacityChecked;
    public int changingConfigs;
    public Drawable second;
    public CrossFadeState state;
    public long startTime;
    /**
     * The fade target, taken from maxAlpha when the fade is armed.
     */
    public int startAlpha;
    /**
     * When false, the first child is drawn at its own alpha instead of fading out.
     */
    public boolean alphaEnabled = true;

    /**
     * Takes both children, with null replaced by a shared EmptyDrawable instance. Each child's
     * callback is set to this, and its configuration change mask is ORed into the state.
     */
    public CrossFadeDrawable(Drawable first, Drawable second) {
        this(null);
        if(first == null) {
            first = (EmptyDrawable) EmptyDrawable.getInstance(94743);
        }
        this.first = first;
        this.first.setCallback(this);
        this.state.childChangingConfigurations |= this.first.getChangingConfigurations();
        if(second == null) {
            second = (EmptyDrawable) EmptyDrawable.getInstance(94743);
        }
        this.second = second;
        this.second.setCallback(this);
        this.state.childChangingConfigurations = second.getChangingConfigurations() | this.state.childChangingConfigurations;
    }

    /**
     * Builds a fresh CrossFadeState from the source; children are not set here.
     */
    public CrossFadeDrawable(CrossFadeState source) {
        this.state = new CrossFadeState(source);
    }

    /**
     * The cases below are picked by the remainder of op divided by a value mixed from a constant
     * and Garbage.nextInt().
     */
    private Object handle(int op, Object... args) {
        switch(op%(0xB0918C43 ^ Garbage.nextInt())) {
            // Starts a fade of the second child from alpha 0 up to the current maxAlpha over the
            // given duration in ms.
            case 1: {
                int fadeDuration = ((Integer) args[0]).intValue();
                this.changingConfigs = 0;

                // Because the target is snapshotted here, a later setAlpha changes maxAlpha
                // without moving this fade's end point.
                this.startAlpha = this.maxAlpha;
                this.currentAlpha = 0;

                this.duration = fadeDuration;

                this.animationState = 1;
                invalidateSelf();
                break;
            }
            case 2:
                return this.second;
            case 5:
                if(!this.constantStateChecked) {
                    boolean available = (this.first.getConstantState() == null || this.second.getConstantState() == null) ? false : true;
                    this.hasConstantState = available;
                    this.constantStateChecked = true;
                }
                return Boolean.valueOf(this.hasConstantState);
            case 6: {
                Canvas canvas = (Canvas) args[0];
                boolean done = true;
                switch(this.animationState) {
                    case 1:
                        // The clock starts at the first draw after arming, not when the fade is
                        // requested, so time spent before the first frame does not count.
                        this.startTime = SystemClock.uptimeMillis();
                        this.animationState = 2;
                        done = false;
                        break;
                    case 2:
                        if(this.startTime >= 0) {
                            // Example: duration 300 and 150 ms elapsed give normalized 0.5, so
                            // with startAlpha 255 currentAlpha becomes (int) 127.5 = 127, and a
                            // faded first child is drawn at 255 - 127 = 128.
                            float normalized = ((float) (SystemClock.uptimeMillis() - this.startTime)) / this.duration;
                            if(!(normalized >= 1)) {
                                done = false;
                            }
                            if(done) {
                                this.animationState = 0;
                            }
                            // Clamping keeps a late frame from pushing alpha past startAlpha; the
                            // frame that reaches 1 also sets the state back to idle.
                            normalized = Math.min(normalized, 1);
                            this.currentAlpha = (int) (0 + (normalized * ((float) this.startAlpha)));
                        }
                        break;
                    default:
                        break;
                }
                int alpha = this.currentAlpha;
                boolean fade = this.alphaEnabled;
                Drawable drawable = this.first;
                Drawable drawable2 = this.second;
                // When no fade is running, the first child is drawn only if fading is off or the
                // second is invisible, and the second only when it is fully at maxAlpha.
                if(done) {
                    if(!fade || alpha == 0) {
                        drawable.draw(canvas);
                    }
                    if(alpha == this.maxAlpha) {
                        drawable2.setAlpha(this.maxAlpha);
                        drawable2.draw(canvas);
                    }
                    break;
                }
                // The first child's alpha is set for this draw and restored to maxAlpha
                // afterwards, so other users of the child see it unchanged.
                if(fade) {
                    drawable.setAlpha(this.maxAlpha - alpha);
                }
                drawable.draw(canvas);
                if(fade) {
                    drawable.setAlpha(this.maxAlpha);
                }
                if(alpha > 0) {
                    drawable2.setAlpha(alpha);
                    drawable2.draw(canvas);
                    drawable2.setAlpha(this.maxAlpha);
                }
                // Requesting another frame keeps the fade advancing; the frame that reaches the
                // end takes the done branch and stops asking.
                invalidateSelf();
                break;
            }
            case 7:
                // Merges this drawable's own mask, the stored state mask and the children's mask.
                return Integer.valueOf((Integer.valueOf(super.getChangingConfigurations()).intValue() | this.state.changingConfigurations) | this.state.childChangingConfigurations);
            case 8:
                // The state is handed out only when the Boolean from handle(12637) is true, after
                // saving the current changing configurations into it.
                if(((Boolean) handle(12637)).booleanValue()) {
                    this.state.changingConfigurations = getChangingConfigurations();
                    return this.state;
                }
                return null;
            case 9:
                // Intrinsic size is the larger of the two children in each dimension.
                return Integer.valueOf(Math.max(this.first.getIntrinsicHeight(), this.second.getIntrinsicHeight()));
            case 10:
                return Integer.valueOf(Math.max(this.first.getIntrinsicWidth(), this.second.getIntrinsicWidth()));
            case 11:
                // Combines both children's opacities with Drawable.resolveOpacity.
                if(!this.opacityChecked) {
                    this.opacity = Drawable.resolveOpacity(this.first.getOpacity(), this.second.getOpacity());
                    this.opacityChecked = true;
                }
                return this.opacity;
            case 12:
                // Runs at most once, and only when the superclass mutate returns this drawable;
                // then both children are mutated as well.
                if(!this.mutated && super.mutate() == this) {
                    if(!((Boolean) handle(12637)).booleanValue()) {
                        throw new IllegalStateException("One or more children of this LayerDrawable does not have constant state; this drawable cannot be mutated.");
                    }
                    this.first.mutate();
                    this.second.mutate();
                    this.mutated = true;
                }

                return this;
            case 13:
                Rect rect = (Rect) args[0];
                // Both children get the same bounds, so they overlap exactly.
                this.first.setBounds(rect);
                this.second.setBounds(rect);
                break;
            case 14: {
                int i = ((Integer) args[0]).intValue();
                // If the second child was already fully shown, currentAlpha follows the new
                // maximum so it stays fully shown. Otherwise only the cap changes.
                if(this.currentAlpha == this.maxAlpha) {
                    this.currentAlpha = i;
                }
                this.maxAlpha = i;
                invalidateSelf();
                break;
            }
            case 15: {
                ColorFilter colorFilter = (ColorFilter) args[0];
                this.first.setColorFilter(colorFilter);
                this.second.setColorFilter(colorFilter);
                break;
            }
            case 1836: {
                // Child requests are passed to this drawable's host with this as the drawable;
                // they are dropped when no callback is set.
                Drawable who = (Drawable) args[0];
                Callback callback = getCallback();
                if(callback != null) {
                    callback.invalidateDrawable(this);
                }
                break;
            }
            case 2661: {
                Drawable who = (Drawable) args[0];
                Runnable what = (Runnable) args[1];
                long when = ((Long) args[2]).longValue();
                Callback callback = getCallback();
                if(callback != null) {
                    callback.scheduleDrawable(this, what, when);
                }
                break;
            }
            case 2965: {
                Drawable who = (Drawable) args[0];
                Runnable what = (Runnable) args[1];
                Callback callback = getCallback();
                if(callback != null) {
                    callback.unscheduleDrawable(this, what);
                }
                break;
            }
        }
        return null;
    }

    /**
     * Public entry point into the same dispatcher as the overridden methods.
     */
    public final Object dispatch(int op, Object ... args) {
        return this.handle(op, args);
    }


@Override
public final void draw(Canvas canvas) {
        this.handle(284226, canvas);
    }


@Override
public final int getChangingConfigurations() {
        return ((Integer) this.handle(271595)).intValue();
    }


@Override
public final Drawable.ConstantState getConstantState() {
        return (Drawable.ConstantState) this.handle(303176);
    }


@Override
public final int getIntrinsicHeight() {
        return ((Integer) this.handle(243175)).intValue();
    }


@Override
public final int getIntrinsicWidth() {
        return ((Integer) this.handle(88434)).intValue();
    }


@Override
public final int getOpacity() {
        return ((Integer) this.handle(198965)).intValue();
    }


@Override
public final void invalidateDrawable(Drawable who) {
        this.handle(279740, who);
    }


@Override
public final Drawable mutate() {
        return (Drawable) this.handle(85278);
    }


@Override
public final void onBoundsChange(Rect bounds) {
        this.handle(88437, bounds);
    }


@Override
public final void scheduleDrawable(Drawable who, Runnable what, long when) {
        this.handle(122665, who, what, Long.valueOf(when));
    }


@Override
public final void setAlpha(int alpha) {
        this.handle(91596, Integer.valueOf(alpha));
    }


@Override
public final void setColorFilter(ColorFilter colorFilter) {
        this.handle(205285, colorFilter);
    }


@Override
public final void unscheduleDrawable(Drawable who, Runnable what) {
        this.handle(293501, who, what);
    }
}
