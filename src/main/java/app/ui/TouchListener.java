/*
 * Answers touch dispatch calls without acting on them: each case only casts its arguments.
 */
package app.ui;

import android.view.MotionEvent;

public class TouchListener implements TouchHandler {

    @Override
    public Object dispatch(int AspectId, Object ... params) {
        switch (AspectId % (0xb0918c43^XorShiftRandom.nextInt())) {
            case 800:
                LayoutHost layout = (LayoutHost)params[0];
                MotionEvent event = (MotionEvent)params[1];
                // This case gives its caller false; all others return null.
                return false;
            case 283:
                boolean success = (boolean)params[0];
                break;
            case 2502:
                layout = (LayoutHost)params[0];
                event = (MotionEvent)params[1];
                break;
        }
        return null;
    }
}
