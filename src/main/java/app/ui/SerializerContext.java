/*
 * Serializer context bound to a ReferenceType source that hands out JsonSerializer adapters by
 * JavaType or Class, leaving the lookups themselves to subclasses. The concrete wrapper methods
 * pack their arguments and call the private invokeCore, which picks a switch case from the id.
 * Each case either delegates to an abstract lookup, reads from the source, or writes through a
 * JsonGenerator. When a value is written, its adapter comes from the value's runtime class, and a
 * null value goes to getDefaultAdapter. Any Throwable raised inside invokeCore leaves unchecked
 * and unwrapped.
 */
package app.ui;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.Date;

public abstract class SerializerContext {
	/**
	 * Shared JavaType for Object, built once at class load from the Engine returned by forId; the
	 * case that asks for an adapter with no explicit type uses it.
	 */
	public final static JavaType objectType = ((Engine) Engine.forId(54)).constructType(Object.class);
	public final ReferenceType source;
	public final Class<?> rawType;

	public SerializerContext(ReferenceType source)
	{
		this.source = source;
		// A null source is accepted and leaves rawType null, but any case that calls into source
		// would then throw a NullPointerException, which rethrow passes on.
		this.rawType = this.source == null ? null : this.source.getRawType();
	}

	public abstract void writeLong(long value, JsonGenerator generator) throws IOException, ApiException;

	/**
	 * Deprecated overloads like this one only forward to invokeCore and cast its result, so an id
	 * that matches no case yields a null serializer rather than an error.
	 */
	@Deprecated
	public final JsonSerializer<Object> getAdapterWithAnnotations(JavaType type, AnnotatedMember property) throws CallException {
		return (JsonSerializer<Object>) this.invokeCore(107406, type, property);
	}

	public abstract JsonSerializer<Object> getAdapterForType(JavaType type, boolean cache, AnnotatedMember property) throws CallException;

	@Deprecated
	public final JsonSerializer<Object> getAdapterForTypeFlag(JavaType type, boolean cache) throws CallException {
		return (JsonSerializer<Object>) this.invokeCore(161081, type, cache);
	}

	public abstract JsonSerializer<Object> getAdapterForClass(Class<?> type, AnnotatedMember property) throws CallException;

	public abstract void setAdapterCache(JsonSerializer<Object> serializer);

	@Deprecated
	public final JsonSerializer<Object> getNullAdapter() throws CallException {
		return (JsonSerializer<Object>) this.invokeCore(296885, new Object[0]);
	}

	public abstract ObjectAdapter2 getObjectAdapter(Class<?> rawClass, ReferenceType strategy, Context2 member) throws CallException;

	/**
	 * The raw Class cast fails with a ClassCastException if the selected case returns something
	 * else.
	 */
	public final Class<?> getRawClass() {
		return (Class) this.invokeCore(69513, new Object[0]);
	}

	@Deprecated
	public final JsonSerializer<Object> getAdapterForClassFlag(Class<?> type, boolean cache) throws CallException {
		return (JsonSerializer<Object>) this.invokeCore(306347, type, cache);
	}

