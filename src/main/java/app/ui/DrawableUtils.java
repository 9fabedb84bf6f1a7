/*
 * Calls DrawableContainer's non-public setConstantState through reflection and reports through its
 * boolean result whether the call went through.
 */
package app.ui;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.DrawableContainer;

import java.lang.reflect.Method;

public class DrawableUtils {

    public static final String LOG_TAG = "DrawableUtils";
    public static Method setConstantStateMethod;
    /**
     * This is set even when the lookup fails, so a missing method is not searched for again and
     * later calls return false at once.
     */
    public static boolean lookupDone;

    public static boolean applyConstantState(
            DrawableContainer container,
            Drawable.ConstantState constantState) {
        // the hidden method is looked up only once
        if (!lookupDone) {
            try {
                setConstantStateMethod = DrawableContainer.class.getDeclaredMethod(
                        "setConstantState",
                        DrawableContainer.DrawableContainerState.class);
                setConstantStateMethod.setAccessible(true);
            } catch (NoSuchMethodException e) {
            }
            lookupDone = true;
        }
        // False means the method was not found or the invocation threw; the exception is discarded
        // either way.
        if (setConstantStateMethod != null) {
            try {
                setConstantStateMethod.invoke(container, constantState);
                return true;
            } catch (Exception e) {
            }
        }
        return false;
    }

}
