package app.ui;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

/**
 * Scrolls a view while a touch is held near one of its edges: the nearer the edge, the faster.
 * A PollRunnable does the scrolling, one step each frame, until the touch ends and the speed has
 * ramped down, or the view can scroll no further. Subclasses answer codes 1 and 2 (can the view
 * scroll horizontally or vertically by the given amount) and 6 (scroll it by x and y) in invoke.
 */
public abstract class ListViewBase2 implements View.OnTouchListener {
    /** Part of the view's width or height, from each edge, where a touch scrolls. */
    public static final float EDGE = 0.2f;
    /** Speed at the very edge, in pixels per second. */
    public static final float MAX_VELOCITY = 1500f;

    public final View handler;
    public final ViewState state = new ViewState();
    public Runnable runnable;
    public boolean enabled;
    public boolean running;
    public boolean refreshPending;
    public boolean layoutPending;

    public ListViewBase2(View target) {
        this.handler = target;
    }

    /** Speed on one axis for a touch at position within size: negative near the start edge. */
    private static float velocity(float position, float size) {
        float edge = size * EDGE;
        if (edge <= 0f) {
            return 0f;
        }
        if (position < edge) {
            return -MAX_VELOCITY * (1f - Math.max(0f, position) / edge);
        }
        if (position > size - edge) {
            return MAX_VELOCITY * (1f - Math.max(0f, size - position) / edge);
        }
        return 0f;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (!enabled) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // The view's own touch handling is cancelled once scrolling starts, and a scroll
                // still ramping down from an earlier touch starts over.
                layoutPending = true;
                refreshPending = true;
                // Fall through: a press near an edge scrolls at once.
            case MotionEvent.ACTION_MOVE:
                state.setTargetVelocity(velocity(event.getX(), handler.getWidth()),
                        velocity(event.getY(), handler.getHeight()));
                if (!running && (Boolean) dispatch(18)) {
                    if (runnable == null) {
                        runnable = new PollRunnable(this);
                    }
                    running = true;
                    refreshPending = true;
                    handler.postOnAnimation(runnable);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                state.requestStop();
                break;
            default:
                break;
        }
        return false;
    }

    /**
     * 18 tells whether the view can scroll the way the touch asks, 3 cancels the view's own touch
     * handling; other codes go to invoke.
     */
    public Object dispatch(int code, Object... args) {
        int key = code % (0xb0918c43 ^ XorShiftRandom.nextInt());
        switch (key) {
            case 18: {
                int dy = (int) Math.signum(state.velocityY);
                int dx = (int) Math.signum(state.velocityX);
                return (dy != 0 && (Boolean) invoke(2, dy)) || (dx != 0 && (Boolean) invoke(1, dx));
            }
            case 3: {
                long now = SystemClock.uptimeMillis();
                MotionEvent cancel = MotionEvent.obtain(now, now, MotionEvent.ACTION_CANCEL, 0f, 0f, 0);
                handler.onTouchEvent(cancel);
                cancel.recycle();
                return null;
            }
            default:
                return invoke(key, args);
        }
    }

    /** Code 9 turns auto-scrolling on or off; turning it off stops a running scroll. */
    public Object invoke(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 9:
                enabled = (Boolean) args[0];
                if (!enabled) {
                    state.requestStop();
                }
                return null;
            default:
                return null;
        }
    }
}
