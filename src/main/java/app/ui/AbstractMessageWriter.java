/*
 * Serializes a value of type T through a JsonGenerator by delegating the body to the subclass's
 * writeTo, and wraps it either in array start and end markers or between two calls on a supplied
 * ObjectSerializer. The two public write methods and the public dispatch all go into one private
 * router that picks a branch from an integer code. Codes it does not handle go to the superclass's
 * dispatch. Checked exceptions raised inside the router leave it unchanged without being declared.
 */
package app.ui;

import java.io.IOException;

public abstract class AbstractMessageWriter<T>
  extends FilterableQuery<T>
{
  public final AnnotatedMember codec;
  public final ObjectSerializer typeSerializer;
  
  public AbstractMessageWriter(Class<T> type, ObjectSerializer typeSerializer, AnnotatedMember codec)
  {
    super(type);
    this.typeSerializer = typeSerializer;
    this.codec = codec;
  }
  
  private Object dispatchWrite(int func, Object... args)
  {
    try
    {
      // The branch comes from the remainder of func against a divisor built from
      // XorShiftRandom.nextInt() on each call; any remainder other than 8 or 9 is passed to the
      // superclass.
      int code = func % (0xB0918C43 ^ XorShiftRandom.nextInt());
      switch (code)
      {
      case 8: 
      {
        Object value = (Object)args[0];
        JsonGenerator generator = (JsonGenerator)args[1];
        SerializerContext provider = (SerializerContext)args[2];
        // Whatever writeTo emits lands between the array markers; the end marker is written only
        // if writeTo returns normally.
        generator.writeStartArray();
        writeTo((T)value, generator, provider);
        generator.writeEndArray();
        break;
      }
      case 9: 
      {
        Object value = (Object)args[0];
        JsonGenerator generator = (JsonGenerator)args[1];
        SerializerContext provider = (SerializerContext)args[2];
        ObjectSerializer serializer = (ObjectSerializer)args[3];
        // The serializer is called once before and once after writeTo with the same value, so an
        // exception from writeTo skips the second call.
        serializer.writeInteger(value, generator);
        writeTo((T)value, generator, provider);
        serializer.writeObjectValue(value, generator);
        break;
      }
      default: 
        return super.dispatch(code, args);
      }
      return null;
    }
    catch (Throwable thrown)
    {
      // Any throwable, checked or not, escapes as itself; rethrow's return type exists only so
      // this line can be written as a throw.
      throw rethrow(thrown);
    }
  }
  
  @Override
  public Object dispatch(int func, Object... args)
  {
    return dispatchWrite(func, args);
  }
  
  public abstract void writeTo(Object value, JsonGenerator generator, SerializerContext provider)
    throws IOException, ProbeException;
  
  @Override
  public final void writeMessage(T value, JsonGenerator generator, SerializerContext provider)
    throws IOException, ProbeException
  {
    // Arguments are packed in the order the branches read them: value, generator, provider.
    dispatchWrite(189488, new Object[] { value, generator, provider });
  }
  
  @Override
  public final void writeMessageWithExtensions(T value, JsonGenerator generator, SerializerContext provider, ObjectSerializer serializer)
    throws IOException, ProbeException
  {
    // Same packing as writeMessage with the serializer as the fourth element, which only the
    // four-argument branch reads.
    dispatchWrite(236859, new Object[] { value, generator, provider, serializer });
  }
  
  // Rethrows any throwable without declaring it.
  private static <E extends Throwable> RuntimeException rethrow(Throwable thrown)
    throws E
  {
    // The cast to E is erased at run time, so the original throwable propagates unchanged and the
    // method never returns.
    throw (E)thrown;
  }
}
