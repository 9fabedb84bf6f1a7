/*
 * Static helpers that read a VelocityTracker's X or Y velocity for one pointer id. Both getters
 * box their arguments and pass a fixed id to dispatchVelocity, whose two active cases call
 * getXVelocity or getYVelocity. Any other id yields null, and unboxing that null to float in a
 * getter throws NullPointerException.
 */
package app.ui;

import android.view.VelocityTracker;

@Deprecated
public final class VelocityTrackers {
    @Deprecated
    public static float getXVelocity2(VelocityTracker velocityTracker, int pointerId) {
        return (Float) dispatchVelocity(246326, velocityTracker, pointerId);
    }

    public static Object dispatchVelocity(int i, Object... objArr) {
        switch (i % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 2:
                return Float.valueOf(((VelocityTracker) objArr[0]).getXVelocity(((Integer) objArr[1]).intValue()));
            case 3:
                return Float.valueOf(((VelocityTracker) objArr[0]).getYVelocity(((Integer) objArr[1]).intValue()));
            default:
                return null;
        }
    }

    @Deprecated
    public static float getYVelocity2(VelocityTracker velocityTracker, int pointerId) {
        return (Float) dispatchVelocity(15793, velocityTracker, pointerId);
    }
}
