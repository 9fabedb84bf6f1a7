package app.ui;

import java.util.Iterator;

public final class PayloadIterable implements Iterable<Object> {
  @Override
  public final Iterator<Object> iterator() {
    return (Iterator<Object>) createIterator(0x30455);
  }

  public Object dispatch(int opcode, Object... args) {
    return createIterator(opcode, args);
  }

  /**
   * Only the matched case yields an iterator. Otherwise null comes back, so iterator() can return
   * null.
   */
  private Object createIterator(int opcode, Object... args) {
    Object result = null;
    switch (opcode % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
      case 0x781:{
        result = (Iterator<Object>) EmptyIterables.dispatch(0x1596b);
      }
      default:
    }
    return result;
  }
}
