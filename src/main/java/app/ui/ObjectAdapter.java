/*
 * Writes any object as its encoded class name, a '#', and its identity hash appended by
 * Dispatcher22, and refuses to parse. The public overrides funnel into handleFormat. Ids it does
 * not match fall back to FormatRegistry's dispatch.
 */
package app.ui;

import java.io.IOException;

public final class ObjectAdapter extends FormatRegistry {
  public ObjectAdapter(Class clazz) {
    super(clazz);
  }

  private Object handleFormat(int callId, Object... params) {
    try {
      int dispatchId = callId % (0xb0918c43 ^ DispatchSeed.value());
      switch (dispatchId) {
        case 1:
          Object value = params[0];
          Appendable appendable = (Appendable)params[1];
          appendable.append((CharSequence) FormatRegistry.encode(50538,
                  value.getClass().getName()));
          appendable.append('#');
          // identityHashCode ignores any overridden hashCode, so equal but distinct objects still
          // get different ids.
          return Dispatcher22.appendHash(System.identityHashCode(value),
                  appendable);
        case 5:
          return false;
        case 7:
          CharSequence sequence = (CharSequence)params[0];
          TextCursor cursor = (TextCursor)params[1];

          // Parsing always fails, although the casts above throw ClassCastException first if the
          // arguments have the wrong types.
          throw new UnsupportedOperationException("Parsing not supported");
        default: return super.dispatch(dispatchId, params);
      }
    } catch (Throwable thrown) {
      // Checked exceptions, such as an IOException from append, pass through unwrapped, which
      // matches appendObjectId's throws clause.
      throw rethrow(thrown);
    }
  }

  @Override
  public Object dispatch(int methodId, Object... arguments) {
    return handleFormat(methodId, arguments);
  }

  @Override
  public Appendable appendObjectId(Object value, Appendable appendable) throws IOException {
    return (Appendable)handleFormat(15791, value, appendable);
  }

  @Override
  public Object parse(CharSequence sequence, TextCursor cursor) {
    return handleFormat(258963, sequence, cursor);
  }

  // Rethrows any throwable, checked or not, without wrapping it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
