/*
 * Holds mutable session fields that a dispatch call can reset to their defaults.
 */
package app.ui;

public class SessionState2 {
    public boolean active;
    public int index;
    public int count;
    public LayoutHost target;
    public int offset;

    /**
     * The branch is value modulo a mask that mixes a constant with XorShiftRandom.nextInt(); its
     * one case zeroes every field and drops target.
     */
    private Object reset(int value, Object... v) {
        switch (value % (0xb0918c43^ XorShiftRandom.nextInt())) {
            case 1:
                this.active = false;
                this.index = 0;
                this.count = 0;
                this.target = null;
                this.offset = 0;
                break;
        }
        return null;
    }

    public Object dispatch(int value, Object... v) {
        return reset(value, v);
    }
}
