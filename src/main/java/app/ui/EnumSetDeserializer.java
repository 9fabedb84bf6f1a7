/*
 * Reads a JSON array of enum constants into an EnumSet. deserialize and deserializeEnumSet forward
 * to the dispatcher, whose array branch first checks the parser state. It then creates an empty
 * set of the element enum type and adds each element decoded by the shared EnumValueDeserializer
 * until END_ARRAY. Typed input is handed to the supplied type deserializer instead. Actions not
 * handled here fall to the base class, and any throwable, including a checked IOException, is
 * rethrown unchanged through sneakyThrow.
 */
package app.ui;

import java.io.IOException;
import java.util.EnumSet;

@SuppressWarnings({"rawtypes", "unchecked"})
public class EnumSetDeserializer extends StdDeserializerBase {
  // Decodes one array element into a constant of the element enum type; it is built once and
  // reused for every element.
  public final EnumValueDeserializer mapper;
  public final Class<Enum> enumClass;

  public EnumSetDeserializer(EnumTypeInfo elemType) {
    super(EnumSet.class);
    mapper = new EnumValueDeserializer(elemType);
    enumClass = elemType.getEnumClass();
  }

  
  @Override
  public Object dispatch(final int _action, Object... _data) {
    try {
      switch (_action % (0xb0918c43^XorShiftRandom.nextInt())) {

        case 55: {
          JsonParser jsonParser = (JsonParser) _data[0];
          DeserializerContext context = (DeserializerContext) _data[1];
          BaseDispatcher5 typeDeserializer = (BaseDispatcher5) _data[2];
          return typeDeserializer.deserializeTyped(jsonParser, context);
        }
        case 1: {
          JsonParser jp = (JsonParser) _data[0];
          DeserializerContext ctxt = (DeserializerContext) _data[1];
          // Fails when the parser is not positioned as this branch requires, reporting EnumSet as
          // the type that could not be built.
          if (!(boolean) jp.dispatch(173761)) {
            throw ctxt.createAbstractTypeError(EnumSet.class);
          }
          EnumSet result
              = (EnumSet) dispatch(69479);
          while (true) {
            JsonToken t = jp.nextToken();
            if (t == JsonToken.END_ARRAY) {
              break;
            }
            // A null element fails with the element class rather than being skipped; for example
            // ["A", null] fails after A has been added.
            if (t == JsonToken.VALUE_NULL) {
              throw ctxt.createAbstractTypeError(enumClass);
            }
            // EnumSet ignores duplicates, so ["A","A"] yields a one-element set.
            result.add(mapper.deserializeValue(jp, ctxt));
          }
          return result;
        }

        case 53: {
          JsonParser parser = (JsonParser) _data[0];
          DeserializerContext context = (DeserializerContext) _data[1];
          return deserializeEnumSet(parser,context);
        }
        case 3: {
          // noneOf needs the concrete enum class, which is why enumClass is taken from the type
          // info in the constructor.
          return EnumSet.noneOf(enumClass);
        }
      }
      return super.dispatch(_action, _data);
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  public EnumSet<?> deserializeEnumSet(JsonParser jsonParser,
      DeserializerContext context) throws IOException, ApiException {
    return (EnumSet<?>) dispatch(28423,jsonParser,context);
  }

  @Override
  public Object deserialize(JsonParser jp, DeserializerContext ctxt)
      throws IOException, ApiException {
    return dispatch(287431,jp,ctxt);
  }

  @Override
  public Object deserializeWithType(JsonParser jp, DeserializerContext ctxt,
       BaseDispatcher5 typeDeserializer)
      throws IOException, ApiException {
    return dispatch(195851,jp,ctxt,typeDeserializer);
  }

  // Rethrows checked exceptions without declaring them
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
