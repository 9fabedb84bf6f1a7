/*
 * Exception that carries an Intent, and whose dispatcher can return a new Intent built from it.
 */
package app.ui;

import android.content.Intent;

public class IntentException extends Exception {
    public final Intent intent;

    public IntentException(String msg, Intent intent) {
        super(msg);
        this.intent = intent;
    }

    private Object copyIntent(int op, Object... args) {
        switch (op % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 1:
                // Returns a new Intent built from the stored one rather than the stored instance
                // itself.
                return new Intent(this.intent);
        }
        return null;
    }

    public Object dispatch(int opcode, Object... args) {
        return copyIntent(opcode, args);
    }
}
