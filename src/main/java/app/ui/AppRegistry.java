package app.ui;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Reflection helpers for the class loader's dex list, and the install step that adds the
 * application's secondary dex files to it on a runtime without built-in support for them.
 */
public final class AppRegistry {
    public static final String TAG = "AppRegistry";
    /** Folder under the data directory that holds the secondary dex archives. */
    public static final String SECONDARY_FOLDER = "code_cache" + File.separator + "secondary-dexes";

    public static Object dispatchRegistry(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 13:
                install((Context) args[0]);
                return null;
            default:
                return null;
        }
    }

    /**
     * A runtime whose VM version is 2 or later loads every dex file of the package itself, so
     * nothing is done there.
     */
    private static void install(Context context) {
        if (isVmMultidexCapable(System.getProperty("java.vm.version"))) {
            return;
        }
        File dexDir = new File(context.getApplicationInfo().dataDir, SECONDARY_FOLDER);
        File[] archives = dexDir.listFiles((dir, name) -> name.endsWith(".zip") || name.endsWith(".dex"));
        if (archives == null || archives.length == 0) {
            return;
        }
        Arrays.sort(archives);
        try {
            DexPathPatcher.installDexElements(context.getClassLoader(), new ArrayList<>(Arrays.asList(archives)), dexDir);
        } catch (Exception e) {
            Log.w(TAG, "Failed to install the secondary dex files", e);
        }
    }

    private static boolean isVmMultidexCapable(String vmVersion) {
        if (vmVersion == null) {
            return false;
        }
        String[] parts = vmVersion.split("\\.");
        try {
            return parts.length >= 2 && Integer.parseInt(parts[0]) >= 2;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * The named field of the instance's class or of its nearest superclass that has it, made
     * accessible.
     */
    public static Field findField(Object instance, String name) throws NoSuchFieldException {
        for (Class<?> type = instance.getClass(); type != null; type = type.getSuperclass()) {
            try {
                Field field = type.getDeclaredField(name);
                field.setAccessible(true);
                return field;
            } catch (NoSuchFieldException e) {
                // look in the superclass
            }
        }
        throw new NoSuchFieldException("Field " + name + " not found in " + instance.getClass());
    }

    /**
     * The named method with the given parameter types, searched up the class hierarchy and made
     * accessible.
     */
    public static Method findMethod(Object instance, String name, Class<?>[] parameterTypes) throws NoSuchMethodException {
        for (Class<?> type = instance.getClass(); type != null; type = type.getSuperclass()) {
            try {
                Method method = type.getDeclaredMethod(name, parameterTypes);
                method.setAccessible(true);
                return method;
            } catch (NoSuchMethodException e) {
                // look in the superclass
            }
        }
        throw new NoSuchMethodException("Method " + name + " with parameters " + Arrays.asList(parameterTypes)
                + " not found in " + instance.getClass());
    }

    /**
     * Replaces the value of the named array field with the given elements.
     */
    public static void setField(Object instance, String name, Object[] elements)
            throws NoSuchFieldException, IllegalAccessException {
        Field field = findField(instance, name);
        Class<?> componentType = field.getType().getComponentType();
        Object array = java.lang.reflect.Array.newInstance(componentType, elements.length);
        System.arraycopy(elements, 0, array, 0, elements.length);
        field.set(instance, array);
    }
}
