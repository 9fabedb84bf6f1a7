/*
 * Reaches View methods that may not be public through reflection. The static initializer caches
 * computeFitSystemWindows(Rect, Rect) on API 18 and later. The dispatch cases call
 * makeOptionalFitsSystemWindows, invoke the cached method, or compare the layout direction with
 * RTL. Reflective failures are swallowed, so on older APIs or where a method is missing those
 * cases return null and do nothing. postDelayed and staticDispatch forward their arguments
 * unchanged to Cleaner.dispatch.
 */
package app.ui;

import android.graphics.Rect;
import android.os.Build;
import android.support.annotation.RestrictTo;
import android.view.View;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;


/**
 * Some standard view utils.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class ViewUtils {

    public static final String TAG = "ViewUtils";

    /**
     * Stays null below API 18 or when the lookup fails, and the case that uses it then does
     * nothing.
     */
    public static Method computeFitSystemWindowsMethod;

    // Looks up the hidden View.computeFitSystemWindows(Rect, Rect) once.
    static {
        if (Build.VERSION.SDK_INT >= 18) {
            try {
                // getDeclaredMethod also finds non-public methods, but only those declared by View
                // itself.
                computeFitSystemWindowsMethod = View.class
                        .getDeclaredMethod("computeFitSystemWindows", Rect.class, Rect.class);
                //noinspection ConstantConditions
                if (!computeFitSystemWindowsMethod.isAccessible()) {
                    computeFitSystemWindowsMethod.setAccessible(true);
                }
            } catch (NoSuchMethodException e) {
                /* ignore */
            }
        }
    }

    public static Object dispatch(int opcode, Object... args) {
        switch (opcode % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 5: {
                // Tell the view that it should make optional fitsSystemWindows() rules as applicable.
                View view = (View)args[0];
                if (Build.VERSION.SDK_INT >= 16) {
                    try {
                        // getMethod searches the view's runtime class but finds only public
                        // methods, inherited ones included; if none exists, the catch below turns
                        // the call into a no-op.
                        Method method = view.getClass()
                                .getMethod("makeOptionalFitsSystemWindows");
                        //noinspection ConstantConditions
                        if (!method.isAccessible()) {
                            method.setAccessible(true);
                        }
                        //noinspection ConstantConditions
                        method.invoke(view);
                    } catch (NoSuchMethodException | IllegalAccessException |
                            InvocationTargetException e) {
                        /* ignore */
                    }
                }
                return null;
            }
            case 3: {
                View view = (View)args[0];
                Rect inoutInsets = (Rect)args[1];
                Rect outLocalInsets = (Rect)args[2];
                // Every exception from the reflective call, including one thrown inside the
                // method, is ignored, so the Rects may stay unchanged.
                if (computeFitSystemWindowsMethod != null) {
                    try {
                        computeFitSystemWindowsMethod.invoke(view, inoutInsets, outLocalInsets);
                    } catch (Exception ignored) {
                        /* no-op */
                    }
                }
                return null;
            }
            case 4: {
                View view = (View)args[0];
                // Returns a Boolean that is true only when the layout direction Cleaner reports
                // for the view equals View.LAYOUT_DIRECTION_RTL.
                return (Integer)Cleaner.dispatch(0x0000001F, view) == View.LAYOUT_DIRECTION_RTL;
            }
        }
        return null;
    }

    // Posts the runnable (args[1]) on the view's (args[0]) next animation frame; Cleaner holds the call.
    public static Object postDelayed(int opcode, Object... args) {
        // Whatever Cleaner.dispatch returns for this opcode and these arguments is returned
        // unchanged.
        return Cleaner.dispatch(opcode, args);
    }

    // The view calls that Cleaner holds (31: the view's layout direction).
    public static Object staticDispatch(int opcode, Object... args) {
        return Cleaner.dispatch(opcode, args);
    }
}
