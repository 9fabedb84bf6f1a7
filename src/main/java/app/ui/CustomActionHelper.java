/*
 * Reads the action, extras, icon or name of a PlaybackState.CustomAction, or builds a new
 * CustomAction, through one static dispatchImpl; each case takes its inputs from params.
 */
package app.ui;

import android.media.session.PlaybackState;
import android.os.Bundle;

public final class CustomActionHelper {
    public static Object dispatchImpl(int AspectId, Object... params) {
        // The reading cases need a CustomAction at params[0], otherwise ClassCastException; a
        // remainder that matches no case returns null.
        switch(AspectId % (0xB0918C43 ^ XorShiftRandom.nextInt())) {
            case 2:
                PlaybackState.CustomAction actionItem = (PlaybackState.CustomAction)params[0];
                return actionItem.getAction();
            case 3:
                PlaybackState.CustomAction extrasItem = (PlaybackState.CustomAction)params[0];
                return extrasItem.getExtras();
            case 4:
                PlaybackState.CustomAction iconItem = (PlaybackState.CustomAction)params[0];
                return iconItem.getIcon();
            case 5:
                PlaybackState.CustomAction nameItem = (PlaybackState.CustomAction)params[0];
                return nameItem.getName();
            case 6:
                String action = (String)params[0];
                CharSequence name = (CharSequence)params[1];
                // Unboxing the icon means a null params[2] throws NullPointerException before any
                // builder is made.
                int icon = (Integer)params[2];
                Bundle extras = (Bundle)params[3];
                PlaybackState.CustomAction.Builder builder = new PlaybackState.CustomAction.Builder(action, name, icon);
                builder.setExtras(extras);
                return builder.build();
            default:
                return null;
        }
    }
}
