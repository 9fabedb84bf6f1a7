/*
 * Builds an android.media.session.PlaybackState from separate values on API 22 and up. create
 * boxes its ten arguments into dispatch in a fixed order. The building case reads them back by
 * position and applies them to a PlaybackState.Builder in turn: state, then buffered position,
 * actions, error message, custom actions, queue item and extras. Another case returns the extras
 * of a given PlaybackState.
 */
package app.ui;

import android.media.session.PlaybackState;
import android.os.Bundle;
import android.support.annotation.RequiresApi;

import java.util.List;

@RequiresApi ( 22 )
public class PlaybackStateFactory
    {
        public static Object create(int state, long position, long bufferedPosition, float playbackSpeed, long actions, CharSequence errorMessage, long updateTime, List<Object> customActions, long activeQueueItemId, Bundle extras) {
            return dispatch(258959, state, position, bufferedPosition, playbackSpeed, actions, errorMessage, updateTime, customActions, activeQueueItemId, extras);
        }

        public static Object dispatch(int opcode, Object... params) {
            Object result = null;
            switch (opcode % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
                case 2:
                    result = ((PlaybackState) params[0]).getExtras();
                    break;
                case 3:
                    // The indexes follow create's order, so setState takes params 0, 1, 3 and 6:
                    // state, position, speed and update time. Reordering create's parameters would
                    // silently swap these values.
                    final PlaybackState.Builder    builder     = new PlaybackState.Builder ( )
                        .setState               ( (int) params [0], (long) params [1], (float) params [3], (long) params [6] )
                        .setBufferedPosition    ( (long) params [2] )
                        .setActions             ( (long) params [4] )
                        .setErrorMessage        ( (CharSequence) params [5] );

                    // Despite the List<Object> parameter type, each element must be a
                    // PlaybackState.CustomAction or the loop throws ClassCastException; actions
                    // are added in list order.
                    for ( final PlaybackState.CustomAction customAction : ( List<PlaybackState.CustomAction> ) params [7] )
                        builder.addCustomAction ( customAction );

                    builder
                        .setActiveQueueItemId   ( (long) params [8] )
                        .setExtras              ( (Bundle) params [9] );

                    result = builder.build ( );
                    break;
            }
            return result;
        }

    }
