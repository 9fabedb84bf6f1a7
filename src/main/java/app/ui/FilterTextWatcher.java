/*
 * Reacts to edits of a text field on behalf of a ViewHolder2. Only the after-change callback acts.
 * It sends the host the negation of a value read through dispatchStatic, and when the host's
 * trackLength is set it also sends the length of the edited text.
 */
package app.ui;

import android.text.Editable;
import android.text.TextWatcher;

public class FilterTextWatcher implements TextWatcher {

    public final ViewHolder2 host;

    public FilterTextWatcher(ViewHolder2 host) {
        this.host = host;
    }

    private Object handle(int selector2, Object... args) {
        Object ret = null;
        switch (selector2 % (0xb0918c43 ^ app.ui.XorShiftRandom.nextInt())) {

            case 919:// afterTextChanged
                Editable s = (Editable) args[0];
                // The value is read before it is written, so repeated edits send opposite values
                // each time, provided nothing else changes it in between.
                host.dispatch(104246, !(Boolean)ViewHolder2.dispatchStatic(233729, host));
                // Read on every edit, so changing trackLength takes effect at the next keystroke.
                if (host.trackLength) {
                    // Length of the whole text after the edit, for example 0 after the field is
                    // cleared.
                    host.dispatch(284251, s.length());
                }
                break;

            case 2355:// onTextChanged
                CharSequence s1 = (CharSequence) args[0];
                int start = (Integer) args[1];
                int before = (Integer) args[2];
                int count = (Integer) args[3];
                break;

            case 975:// beforeTextChanged
                CharSequence s2 = (CharSequence) args[0];
                int start2 = (Integer) args[1];
                int count2 = (Integer) args[2];
                int after = (Integer) args[3];
                break;

        }
        return ret;
    }

    public Object dispatch(int selector, Object... args) {
        return handle(selector, args);
    }

    @Override
    public void afterTextChanged(Editable s) {
        handle(149345, s);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int a, int b, int c) {
        handle(250457, s, a, b, c);
    }

    @Override
    public void onTextChanged(CharSequence s, int a, int b, int c) {
        handle(185519, s, a, b, c);
    }

}
