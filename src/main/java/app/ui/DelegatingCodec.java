/*
 * Base for deserializers that read nothing themselves: deserializeWithType passes the parser and
 * context to the given BaseDispatcher5 and returns whatever its handleRequest yields. invoke and
 * dispatch both lead to process, which offers the same delegation by operator id, falls back to
 * the superclass dispatch for other remainders, and rethrows any failure unchanged.
 */
package app.ui;

import java.io.IOException;

public abstract class DelegatingCodec<T>
    extends StdDeserializerBase<T> {

  public DelegatingCodec (Class<T> targetType) {
    super(targetType);
  }

  // Lets the given handler read the value
  @Override
  public Object deserializeWithType (JsonParser p, DeserializerContext ctxt,
                        BaseDispatcher5 del)
          throws IOException, ApiException {
    return del.handleRequest(p, ctxt);
  }

  private static <T extends Throwable>
  RuntimeException rethrowUnchecked (Throwable ex)
      throws T
  {
    throw (T) ex;
  }

  public Object invoke (int operatorId, Object... arguments) {
    return dispatch(operatorId, arguments);
  }

  @Override
  public Object dispatch (int operatorId, Object... arguments) {
    return this.process(operatorId, arguments);
  }

  private Object process (int operatorId, Object... arguments) {

    try {

      int index = operatorId % (0xb0918c43 ^ XorShiftRandom.nextInt());
      switch (index) {

        case 55: {// deserialize

          JsonParser p = (JsonParser) arguments[0];
          DeserializerContext ctxt = (DeserializerContext) arguments[1];
          // Arguments must come in the order parser, context, handler; a wrong type fails with
          // ClassCastException.
          BaseDispatcher5 del = (BaseDispatcher5) arguments[2];

          return del.handleRequest(p, ctxt);
        }
      }
      return super.dispatch(index, arguments);
    } catch (Throwable throwable) {
      throw rethrowUnchecked(throwable);
    }
  }

}
