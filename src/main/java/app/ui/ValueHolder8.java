/*
 * Holds one Target fixed at construction and hands it out through dispatch. That call returns the
 * target for one reduced id and null for any other.
 */
package app.ui;

public final class ValueHolder8 {

    public final Target target;

    public ValueHolder8(Target target) {
        this.target = target;
    }

    private Object dispatchHolder(int operationId, Object... args) {
        Object returnValue = null;
        switch (operationId % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 1: {// returns the target
                returnValue = target;
                break;
            }
        }
        return returnValue;
    }

    public Object dispatch(int operationId, Object... args) {
        return dispatchHolder(operationId, args);
    }
}
