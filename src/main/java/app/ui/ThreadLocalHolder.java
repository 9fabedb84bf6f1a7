package app.ui;

/**
 * Thread-local whose value in each thread starts as BaseTaskRunner.DEFAULT_VALUE.
 */
public final class ThreadLocalHolder extends ThreadLocal<Object> {

  private Object handleThreadLocal(int i, Object... objArray) {
    // The operation is selected by the call code modulo a runtime key.
    switch (i % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
      case 2:
        return BaseTaskRunner.DEFAULT_VALUE;
      default:
        return null;
    }
  }

  public Object dispatch(int i, Object... objArray) {
    return handleThreadLocal(i, objArray);
  }

  @Override
  public Object initialValue() {
    // Runs once per thread, and only when get is called before any set.
    return handleThreadLocal(85268);
  }
}
