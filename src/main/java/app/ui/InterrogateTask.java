package app.ui;

import android.os.AsyncTask;

import com.pririrex.websocketclient.WebSocket;

public final class InterrogateTask extends AsyncTask {
  public final WebSocket socket;
  public final String payload;

  public InterrogateTask(WebSocket socket, String payload) {
    super();
    this.socket = socket;
    this.payload = payload;
  }

  @Override
  public Object doInBackground(Object[] args) {
    // The parameter array is wrapped again, so args[0] inside runTask is the original array.
    return runTask(0x87b6, new Object[]{args});
  }

  public Object dispatch(int opcode, Object... args) {
    return runTask(opcode, args);
  }

  private Object runTask(int opcode, Object... args) {
    String result = null;
    switch (opcode % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
      case 0x1:{
        Object[] params = (Object[]) args[0];
        // post hands SocketNotifier to the WebView's UI thread instead of running it on this
        // background thread.
        socket.getWebView().post(new SocketNotifier(payload, socket));
        return null;
      }
      case 0x4:{
        // Re-enters dispatch with the parameter array; the String returned becomes the task
        // result.
        result = (String) dispatch(0x12811, new Object[]{(Object[]) args[0]});
        break;
      }
      default:
        return null;
    }
    return result;
  }

  public static Object handleCancelInterrogate(int opcode, Object... args) {
    switch (opcode % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
      case 0x3:{
        String currInterrStr = (String) args[0];
        WebSocket socket = (WebSocket) args[1];
        AppLogger2.logger.logDebug("WebSocketAspect", "Inside CANCEL INTERROGATION HANDLER");
        // Build response if not already supplied.
        if (currInterrStr == null) {
          final String cancelMessage = "<CancelInterrogateResponse><StatusCode>Cancel_Success"
              + "</StatusCode></CancelInterrogateResponse>";
          currInterrStr = cancelMessage;
        }
        String result = (String) InterrogationAspect.dispatchStatic(3167, "onmessage", currInterrStr,
            socket.getId());
        socket.getWebView().loadUrl(result);
        return null;
      }
      default:
        return null;
    }
  }

}
