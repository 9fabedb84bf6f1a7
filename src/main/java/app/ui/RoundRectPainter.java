/*
 * Draws a rounded rectangle on request. dispatch passes everything to dispatchRoundRect, where
 * only the drawing case reads a canvas, rectangle, radius and paint from the argument array. Every
 * other code does nothing and returns null.
 */
package app.ui;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

public class RoundRectPainter implements Dispatcher13 {
    public final ViewTransitionHelper host;

    public RoundRectPainter(ViewTransitionHelper host) {
        this.host = host;
    }

    private Object dispatchRoundRect(int action, Object... args) {
        // Action codes are reduced by the runtime key before dispatch.
        switch (action % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 2769: // HOST_DRAW_ROUND_RECT
                Canvas canvas = (Canvas) args[0];
                RectF rect = (RectF) args[1];
                // Unboxing needs args[2] to be a Float; a Double or Integer here throws
                // ClassCastException.
                float cornerRadius = (float) args[2];
                // The same radius is used for x and y, so the corners are circular. For example,
                // radius 8 on a 100 by 40 rectangle rounds each corner with an arc of radius 8.
                canvas.drawRoundRect(rect, cornerRadius, cornerRadius, (Paint) args[3]);
                break;

            default:
                break;
        }
        return null;
    }

    @Override
    public Object dispatch(int action, Object... args) {
        return dispatchRoundRect(action, args);
    }
}
