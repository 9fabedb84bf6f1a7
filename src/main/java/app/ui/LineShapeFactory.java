/*
 * Builds a Path holding a single straight segment from four Float arguments: start x, start y, end
 * x, end y.
 */
package app.ui;

import android.graphics.Path;

public final class LineShapeFactory extends CustomViewBase {
    private Object createLine(int i, Object... objArray) {
        // The operation is selected by the call code modulo a runtime key.
        switch (i % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 7: {
                float floatValue = (Float) objArray[0];
                float floatValue2 = (Float) objArray[1];
                float floatValue3 = (Float) objArray[2];
                float floatValue4 = (Float) objArray[3];
                // For arguments 0, 0, 10, 5 the Path moves to (0, 0) without drawing, then holds
                // one line to (10, 5).
                Path path = new Path();
                path.moveTo(floatValue, floatValue2);
                path.lineTo(floatValue3, floatValue4);
                return path;
            }
            default:
                // Unmatched codes yield null and are not passed on to CustomViewBase.
                return null;
        }
    }

    @Override
    public Object invoke(int i, Object... objArray) {
        return createLine(i, objArray);
    }
}
