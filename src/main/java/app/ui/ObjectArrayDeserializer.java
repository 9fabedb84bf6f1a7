/*
 * Turns JSON input into Java object arrays whose component type is the element class of the
 * container type, reading each element with elementDeserializer, or with its readWith when a type
 * deserializer is set. Every entry point goes through dispatch5, whose switch holds the element
 * loop that fills chunks from an ArrayBuffer borrowed from the context, the handling of input that
 * is not read by that loop, byte boxing and delegation to a given type deserializer. Codes that
 * reach no case go on to the superclass's dispatch.
 */
package app.ui;

import java.io.IOException;
import java.lang.reflect.Array;

import org.codehaus.jackson.map.annotate.JacksonStdImpl;

@JacksonStdImpl
public class ObjectArrayDeserializer
    extends ClassBoundAdapter
{

  final public JavaType containerType;

  final public Class<?> elementClass;

  /**
   * Decides at the end whether the untyped buffer completion or completeTyped with elementClass
   * builds the result.
   */
  final public boolean isObjectElement;

  final public ValueAdapter<Object> elementDeserializer;

  final public BaseDispatcher5 typeDeserializer;

  public ObjectArrayDeserializer(final ArrayType containerType,
                                 final ValueAdapter<Object> elementDeserializer,
                                 final BaseDispatcher5 elementTypeDeserializer)
  {
    super(Object[].class);
    this.containerType = containerType;
    // The raw class of the element type fixes the runtime component type of every array built
    // here.
    elementClass = ((JavaType) containerType.dispatch(205294)).getRawClass();
    isObjectElement = (elementClass == Object.class);
    this.elementDeserializer = elementDeserializer;
    typeDeserializer = elementTypeDeserializer;
  }

  @Override
  public ValueAdapter<Object> createMapper()
  {
    return (ValueAdapter) dispatch5(287379);
  }

  private final Object[] deserializeArrayBody(final JsonParser jp,
                                              final DeserializerContext ctxt)
          throws IOException, ApiException
  {
    return (Object[]) dispatch5(224247, jp, ctxt);
  }

  private Object dispatch5(final int id, final Object... params)
  {
    try
    {
      // The index depends on both id and XorShiftRandom.nextInt(), and the same index, not id, is
      // passed to the superclass when no case matches.
      final int index = id % (0xb0918c43 ^ XorShiftRandom.nextInt());
      switch (index)
      {
        case 29:
        {
          final JsonParser jp = (JsonParser) params[0];
          final DeserializerContext ctxt = (DeserializerContext) params[1];

          Object value;
          // A string token of length zero gives null when ACCEPT_EMPTY_STRING_AS_NULL_OBJECT is
          // on; for example the JSON value "" yields null instead of an array.
          if (jp.dispatch(157941) == JsonToken.VALUE_STRING
              && (Boolean) ctxt.dispatch(240022, DeserializationFeatureX.ACCEPT_EMPTY_STRING_AS_NULL_OBJECT)
              && jp.getText().length() == 0)
          {
            value = null;
          }
          else if (!(Boolean) ctxt.dispatch(78964, DeserializationFeatureX.ACCEPT_SINGLE_VALUE_AS_ARRAY))
          {
            // Without ACCEPT_SINGLE_VALUE_AS_ARRAY, only a string with Byte elements is accepted
            // and read as Byte[]; any other input throws the error built from the container's raw
            // class.
            if (jp.dispatch(202153) == JsonToken.VALUE_STRING
                && elementClass == Byte.class)
            {
              value = deserializeBytes(jp, ctxt);
            }
            else
            {
              throw ctxt.createAbstractTypeError(containerType.getRawClass());
            }
          }
          else
          {
            // With single values accepted, the current token is read as one element (a null token
            // gives null) and wrapped in a one-slot array.
            final BaseDispatcher5 typeDeser = typeDeserializer;

            final Object temp;

            if (jp.dispatch(180047) == JsonToken.VALUE_NULL)
            {
              temp = null;
            }
            else if (typeDeser == null)
            {
              temp = elementDeserializer.readFrom(jp, ctxt);
            }
            else
            {
              temp = elementDeserializer.readWith(jp,
                                                  ctxt,
                                                  typeDeser);
            }
            Object[] ar = null;
            if (isObjectElement)
            {
              ar = new Object[1];
            }
            else
            {
              // Array.newInstance gives the array the real element class, so String elements yield
              // a String[] rather than an Object[].
              ar = (Object[]) Array.newInstance(elementClass, 1);
            }
            ar[0] = temp;
            value = ar;
          }
          return value;
        }
        case 1:
          return elementDeserializer;
        case 2:
          return (JavaType) containerType.dispatch(236874);
        case 3:
        {
          final JsonParser jp2 = (JsonParser) params[0];
          final DeserializerContext ctxt2 = (DeserializerContext) params[1];

          // When this parser check returns false, the element loop is skipped and
          // deserializeArrayBody supplies the result.
          if (!(Boolean) jp2.dispatch(240079))
          {
            return deserializeArrayBody(jp2, ctxt2);
          }

          // The buffer comes from the context and is handed back to it once the result is built.
          final ArrayBuffer buffer = (ArrayBuffer) ctxt2
                  .dispatch(154757);
          Object[] chunk = (Object[]) buffer.dispatch(227385);
          final BaseDispatcher5 typeDeser = typeDeserializer;

          int ix = 0;
          // Tokens are read until END_ARRAY; a null token becomes null directly, any other is
          // parsed by elementDeserializer.
          for (JsonToken t = jp2.nextToken(); t != JsonToken.END_ARRAY; t = jp2.nextToken())
          {
            final Object temp;
            if (t == JsonToken.VALUE_NULL)
            {
              temp = null;
            }
            else if (typeDeser == null)
            {
              temp = elementDeserializer.readFrom(jp2, ctxt2);
            }
            else
            {
              temp = elementDeserializer.readWith(jp2, ctxt2,
                                                  typeDeser);
            }
            // A full chunk is passed to the buffer, which returns a fresh one, and the index
            // restarts at 0; with a first chunk of two slots, the third element lands at index 0
            // of the next chunk.
            if (ix >= chunk.length)
            {
              chunk = (Object[]) buffer.dispatch(132639, new Object[] { chunk });
              ix = 0;
            }
            chunk[ix++] = temp;
          }
          Object result;
          if (isObjectElement)
          {
            // The last chunk and ix, the number of its filled slots, are given to the buffer so
            // the result has exactly the read element count.
            result = (Object[]) buffer.dispatch(31586, chunk, ix);
          }
          else
          {
            result = buffer.completeTyped(chunk, ix, elementClass);
          }
          // The buffer goes back to the context only after the result is built, since the chunks
          // came from it.
          ctxt2.dispatch(262134, buffer);
          return result;
        }
        case 4:
        {
          final JsonParser jp4 = (JsonParser) params[0];
          final DeserializerContext ctxt4 = (DeserializerContext) params[1];

          final byte[] b = jp4
                  .getBinaryValue((BinaryStream2) ctxt4.dispatch(15795));
          // Each byte is boxed into a Byte; an empty binary value gives an empty Byte[].
          final Byte[] result = new Byte[b.length];
          for (int i = 0, len = b.length; i < len; ++i)
          {
            result[i] = b[i];
          }
          return result;
        }
        case 53:
        {
          final JsonParser jp = (JsonParser) params[0];
          final DeserializerContext ctxt = (DeserializerContext) params[1];

          return deserializeArray(jp, ctxt);
        }
        case 55:
        {
          final JsonParser jp3 = (JsonParser) params[0];
          final DeserializerContext ctxt3 = (DeserializerContext) params[1];
          final BaseDispatcher5 typeDeserEmbedded = (BaseDispatcher5) params[2];

          return deserializeTyped(jp3, ctxt3, typeDeserEmbedded);
        }
        case 25:
        {
          final JsonParser jp5 = (JsonParser) params[0];
          final DeserializerContext ctxt5 = (DeserializerContext) params[1];

          // The type deserializer passed in does the work, and its result is cast to Object[].
          return (Object[]) ((BaseDispatcher5) params[2]).handleRequest(jp5,
                                                                        ctxt5);
        }
      }
      return super.dispatch(index, params);
    }
    catch (Throwable thrown)
    {
      // IOException and other checked exceptions from the parser leave unchanged through rethrow,
      // which lets the typed wrappers declare them.
      throw rethrow(thrown);
    }
  }

  @Override
  public Object dispatch(final int id, final Object... params)
  {
    return dispatch5(id, params);
  }

  @Override
  public Object readFrom(final JsonParser jp,
                         final DeserializerContext ctxt)
          throws IOException, ApiException
  {
    return (Object) dispatch5(47423, jp, ctxt);
  }

  public Object[] deserializeTyped(final JsonParser jp,
                                   final DeserializerContext ctxt,
                                   final BaseDispatcher5 typeDeserEmbedded)
          throws IOException, ApiException
  {
    return (Object[]) dispatch5(120029, jp, ctxt,
                                         typeDeserEmbedded);
  }

  public Byte[] deserializeBytes(final JsonParser jp,
                                 final DeserializerContext ctxt)
          throws IOException, ApiException
  {
    return (Byte[]) dispatch5(126324, jp, ctxt);
  }

  @Override
  public Object readWith(final JsonParser jp,
                         final DeserializerContext ctxt,
                         final BaseDispatcher5 typeDeserializer)
          throws IOException, ApiException
  {
    return (Object) dispatch5(113743, jp, ctxt, typeDeserializer);
  }

  public Object[] deserializeArray(final JsonParser jp,
                                   final DeserializerContext ctxt)
          throws IOException, ApiException
  {
    return (Object[]) dispatch5(164219, jp, ctxt);
  }

  // Rethrows any throwable without declaring it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown)
          throws T
  {
    throw (T) thrown;
  }

}
