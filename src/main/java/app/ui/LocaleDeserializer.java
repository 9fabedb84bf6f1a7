/*
 * Turns strings into Locale objects for a string-based deserializer base class by splitting on
 * underscores into language, country and variant. Both deserialize and parseLocale enter one
 * opcode switch. Selectors it does not handle go to the base class's invoke, and any throwable is
 * rethrown unchanged.
 */
package app.ui;

import java.io.IOException;
import java.util.Locale;

/**
 * Deserializer for locales.
 */
public class LocaleDeserializer extends StringDeserializerBase {

  public LocaleDeserializer() {
    super(Locale.class);
  }

  private Object dispatch(int opcode, Object... parms) {
    try {
      int selector = opcode % (0xb0918c43 ^ DispatchKey.value());
      Locale locale;
      switch (selector) {
        case 1:
          {
            String in = (String) parms[0];
            DeserializerContext context = (DeserializerContext) parms[1];
            // 95 is '_', which separates language, country and variant
            int separator = in.indexOf(95);
            // With no underscore the whole string is the language, so "en" gives Locale("en").
            if (separator < 0) {
              locale = new Locale(in);
              break;
            }
            // For "en_US" the separator is 2, so language is "en", rest is "US", and with no
            // second underscore the result is Locale("en", "US").
            String language = in.substring(0, separator);
            separator++;
            String rest = in.substring(separator);
            int variantSeparator = rest.indexOf(95);
            if (variantSeparator < 0) {
              locale = new Locale(language, rest);
              break;
            }
            // For "en_US_POSIX" rest is "US_POSIX", giving country "US" and variant "POSIX". Text
            // after the second underscore, including more underscores, stays in the variant.
            String country = rest.substring(0, variantSeparator);
            locale = new Locale(language, country, rest.substring(++variantSeparator));
            break;
          }
        case 2:
          locale = parseLocale((String) parms[0], (DeserializerContext) parms[1]);
          break;
        default:
          // The base class receives the reduced selector, not the original opcode.
          return super.invoke(selector, parms);
      }
      return locale;
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  @Override
  public Object invoke(int opcode, Object... parms) {
    return dispatch(opcode, parms);
  }

  @Override
  public Object deserialize(
      final String jsonValue, final DeserializerContext context)
      throws IOException, JsonProcessingException {
    return (Object) dispatch(303170, jsonValue, context);
  }

  /**
   * Parses a string representation of a locale into a Locale object.
   *
   * @param in The string to parse, of the form language, optional country code, and optional
   *     variant
   */
  public Locale parseLocale(final String in, final DeserializerContext context)
      throws IOException {
    return (Locale) dispatch(15791, in, context);
  }

  /** Throws any throwable without declaring it. */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast to T is erased, so checked exceptions escape undeclared. The method never returns
    // normally, and its return type lets callers write throw.
    throw (T) thrown;
  }
}
