package app.ui;

import android.util.Log;

import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Member;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

/**
 * Reflection helpers of the JSON binding: access fixing, the getter check, failure logging and
 * the rethrow of instantiation failures.
 */
public final class ErrorLogger {
    private static final String TAG = "ErrorLogger";

    private ErrorLogger() {
    }

    public static Object dispatchStatic(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 4: {
                // Members that are not public, or whose class is not, are made accessible.
                Member member = (Member) args[0];
                AccessibleObject object = (AccessibleObject) member;
                if (!Modifier.isPublic(member.getModifiers())
                        || !Modifier.isPublic(member.getDeclaringClass().getModifiers())) {
                    object.setAccessible(true);
                }
                return null;
            }
            case 17: {
                // A getter is an instance method that takes nothing and returns something.
                Method method = (Method) args[0];
                return !Modifier.isStatic(method.getModifiers())
                        && method.getParameterTypes().length == 0
                        && method.getReturnType() != Void.TYPE;
            }
            case 27: {
                Throwable thrown = (Throwable) args[0];
                Log.w(TAG, String.valueOf(thrown.getMessage()), thrown);
                return null;
            }
            case 28: {
                // The root cause is wrapped in an IllegalArgumentException with the given message.
                Throwable thrown = (Throwable) args[0];
                String message = (String) args[1];
                while (thrown.getCause() != null) {
                    thrown = thrown.getCause();
                }
                if (thrown instanceof Error) {
                    throw (Error) thrown;
                }
                throw new IllegalArgumentException(message, thrown);
            }
            default:
                return null;
        }
    }

    public static Object dispatch(int code, Object... args) {
        return dispatchStatic(code, args);
    }

    public static Object log(int code, Object... args) {
        return dispatchStatic(code, args);
    }

    public static Object makeAccessible(int code, Object... args) {
        return dispatchStatic(code, args);
    }
}
