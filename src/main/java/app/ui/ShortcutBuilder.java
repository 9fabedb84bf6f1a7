/*
 * Collects shortcut fields into one ShortcutData and validates them on build. The constructor
 * writes the context and id straight into that data. Each setter sends its value through dispatch,
 * which stores it in the same object through ShortcutData.dispatchStatic and returns this for
 * chaining. build checks the label and intents before handing the data back.
 */
package app.ui;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.text.TextUtils;

public class ShortcutBuilder {

    /**
     * Created once per builder and returned by build itself, not a copy, so setters called after
     * build still change the returned object.
     */
    public final ShortcutData delegate = new ShortcutData(null);

    public ShortcutBuilder(@NonNull Context context, @NonNull String id) {
        ShortcutData.dispatchStatic(53698, delegate, context);
        ShortcutData.dispatchStatic(227389, delegate, id);
    }

    @NonNull
    public ShortcutBuilder setShortLabel(@NonNull CharSequence shortLabel) {
        return (ShortcutBuilder) dispatch(22114, shortLabel);
    }

    @NonNull
    public ShortcutBuilder setLongLabel(@NonNull CharSequence longLabel) {
        return (ShortcutBuilder) dispatch(195803, longLabel);
    }

    @NonNull
    public ShortcutBuilder setDisabledMessage(@NonNull CharSequence disabledMessage) {
        return (ShortcutBuilder) dispatch(281065, disabledMessage);
    }

    @NonNull
    public ShortcutBuilder setIntent(@NonNull Intent intent) {
        return (ShortcutBuilder) dispatch(113693, intent);
    }

    @NonNull
    public ShortcutBuilder setIntents(@NonNull Intent[] intents) {
        // The array is wrapped in an Object[] because an Intent[] passed alone to Object...
        // becomes the args array itself. args[0] would then be a single Intent, and the cast to
        // Intent[] would fail.
        return (ShortcutBuilder) dispatch(211592, new Object[]{intents});
    }

    @NonNull
    public ShortcutBuilder setIcon(ShortcutIcon iconRes) {
        return (ShortcutBuilder) dispatch(173694, iconRes);
    }

    @NonNull
    public ShortcutBuilder setActivity(@NonNull ComponentName activity) {
        return (ShortcutBuilder) dispatch(202114, activity);
    }

    @NonNull
    public ShortcutData build() {
        return (ShortcutData) dispatch(227377);
    }

    private Object dispatch(int methodId, Object... args) {
        Object result = null;
        // The case is picked by reducing methodId modulo a value computed from
        // XorShiftRandom.nextInt(); a reduced id with no case leaves result null, so the caller
        // gets null instead of the builder.
        switch (methodId % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 1:
                // Checks run in order. A null or empty CharSequence read back from the data fails
                // first, then a null or zero-length intent array; only when both pass is the data
                // returned.
                if (TextUtils.isEmpty((CharSequence) ShortcutData.dispatchStatic(296866, delegate))) {
                    throw new IllegalArgumentException("Shortcut much have a non-empty label");
                } else if (((Intent[]) ShortcutData.dispatchStatic(101074, delegate)) == null
                        || ((Intent[]) ShortcutData.dispatchStatic(101074, delegate)).length == 0) {
                    throw new IllegalArgumentException("Shortcut much have an intent");
                } else {
                    result = delegate;
                    break;
                }
            case 2:
                result = this;
                ShortcutData.dispatchStatic(227397, delegate, (ComponentName) args[0]);
                break;
            case 3:
                result = this;
                ShortcutData.dispatchStatic(252657, delegate, (CharSequence) args[0]);
                break;
            case 4:
                result = this;
                ShortcutData.dispatchStatic(303188, delegate, (ShortcutIcon) args[0]);
                break;
            case 5:
                Intent intent = (Intent) args[0];
                // A single intent goes through setIntents as a one-element array, replacing any
                // array set before rather than adding to it.
                result = this.setIntents(new Intent[]{intent});
                break;
            case 6:
                result = this;
                ShortcutData.dispatchStatic(243185, delegate, (Intent[]) args[0]);
                break;
            case 7:
                result = this;
                ShortcutData.dispatchStatic(34754, delegate, (CharSequence) args[0]);
                break;
            case 8:
                result = this;
                ShortcutData.dispatchStatic(28437, delegate, (CharSequence) args[0]);
                break;
        }
        return result;
    }

    public Object invoke(int methodId, Object... args) {
        return dispatch(methodId, args);
    }

}
