package app.ui;

public final class Forwarder implements EventSink2 {
  public final Invocable session;

  public Forwarder(ViewHost3 pane, Invocable session) {
    this.session = session;
  }

  @Override
  public final void sendEvent(Object event) {
    forwardEvent(0x17444, event);
  }

  @Override
  public Object dispatch(int opcode, Object... args) {
    return forwardEvent(opcode, args);
  }

  /**
   * The branch taken depends on the opcode modulo a value mixed with XorShiftRandom.nextInt(); any
   * unmatched remainder returns null.
   */
  private Object forwardEvent(int opcode, Object... args) {
    switch (opcode % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
      case 0x230: {
        Object event = (Object) args[0];
        session.invoke(0x3e733);
        return null;
      }
      default:
        return null;
    }
  }
}
