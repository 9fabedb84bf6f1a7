package app.ui;

import android.graphics.Matrix;
import android.widget.ImageView;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Image matrix animation from API 21: the platform's hidden animateTransform is used, so the
 * scale type needs no saving before the animation nor restoring after it.
 */
public class ModernViewBridge implements Dispatcher4 {

    public static Method animateTransformMethod;
    public static boolean animateTransformFetched;

    @Override
    public Object invoke(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 856: { // animateTransform
                if (!animateTransformFetched) {
                    try {
                        animateTransformMethod = ImageView.class.getDeclaredMethod("animateTransform", Matrix.class);
                        animateTransformMethod.setAccessible(true);
                    } catch (NoSuchMethodException e) {
                        animateTransformMethod = null;
                    }
                    animateTransformFetched = true;
                }
                if (animateTransformMethod != null) {
                    try {
                        animateTransformMethod.invoke(args[0], (Matrix) args[1]);
                    } catch (IllegalAccessException e) {
                        // The method was made accessible above.
                    } catch (InvocationTargetException e) {
                        throw new RuntimeException(e.getCause());
                    }
                }
                return null;
            }
            default: // starting and ending need nothing here
                return null;
        }
    }
}
