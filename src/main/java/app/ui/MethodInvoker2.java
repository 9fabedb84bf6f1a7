/*
 * Abstract ProxyTarget that checks the argument count against its declared parameter types before
 * passing a target and a packed argument array on through dispatch. The zero- to three-argument
 * branches wrap their loose values into an Object[] and dispatch again with another code. The
 * general branch accepts a ready-made array.
 */
package app.ui;

public abstract class MethodInvoker2 implements ProxyTarget {

    /**
     * Stored as given, without copying. Its length is the arity that every branch enforces, and
     * one branch returns this array itself.
     */
    public final Class[] parameterTypes;

    public MethodInvoker2(Class[] parameterTypes) {
        this.parameterTypes = parameterTypes;
    }

    private Object dispatchInvoke(int code, Object... args) {
        switch(code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 535:
                return this.parameterTypes;
            case 565:
                Object target3 = args[0];
                Object first3 = args[1];
                Object second3 = args[2];
                Object third3 = args[3];
                // Each branch throws IllegalArgumentException when the count differs. For example,
                // an invoker with two types called through the three-argument branch fails with
                // "Expected number of parameters is 2".
                if (this.parameterTypes.length != 3) {
                    throw new IllegalArgumentException("Expected number of parameters is " + this.parameterTypes.length);
                }

                return this.dispatch(3159, new Object[]{target3, new Object[]{first3, second3, third3}});
            case 589:
                Object target2 = args[0];
                Object first2 = args[1];
                Object second2 = args[2];
                if (this.parameterTypes.length != 2) {
                    throw new IllegalArgumentException("Expected number of parameters is " + this.parameterTypes.length);
                }

                return this.dispatch(142111, new Object[]{target2, new Object[]{first2, second2}});
            case 1736:
                Object target1 = args[0];
                Object first1 = args[1];
                if (this.parameterTypes.length != 1) {
                    throw new IllegalArgumentException("Expected number of parameters is " + this.parameterTypes.length);
                }

                return this.dispatch(6317, new Object[]{target1, new Object[]{first1}});
            case 1925:
                Object target0 = args[0];
                if (this.parameterTypes.length != 0) {
                    throw new IllegalArgumentException("Expected number of parameters is " + this.parameterTypes.length);
                }

                // The zero-argument branch takes its argument array from
                // ProviderRegistry.accessInstance instead of building one.
                return this.dispatch(240009, new Object[]{target0, (Object[])ProviderRegistry.accessInstance(154756)});
            case 2022:
                Object target = args[0];
                Object[] values = (Object[])args[1];
                // values must be non-null, since reading its length on null throws
                // NullPointerException.
                if (this.parameterTypes.length != values.length) {
                    throw new IllegalArgumentException("Expected number of parameters is " + this.parameterTypes.length);
                } else {
                    return this.dispatch(252641, new Object[]{target, values});
                }
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return this.dispatchInvoke(code, args);
    }
}
