package app.ui;

/** Holds a float array that a property animation writes each frame. */
public class FloatHolder {

    public float[] values;

    public Object dispatch(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 3: { // set, copying the given values
                float[] value = (float[]) args[0];
                this.values = value == null ? null : value.clone();
                return null;
            }
            default:
                return null;
        }
    }
}
