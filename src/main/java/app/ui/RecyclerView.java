package app.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.view.MotionEvent;

import java.util.ArrayList;

/**
 * A {@link LayoutHost} that also takes item decorations, item touch listeners and scroll
 * listeners, added and removed through dispatch.
 */
public abstract class RecyclerView extends LayoutHost {

    /** Drawn under the items (onDraw) and over them (onDrawOver), in the order added. */
    public final ArrayList<ItemDecoration> itemDecorations = new ArrayList<>();

    /** Asked in turn whether they take a touch gesture before the items see it. */
    public final ArrayList<TouchHandler> touchHandlers = new ArrayList<>();

    /** The touch handler that took the current gesture, or null. */
    public TouchHandler activeTouchHandler;

    public RecyclerView(Context context) {
        super(context);
    }

    @Override
    public int computeHorizontalScrollRange() {
        return super.computeHorizontalScrollRange();
    }

    @Override
    public int computeVerticalScrollRange() {
        return super.computeVerticalScrollRange();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (ItemDecoration decoration : itemDecorations) {
            decoration.dispatch(63164, canvas, this, state);
        }
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        for (ItemDecoration decoration : itemDecorations) {
            decoration.dispatch(63166, canvas, this, state);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            activeTouchHandler = null;
        }
        for (TouchHandler handler : touchHandlers) {
            if ((Boolean) handler.dispatch(63960, this, event)) {
                activeTouchHandler = handler;
                return true;
            }
        }
        return super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        TouchHandler handler = activeTouchHandler;
        if (handler == null) {
            return super.onTouchEvent(event);
        }
        handler.dispatch(65662, this, event);
        int action = event.getAction();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            activeTouchHandler = null;
        }
        return true;
    }

    @Override
    public void requestDisallowInterceptTouchEvent(boolean disallow) {
        for (TouchHandler handler : touchHandlers) {
            handler.dispatch(63443, disallow);
        }
        super.requestDisallowInterceptTouchEvent(disallow);
    }

    public Object dispatch(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 2: // addItemDecoration: a view that decorates must draw
                setWillNotDraw(false);
                itemDecorations.add((ItemDecoration) args[0]);
                invalidate();
                return null;
            case 91: // removeItemDecoration
                itemDecorations.remove(args[0]);
                setWillNotDraw(itemDecorations.isEmpty());
                invalidate();
                return null;
            case 5: // addOnItemTouchListener
                touchHandlers.add((TouchHandler) args[0]);
                return null;
            case 94: // removeOnItemTouchListener
                touchHandlers.remove(args[0]);
                if (activeTouchHandler == args[0]) {
                    activeTouchHandler = null;
                }
                return null;
            default: // scroll listeners (6 adds, 95 removes) and the rest are the host's
                return invoke(code, args);
        }
    }
}
