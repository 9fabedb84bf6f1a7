/*
 * Wraps a reflective Constructor together with class and parameter annotations and answers member
 * queries for it. These cover the name, modifiers, declaring class, parameter count and types,
 * creating instances, and copies carrying new class annotations. Everything runs in one handle
 * switch whose unmatched remainders go to the superclass dispatch. Any throwable, including
 * reflection failures, is rethrown unchanged through sneakyThrow, and the set-value case always
 * throws UnsupportedOperationException.
 */
package app.ui;

import java.lang.reflect.Constructor;
import java.lang.reflect.Type;

/**
 * Represents constructor of POJO class.
 */
public final class ConstructorMember extends ParameterizedAnnotatedType
{
    public final Constructor<?> constructor;

    public ConstructorMember(Constructor<?> ctor, AnnotationSet classAnn, AnnotationSet[] paramAnnotations)
    {
        super(classAnn, paramAnnotations);
        // A null constructor is rejected at once, so every later case can dereference the field
        // without checks.
        if (ctor == null) {
            throw new IllegalArgumentException("Null constructor not allowed");
        }
        this.constructor = ctor;
    }

    private Object handle(int messageType, Object... args) {
        try {
            int type = messageType % (0xb0918c43 ^ XorShiftRandom.nextInt());
            switch (type) {
                case 2909: return "[constructor for " + (String) dispatch(110542) + ", annotations: " + ((MemberProperty) this).target + "]";
                case 1: return constructor;
                case 2: {
                    AnnotationSet newAnn = (AnnotationSet) args[0];
                    // The copy keeps the same constructor and parameter annotations and swaps only
                    // the class-level set; this instance is left unchanged.
                    return new ConstructorMember(constructor, newAnn, super.paramAnnotations);
                }
                case 8: return getConstructor(); // Constructor<?>
                case 10: return getDeclaringType(); // Class<?>
                case 11: return constructor.getModifiers(); // int
                case 12: return constructor.getName(); // String
                case 20: return constructor.getDeclaringClass(); // Class<?>
                case 14: return resolveTypeVariables((TypeContext) args[0], constructor.getTypeParameters());
                case 13: return constructor.getDeclaringClass();
                case 17: return (ConstructorMember) dispatch(195798, (AnnotationSet) args[0]);
                case 21: return constructor;
                case 22: {
                    Object target = args[0];
                    Object arg = args[1];
                    throw new UnsupportedOperationException("Cannot call setValue() on constructor of " + getType().getName());
                }
                case 26: return constructor.newInstance();
                // args[0] is spread as the constructor's argument list, whereas the next case
                // passes args[0] as the single argument.
                case 27: return constructor.newInstance((Object[]) args[0]);
                case 28: return constructor.newInstance(args[0]);
                case 33: return constructor.getParameterTypes().length;
                case 34: {
                    int index = (int) args[0];
                    Type[] types = constructor.getGenericParameterTypes();
                    // An index past the end yields null instead of throwing: with two parameters,
                    // index 2 gives null. A negative index still throws
                    // ArrayIndexOutOfBoundsException.
                    return index >= types.length ? null : types[index];
                }
                case 32: {
                    int index = (int) args[0];
                    Class<?>[] types = constructor.getParameterTypes();
                    return index >= types.length ? null : types[index];
                }
            }
            return super.dispatch(type, args);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public Class<?> getType() { return (Class) handle(274766); }

    @Override
    public void set(Object target, Object value) throws UnsupportedOperationException { handle(274768, target, value); }

    @Override
    public Class<?> getParameterClass(int i) { return (Class) handle(214776, i); }

    @Override
    public Class<?> getDeclaringType() { return (Class) handle(240021); }

    /**
     * The array is wrapped in a new Object[] so it reaches handle as one element, args[0], rather
     * than being spread as varargs.
     */
    @Override
    public final Object newInstanceWith(Object[] args) throws Exception { return handle(28449, new Object[]{args}); }

    @Override
    public final Object newInstance() throws Exception { return handle(277930); }

    @Override
    public Object dispatch(int messageType, Object... args) { return handle(messageType, args); }

    @Override
    public final Object invokeOn(Object trigger) throws Exception { return handle(69504, trigger); }

    @Override
    public String toString() { return (String) handle(81859); }

    public Constructor<?> getConstructor() { return (Constructor) handle(217903); }

    /**
     * The cast to T is erased at runtime, so a checked exception passes out unwrapped. The
     * RuntimeException return type lets callers write throw sneakyThrow(...) to satisfy the
     * compiler.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
