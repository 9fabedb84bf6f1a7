package app.ui;

import android.view.View;

/**
 * Base view event handler whose view callbacks do nothing.
 */
public abstract class ViewEventHandler implements Dispatcher26 {
    /**
     * Handles the given view event; every handled event is a no-op.
     * @param requestCode an identifier for the view event
     * @param passedArguments command parameters
     * @return always null
     */
    private Object onViewEvent(int requestCode, Object... passedArguments) {
        // The argument casts still run even though each handled case does nothing. A wrong
        // argument type throws ClassCastException, and a null unboxed as int or float throws
        // NullPointerException. Codes matching no case also return null.
        switch (requestCode % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 354: {
                int viewType = (int) (Integer) passedArguments[0];
                // do nothing
                break;
            }
            case 1798: {
                View view = (View) passedArguments[0];
                float pixelWidth = (float) (Float) passedArguments[1];
                // do nothing
                break;
            }
            case 425: {
                View viewEvent = (View) passedArguments[0];
                // do nothing
                break;
            }
            case 2485: {
                View viewEvent = (View) passedArguments[0];
                // do nothing
                break;
            }
        }

        return null;
    }
    
    @Override
    public Object dispatch(int requestCode, Object... passedArguments) {
        return onViewEvent(requestCode, passedArguments);
    }
}
