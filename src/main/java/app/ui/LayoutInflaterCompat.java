/*
 * The static initializer picks an installer once, by SDK level. Factory get and set requests are
 * then forwarded to that installer through coded dispatch. A separate case writes LayoutInflater's
 * mFactory2 field by reflection, looks the field up only on first use and caches it in
 * mFactory2Field, with fetchedFactoryField as the guard.
 */
package app.ui;

import android.os.Build;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;

import java.lang.reflect.Field;

public final class LayoutInflaterCompat {
/**
 * impl is assigned in the static block before any dispatch can run and is used by each forwarding
 * case.
 */
public static final String LAYOUT_INFLATER_COMPAT_TAG = "LayoutInflaterCompatHC";public static LayoutInflaterFactoryInstaller impl;

    static {
        if (Build.VERSION.SDK_INT >= 21) {
            impl = new LayoutInflaterFactory();
        } else {
            impl = new LayoutInflaterFactoryInstaller();
        }
    }

    @Deprecated
    public static LayoutInflaterHook getFactory2(LayoutInflater layoutInflater) {
        return (LayoutInflaterHook) dispatchCompat(274750, layoutInflater);
    }

    @Deprecated
    public static void setFactory2(@NonNull LayoutInflater layoutInflater, @NonNull LayoutInflaterHook layoutInflaterHook) {
        dispatchCompat(120009, layoutInflater, layoutInflaterHook);
    }

    /**
     * Stays null if the lookup fails, and while it is null the reflective set is skipped.
     */
    public static Field mFactory2Field;

    /**
     * Becomes true after the first lookup whether or not it found the field, so later calls skip
     * the lookup while it stays true.
     */
    public static boolean fetchedFactoryField = false;

    public static Object dispatchCompat(int code, Object... args) {
        switch (code % (XorShiftRandom.nextInt() ^ 0xb0918c43)) {
            case 3: {
                LayoutInflater layoutInflater = (LayoutInflater) args[0];
                LayoutInflater.Factory2 factory2 = (LayoutInflater.Factory2) args[1];
                if (!fetchedFactoryField) {
                    try {
                        mFactory2Field = LayoutInflater.class.getDeclaredField("mFactory2");
                        // setAccessible lets the later set() write the field regardless of its
                        // access modifier.
                        mFactory2Field.setAccessible(true);
                    } catch (NoSuchFieldException e) {
                        // The message is built but not logged.
                        String message = "forceSetFactory2 Could not find field 'mFactory2' on class " + LayoutInflater.class.getName() + "; inflation may have unexpected results.";
                    }
                    fetchedFactoryField = true;
                }
                // Without the field, the factory is left unset and the call returns null without
                // error; an IllegalAccessException is likewise caught and dropped.
                if (mFactory2Field != null) {
                    try {
                        mFactory2Field.set(layoutInflater, factory2);
                    } catch (IllegalAccessException e2) {
                        String message = "forceSetFactory2 could not set the Factory2 on LayoutInflater " + layoutInflater + "; inflation may have unexpected results.";
                    }
                }
            }
            // Without this break the reflective case would fall through into the getter case.
            break;
            case 4: {
                LayoutInflater layoutInflater = (LayoutInflater) args[0];
                // Returns whatever the chosen installer yields for this inflater.
                return (LayoutInflaterHook) impl.dispatch(104215, layoutInflater);
            }
            case 5: {
                LayoutInflater layoutInflater = (LayoutInflater) args[0];
                LayoutInflaterHook layoutInflaterHook = (LayoutInflaterHook) args[1];
                impl.dispatch(180008, layoutInflater, layoutInflaterHook);
            }
            break;
            case 6: {
                LayoutInflater layoutInflater = (LayoutInflater) args[0];
                LayoutInflater.Factory2 factory2 = (LayoutInflater.Factory2) args[1];
                impl.dispatch(104217,layoutInflater, factory2);
            }
            break;
        }
        return null;
    }
}
