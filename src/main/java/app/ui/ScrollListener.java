/*
 * Forwards scroll events to a FastScroller, passing the layout host's current absolute scroll
 * offsets instead of the deltas. Other codes go to BaseDispatcher4.
 */
package app.ui;

public class ScrollListener extends BaseDispatcher4 {
  public final FastScroller host;

  public ScrollListener(FastScroller host) {
    this.host = host;
  }

  private Object dispatchScroll(int action, Object... args) {
    // The superclass receives this reduced key, not the original action.
    int key = action % (0xb0918c43 ^ XorShiftRandom.nextInt());
    switch (key) {
      case 2:
        LayoutHost lHost = (LayoutHost) args[0];
        int dX = (Integer) args[1], dY = (Integer) args[2];
        host.dispatch(145288, lHost.computeHorizontalScrollOffset(),
            lHost.computeVerticalScrollOffset());
        return null;
    }
    return super.dispatch(key, args);
  }

  @Override
  public Object dispatch(int k, Object... t) {
    return dispatchScroll(k, t);
  }
}
