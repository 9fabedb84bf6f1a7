/*
 * A ContentFrameLayout that routes key events, touch interception and background changes through
 * dispatchFrame. That method switches on an id reduced by a modulus derived from
 * XorShiftRandom.nextInt(). Key events go first to the host MenuPresenter and reach normal view
 * handling only when the host returns false. A touch-down outside the view's bounds, allowing five
 * pixels of slack, is reported to the host and consumed before any child sees it.
 */
package app.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.ContentFrameLayout;
import android.view.KeyEvent;
import android.view.MotionEvent;

public class InterceptFrameLayout extends ContentFrameLayout {
    public final MenuPresenter host;

    public InterceptFrameLayout(MenuPresenter host, Context context) {
        super(context);
        this.host = host;
    }

    private Object dispatchFrame(int operationId, Object... args) {
        Object returnValue;
        int reducedId = operationId % (0xb0918c43 ^ XorShiftRandom.nextInt());
        switch (reducedId) {
            case 11 : {// whether (x, y) lies outside this view, allowing 5 pixels of slack
                int x = (Integer) args[0];
                int y = (Integer) args[1];
                // Coordinates are relative to this view. Example: in a view 100 pixels wide, x =
                // 104 counts as inside and x = 106 as outside.
                returnValue = x < -5 || y < -5 || x > getWidth() + 5 || y > getHeight() + 5;
                break;
            }
            case 12: {//dispatchKeyEvent(KeyEvent event)
                KeyEvent overflier = (KeyEvent) args[0];
                // Because of the short-circuit, the superclass never sees the event when the host
                // reports it handled.
                returnValue = ((Boolean) host.dispatch(29, overflier)) || super.dispatchKeyEvent(overflier);
                break;
            }
            case 13: {//onInterceptTouchEvent(MotionEvent event)
                MotionEvent overflier = (MotionEvent) args[0];
                boolean handled;

                // Action 0 is MotionEvent.ACTION_DOWN, so only the start of a gesture is tested.
                // Later events of a gesture that began inside go to the superclass.
                if (overflier.getAction() == 0) {
                    // getX and getY return floats, and the cast truncates toward zero. For
                    // example, -5.9 becomes -5 and still counts as inside.
                    int x = (int) overflier.getX();
                    int y = (int) overflier.getY();
                    Boolean overflier1 = (Boolean) dispatchFrame(173701, x, y);
                    if (overflier1) {
                        host.dispatch(221106, 0);
                        handled = true;
                    } else {
                        handled = super.onInterceptTouchEvent(overflier);
                    }
                } else {
                    handled = super.onInterceptTouchEvent(overflier);
                }

                returnValue = Boolean.valueOf(handled);
                break;
            }
            case 14: {//setBackgroundResource(int resid)
                int resid = (Integer) args[0];
                // The drawable is resolved through ResourceCompatCache with this view's context,
                // then applied with setBackgroundDrawable instead of the superclass path.
                Drawable selfDrawable = ResourceCompatCache.loadDrawable(getContext(), resid);
                setBackgroundDrawable(selfDrawable);
                returnValue = null;
                break;
            }
            default: {
                // The served ContentFrameLayout takes no coded calls, so unmatched ids select nothing.
                returnValue = null;
                break;
            }
        }

        return returnValue;
    }

    public Object Qqj(int operationId, Object... args) {
        return dispatchFrame(operationId, args);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        Boolean overflier = (Boolean) dispatchFrame(173702, event);
        return overflier;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        Boolean overflier = (Boolean) dispatchFrame(303181, event);
        return overflier;
    }

    @Override
    public void setBackgroundResource(int resid) {
        dispatchFrame(176862, new Object[] {resid});
    }
}
