/*
 * Wraps the platform PlaybackState behind one opcode switch. One case per getter reads a field
 * from a passed state, and another case builds a new state through PlaybackState.Builder from nine
 * boxed arguments. asList and createPlaybackState only box their arguments and cast the result.
 */
package app.ui;

import android.media.session.PlaybackState;
import android.support.annotation.RequiresApi;

import java.util.List;

@RequiresApi(
    21
)
public class PlaybackStateUtil {
   public static List<Object> asList(Object state) {
      // The default case yields null. The List cast fails only if the selected case returns a
      // different type.
      return (List) dispatchStatic(3163, state);
   }

   public static Object dispatchStatic(int opcode, Object... args) {
      Object result;
      // the handled case is chosen by the opcode modulo a runtime key
      switch(opcode % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
      case 2:
         // Getter cases return boxed values, so a long comes back as Long and a float as Float.
         result = ((PlaybackState)args[0]).getActions();
         break;
      case 3:
         result = ((PlaybackState)args[0]).getActiveQueueItemId();
         break;
      case 4:
         result = ((PlaybackState)args[0]).getBufferedPosition();
         break;
      case 5:
         result = ((PlaybackState)args[0]).getCustomActions();
         break;
      case 6:
         result = ((PlaybackState)args[0]).getErrorMessage();
         break;
      case 7:
         result = ((PlaybackState)args[0]).getLastPositionUpdateTime();
         break;
      case 8:
         result = ((PlaybackState)args[0]).getPlaybackSpeed();
         break;
      case 9:
         result = ((PlaybackState)args[0]).getPosition();
         break;
      case 10:
         result = ((PlaybackState)args[0]).getState();
         break;
      case 11: {
         // Arguments must arrive in exactly this order with these boxed types. For example, a long
         // passed as an Integer throws ClassCastException.
         int state = (Integer)args[0];
         long position = (Long)args[1];
         long bufferedPosition = (Long)args[2];
         float speed = (Float)args[3];
         long actions = (Long)args[4];
         CharSequence errorMessage = (CharSequence)args[5];
         long updateTime = (Long)args[6];
         List customActions = (List)args[7];
         long activeQueueItemId = (Long)args[8];
         PlaybackState.Builder builder = new PlaybackState.Builder();
         // setState takes position, speed and update time together, so these come from
         // non-adjacent slots of the argument array.
         builder.setState(state, position, speed, updateTime);
         builder.setBufferedPosition(bufferedPosition);
         builder.setActions(actions);
         builder.setErrorMessage(errorMessage);
         // A null customActions list throws here, and each element must be a
         // PlaybackState.CustomAction.
         for(PlaybackState.CustomAction action : (List<PlaybackState.CustomAction>)customActions) {
            builder.addCustomAction(action);
         }
         builder.setActiveQueueItemId(activeQueueItemId);
         result = builder.build();
         break;
      }
      default:
         return null;
      }
      return result;
   }

   public static Object createPlaybackState(int state, long position, long bufferedPosition, float speed, long actions, CharSequence errorMessage, long updateTime, List<Object> customActions, long activeQueueItemId) {
      return dispatchStatic(296863, state, position, bufferedPosition, speed, actions, errorMessage, updateTime, customActions, activeQueueItemId);
   }
}
