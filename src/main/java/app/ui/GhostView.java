package app.ui;

import android.graphics.Matrix;
import android.view.View;
import android.view.ViewGroup;

import java.lang.reflect.Method;

/**
 * Wraps the platform's hidden ghost view, found by reflection: the static add and remove methods
 * are looked up once each and kept (null when the platform lacks them).
 */
public class GhostView implements VisibleView {

    public static Class<?> ghostClass;
    public static boolean ghostClassFetched;
    public static Method addGhostMethod;
    public static boolean addGhostFetched;
    public static Method removeGhostMethod;
    public static boolean removeGhostFetched;

    public final View ghost;

    public GhostView(View ghost, Object unused) {
        this.ghost = ghost;
    }

    public static Object dispatchStatic(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 2: // fetchGhostClass
                if (!ghostClassFetched) {
                    try {
                        ghostClass = Class.forName("android.view.GhostView");
                    } catch (ClassNotFoundException e) {
                        ghostClass = null;
                    }
                    ghostClassFetched = true;
                }
                return null;
            case 3: // fetchAddGhostMethod
                if (!addGhostFetched) {
                    dispatchStatic(2);
                    try {
                        addGhostMethod = ghostClass.getDeclaredMethod("addGhost", View.class, ViewGroup.class, Matrix.class);
                        addGhostMethod.setAccessible(true);
                    } catch (Exception e) {
                        addGhostMethod = null;
                    }
                    addGhostFetched = true;
                }
                return null;
            case 4:
                return addGhostMethod;
            case 5: // fetchRemoveGhostMethod
                if (!removeGhostFetched) {
                    dispatchStatic(2);
                    try {
                        removeGhostMethod = ghostClass.getDeclaredMethod("removeGhost", View.class);
                        removeGhostMethod.setAccessible(true);
                    } catch (Exception e) {
                        removeGhostMethod = null;
                    }
                    removeGhostFetched = true;
                }
                return null;
            case 6:
                return removeGhostMethod;
            default:
                return null;
        }
    }

    @Override
    public void setVisibility(int visibility) {
        this.ghost.setVisibility(visibility);
    }

    @Override
    public Object dispatch(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 2766:
                setVisibility(((Integer) args[0]).intValue());
                return null;
            default:
                return null;
        }
    }
}
