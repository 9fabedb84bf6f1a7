/*
 * Holds one value of a Result subtype. getValue and setValue, like invoke, pass a code to
 * dispatchValue, where one case reads the field and another writes it.
 */
package app.ui;

import android.support.annotation.NonNull;

public class ValueHolder6<T extends Result> {
    public T value;

    public ValueHolder6() {
    }

    public ValueHolder6(@NonNull T value) {
        this.value = value;
    }

    public void setValue(@NonNull T value) {
        dispatchValue(53688, value);
    }

    @NonNull
    public T getValue() {
        return (T) dispatchValue(37897);
    }

    public Object invoke(int i, Object... args) {
        return dispatchValue(i, args);
    }

    /**
     * The case is chosen by the code's remainder against a value mixed from
     * XorShiftRandom.nextInt(), and unmatched codes do nothing.
     */
    private Object dispatchValue(int i, Object... args) {
        switch (i % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 1:
                return value;
            case 2:
                value = (T) args[0];
                break;
        }
        // Writes and unmatched codes both return null.
        return null;
    }
}
