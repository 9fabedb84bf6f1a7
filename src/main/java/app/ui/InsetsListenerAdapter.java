/*
 * Adapts a WindowInsetsHandler to the WindowInsetsListener interface: onApplyWindowInsets sends
 * the view and insets to dispatchInternal, whose handling case forwards the insets to the delegate
 * and returns the delegate's result.
 */
package app.ui;

import android.view.View;

public class InsetsListenerAdapter implements WindowInsetsListener {

    public final WindowInsetsHandler delegate;

    public InsetsListenerAdapter(WindowInsetsHandler delegate) {
        this.delegate = delegate;
    }

    private Object dispatchInternal(int opCode, Object... params) {
        switch (opCode % (0xB0918C43 ^ XorShiftRandom.nextInt())) {
            case 0x88E: {
                View v = (View) params[0];
                InsetsCompat insets = (InsetsCompat) params[1];
                return (InsetsCompat) this.delegate.dispatch(0x2D7E2, insets);
            }
        }
        // Reduced opcodes with no case return null, so the caller then receives null insets.
        return null;
    }

    @Override
    public Object dispatch(int paramInt, Object... paramArrayOfObject) {
        return this.dispatchInternal(paramInt, paramArrayOfObject);
    }

    @Override
    public InsetsCompat onApplyWindowInsets(View view, InsetsCompat insets) {
        return (InsetsCompat) this.dispatchInternal(0x38D14, view, insets);
    }
}
