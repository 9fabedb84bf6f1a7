/*
 * Caches one MessageParser per message class and creates missing ones through a SchemaFactory
 * chosen at construction. The constructor tries to load a factory class by name through reflection
 * and falls back to DefaultSchemaFactory when that yields null. Lookups by class, or by a
 * message's runtime class, go through a private router. Two threads that miss at once may each
 * build a parser, but putIfAbsent keeps the first one stored and both callers return it.
 */
package app.ui;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

public final class SchemaRegistry
{
  /**
   * Shared instance, created once in the static initializer.
   */
  public static final SchemaRegistry DEFAULT;
  public final SchemaFactory schemaFactory;
  public final ConcurrentMap<Class<?>, MessageParser<?>> schemaCache = new ConcurrentHashMap<>();
  
  static
  {
    DEFAULT = new SchemaRegistry();
  }
  
  public SchemaRegistry()
  {
    String[] names = { "com.google.protobuf.AndroidProto3SchemaFactory" };
    SchemaFactory factory = null;
    // The loop runs once for the single candidate; a null from createFactory, from a failed load
    // or an unmatched code, selects DefaultSchemaFactory below.
    for (int i = 0; i <= 0; i++)
    {
      factory = (SchemaFactory)createFactory(262119, new Object[] { names[0] });
      if (factory != null) {
        break;
      }
    }
    this.schemaFactory = factory == null ? new DefaultSchemaFactory() : factory;
  }
  
  private Object dispatchSchema(int func, Object... args)
  {
    MessageParser parser;
    switch (func % (0xB0918C43 ^ XorShiftRandom.nextInt()))
    {
    case 1: 
      // Looks up by the argument's runtime class, so a subclass instance gets the subclass's
      // parser.
      parser = schemaFor(args[0].getClass());
      break;
    case 2: 
    {
      Class type = (Class)args[0];
      // A null class fails here, before the cache is read.
      Preconditions.checkNotNull(type, "messageType");
      parser = this.schemaCache.get(type);
      if (parser == null)
      {
        parser = this.schemaFactory.createSchema(type);
        Preconditions.checkNotNull(type, "messageType");
        Preconditions.checkNotNull(parser, "schema");
        // If another thread stored a parser after the get above, that one wins and the parser just
        // built is dropped.
        MessageParser existing = this.schemaCache.putIfAbsent(type, parser);
        if (existing != null) {
          parser = existing;
        }
      }
      break;
    }
    default: 
      return null;
    }
    return parser;
  }
  
  public static Object createFactory(int func, Object... args)
  {
    Object result;
    switch (func % (0xB0918C43 ^ XorShiftRandom.nextInt()))
    {
    case 5: 
    {
      String className = (String)args[0];
      result = null;
      try
      {
        // Failures in loading the class, finding its public no-arg constructor or creating the
        // instance are swallowed and leave null, and so is a ClassCastException when the class is
        // not a SchemaFactory.
        result = (SchemaFactory)Class.forName(className).getConstructor().newInstance();
      }
      catch (Throwable e) {}
      break;
    }
    case 6: 
      result = DEFAULT;
      break;
    default: 
      return null;
    }
    return result;
  }
  
  public final <T> MessageParser<T> schemaFor(Class<T> type)
  {
    return (MessageParser)dispatchSchema(25266, new Object[] { type });
  }
  
  public Object dispatch(int func, Object... args)
  {
    return dispatchSchema(func, args);
  }
  
  public final <T> MessageParser<T> schemaForMessage(T message)
  {
    return (MessageParser)dispatchSchema(110531, new Object[] { message });
  }
}
