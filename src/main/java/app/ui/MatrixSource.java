package app.ui;

import android.graphics.Matrix;

/** The matrix that an animation of a view's transform has reached. Code 1 gives it. */
public class MatrixSource {
    public final Matrix matrix = new Matrix();

    public Object dispatch(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 1:
                return matrix;
            default:
                return null;
        }
    }
}
