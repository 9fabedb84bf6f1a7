package app.ui;

import java.io.IOException;
import java.lang.reflect.Method;

/** Deserializer that builds values from a JSON string through a static factory method. */
public class ReflectiveStringFactory extends TypedDeserializer<Object> {

  public final Class<?> type;
  public final Method factoryMethod;

  public ReflectiveStringFactory(Class<?> type, final MethodHandler info) {
    super(Enum.class);
    this.type = type;
    this.factoryMethod = (Method) info.dispatch(240009);
  }

  // Handlers are selected by the remainder of the ordinal against a key fixed at runtime.
  private Object route(final int ordinal, final Object... args) {
    try {
      // Java's remainder takes the dividend's sign, so a non-negative ordinal gives a non-negative
      // key. A divisor of zero here throws ArithmeticException.
      final int key = ordinal % (0xb0918c43 ^ DispatchSeed.value());
      switch (key) {
        case 53:
          {
            final JsonParser parser = (JsonParser) args[0];
            final DeserializerContext context = (DeserializerContext) args[1];
            // Only string tokens are accepted. Any other token raises the context's abstract-type
            // error naming type.
            if ((JsonToken) parser.dispatch(221101) != JsonToken.VALUE_STRING)
              throw context.createAbstractTypeError(type);

            final String fromString = parser.readString();
            try {
              // The receiver argument is ignored for a static method, and fromString is the single
              // parameter.
              return factoryMethod.invoke(type, fromString);
            } catch (final Exception e /* Reflection */) {
              // A reflection failure is logged and yields null instead of failing deserialization.
              ErrorLogger.log(66345, e);
              return null;
            }
          }
        default:
          return super.dispatch(key, args);
      }
    } catch (final Throwable thrown) {
      // Every throwable, checked or not, leaves unchanged. The throw keyword only satisfies the
      // compiler, since sneakyThrow never returns.
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public Object dispatch(final int ordinal, final Object... args) {
    return route(ordinal, args);
  }

  @Override
  public Object deserialize(final JsonParser parser, final DeserializerContext context)
      throws IOException, ApiException {
    return route(202165, parser, context);
  }

  /** Rethrows any throwable, checked or not, without declaring it. */
  private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown)
      throws T {
    throw (T) thrown;
  }
}
