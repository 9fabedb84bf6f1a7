package app.ui;

import com.pririrex.websocketclient.WebSocket;

public final class SocketNotifier implements Runnable {
  public final String text;

  public final WebSocket socket;

  public SocketNotifier(String text, WebSocket socket) {
    this.text = text;
    this.socket = socket;
  }

  // Operation codes are reduced by the runtime dispatch key
  private Object notifyOp(int i, Object... os) {
    // Any reduced code other than 2626 does nothing and returns null.
    switch (i % (0xb0918c43 ^ DispatchKey.get())) {
      case 2626:
        InterrogateTask.handleCancelInterrogate(37899, text, socket);
        return null;
      default:
        return null;
    }
  }

  public Object route(int i, Object... os) {
    return notifyOp(i, os);
  }

  /**
   * Takes no arguments, so the cancel handling works only from the stored text and socket.
   */
  @Override
  public final void run() {
    notifyOp(119472);
  }
}
