/*
 * Reads a BigDecimal from the parser's current JSON token. Integer and floating number tokens use
 * the parser's decimal value, string tokens are trimmed and parsed, blank strings give null, and
 * any other token raises an instantiation error from the context. Both public entry points send a
 * fixed selector to handle, which passes keys it has no case for to the parent's dispatch. Any
 * throwable, checked ones included, leaves handle unchanged through rethrow.
 */
package app.ui;

import java.io.IOException;
import java.math.BigDecimal;

import org.codehaus.jackson.map.annotate.JacksonStdImpl;

@JacksonStdImpl
public class BigDecimalDeserializer extends TypedDeserializer {
  public BigDecimalDeserializer() {
    super(BigDecimal.class);
  }

  private Object handle(int i, Object... varArgs) {
    try {
      int key = i % (0xb0918c43 ^ XorShiftRandom.nextInt());
      switch (key) {
        case 1:
          BigDecimal bigDecimal;
          BigDecimalDeserializer bigDecimalDeserializer = this;
          JsonParser jsonParser = (JsonParser) varArgs[0];
          DeserializerContext deserializerContext = (DeserializerContext) varArgs[1];
          // The current token is read through the parser's dispatch.
          JsonToken currentToken = (JsonToken) jsonParser.dispatch(15831, new Object[0]);
          if (currentToken == JsonToken.VALUE_NUMBER_INT || currentToken == JsonToken.VALUE_NUMBER_FLOAT) {
            bigDecimal = jsonParser.getDecimalValue();
          } else if (currentToken == JsonToken.VALUE_STRING) {
            // Surrounding whitespace is dropped, so " 1.50 " parses as 1.50 and keeps its scale of
            // two.
            String trim = jsonParser.getText().trim();
            if (trim.length() == 0) {
              // Blank text maps to null rather than to an error.
              return null;
            }
            try {
              bigDecimal = new BigDecimal(trim);
            } catch (IllegalArgumentException unused) {
              // A malformed string such as "1.2.3" makes the BigDecimal constructor throw
              // NumberFormatException, a subclass of IllegalArgumentException; it is turned into a
              // mapping error naming the value class.
              throw deserializerContext.createMappingError(bigDecimalDeserializer.valueClass, "not a valid representation");
            }
          } else {
            // Tokens such as a start of object or a boolean end up here.
            throw deserializerContext.createInstantiationError(bigDecimalDeserializer.valueClass, currentToken);
          }
          return bigDecimal;
        case 53:
          // Goes back through deserializeBigDecimal, which dispatches again with its own selector.
          return deserializeBigDecimal((JsonParser) varArgs[0], (DeserializerContext) varArgs[1]);
        default:
          return super.dispatch(key, varArgs);
      }
    } catch (Throwable thrown) {
      // Lets IOException and ApiException escape handle, which declares no checked exceptions.
      throw rethrow(thrown);
    }
  }

  @Override
  public Object dispatch(int s, Object... varArgs) {
    return handle(s, varArgs);
  }

  public BigDecimal deserializeBigDecimal(JsonParser jp, DeserializerContext ctxt)
      throws IOException, ApiException {
    return (BigDecimal) handle(50529, jp, ctxt);
  }

  @Override
  public Object deserialize(JsonParser jp, DeserializerContext ctxt)
      throws IOException, ApiException {
    return handle(306379, jp, ctxt);
  }

  // Rethrows any throwable, checked ones included, without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast to T is unchecked and erased, so the throwable leaves as itself and the declared
    // RuntimeException return is never produced.
    throw (T) thrown;
  }
}
