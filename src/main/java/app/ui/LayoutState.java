package app.ui;

/**
 * What a layout pass knows about the list's data: the number of items to lay out, and whether the
 * data changed since the last pass.
 */
public class LayoutState {

    public int itemCount;

    public boolean dataChanged;

    private Object dispatch(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 4:
                return itemCount;
            default:
                return null;
        }
    }

    public Object Qqj(int code, Object... args) {
        return dispatch(code, args);
    }
}
