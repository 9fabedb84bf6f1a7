package app.ui;

/** Turns a lifecycle observer into one that takes events through dispatch. */
public final class Wrapper {

    private Wrapper() {
    }

    /** An observer that already takes events is used as is; any other is bound by reflection. */
    public static Bindable wrap(Object observer) {
        if (observer instanceof Bindable) {
            return (Bindable) observer;
        }
        return new ObjectBinder(observer);
    }
}
