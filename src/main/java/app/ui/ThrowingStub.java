/*
 * Dispatch target in which three operator remainders throw NoSuchMethodError and every other
 * remainder returns null; it holds no state.
 */
package app.ui;

public final class ThrowingStub
    implements Dispatchable10 {

  @Override
  public Object dispatch (int operatorId, Object... arguments) {
    return this.process(operatorId, arguments);
  }

  private Object process (int operatorId, Object... arguments) {

    // The remainder also depends on XorShiftRandom.nextInt(), so one id may throw on one call and
    // return null on another.
    switch (operatorId % (0xb0918c43 ^ XorShiftRandom.nextInt())) {

      case 1937: {
        throw new NoSuchMethodError();
      }

      case 1154: {
        throw new NoSuchMethodError();
      }

      case 1773: {
        throw new NoSuchMethodError();
      }
    }

    return null;
  }
}
