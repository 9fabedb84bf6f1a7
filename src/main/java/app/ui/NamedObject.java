/*
 * Records each instance's runtime class name when it is constructed, and moves that name to or
 * from a ValueStore under the key _jwsClassName. All access goes through invoke, which forwards to
 * dispatch. The case is picked by id modulo 0xB0918C43 XOR XorShiftRandom.nextInt().
 */
package app.ui;

public class NamedObject {
    public static final String CLASS_NAME_KEY = "_jwsClassName";
    public String className = null;

    public NamedObject() {
        // getClass() returns the runtime class, so a subclass instance records the subclass's
        // fully qualified name.
        className = getClass().getName();
    }

    private Object dispatch(int id, Object... args) {
        Object result = null;
        switch (id % (0xB0918C43 ^ XorShiftRandom.nextInt())) {
            case 1: // class name
                result = className;
                break;
            case 2: { // new store holding this object's class name
                result = (ValueStore) DataFormatFactory.createFormat(161060);
                // The new store is filled through invoke(147228, result) before it is returned.
                invoke(147228, result);
                break;
            }
            case 1960: { // store
                ValueStore vs = (ValueStore) args[0];
                // A null store is skipped and nothing is written.
                if (vs != null) {
                    vs.putString(CLASS_NAME_KEY, className);
                }
                break;
            }
            case 2017: { // load
                ValueStore vs = (ValueStore) args[0];
                if (vs != null) {
                    // Loading replaces className with whatever the store holds under the key.
                    className = vs.getString(CLASS_NAME_KEY);
                }
                break;
            }
            default:
                return null;
        }
        return result;
    }

    public Object invoke(int id, Object... args) {
        return dispatch(id, args);
    }
}
