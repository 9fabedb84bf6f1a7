/*
 * Writes a bean property through a serializer converted to its unwrapping form. The overrides of
 * withSerializer2, writeProperty and findSerializer each forward a fixed id and their arguments to
 * dispatch. dispatch reduces the id by a modulus built from XorShiftRandom, runs the matching
 * case, and passes unmatched ids to the superclass invoke. Case 1 stores the serializer it finds
 * in the shared resolver field, which case 14 reads when no serializer is set. Any throwable
 * raised inside dispatch escapes unwrapped through rethrow.
 */
package app.ui;

public class UnwrappingPropertyWriter extends BeanProperty 
{
	/**
	 * Copies the settings of base through the superclass copy constructor.
	 */
	public UnwrappingPropertyWriter(BeanProperty base) {
		super(base);
	}


    /**
     * Case 19 uses this constructor to build the copy that holds the new serializer.
     */
    public UnwrappingPropertyWriter(BeanProperty src, JsonSerializer<Object> ser) {
        super(src, ser);
    }

    /**
     * Returns a copy of this writer that uses the given serializer,
     * converted to its unwrapping form where needed.
     */
    @Override
    public BeanProperty withSerializer2(JsonSerializer<Object> ser)
    { 
    	return (BeanProperty) dispatch(300029, ser);
    }

    @Override
    public Object invoke(int cId, Object... Es)
    {
    	// Public entry point that lets other code reach the same cases by id.
    	return dispatch(cId, Es);
    }

    @Override
    public void writeProperty(Object bean, JsonGenerator jgen, SerializerContext runtime) throws Exception 
    {
    	dispatch(224232, bean, jgen, runtime);
    }


    @Override
    public JsonSerializer<Object> findSerializer(ServiceResolver resolver, Class<?> type, SerializerContext runtime)throws CallException {
    	return (JsonSerializer<Object>) dispatch(189481, resolver, type, runtime);
    }


	
    public Object dispatch(int cId, Object... Es)
    {
        try {
        Object vR=null;
        // Only 14, 19 and 1 are handled here; any other result is passed on in its reduced form,
        // not as the original cId.
        int caseId = cId % (0xb0918c43 ^ XorShiftRandom.nextInt());
        switch(caseId)
        {
        case 14:
                {
                	// The order of Es must match writeProperty: bean, then generator, then
                	// context.
                	Object value = Es[0];
                	JsonGenerator jgen = (JsonGenerator) Es[1];
                	SerializerContext runtime = (SerializerContext) Es[2];
                    Object refValue = getValue(value);
                    if (refValue == null) { // nothing to serialize if null passed
                        break;
                    }
                    
                    // no back references from unwrapped instances
                    final boolean wasEnabled = (refValue == value);
                    // True only when getValue returned the bean itself.
                    if (wasEnabled) {
                       handleSelfReference(value);
                    }
                    
                    // and otherwise just pass through:
                    if (suppressedValue != null && suppressedValue.equals(refValue)) {
                        break;
                    }
                    // Lookup order is the configured serializer, then the resolver's cache for the
                    // runtime class, then findSerializer, which also updates that cache.
                    JsonSerializer<Object> ser = serializer;
                    if (ser == null) {
                        Class<?> cls = refValue.getClass();
                        ser = resolver.lookupProvider(cls);
                        if (ser == null) {
                            ser = findSerializer(resolver, cls, runtime);
                        }
                    }
                    // When query id 15797 answers false, nullValue is written before the value
                    // itself.
                    if (!(Boolean) ser.invoke(15797)) {
                        jgen.writeValue(nullValue);
                    }
                    // With a type serializer, the value is written along with type information;
                    // without one, it is written plain.
                    if (typeSerializer == null) {
                        ser.serialize(refValue, jgen, runtime);
                    } else {
                        ser.serializeWithType(refValue, jgen, runtime, typeSerializer);
                    }
                }
                break;
            case 19:
                {
		    		JsonSerializer serializer=(JsonSerializer) Es[0];
                	Class<?> cls=getClass();
                	// Subclasses must override withSerializer2, because this case would otherwise
                	// return a base-class instance and lose their behaviour.
                	if (cls != UnwrappingPropertyWriter.class) {
                        throw new IllegalStateException("UnwrappingBeanPropertyWriter sub-class does not override 'withSerializer()'; needs to!");
                    }
		    	    if (!(Boolean) serializer.invoke(78957)) {
		    	    	serializer = serializer.toUnwrapping();
		    	    }
		    	    vR=new UnwrappingPropertyWriter(this, serializer);
                }
                break;
                case 1:
                {
                	// Es[0], the resolver argument, is ignored; the resolver field is used and
                	// replaced instead.
                	Class<?> propertyType=(Class<?>) Es[1];
                    SerializerContext config=(SerializerContext) Es[2];
                    
                    JsonSerializer ser;
                    // The declared type is refined by the runtime class through resolveType before
                    // the lookup.
                    if (declaredType != null) {
                            // Newly located serializer would thus need to be specific
                        ser = config.getAdapterForTypeOrNull(
                                config.resolveType(declaredType, propertyType), this);
                    } else {
                    	ser = config.getAdapterForClass(propertyType, this);
                    }
                    if (!(Boolean) ser.invoke(15797)) {
                    	ser = ser.toUnwrapping();
                    }
                    // Later writes of the same class find this serializer in the cache instead of
                    // looking it up again.
                    resolver = resolver.resolverFor(propertyType, ser);
                    // Returns directly instead of going through vR.
                    return ser;
                }
                default:
                    return super.invoke(caseId, Es);
        }
		return vR;
        } catch (Throwable undeclared) {
            // Checked exceptions leave unwrapped, even though the method declares none.
            throw rethrow(undeclared);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
