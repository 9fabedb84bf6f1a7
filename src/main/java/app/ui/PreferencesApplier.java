/*
 * Persists a SharedPreferences.Editor's pending changes through dispatchInternal, preferring
 * apply() and falling back to commit().
 */
package app.ui;

import android.content.SharedPreferences;

public class PreferencesApplier {
    private Object dispatchInternal(int opCode, Object... params) {
        switch (opCode % (0xB0918C43 ^ XorShiftRandom.nextInt())) {
            case 0x0001: {
                SharedPreferences.Editor editor = (SharedPreferences.Editor) (params[0]);
                // Falls back to commit() where apply() is not implemented.
                try {
                    // apply() writes to disk asynchronously; commit() writes synchronously and
                    // returns a success flag, which is ignored here.
                    editor.apply();
                } catch (AbstractMethodError unused) {
                    editor.commit();
                }
                break;
            }
        }
        return null;
    }

    public Object dispatch(int opCode, Object... params) {
        return this.dispatchInternal(opCode, params);
    }
}
