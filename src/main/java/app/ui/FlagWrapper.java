/*
 * Adds a fixed boolean to a CharSequenceChecker. Reduced index 1 returns the flag, and every other
 * index goes with its arguments to the superclass invoke.
 */
package app.ui;

public class FlagWrapper extends CharSequenceChecker {
  public final boolean flag;

  public FlagWrapper(Invoker invoker, boolean flag) {
    super(invoker);
    this.flag = flag;
  }

  @Override public Object invoke(int method, Object... args) {
    int index = method % (0xb0918c43 ^ XorShiftRandom.nextInt());
    {
      switch (index) {
        case 1:
          return this.flag;
        default:
      }
    }
    return super.invoke(index, args);
  }
}
