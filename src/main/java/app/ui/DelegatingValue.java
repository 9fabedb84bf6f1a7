/*
 * ThreadBoundHolder whose create() goes through handle, which either asks the given ArrayPool for
 * a 256-length array or defers to the superclass dispatch.
 */
package app.ui;

public class DelegatingValue extends ThreadBoundHolder {
  public final ArrayPool source;

  public DelegatingValue(ArrayPool source) {
    this.source = source;
  }

  private Object handle(int id, Object... args) {
    final int key = id % (0xb0918c43 ^ XorShiftRandom.nextInt());
    switch (key) {
      case 2:
        return source.newArray(256);
      default:
        // The already-reduced key, not the original id, is passed up, so the superclass reduces it
        // again.
        return super.dispatch(key, args);
    }
  }

  @Override
  public Object create() {
    return handle(258958);
  }

  @Override
  public Object dispatch(int id, Object... args) {
    return handle(id, args);
  }
}
