/*
 * Dispatcher12 whose dispatch forwards to convert, which turns the Status in args[0] into a
 * transition through TransitionFactory.create for its one case and returns null otherwise.
 */
package app.ui;

public final class AdapterWrapper implements Dispatcher12 {
  private Object convert(int id, Object... args) {
    switch (id % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
      case 1987: {
        final Status status = (Status) args[0];
        return TransitionFactory.create(status);
      }
      default:
        return null;
    }
  }

  @Override
  public Object dispatch(int id, Object... args) {
    return convert(id, args);
  }
}
