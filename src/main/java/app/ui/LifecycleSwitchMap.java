/*
 * Builds a table from each LifecycleEvent ordinal to a fixed number, 1 for ON_CREATE through 7 for
 * ON_ANY. A switch can then branch on these numbers, which do not move if enum constants are
 * reordered.
 */
package app.ui;

// Maps each lifecycle event to its index in switch statements.
public class LifecycleSwitchMap {
    /**
     * The table is sized from the enum when the class loads, and any ordinal not assigned below
     * reads 0.
     */
    public static final int[] $SwitchMap$app$ui$LifecycleEvent = new int[LifecycleEvent.values().length];

    static {
        try {
            // Each assignment is guarded on its own. If a constant is missing at run time, only
            // its slot stays 0 and the others are still filled.
            $SwitchMap$app$ui$LifecycleEvent[LifecycleEvent.ON_CREATE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$ui$LifecycleEvent[LifecycleEvent.ON_START.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$ui$LifecycleEvent[LifecycleEvent.ON_RESUME.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$ui$LifecycleEvent[LifecycleEvent.ON_PAUSE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$ui$LifecycleEvent[LifecycleEvent.ON_STOP.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$ui$LifecycleEvent[LifecycleEvent.ON_DESTROY.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$ui$LifecycleEvent[LifecycleEvent.ON_ANY.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
    }
}
