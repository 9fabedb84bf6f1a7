package app.ui;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * Base of the touch listeners that open a popup from a source view: a press held for the
 * long-press time starts forwarding (code 3 opens the popup), and the end of the gesture stops it
 * (code 4). Subclasses answer those codes and code 2 (the popup); both entry names lead to
 * {@link #invoke}.
 */
public abstract class BaseDispatcher6 implements View.OnTouchListener {

    /** The view this handler acts for. */
    public final View view;

    public Runnable disallowIntercept;
    public Runnable triggerLongPress;
    public boolean forwarding;

    public BaseDispatcher6(View view) {
        this.view = view;
    }

    /** The same as {@link #invoke}. */
    public Object dispatch(int code, Object... args) {
        return invoke(code, args);
    }

    /** Codes that no subclass handles select nothing here, and return null. */
    public Object invoke(int code, Object... args) {
        return null;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                forwarding = false;
                if (disallowIntercept == null) {
                    disallowIntercept = new TouchInterceptRunnable(this);
                }
                view.postDelayed(disallowIntercept, ViewConfiguration.getTapTimeout());
                if (triggerLongPress == null) {
                    triggerLongPress = new Runnable() {
                        @Override
                        public void run() {
                            clearCallbacks();
                            // Code 3: the popup opens, and forwarding starts when it did.
                            forwarding = Boolean.TRUE.equals(dispatch(66321));
                        }
                    };
                }
                view.postDelayed(triggerLongPress, ViewConfiguration.getLongPressTimeout());
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                clearCallbacks();
                // Code 4: forwarding ends when the subclass agrees to stop.
                if (forwarding && Boolean.TRUE.equals(dispatch(66322))) {
                    forwarding = false;
                }
                break;
        }
        return forwarding;
    }

    private void clearCallbacks() {
        if (triggerLongPress != null) {
            view.removeCallbacks(triggerLongPress);
        }
        if (disallowIntercept != null) {
            view.removeCallbacks(disallowIntercept);
        }
    }
}
