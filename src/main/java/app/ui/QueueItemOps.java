/*
 * Builds MediaSession.QueueItem objects and reads their description or queue id, all through one
 * static switch keyed on the opcode modulo a value derived from XorShiftRandom.nextInt().
 */
package app.ui;

import android.media.MediaDescription;
import android.media.session.MediaSession;

/**
 * Queue item operations.
 */
public class QueueItemOps {
    public static Object queueItemDispatch(int opcode, Object... args) {
        switch (opcode % (0xB0918C43 ^ XorShiftRandom.nextInt())) {
            case 2:
                // The queue id must be a Long, and a null fails when it is unboxed.
                return new MediaSession.QueueItem((MediaDescription) args[0], (Long) args[1]);
            case 3:
                return ((MediaSession.QueueItem) args[0]).getDescription();
            case 4:
                return ((MediaSession.QueueItem) args[0]).getQueueId();
            default:
                // Unmatched remainders return null instead of throwing.
                return null;
        }
    }
}
