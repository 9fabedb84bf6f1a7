/*
 * Pairs a reflected Method with a boolean flag and gives the pair value equality that depends only
 * on the method. Cases 1 and 2 return the two fields. Case 1772 computes the hash and case 1248
 * performs the comparison. equals and hashCode forward to the dispatcher with fixed codes and
 * unbox its result.
 */
package app.ui;

import java.lang.reflect.Method;

public class ReflectedMethodHolder {
    public Method method;
    public boolean flag;

    public ReflectedMethodHolder(Method method, boolean flag) {
        super();
        this.method = method;
        this.flag = flag;
    }

    private Object dispatchMethodKey(int $action, Object... $args) {
        switch ($action % (0xB0918C43 ^ XorShiftRandom.nextInt())) {
            case 1:
                return this.method;

            case 2: {
                return Boolean.valueOf(this.flag);
            }

            case 1772:
                Method local2 = this.method;
                // The hash is 31 plus the method's hash, or 31 when the method is null. The flag
                // is left out, matching the equality check.
                return (31 + ((local2 == null) ? 0 : local2.hashCode()));

            case 1248: {
                Object object = (Object) $args[0];
                if (this == object) return Boolean.valueOf(true);
                if (object == null) return Boolean.valueOf(false);
                // Requires an exact class match, so a subclass instance never equals a base
                // instance.
                if (getClass() != object.getClass()) return Boolean.valueOf(false);
                ReflectedMethodHolder methodHolder =  (ReflectedMethodHolder) object;
                if (this.method == null) {
                    if (methodHolder.method == null) return Boolean.valueOf(true);
                    return Boolean.valueOf(false);
                }

                if (!this.method.equals(methodHolder.method))
                    return Boolean.valueOf(false);
                return Boolean.valueOf(true);}
        }
        return null;
    }

    public Object dispatch(int $action, Object... $args) {
        return dispatchMethodKey($action, $args);
    }

    @Override
    public boolean equals(Object other) {
        return ((Boolean) dispatchMethodKey(184412, other)).booleanValue();
    }

    @Override
    public int hashCode() {
        return ((Integer) dispatchMethodKey(137566)).intValue();
    }
}
