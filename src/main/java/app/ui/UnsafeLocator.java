/*
 * PrivilegedExceptionAction whose run asks a private dispatcher to scan the fields declared by
 * sun.misc.Unsafe and return the first whose value is an Unsafe instance, or null when none is;
 * reflection errors are rethrown unchanged.
 */
package app.ui;

import java.lang.reflect.Field;
import java.security.PrivilegedExceptionAction;

import sun.misc.Unsafe;

public final class UnsafeLocator implements PrivilegedExceptionAction {

    private Object findUnsafeField(int opcode, Object... args) {
        try {
            switch (opcode % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
                case 2625:
                    for (Field field : Unsafe.class.getDeclaredFields()) {
                        // setAccessible lets get read each field regardless of its access
                        // modifier; get(null) reads it as a static field.
                        field.setAccessible(true);
                        Object value = field.get(null);
                        if (Unsafe.class.isInstance(value)) {
                            return Unsafe.class.cast(value);
                        }
                    }
                    return null;
            }
            return null;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public Object dispatch(int opcode, Object... args) {
        return findUnsafeField(opcode, args);
    }

    @Override
    public final Object run() throws Exception {
        return findUnsafeField(40521);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
