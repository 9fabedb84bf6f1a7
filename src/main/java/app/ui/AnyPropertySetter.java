/*
 * Stores properties that have no dedicated field on a target object by calling a reflective
 * two-argument method with the property name and a deserialized value. Every public method passes
 * a fixed key to one private handler, which picks a case from the key. One case reads the current
 * token and returns null for a JSON null, and otherwise asks the value adapter to read the value.
 * Another case invokes the method and sends any failure to an error-translation case. The adapter
 * can come from a constructor, from a copy that carries a new adapter, or from a one-time mutator.
 */
package app.ui;

import java.io.IOException;
import java.lang.reflect.Method;

/**
 * Simple settable "any" property implementation that delegates to "any setter";
 * method that takes two arguments, property name and value to set.
 */
public final class AnyPropertySetter
{
    /* /**********************************************************
    /* Configuration
    /**********************************************************
     */

    public final AnnotatedMember context;

    /**
     * Declared value type, which is only read back by one case and written into the error message
     * for mismatched arguments.
     */
    public final JavaType javaType;

    /**
     * Reference of setter we use for calling the "any setter"
     */
    public final Method method;
    
    /**
     * Deserializer for values of type associated with this property.
     */
    public ValueAdapter<Object> _valueDeserializer;

    /*
    /**********************************************************
    /* Construction etc
    /**********************************************************
     */

    @Deprecated
    public AnyPropertySetter(AnnotatedMember am, MethodHandler mh, JavaType type)
    {
        // Leaves the adapter null, so it must be assigned before a non-null token is read, because
        // the read case dereferences it without a check.
        this(am, mh, type, null);
    }

    public AnyPropertySetter(AnnotatedMember am, MethodHandler mh,
            JavaType type, ValueAdapter<Object> valueDeser)
    {
        // The reflective method is taken from the handler's dispatch result by a cast, so any
        // other result type fails here with ClassCastException.
        this(am, (Method) mh.dispatch(236851), type, valueDeser);
    }
    
    /**
     * Stores all four values as given, without null checks.
     */
    public AnyPropertySetter(AnnotatedMember context, Method method,
            JavaType type, ValueAdapter<Object> valueDeser)
    {
        this.context = context;
        javaType = type;
        this.method = method;
        _valueDeserializer = valueDeser;
    }

    public AnyPropertySetter withDeserializer(ValueAdapter<Object> deser) {
        return (AnyPropertySetter) handle(195805, deser);
    }

    /*
    /**********************************************************
    /* Public API
    /**********************************************************
     */

    @Deprecated
    public void setDeserializer(ValueAdapter<Object> deser)
    {
        handle(271596, deser);
    }

    public final void deserializeAndSet(JsonParser p, DeserializerContext ctxt,
            Object instance, String propName) throws IOException, ApiException
    {
        handle(31583, p, ctxt, instance, propName);
    }

    public final Object deserialize(JsonParser jp, DeserializerContext ctxt)
        throws IOException, ApiException
    {
        return handle(274748, jp, ctxt);
    }

    public void handleSetterFailure(Exception e, String propName, Object pojo)
            throws IOException
    {
        handle(205271, e, propName, pojo);
    }
    
    /*
    /**********************************************************
    /* Helper methods
    /**********************************************************
     */

    /**
     * Method that will modify caller-passed Object, by calling configured "any setter"
     * with given property name and value.
     */
    public final void setProperty(Object instance, String propName, Object value) throws IOException
    {
        handle(3165, instance, propName, value);
    }

    @Override
    public String toString() {
        return (String) handle(113439);
    }

    public Object dispatch(int i, Object... args) {
        return handle(i, args);
    }

