/*
 * Exception that carries a Status and builds its message from that status's code and text, so code
 * 404 with message "Not found" gives "404: Not found".
 */
package app.ui;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public class CodedException extends Exception {
    public final Status info;

    public CodedException(@NonNull Status what) {
        super(messageOf(what));
        this.info = what;
    }

    // Builds "<code>: <message>", using an empty message when none is set.
    private static String messageOf(Status info) {
        // The code comes from the status's own dispatch and is unboxed, so a null result there
        // throws NullPointerException while the exception is being built.
        int code = (Integer) info.dispatch(107374);
        return code + ": " + (
                info.getStatusMessage() != null ? info.getStatusMessage() : ""
        );
    }

    // The selector is reduced modulo a runtime key to pick the branch.
    private Object handleCall(int id, Object... args) {
        Object result;
        switch (id % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 3:
                // Unboxes the status code, just as messageOf does.
                result = ((Integer) info.dispatch(258958)).intValue();
                break;
            case 4:
                result = info.getStatusMessage();
                break;
            default:
                return null;
        }
        return result;
    }

    @Deprecated
    @Nullable
    public String getDetail() {
        return (String) handleCall(88428);
    }

    public Object dispatch(int id, Object... args) {
        return handleCall(id, args);
    }
}