	/**
	 * Write cases leave result null, and so does any reduced id with no matching case, because the
	 * switch has no default.
	 */
	private Object invokeCore(int id, Object... args) {
		// the case number is the id reduced by a key derived from XorShiftRandom
		try {
			Object result = null;
			switch(id % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
			case 11:
				// Expects args[0] to be the base JavaType and args[1] the target Class, which
				// source.resolveType combines.
				JavaType baseType = (JavaType)args[0];
				Class targetClass = (Class)args[1];
				result = this.source.resolveType(baseType, targetClass);
				break;
			case 12:
				Type reflectType = (Type)args[0];
				// Gets an Engine from the source through dispatch, then asks that Engine to turn a
				// reflective Type into a JavaType.
				result = (JavaType)((Engine)this.source.dispatch(6333)).dispatch(258991, reflectType);
				break;
			case 17:
				String propertyName = (String)args[0];
				Object namedValue = (Object)args[1];
				JsonGenerator namedGenerator = (JsonGenerator)args[2];
				// The field name is written before the value. Adapter lookup uses the runtime
				// class with caching on, so a String passed as Object is written by the
				// String.class adapter.
				namedGenerator.writeName(propertyName);
				if(namedValue == null) {
					this.getDefaultAdapter().write((Object)null, namedGenerator, this);
				} else {
					this.getAdapterForClassAnnotated(namedValue.getClass(), true, (AnnotatedMember)null).write(namedValue, namedGenerator, this);
				}
				break;
			case 18:
				// Emits a JSON null through the default adapter, the same path the value cases
				// take for null.
				JsonGenerator nullGenerator = (JsonGenerator)args[0];
				this.getDefaultAdapter().write((Object)null, nullGenerator, this);
				break;
			case 19:
				// Same as the named-value case, minus the field name.
				Object plainValue = (Object)args[0];
				JsonGenerator valueGenerator = (JsonGenerator)args[1];
				if(plainValue == null) {
					this.getDefaultAdapter().write((Object)null, valueGenerator, this);
				} else {
					this.getAdapterForClassAnnotated(plainValue.getClass(), true, (AnnotatedMember)null).write(plainValue, valueGenerator, this);
				}
				break;
			case 21:
				// This case and the next three pass a null AnnotatedMember, so each lookup runs
				// without property context.
				result = this.getAdapterForClassAnnotated((Class)args[0], (Boolean)args[1], (AnnotatedMember)null);
				break;
			case 23:
				result = this.getAdapterForType((JavaType)args[0], (Boolean)args[1], (AnnotatedMember)null);
				break;
			case 25:
				result = this.getAdapterForClass((Class)args[0], (AnnotatedMember)null);
				break;
			case 27:
				result = this.getAdapterForTypeOrNull((JavaType)args[0], (AnnotatedMember)null);
				break;
			case 31:
				result = this.source;
				break;
			case 32:
				// A ClassCastException is raised if the source returns a value that is not a
				// DispatchBase6, and the catch below rethrows it.
				result = (DispatchBase6)this.source.dispatch(176895);
				break;
			case 33:
				// Uses the shared Object type, giving the adapter for untyped values.
				result = this.getAdapterForTypeAnnotated(objectType, (AnnotatedMember)null);
				break;
			case 34:
				JavaType annotatedType = (JavaType)args[0];
				AnnotatedMember annotatedMember = (AnnotatedMember)args[1];
				result = this.getAdapterForTypeAnnotated(annotatedType, annotatedMember);
				break;
			case 37:
				result = this.rawType;
				break;
			case 40:
				SerializationFeature feature = (SerializationFeature)args[0];
				// The primitive is boxed again because result is an Object.
				result = ((Boolean)this.source.dispatch(240059, feature)).booleanValue();
				break;
			}

			return result;
		} catch(Throwable thrown) {
			// rethrow lets checked exceptions such as IOException leave invokeCore even though it
			// declares none.
			throw rethrow(thrown);
		}
		}

		public abstract void writeLongValue(long value, JsonGenerator generator) throws IOException, ApiException;

		public abstract void writeDate(Date date, JsonGenerator generator) throws IOException, ApiException;

		public abstract JsonSerializer<Object> getAdapterForTypeAnnotated(JavaType type, AnnotatedMember property) throws CallException;

		public abstract void writeObjectField(ReferenceType config, JsonGenerator generator, Object value, JavaType type, Context2 context) throws IOException, ProbeException;

		public abstract void setAdapterTarget(JsonSerializer<Object> serializer);

		public abstract void writeObject(ReferenceType config, JsonGenerator generator, Object value, Context2 context) throws IOException, ProbeException;

		public final void writeValue(Object value, JsonGenerator jgen) throws IOException, ApiException {
			this.invokeCore(271607, value, jgen);
		}

		public abstract void writeDateValue(Date date, JsonGenerator generator) throws IOException, ApiException;

		@Deprecated
		public final JsonSerializer<Object> getAdapterForTypeSimple(JavaType type) throws CallException {
			return (JsonSerializer<Object>) this.invokeCore(120031, type);
		}

		public abstract JsonSerializer<Object> getAdapterForClassAnnotated(Class<?> type, boolean cache, AnnotatedMember property) throws CallException;

		 public abstract JsonSerializer<Object> getRootAdapter();

		 @Deprecated
		 public final JsonSerializer<Object> getAdapterForRawClass(Class<?> type) throws CallException {
		  return (JsonSerializer<Object>)this.invokeCore(94765, type);
		 }

		public abstract JsonSerializer<Object> getAdapterByClass(Class<?> type);

		public final void writeNull(JsonGenerator jgen) throws IOException, ApiException {
			this.invokeCore(44230, jgen);
		}

		public abstract JsonSerializer<Object> getAdapterForTypeOrNull(JavaType type, AnnotatedMember property) throws CallException;

		public abstract boolean canWrite(ReferenceType config, Class<?> type, Context2 context);

		public abstract void clearAdapterCache(JsonSerializer<Object> serializer);

		public abstract JsonSerializer<Object> getDefaultAdapter();

		/**
		 * The cast to T is erased, so x is thrown unchanged. The RuntimeException return type only
		 * lets callers write throw rethrow(...).
		 */
		private static <T extends Throwable> RuntimeException rethrow(Throwable x) throws T {
			throw (T) x;
		}

		public JavaType resolveType(JavaType inputType, Class<?> targetClass)
		{
			return (JavaType) this.invokeCore(132647, inputType, targetClass);
		}

		public final void writeNamedValue(String propertyName, Object value, JsonGenerator jgen) throws IOException, ApiException 
		{
			this.invokeCore(221077, propertyName, value, jgen);
		}

		/**
		 * dispatch and invoke are identical public entry points that expose invokeCore to callers
		 * holding a raw id.
		 */
		public Object dispatch(int i, Object... args)
		{
			return invokeCore(i, args);
		}

		public Object invoke(int i, Object... args)
		{
			return invokeCore(i, args);
		}
}