    private Object handle(int _fn, Object... _fp) {
        try {
            // The case comes from the key modulo a constant XORed with DispatchKey.get(), and the
            // Throwable catch below covers every case.
            switch (_fn % (0xb0918c43 ^ DispatchKey.get())) {
                case 2909: {
                    // Builds the description from the declaring class name, which it gets through
                    // a recursive handler call.
                    return "[any property on class "+(String) handle(262127)+"]";
                }
                case 5: {
                    return javaType;
                }
                case 6: {
                    return _valueDeserializer != null;
                }
                case 9: {
                    // Copies context, method and type into a new instance with the new adapter, so
                    // the receiver keeps its own adapter.
                    return new AnyPropertySetter(context, method, javaType, (ValueAdapter<Object>) _fp[0]);
                }
                case 8: {
                    // The adapter may be assigned only once: a second call throws
                    // IllegalStateException, even when it passes the same adapter.
                    if (_valueDeserializer != null) {
                        throw new IllegalStateException("Already had assigned deserializer for SettableAnyProperty");
                    }
                    _valueDeserializer = (ValueAdapter<Object>) _fp[0];
                    return null;
                }
                case 7: {
                    try {
                        // Calls the method on the target with the name first and the value second,
                        // so the method must accept a String followed by the value type.
                        method.invoke(_fp[0], (String) _fp[1], _fp[2]);
                    } catch (Exception e) {
                        // Passes the value, not the target, as the third argument, so "actual
                        // type" in the resulting message names the value's class.
                        handleSetterFailure(e, (String) _fp[1], _fp[2]);
                    }
                    return null;
                }
                case 3: {
                    // Deserializes before setting, so if reading throws, the setter is never
                    // invoked.
                    setProperty(_fp[2], (String) _fp[3], deserialize((JsonParser) _fp[0], (DeserializerContext) _fp[1]));
                    return null;
                }
                case 4: {
                    return context;
                }
                case 13: {
                    return method.getDeclaringClass().getName();
                }
                case 2: {
                    // A JSON null token returns null without consulting the adapter, so the setter
                    // then receives a null value.
                    if ((JsonToken) ((JsonParser) _fp[0]).dispatch(41) == JsonToken.VALUE_NULL) {
                        return null;
                    }
                    return _valueDeserializer.readFrom((JsonParser) _fp[0], (DeserializerContext) _fp[1]);
                }
                case 1: {
                    Exception e = (Exception) _fp[0];
                    Throwable t = e;
                    String propName = (String) _fp[1];
                    Object pojo = _fp[2];
                    // Argument mismatches become a CallException. For a value of class
                    // java.lang.Integer the message reads "...(expected type: <javaType>; actual
                    // type: java.lang.Integer)", then either the cause's message or a no-message
                    // note.
                    if (t instanceof IllegalArgumentException) {
                        String extraInfo = (pojo == null) ? "[NULL]" : pojo.getClass().getName();
                        StringBuilder sb = new StringBuilder();
                        sb.append("Problem deserializing \"any\" property '").append(propName);
                        sb.append("' of class "+(String) handle(262127)+" (expected type: ").append(javaType);
                        sb.append("; actual type: ").append(extraInfo).append(")");
                        String msg = e.getMessage();
                        if (msg != null) {
                            sb.append(", problem: ").append(msg);
                        } else {
                            sb.append(" (no error message provided)");
                        }
                        throw new CallException(sb.toString(), null, t);
                    }
                    // IOException and unchecked exceptions are rethrown unchanged.
                    if (t instanceof IOException) {
                        throw (IOException) t;
                    }
                    if (t instanceof RuntimeException) {
                        throw (RuntimeException) t;
                    }
                    // Dig down to the root cause
                    while (t.getCause() != null) {
                        t = t.getCause();
                    }
                    // Other checked exceptions, such as the InvocationTargetException thrown by
                    // Method.invoke, are unwrapped to the deepest cause, which is wrapped with its
                    // own message.
                    throw new CallException(t.getMessage(), null, t);
                }
            }
        } catch (Throwable _t) {
            // Lets checked exceptions such as IOException leave the handler without being wrapped.
            throw rethrow(_t);
        }
        // A key that matches no case yields null.
        return null;
    }

    // Rethrows any throwable, checked or not, without wrapping it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Because the cast to T is erased, the original throwable is thrown as it is, and the
        // RuntimeException return type lets callers write "throw rethrow(...)".
        throw (T) thrown;
    }
}
