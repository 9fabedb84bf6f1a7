/*
 * Holds a ListItem owner that is fixed at construction, an attached flag and a static value. Its
 * dispatch returns the owner for a remainder of 1 and null for every other remainder.
 */
package app.ui;

public class ValueHolder implements Marker4 {
    public static int value;
    public boolean attached;
    public final ListItem owner;

    public ValueHolder(ListItem owner) {
        this.owner = owner;
    }

    private Object dispatch(int opcode, Object... args) {
        switch (opcode % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 1: return owner;
        }
        return null;
    }

    public Object invoke(int opcode, Object... args) {
        return dispatch(opcode, args);
    }
}
