package app.ui;

public class HeartbeatThread2 extends Thread {

  public HeartbeatThread2(SocketClient aClient) {
    client = aClient;
  }

  public Object dispatch(final int _action, Object... _data) {
    switch (_action % (0xb0918c43^XorShiftRandom.nextInt())) {

      case 2626: {
        // heartbeat going on...
        try {
          Thread.currentThread()
              .setName("jWebSocket-Client " + this.getId());
          // This sleeps and sends a ping repeatedly until the thread is interrupted. Any
          // exception, including interruption, ends the loop and is swallowed.
          while (!Thread.currentThread().isInterrupted()) {
            Thread.sleep( (int) client.connection.dispatch(167405));
            BinaryContent msg = new BinaryContent(ContentType.PING, "Hello");
            client.connection.sendPacket(msg);
          }
        } catch (Exception ex) {}
        return null;
      }
    }
    return null;
  }

  @Override
  public void run() {
    dispatch(78418);
  }

  public final SocketClient client;
}
