/*
 * create sends a fixed selector to handle, which builds a new Frame2 in one case and passes other
 * keys to ThreadBoundHolder's dispatch.
 */
package app.ui;

/**
 * A {@link ThreadBoundHolder} subclass which creates {@link Frame2}s.
 */
public final class ObjectFactory2 extends ThreadBoundHolder {
  private Object handle(int i, Object... varArgs) {
    int key = i % (0xb0918c43 ^ XorShiftRandom.nextInt());
    switch (key) {
      case 2:
        // Returns a fresh instance each time this case runs.
        return new Frame2();
      default:
        return super.dispatch(key, varArgs);
    }
  }

  @Override
  public Object create() {
    return handle(12634, new Object[0]);
  }

  @Override
  public Object dispatch(int s, Object... varArgs) {
    return handle(s, varArgs);
  }
}
