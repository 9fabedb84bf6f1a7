/*
 * Adapts a Link so that writing a value goes through a PropertyValueWriter: writeValue passes its
 * argument as the target, and handleWrite writes the value held by the Link into it.
 */
package app.ui;

import java.io.IOException;

public final class WriteCallbackAdapter extends Link {

  public final PropertyValueWriter writer;

  public WriteCallbackAdapter(Link link2, Object link3, PropertyValueWriter propertyValueWriter) {
    super(link2, link3);
    this.writer = propertyValueWriter;
  }

  private Object handleWrite(int i, Object... objArray) {
    try {
      // The operation is selected by the call code modulo a runtime key.
      switch (i % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
        case 1: {
          Object target = objArray[0];
          this.writer.writeProperty(target, this.value);
          return null;
        }
        default:
          return null;
      }
    } catch (Throwable th) {
      // Any Throwable from writeProperty, checked ones included, leaves unwrapped, matching the
      // IOException and ApiException that writeValue declares.
      throw sneakyThrow(th);
    }
  }

  @Override
  public void writeValue(Object obj) throws IOException, ApiException {
    handleWrite(252641, obj);
  }

  @Override
  public Object dispatch(int i, Object... objArray) {
    return handleWrite(i, objArray);
  }

  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
