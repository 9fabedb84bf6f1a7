/*
 * Supplies boolean arrays to the array pool base class. One case allocates an array of the
 * requested length, another obtains an array through this object's own dispatch, and every other
 * key is passed to the base class.
 */
package app.ui;

public final class BooleanArrayFactory extends ArrayPool2<boolean[]> {

    private Object dispatchBoolean(int opcode, Object... objects) {
        int key = opcode % (0xb0918c43 ^ XorShiftRandom.nextInt());
        boolean[] array;
        switch (key) {
            case 1:
                array = new boolean[((Integer) objects[0]).intValue()];
                break;
            case 2:
                array = (boolean[]) dispatch(173691, ((Integer) objects[0]).intValue());
                break;
            default:
                return super.dispatch(key, objects);
        }
        return array;
    }

    @Override
    public Object newArray(int size) {
        return dispatchBoolean(28424, size);
    }

    @Override
    public Object dispatch(int opcode, Object... objects) {
        return dispatchBoolean(opcode, objects);
    }
}
