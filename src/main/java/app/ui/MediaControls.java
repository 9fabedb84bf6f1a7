/*
 * Sends one playback command to the android.media.session.MediaController.TransportControls passed
 * as the first parameter. The command is chosen by reducing the selector modulo a value mixed from
 * XorShiftRandom.nextInt(). Each result from 7 to 19 maps to one TransportControls call, and any
 * extra parameters are cast to the types that call takes. Every path returns null, unmatched
 * selectors included, so callers get no status back.
 */
package app.ui;

public class MediaControls {

    /**
     * For a matched case, actionParams[0] must be a TransportControls, or a ClassCastException is
     * thrown. A short array throws ArrayIndexOutOfBoundsException.
     */
    public static java.lang.Object controlTransport(int actionCode, java.lang.Object... actionParams) {

        switch (actionCode % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 7:
                ((android.media.session.MediaController.TransportControls)actionParams[0]).fastForward();
                break;
            case 8:
                ((android.media.session.MediaController.TransportControls)actionParams[0]).pause();
                break;
            case 9:
                ((android.media.session.MediaController.TransportControls)actionParams[0]).play();
                break;
            case 10:
                ((android.media.session.MediaController.TransportControls)actionParams[0]).playFromMediaId((java.lang.String)actionParams[1], (android.os.Bundle)actionParams[2]);
                break;
            case 11:
                ((android.media.session.MediaController.TransportControls)actionParams[0]).playFromSearch((java.lang.String)actionParams[1], (android.os.Bundle)actionParams[2]);
                break;
            case 12:
                ((android.media.session.MediaController.TransportControls)actionParams[0]).rewind();
                break;
            case 13:
                ((android.media.session.MediaController.TransportControls)actionParams[0]).seekTo(((java.lang.Long)actionParams[1]).longValue());
                break;
            case 14:
                ((android.media.session.MediaController.TransportControls)actionParams[0]).sendCustomAction((java.lang.String)actionParams[1], (android.os.Bundle)actionParams[2]);
                break;
            case 15:
                ((android.media.session.MediaController.TransportControls)actionParams[0]).setRating((android.media.Rating)actionParams[1]);
                break;
            case 16:
                ((android.media.session.MediaController.TransportControls)actionParams[0]).skipToNext();
                break;
            case 17:
                ((android.media.session.MediaController.TransportControls)actionParams[0]).skipToPrevious();
                break;
            case 18:
                ((android.media.session.MediaController.TransportControls)actionParams[0]).skipToQueueItem(((java.lang.Long)actionParams[1]).longValue());
                break;
            case 19:
                ((android.media.session.MediaController.TransportControls)actionParams[0]).stop();
                break;
            default:
                // This path returns null, the same as every matched command.
                return null;
        }

        return null;

    }

}
