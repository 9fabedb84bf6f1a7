/*
 * Keeps serializers registered per class in two lazily created maps, one for interfaces and one
 * for other classes, and finds one for a requested type. Lookup tries an exact key match, then the
 * class's superclass chain, then a depth-first search of implemented interfaces for the class and
 * each superclass. Public methods and overrides forward a numeric code to dispatch40, which picks
 * a case; operations with no case here go to ChainFactoryImpl's dispatch.
 */
package app.ui;

import java.util.HashMap;

public class SerializerRegistry extends ChainFactoryImpl {

	private final Object dispatch40(int code, Object... args) {
		Object result = null;
		// The case is chosen by the remainder of code after division by a value built from
		// XorShiftRandom.nextInt(), so a caller's code reaches a case only through that remainder.
		int op = code % (0xb0918c43 ^ XorShiftRandom.nextInt());
		switch (op) {
		case 1:
			Class<?> type = (Class<?>) args[0];
			// The caller's key is changed with setClass for each probe, so after this case it
			// holds the last interface tried rather than its original class.
			ClassKey lookupKey = (ClassKey) args[1];
			Class<?>[] interfaces = type.getInterfaces();
			int index = 0;
			// Interfaces are visited in getInterfaces() order, and each one is searched
			// depth-first through its own superinterfaces before the next, so the first match in
			// that order wins; the result is null when none match.
			for (; index < interfaces.length; index++) {
				Class<?> iface = interfaces[index];
				lookupKey.setClass(iface);
				result = ((JsonSerializer<?>) interfaceHandlers.get(lookupKey));
				if (result != null)
					return result;
				result = (JsonSerializer<?>) lookupSerializer(iface, lookupKey);
				if (result != null)
					return result;
			}
			result = null;
			break;
		case 2:
			putHandler((Class<?>) args[0], (JsonSerializer<?>) args[1]);
			break;
		case 3:
			JsonSerializer<?> serializer = (JsonSerializer<?>) args[0];
			Class<?> cls = serializer.handledType();
			// A missing or Object handled type would give no useful key, so such serializers must
			// be registered with an explicit class instead.
			if (cls == null || cls == Object.class)
				throw new IllegalArgumentException("JsonSerializer of type " + serializer.getClass().getName()
						+ " does not define valid handledType() -- must either register with method that takes type argument "
						+ " or make serializer extend 'org.codehaus.jackson.map.ser.std.SerializerBase'");
			putHandler((Class<?>) cls, (JsonSerializer<?>) serializer);
			break;
		case 5:
			Class<?> handledClass = (Class<?>) args[0];
			JsonSerializer<?> handler = (JsonSerializer<?>) args[1];
			ClassKey handlerKey = new ClassKey(handledClass);
			// Interface and class keys live in separate maps, so a class lookup never finds an
			// interface entry by exact key; registering again for the same class replaces the
			// earlier serializer.
			if (handledClass.isInterface()) {
				if (interfaceHandlers == null)
					interfaceHandlers = (new HashMap<ClassKey, JsonSerializer<?>>());
				interfaceHandlers.put(handlerKey, handler);
			} else {
				if (classHandlers == null)
					classHandlers = (new HashMap<ClassKey, JsonSerializer<?>>());
				classHandlers.put(handlerKey, handler);
			}
			break;
		// Each typed overload casts its second argument to the specific type and defers to
		// bindLeafNode, returning its result unchanged.
		case 343:
			result = bindLeafNode((ReferenceType) args[0], (EnumType) args[1], (CallOptions) args[2], (AnnotatedMember) args[3]);
			break;
		case 650:
			result = bindLeafNode((ReferenceType) args[0], (ArrayType) args[1], (CallOptions) args[2], (AnnotatedMember) args[3]);
			break;
		case 835:
			result = bindLeafNode((ReferenceType) args[0], (MapLikeType) args[1], (CallOptions) args[2], (AnnotatedMember) args[3]);
			break;
		case 979:
			result = bindLeafNode((ReferenceType) args[0], (MapType) args[1], (CallOptions) args[2], (AnnotatedMember) args[3]);
			break;
		case 1968:
			result = bindLeafNode((ReferenceType) args[0], (ReferenceType2) args[1], (CallOptions) args[2], (AnnotatedMember) args[3]);
			break;
		case 3124:
			ReferenceType referenceType = (ReferenceType) args[0];
			JavaType javaType = (JavaType) args[1];
			CallOptions options = (CallOptions) args[2];
			AnnotatedMember member = (AnnotatedMember) args[3];
			Class<?> rawClass = javaType.getRawClass();
			ClassKey key = new ClassKey(rawClass);
			// For an interface only the interface map's exact entry is tried here; the superclass
			// walk applies only to classes.
			if (rawClass.isInterface()) {
				if (interfaceHandlers != null) {
					result = ((JsonSerializer<?>) interfaceHandlers.get(key));
					if (result != null)
						return result;
				}
			} else if (classHandlers != null) {
				result = ((JsonSerializer<?>) classHandlers.get(key));
				if (result != null)
					return result;
				// Walks from rawClass itself upward; for ArrayList with only AbstractList
				// registered, ArrayList misses and AbstractList is returned on the second step.
				Class<?> current = rawClass;
				for (; current != null; current = current.getSuperclass()) {
					key.setClass(current);
					result = ((JsonSerializer<?>) classHandlers.get(key));
					if (result != null)
						return result;
				}
			}
			// Interface search runs only after every class-map probe missed, and covers the
			// interfaces of rawClass and then those of each superclass in turn.
			if (interfaceHandlers != null) {
				result = ((JsonSerializer<?>) lookupSerializer(rawClass, key));
				if (result == null) {
					if (!rawClass.isInterface()) {
						Class<?> superCls = rawClass.getSuperclass();
						while (superCls != null) {
							result = (JsonSerializer<?>) lookupSerializer(superCls, key);
							if (result != null)
								return result;
							superCls = superCls.getSuperclass();
						}
					}
					result = null;
				}
			} else
				result = null;
			break;
		default:
			// Operations with no case here are passed on with the reduced op, not the original
			// code.
			result = super.dispatch(op, args);
		}
		return (result);
	}

