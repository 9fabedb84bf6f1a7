package app.ui;

import android.view.animation.AnimationUtils;

/**
 * The scroll speed of an auto-scroll and how far it has moved since it was last asked. The speed
 * ramps up over RAMP_MILLIS after a start and back down over RAMP_MILLIS after a stop.
 * Case 11 starts, 6 tells whether a stopped scroll has ramped down to nothing, 1 computes the
 * distance travelled since the previous call, 2 and 3 give that distance on x and on y.
 */
public final class ViewState {
    public static final int RAMP_MILLIS = 500;

    /** Target speed in pixels per second on each axis. */
    public float velocityX;
    public float velocityY;
    public long startTime = -1;
    public long stopTime = -1;
    public long lastTime;
    public int deltaX;
    public int deltaY;

    public void setTargetVelocity(float x, float y) {
        velocityX = x;
        velocityY = y;
    }

    public void requestStop() {
        if (startTime >= 0 && stopTime < 0) {
            stopTime = AnimationUtils.currentAnimationTimeMillis();
        }
    }

    private float ramp(long now) {
        if (startTime < 0 || now < startTime) {
            return 0f;
        }
        float up = Math.min(1f, (now - startTime) / (float) RAMP_MILLIS);
        if (stopTime < 0) {
            return up;
        }
        return Math.max(0f, up * (1f - (now - stopTime) / (float) RAMP_MILLIS));
    }

    public Object dispatch(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 1: {
                long now = AnimationUtils.currentAnimationTimeMillis();
                float scale = ramp(now) * (now - lastTime) / 1000f;
                lastTime = now;
                deltaX = (int) (velocityX * scale);
                deltaY = (int) (velocityY * scale);
                return null;
            }
            case 2:
                return deltaX;
            case 3:
                return deltaY;
            case 6:
                return stopTime >= 0 && ramp(AnimationUtils.currentAnimationTimeMillis()) == 0f;
            case 11:
                startTime = AnimationUtils.currentAnimationTimeMillis();
                lastTime = startTime;
                stopTime = -1;
                deltaX = 0;
                deltaY = 0;
                return null;
            default:
                return null;
        }
    }
}
