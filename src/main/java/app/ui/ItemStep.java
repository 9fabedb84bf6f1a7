package app.ui;

/** The step of a chained transition that fades its views in (mode 1) or out (mode 2). */
public class ItemStep extends AnimatorSetHost {
    public static final int IN = 1;
    public static final int OUT = 2;

    public final int mode;

    public ItemStep(int mode) {
        this.mode = mode;
    }
}