	/**
	 * Both maps stay null until a serializer of that kind is registered; the type lookup case
	 * checks for null before reading them.
	 */
	public HashMap<ClassKey, JsonSerializer<?>> classHandlers = null;

	public HashMap<ClassKey, JsonSerializer<?>> interfaceHandlers = null;

	private final void putHandler(Class<?> cls, JsonSerializer<?> js) {
		dispatch40(72639, cls, js);
	}

	@Override
	public JsonSerializer<?> bindEnumNode(app.ui.ReferenceType referenceType, app.ui.EnumType enumType, app.ui.CallOptions options,
			app.ui.AnnotatedMember member, app.ui.ObjectSerializer objectSerializer, app.ui.JsonSerializer<Object> serializer) {
		return (JsonSerializer<?>) dispatch40(192981, referenceType, enumType, options, member, objectSerializer, serializer);
	}

	public <T> void addSerializer(Class<? extends T> cls, JsonSerializer<T> js) {
		dispatch40(63162, cls, js);
	}

	@Override
	public JsonSerializer<?> bindRefNode(app.ui.ReferenceType referenceType, ArrayType arrayType, CallOptions client,
			AnnotatedMember owner, ObjectSerializer objectSerializer, JsonSerializer<Object> serializer) {
		return (JsonSerializer<?>) dispatch40(180656, referenceType, arrayType, client, owner, objectSerializer, serializer);
	}

	@Override
	public Object dispatch(int code, Object... args) {
		return dispatch40(code, args);
	}

	@Override
	public JsonSerializer<?> bindArrayNode(app.ui.ReferenceType referenceType, app.ui.MapLikeType mapLikeType, CallOptions options,
			AnnotatedMember member, app.ui.JsonSerializer<Object> firstSerializer, ObjectSerializer objectSerializer, app.ui.JsonSerializer<Object> secondSerializer) {
		return (JsonSerializer<?>) dispatch40(288213, referenceType, mapLikeType, options, member, firstSerializer, objectSerializer, secondSerializer);
	}

	@Override
	public JsonSerializer<?> bindBinaryNode(app.ui.ReferenceType referenceType, app.ui.MapType mapType, app.ui.CallOptions options,
			app.ui.AnnotatedMember member, app.ui.JsonSerializer<Object> firstSerializer, app.ui.ObjectSerializer objectSerializer,
			app.ui.JsonSerializer<Object> secondSerializer) {
		return (JsonSerializer<?>) dispatch40(136773, referenceType, mapType, options, member, firstSerializer, objectSerializer, secondSerializer);
	}

	public void registerSerializer(JsonSerializer<?> js) {
		dispatch40(189483, js);
	}

	public JsonSerializer<?> lookupSerializer(Class<?> type, ClassKey key) {
		return (JsonSerializer<?>) dispatch40(277905, type, key);
	}

	@Override
	public JsonSerializer<?> bindTypeNode(app.ui.ReferenceType referenceType, app.ui.ReferenceType2 targetType, CallOptions options, AnnotatedMember member,
			ObjectSerializer objectSerializer, JsonSerializer<Object> serializer) {
		return (JsonSerializer<?>) dispatch40(87234, referenceType, targetType, options, member, objectSerializer, serializer);
	}

	@Override
	public JsonSerializer<?> bindLeafNode(app.ui.ReferenceType referenceType, JavaType type, CallOptions options, AnnotatedMember member) {
		return (JsonSerializer<?>) dispatch40(262080, referenceType, type, options, member);
	}
}
