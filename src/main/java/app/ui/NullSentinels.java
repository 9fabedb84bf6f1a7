package app.ui;

/** Values that stand for "nothing there", told apart from a plain null. */
public final class NullSentinels {

    /** Marks an image view that shows its default cover because the image had no data. */
    public static final Object NULL_DRAWABLE = new Object();

    private NullSentinels() {
    }
}
