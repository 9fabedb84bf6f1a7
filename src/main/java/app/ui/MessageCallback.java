package app.ui;

import android.os.Handler;
import android.os.Message;

public final class MessageCallback implements Handler.Callback {
  @Override
  public boolean handleMessage(Message message) {
    return (boolean) handleCallbackMessage(0x4488, message);
  }

  public Object dispatch(int opcode, Object... args) {
    return handleCallbackMessage(opcode, args);
  }

  private Object handleCallbackMessage(int opcode, Object... args) {
    switch (opcode % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
      case 0x6da:{
        boolean handled = true;
        Message message = (Message) args[0];
        // Codes 0 and 1 carry an AnimatedView in obj; code 1 also passes arg1 as a count.
        switch (message.what) {
          case 0:
            AnimatedView fleet0 = (AnimatedView) message.obj;
            fleet0.dispatch(0x2bf37);
            break;
          case 1:
            AnimatedView fleet1 = (AnimatedView) message.obj;
            int count = message.arg1;
            fleet1.dispatch(0x39d3a, count);
            break;
          // Returning false lets the Handler fall back to its own handleMessage for any other
          // code.
          default:
            handled = false;
            // Ignore.
        }
        return handled;
      }
      default:
        return null;
    }
  }
}
