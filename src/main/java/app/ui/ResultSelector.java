package app.ui;

import app.ui.dDM;

public abstract class ResultSelector {

    /**
     * Cases 1 and 2 both return the third argument unchanged, cast to ValueAdapter or to ObjectAdapter.
     * The first two arguments are only cast. Any other remainder gives null.
     */
    private Object dispatch(int methodId, Object... args) {
        Object ob;
        switch (methodId % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 1:
                dDM config = (dDM) args[0];
                ClassDescriptor valueDesc = (ClassDescriptor) args[1];
                ob = (ValueAdapter<?>) args[2];
                break;
            case 2:
                config = (dDM) args[0];
                valueDesc = (ClassDescriptor) args[1];
                ob = (ObjectAdapter) args[2];
                break;
            default:
                return null;
        }
        return ob;
    }

    public Object dispatch2(int methodId, Object... args) {
        return dispatch(methodId, args);
    }

    /**
     * Returns either the deserializer it was given or null. A deserializer that is not an
     * ObjectAdapter throws ClassCastException in case 2.
     */
    public ValueAdapter<?> selectResult(dDM config, ClassDescriptor valueDesc, ValueAdapter<?> deserializer) {
        return (ValueAdapter<?>) dispatch(
        /* methodId= */ 202113,
                /* p0= */ config,
                /* p1= */ valueDesc,
                /* p2= */ deserializer);
    }
}
