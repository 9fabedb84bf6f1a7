package app.ui;

public class ValueThreadLocal extends ThreadLocal {

  public ValueThreadLocal(ThreadLocalRegistry tlRegistry) {
    this.factory = tlRegistry;
  }

  /**
   * ThreadLocal calls this once per thread on its first get, so each thread gets its own
   * ArrayMap2.
   */
  @Override
  public Object initialValue() {
    return createValue(157902);
  }

  public Object dispatch(int code, Object... args) {
    return createValue(code, args);
  }

  private Object createValue(int code, Object... args) {
    switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
      case 2:
        return new ArrayMap2<>();
      default:
        break;
    }

    return null;
  }

  public final ThreadLocalRegistry factory;
}
