package app.ui;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Constructor;

/**
 * Property whose value is created through a constructor that takes
 * the owning bean; setting the value is left to the delegate.
 */
public final class ConstructorPropertyWriter extends BeanPropertyWriter
{
    public final BeanPropertyWriter delegate;
    public final Constructor<?> constructor;

    /**
     * Constructor for creating new property writer object
     * @param properties
     * @param propertiesctor
     */
    public ConstructorPropertyWriter(BeanPropertyWriter properties, Constructor<?> propertiesctor)
    {
    	super(properties);
        delegate = properties;
        constructor = propertiesctor;
    }
    /**
     * Constructor for creating new property writer object with the given value adapter
     * @param properties
     * @param adapter
     */
    public ConstructorPropertyWriter(ConstructorPropertyWriter properties, ValueAdapter<Object> adapter)
    {
    	super(properties,adapter);
        // The copy wraps its delegate with the same adapter, so both writers read values the same
        // way.
        delegate = properties.delegate.withSerializer(adapter);
        constructor = properties.constructor;
    }
    
    /**
     * Sets the value on the given object through the delegate.
     */
    @Override
    public final void assignValue(Object obj, Object value) throws IOException
    {
        delegate.assignValue(obj, value);
    }
    /**
     * Reads the value from the parser and sets it on the bean. Without a type handler
     * the value is created through the constructor and then filled from the parser.
     * @param jsonparser parser the value is read from
     * @param context context of the current read
     * @param bean object the value is set on
     */
    @Override
    public void writeProperty(JsonParser jsonparser, DeserializerContext context, Object bean) throws IOException,ApiException
    { 
        // The current token decides which of the three paths below builds the value.
        JsonToken token = (JsonToken)jsonparser.dispatch(101097);
        Object obj;
        if(token == JsonToken.VALUE_NULL)
        {
            // A JSON null never calls the constructor. It yields the provider's null value, or
            // null when no provider is set.
            obj = nullProvider != null ? (Object)nullProvider.nullValue(context) : null;
        } else
        if(typeHandler != null)
        {
            // With a type handler, the adapter builds the value itself and the constructor is not
            // used.
            obj = super.valueAdapter.readWith(jsonparser, context, typeHandler);
        } else
        {
            obj = null;
            try
            {
                // The owning bean is the only argument, so the constructor must take exactly one
                // parameter that accepts the bean's type.
                obj = constructor.newInstance(new Object[] {
                    bean
                });
            }
            catch(Exception exception)
            {
            	ErrorLogger.dispatch(142138, exception,  (new StringBuilder()).append("Failed to instantiate class ").append(constructor.getDeclaringClass().getName()).append(", problem: ").append(exception.getMessage()).toString());
                
            }
            // The adapter fills the instance just built from the parser instead of creating a new
            // one.
            super.valueAdapter.mergeValue(jsonparser, context, obj);
        }
        // All three paths end by handing the value to the delegate's setter.
        assignValue(bean, obj);
    }
    
    
    /**
     * 	@see BeanPropertyWriter#withSerializer(ValueAdapter)
     */
    @Override
    public ConstructorPropertyWriter withSerializer(ValueAdapter<Object> adapter)
    {
        // Returns a new writer and leaves this one unchanged.
        return new ConstructorPropertyWriter(this, adapter);
    }

    /**
     * 	@see BeanPropertyWriter.getMember()
     */
    public MemberProperty getMember()
    {
        // The member and annotations come from the delegate, not from this wrapper.
        return delegate.getMember();
    }

    /**
     * 	@see BeanPropertyWriter.getAnnotation(Class)
     */
    @Override
    public <A extends Annotation> A getAnnotation(Class<A> acls)
    {
        return delegate.getAnnotation(acls);
    }

}
