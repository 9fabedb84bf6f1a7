/*
 * Contract for sending an Intent from a Context, plus the generic opcode dispatch used by these
 * classes.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;

public interface IntentSender2 {
    void sendIntent(Context context, Intent intent);

    Object dispatch(int opcode, Object... data);
}
