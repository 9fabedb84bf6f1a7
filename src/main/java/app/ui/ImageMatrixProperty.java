/*
 * Exposes an ImageView's Matrix as an android.util.Property. get and set route through handle with
 * fixed codes. Some branches re-enter handle through dispatch with a second code, and one writes
 * through ViewAnimations.
 */
package app.ui;

import android.graphics.Matrix;
import android.util.Property;
import android.widget.ImageView;

public final class ImageMatrixProperty extends Property
{
    public ImageMatrixProperty(
            Class clazz,
            String name) {
        super(
            clazz,
            name);
    }

    // Runs the operation selected by the given code; reading the matrix yields null.
    private Object handle(int tag, Object... args) {
        Matrix matrix = null;
        switch(tag % (0xb0918c43 ^ KeyProvider.nextInt()))
        {
        case 1:
            {
                ImageView view = (ImageView)
                    args[0];
                matrix = null;
                break;
            }

        case 2:
            ViewAnimations.HIT(
                25267,
                (ImageView)
                    args[0],
                (Matrix)
                    args[1]);
            break;

        case 4:
            // Reads by dispatching a second code with the view and casting the outcome to Matrix.
            // An argument that is not an ImageView throws ClassCastException.
            matrix = (Matrix) dispatch(
                18949,
                (ImageView)
                    args[0]);
            break;

        case 5:
            {
                Object object = args[0];
                Object value = args[1];
                // Writes by re-dispatching with the view and the matrix. A value that is not a
                // Matrix throws ClassCastException at the cast.
                dispatch(
                    66320,
                    (ImageView)
                        object,
                    (Matrix)
                        value);
                break;
            }

        default:
            return null;
        }
        return matrix;
    }

    public Object dispatch(int tag, Object... args) {
        return handle(tag, args);
    }

    @Override public Object get(
            Object object) {

        return handle(
            129482,
            object);
    }

    @Override public void set(
            Object object,
            Object value) {

        handle(
            12637,
            object,
            value);
    }
}
