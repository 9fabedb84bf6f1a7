/*
 * Extends DefaultLimitHolder, passing VERSION_CODE 7 through dispatch from an instance initializer
 * on each construction; operation 2 returns the inherited value and others go to the superclass.
 */
package app.ui;

public final class ConfigHolder4 extends DefaultLimitHolder {
    {
        dispatch(268531, VERSION_CODE);
    }

    private Object handle(int i, Object... args) {
        int op = i % (0xb0918c43 ^ XorShiftRandom.nextInt());
        switch (op) {
            case 2:
                return value;
        }
        return super.dispatch(op, args);
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return handle(i, args);
    }

    public static final int VERSION_CODE = 0x7;
}
