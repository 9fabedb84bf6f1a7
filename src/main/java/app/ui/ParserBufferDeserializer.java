/*
 * Deserializes JSON input into a ParserBuffer. One branch builds a buffer from the Cursor2 the
 * parser returns and copies the parser's content into it. Another branch goes back through
 * readBuffer. deserialize, readBuffer and the public dispatch all enter one private router; codes
 * it does not handle go to the superclass, and checked exceptions leave it unchanged.
 */
package app.ui;

import java.io.IOException;

import org.codehaus.jackson.map.annotate.JacksonStdImpl;

@JacksonStdImpl
public class ParserBufferDeserializer
  extends TypedDeserializer
{
  public ParserBufferDeserializer()
  {
    super(ParserBuffer.class);
  }
  
  private Object dispatchDeserialize2(int func, Object... args)
  {
    try
    {
      int code = func % (0xB0918C43 ^ XorShiftRandom.nextInt());
      ParserBuffer buffer;
      switch (code)
      {
      case 1: 
      {
        JsonParser parser = (JsonParser)args[0];
        DeserializerContext context = (DeserializerContext)args[1];
        // The buffer is built from the parser's Cursor2 first, then copyFrom transfers the
        // parser's content into it.
        buffer = new ParserBuffer((Cursor2)parser.dispatch(205308));
        buffer.copyFrom(parser);
        break;
      }
      case 53: 
        // This branch re-enters through readBuffer, which dispatches again with its own code, so
        // the result depends on the branch that code reaches.
        buffer = readBuffer((JsonParser)args[0], (DeserializerContext)args[1]);
        break;
      default: 
        return super.dispatch(code, args);
      }
      return buffer;
    }
    catch (Throwable thrown)
    {
      // Throwables pass through as themselves, checked ones included.
      throw rethrow(thrown);
    }
  }
  
  public ParserBuffer readBuffer(JsonParser parser, DeserializerContext context)
    throws IOException, ApiException
  {
    return (ParserBuffer)dispatchDeserialize2(287379, new Object[] { parser, context });
  }
  
  @Override
  public Object dispatch(int func, Object... args)
  {
    return dispatchDeserialize2(func, args);
  }
  
  @Override
  public Object deserialize(JsonParser parser, DeserializerContext context)
    throws IOException, ApiException
  {
    return dispatchDeserialize2(63213, new Object[] { parser, context });
  }
  
  // Rethrows any throwable without declaring it.
  private static <E extends Throwable> RuntimeException rethrow(Throwable thrown)
    throws E
  {
    throw (E)thrown;
  }
}
