package app.ui;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * Rebuilds a class loader's dex element array through reflection on its internal path list.
 */
public final class DexPathPatcher {

    public static void injectDexElements(ClassLoader classLoader, List<? extends File> files,
                                         File optimizedDirectory)
            throws IllegalArgumentException, IllegalAccessException, NoSuchFieldException,
            InvocationTargetException, NoSuchMethodException {
        dexOp(303171, classLoader, files, optimizedDirectory);
    }

    // Operation codes are reduced by the runtime dispatch key
    public static Object dexOp(int i, Object... os) {
        try {
            // Only the element-building branch sets this, so every other branch returns null.
            Object[] elements = null;
            switch (i % (0xb0918c43 ^ DispatchKey.get())) {
                case 2:
                    injectDexElements((ClassLoader) os[0], (List) os[1], (File) os[2]);
                    break;
                case 3: {
                    ClassLoader classLoader = (ClassLoader) os[0];
                    List files = (List) os[1];
                    File optimizedDirectory = (File) os[2];
                    // The loader must have a field named pathList whose value has a dexElements
                    // field and a makeDexElements(ArrayList, File) method.
                    Field pathListField = AppRegistry.findField(classLoader, "pathList");
                    // The new array replaces dexElements outright, so entries already there are
                    // not kept by this step.
                    Object dexPathList = pathListField.get(classLoader);
                    // Replace the dexElements in the DexPathList
                    AppRegistry.setField(dexPathList, "dexElements", makeElements(dexPathList,
                            new ArrayList<>(files), optimizedDirectory));
                    break;
                }
                case 4: {
                    Object dexPathList = os[0];
                    ArrayList files = (ArrayList) os[1];
                    File optimizedDirectory = (File) os[2];
                    // The lookup uses the exact parameter type ArrayList, which is why the file
                    // list is copied into a new ArrayList first.
                    Method makeDexElements = AppRegistry.findMethod(dexPathList, "makeDexElements",
                            new Class[]{ArrayList.class, File.class});
                    elements = (Object[]) makeDexElements.invoke(dexPathList, files, optimizedDirectory);
                    break;
                }
                default:
                    return null;
            }
            return elements;
        } catch (Throwable thrown) {
            // Reflection failures leave unwrapped, which matches the checked exceptions declared
            // by the public wrappers.
            throw rethrow(thrown);
        }
    }

    public static Object[] makeElements(Object dexPathList,
                                        ArrayList<File> files,
            File optimizedDirectory)
            throws IllegalAccessException, InvocationTargetException, NoSuchMethodException {
        return (Object[]) dexOp(135798, dexPathList, files, optimizedDirectory);
    }

    public static void installDexElements(ClassLoader classLoader, List files, File optimizedDirectory)
            throws IllegalArgumentException, IllegalAccessException, NoSuchFieldException,
            InvocationTargetException, NoSuchMethodException {
        dexOp(12634, classLoader, files, optimizedDirectory);
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The returned type only lets callers write throw; no value ever comes back.
        throw (T) thrown;
    }

}
