/*
 * Defines an equals that accepts only arrays and hands them to a numbered dispatcher, one of whose
 * cases reports whether an array is null or empty.
 */
package app.ui;

import java.lang.reflect.Array;

public class ValueBase {

    private Object dispatchCheck(int operationId, Object... args) {
        Object returnValue;
        // The divisor combines a constant with the next XorShiftRandom value, so the case an
        // operation id reaches is decided at run time; unmatched ids yield null.
        switch (operationId % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 1248: {//equals(Object o)
                Object oz = (Object) args[0];
                // Array.getLength throws IllegalArgumentException when oz is not an array.
                return oz == null || Array.getLength(oz) == 0;
            }
            default: {
                returnValue = null;
                break;
            }
        }

        return returnValue;
    }

    public Object dispatch(int operationId, Object... args) {
        return dispatchCheck(operationId, args);
    }

    @Override
    public boolean equals(Object o) {
        // Apart from identity, the result depends only on o.
        if (o == this) {
            return true;
        }
        // Only arrays pass this check, so the dispatcher never receives other objects from here.
        if (o == null || !o.getClass().isArray()) {
            return false;
        }
        // If the dispatcher returns null from its default case, booleanValue throws
        // NullPointerException.
        Boolean overflier = (Boolean) dispatchCheck(193886, o);
        return overflier.booleanValue();
    }
}
