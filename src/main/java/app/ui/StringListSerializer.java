/*
 * Writes a List of strings as a JSON array, walking it by index. Each element goes to the
 * generator's writeString unless emit has installed a custom element serializer obtained from the
 * SerializerContext. Null elements are written through the context's writeNull either way. The
 * public entry points forward to handleRequest, whose cases reach one another through the private
 * helpers: the plain form surrounds the elements with array brackets, the typed form lets the
 * ObjectSerializer write before and after them, and both share the same two element loops.
 */
package app.ui;

import java.io.IOException;
import java.util.List;

import org.codehaus.jackson.map.annotate.JacksonStdImpl;

/**
 * Serializes {@link List}s of strings, walking the elements by index.
 */
@JacksonStdImpl
public final class StringListSerializer
    extends CollectionTypeAdapter
    implements Emitter
{
  /**
   * Null until emit finds a non-default serializer for String; while it is null, elements go
   * straight to writeString.
   */
  public JsonSerializer<String> elementSerializer;

  public StringListSerializer(AnnotatedMember elementTypeProperty) {
    super(List.class, elementTypeProperty);
  }

  private Object handleRequest(int request, Object... data){
    try {
      final int DISPATCH_KEY = 0xb0918c43 ^ XorShiftRandom.nextInt();
      final int code = request % DISPATCH_KEY;

      switch (code) {
          case 1:
              return (SchemaNode) dispatch(180021, "string", true);
          // Array form: the brackets are written here, so the element loops must not write their
          // own.
          case 2: {
              final List<String> list = (List<String>) data[0];
              final JsonGenerator jgen = (JsonGenerator) data[1];
              final SerializerContext provider = (SerializerContext) data[2];
              jgen.writeStartArray();
              // Selects the element loop: the writeString loop when no custom serializer is set,
              // the custom one otherwise.
              if (this.elementSerializer == null) {
                  serializeContents(list, jgen, provider);
              } else {
                  serializeUsingCustom(list, jgen, provider);
              }
              jgen.writeEndArray();
              return null;
          }
          // Type-info form: the ObjectSerializer writes around the elements in place of plain
          // array brackets.
          case 3: {
              final List<String> list3 = (List<String>) data[0];
              final JsonGenerator gen3 = (JsonGenerator) data[1];
              final SerializerContext provider3 = (SerializerContext) data[2];
              ObjectSerializer typeSer = (ObjectSerializer) data[3];
              typeSer.writeInteger(list3, gen3);
              if (this.elementSerializer == null) {
                  serializeContents(list3, gen3, provider3);
              } else {
                  serializeUsingCustom(list3, gen3, provider3);
              }
              typeSer.writeObjectValue(list3, gen3);
              break;
          }
          // Casts the value to a List before forwarding, so a value that is not a List fails with
          // ClassCastException, which leaves handleRequest unchanged.
          case 8: {
              Object set0 = data[0];
              JsonGenerator gen0 = (JsonGenerator) data[1];
              SerializerContext mm = (SerializerContext) data[2];
              serializeList((List<String>) set0, gen0, mm);
              return null;
          }
          case 9: {
              Object set2 = data[0];
              JsonGenerator gen2 = (JsonGenerator) data[1];
              SerializerContext mm2 = (SerializerContext) data[2];
              ObjectSerializer serializer2 = (ObjectSerializer) data[3];
              serializeWithTypeInfo((List<String>) set2, gen2, mm2, serializer2);

              return null;
          }
          case 11: {
              final List<String> elements = (List<String>) data[0];
              final JsonGenerator gen = (JsonGenerator) data[1];
              final SerializerContext provider2 = (SerializerContext) data[2];

              // The index is declared outside the try so that the failure handler receives the
              // element that failed; an exception on the third element reports index 2.
              int elemIdx = 0;
              try {
                  // The size is read once, so elements added to the list during the loop are not
                  // written.
                  int valueArraySize = elements.size();
                  for (; elemIdx < valueArraySize; elemIdx++) {
                      final String value = elements.get(elemIdx);
                      if (value == null) {
                          provider2.writeNull(gen);
                      } else {
                          gen.writeString(value);
                      }
                  }
              } catch (Exception e) {
                  handleElementFailure(provider2, e, elements, elemIdx);
              }
              break;
          }
          case 12: {
              final List<String> elements2 = (List<String>) data[0];
              final JsonGenerator gen2x = (JsonGenerator) data[1];
              final SerializerContext provider2x = (SerializerContext) data[2];

              int elemIdx21 = 0;
              try {
                  int valueArraySize2  = elements2.size();
                  // The serializer is copied to a local once, so the whole loop uses one
                  // serializer even if the field changes.
                  JsonSerializer<String> ser = elementSerializer;
                  for (; elemIdx21 < valueArraySize2; elemIdx21++) {
                      String value = elements2.get(elemIdx21);
                      if (value == null) {
                          provider2x.writeNull(gen2x);
                      } else {
                          ser.serialize(value, gen2x, provider2x);
                      }
                  }
              } catch (Exception e) {
                  handleElementFailure(provider2x, e, elements2, elemIdx21);
              }
              break;
          }
          // Looks up the serializer for String from the context and stores it only if it is not
          // the default one, so the default case keeps the writeString loop.
          case 632: {
              final SerializerContext mp2x = (SerializerContext) data[0];
              final JsonSerializer mm1x = mp2x.getAdapterForClass(String.class, super.elementAdapter);
              if(!isDefaultSerializer(mm1x))
                  elementSerializer = mm1x;
          break;
          }
          default:
              return super.dispatch(code, data);
      }
      return null;
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public Object dispatch(int request, Object... data) {
    return handleRequest(request, data);
  }

  @Override
  public void serialize(Object value, JsonGenerator jgen, SerializerContext provider) throws IOException, ProbeException {
    handleRequest(18956, value, jgen, provider);
  }

  private final void serializeContents(List<String> list, JsonGenerator jgen, SerializerContext provider) throws IOException, ProbeException {
    handleRequest(255809, list, jgen, provider);
  }

  private final void serializeUsingCustom(List<String> list, JsonGenerator jgen, SerializerContext sp) throws IOException, ProbeException {
    handleRequest(113700, list, jgen, sp);
  }

  @Override
  public void serializeWithType(Object value, JsonGenerator jgen, SerializerContext provider, ObjectSerializer typeSer) throws IOException, ApiException {
    handleRequest(243175, value, jgen, provider, typeSer);
  }

  public void serializeWithTypeInfo(List<String> list, JsonGenerator jgen, SerializerContext provider, ObjectSerializer typeSer) throws IOException, ProbeException {
    handleRequest(271591, list, jgen, provider, typeSer);
  }

  @Override
  public void emit(SerializerContext provider) throws CallException {
    handleRequest(303800, provider);
  }

  public void serializeList(List<String> list, JsonGenerator jgen, SerializerContext provider) throws IOException, ProbeException {
    handleRequest(15792, list, jgen, provider);
  }

  // Rethrows checked exceptions from the dispatcher unchanged.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
