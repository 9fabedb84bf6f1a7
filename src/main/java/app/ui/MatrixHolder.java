package app.ui;

import android.graphics.Matrix;

/** Shared matrices. */
public final class MatrixHolder {

    /** The identity matrix; shared, so callers must not change it. */
    public static final Matrix DEFAULT_MATRIX = new Matrix();

    private MatrixHolder() {
    }
}
