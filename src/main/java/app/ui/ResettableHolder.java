/*
 * Supplies BufferPool instances for a ThreadBoundHolder. create and release forward to dispatch,
 * whose reduced index either builds a new BufferPool or resets the one passed in. Other indices go
 * to the superclass.
 */
package app.ui;

public final class ResettableHolder extends ThreadBoundHolder {
  @Override public Object create() {
    return this.dispatch(258958);
  }

  @Override public void release(Object holder) {
    this.dispatch(94741, holder);
  }

  @Override public Object dispatch(int method, Object... args) {
    int index = method % (0xb0918c43 ^ XorShiftRandom.nextInt());
    {
      switch (index) {
        case 2:
          return new BufferPool();
        case 1:
          ((BufferPool)args[0]).reset();
          return null;
      }
    }
    return super.dispatch(index, args);
  }
}
