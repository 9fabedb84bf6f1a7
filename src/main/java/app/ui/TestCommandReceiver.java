/*
 * Receives broadcast intents, logs each one's action at debug level under the class tag, and
 * forwards the context and intent to a TestCommandDispatcher instance obtained through that
 * class's static entry point.
 */
package app.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.pririrex.m2490monitor.testservice.TestCommandDispatcher;
import com.pririrex.vvlogger.VVLogger;

public class TestCommandReceiver extends BroadcastReceiver {
   public static final String CUSTOM_EVENT_ACTION = "VV_CUSTOM_EVENT";
   public static final String LOG_TAG = "VirtualVega:TestCommandReceiver";
   public static final VVLogger LOGGER = new VVLogger();

   private Object handle(int opcode, Object... args) {
      switch(opcode % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
      case 3: {
         Context context = (Context)args[0];
         Intent intent = (Intent)args[1];
         String action = intent.getAction();
         // If the intent carries no action, concatenation logs the word null.
         LOGGER.logDebug("VirtualVega:TestCommandReceiver", "Intent received for the action " + action);
         ((TestCommandDispatcher)TestCommandDispatcher.dispatchEntry(44242)).invoke(192639, context, intent);
         return null;
      }
      default:
         return null;
      }
   }

   public Object dispatch(int opcode, Object... args) {
      return this.handle(opcode, args);
   }

   @Override
   public void onReceive(Context context, Intent intent) {
      // onReceive does no work itself; all handling goes through the opcode switch in handle.
      this.handle(277907, context, intent);
   }
}
