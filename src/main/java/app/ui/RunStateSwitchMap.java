/*
 * Lookup table, indexed by ordinal, that gives RunState.RUNNING case 1 and FINISHED case 2; other
 * constants stay 0, and a constant missing at run time is skipped.
 */
package app.ui;

public class RunStateSwitchMap {

    // Maps RunState ordinals to switch case indices.
    public static final int[] $SwitchMap$app$ui$RunState = new int[RunState.values().length];

    static {
        try {
            $SwitchMap$app$ui$RunState[RunState.RUNNING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$ui$RunState[RunState.FINISHED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
    }

}
