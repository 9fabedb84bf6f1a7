/*
 * Supplies float arrays to the array pool base class. One case allocates an array of the requested
 * length, another obtains one through this object's dispatch, and all other keys go to the base
 * class.
 */
package app.ui;

public final class FloatArrayFactory extends ArrayPool2<float[]> {

    private Object dispatchFloat(int opcode, Object... objects) {
        int key = opcode % (0xb0918c43 ^ XorShiftRandom.nextInt());
        float[] array;
        switch (key) {
            case 1:
                array = new float[((Integer) objects[0]).intValue()];
                break;
            case 2:
                array = (float[]) dispatch(230535, ((Integer) objects[0]).intValue());
                break;
            default:
                return super.dispatch(key, objects);
        }
        return array;
    }

    @Override
    public Object newArray(int size) {
        return dispatchFloat(34740, size);
    }

    @Override
    public Object dispatch(int opcode, Object... objects) {
        return dispatchFloat(opcode, objects);
    }
}
