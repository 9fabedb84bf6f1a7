/*
 * Base for resolvers that pair a serializer lookup with a follow-up resolver. A caller passes a
 * Class or a JavaType, plus a SerializerContext and an annotated member. The context supplies the
 * serializer, and the subclass's resolverFor picks the resolver for that type and serializer. Both
 * come back together in a ResolveResult, and any throwable raised along the way propagates
 * unchanged.
 */
package app.ui;

public abstract class ServiceResolver {
    public ServiceResolver() {
    }

    public abstract JsonSerializer<Object> lookupProvider(Class<?> type);

    private Object dispatchResolve(int opcode, Object ... args) {
        try {
            switch (opcode % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
                case 1: {
                    Class clazz = (Class)args[0];
                    SerializerContext baseAdapter3 = (SerializerContext)args[1];
                    AnnotatedMember memberContext = (AnnotatedMember)args[2];
                    JsonSerializer<Object> handler = baseAdapter3.getAdapterForClass(clazz, memberContext);
                    return new ResolveResult(handler, this.resolverFor(clazz, handler));
                }
                case 2: {
                    JavaType typeDescriptor = (JavaType)args[0];
                    SerializerContext baseAdapter3 = (SerializerContext)args[1];
                    AnnotatedMember memberContext = (AnnotatedMember)args[2];
                    // Unlike the Class path, the serializer comes from getAdapterForTypeOrNull,
                    // and resolverFor receives only the raw class, so the type's generic
                    // parameters do not reach it.
                    JsonSerializer<Object> handler = baseAdapter3.getAdapterForTypeOrNull(typeDescriptor, memberContext);
                    return new ResolveResult(handler, this.resolverFor(typeDescriptor.rawClass(), handler));
                }
            }
            return null;
        } catch (Throwable thrown) {
            // Checked exceptions escape unwrapped, so callers of resolveClass and resolveInstance
            // see the original throwable rather than a wrapper.
            throw rethrow(thrown);
        }
    }

    public static Object dispatchStatic(int opcode, Object ... args) {
        switch (opcode % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 6: {
                return DefaultResolver.INSTANCE;
            }
        }
        return null;
    }

    public Object dispatch(int opcode, Object ... args) {
        return this.dispatchResolve(opcode, args);
    }

    /**
     * Subclass hook that takes the type and the serializer just found, and returns the resolver
     * stored alongside that serializer in the ResolveResult.
     */
    public abstract ServiceResolver resolverFor(Class<?> type, JsonSerializer<Object> handler);

    public final ResolveResult resolveClass(Class<?> clazz, SerializerContext baseAdapter3, AnnotatedMember memberContext) throws CallException {
        return (ResolveResult)this.dispatchResolve(154743, clazz, baseAdapter3, memberContext);
    }

    public final ResolveResult resolveInstance(JavaType typeDescriptor, SerializerContext baseAdapter3, AnnotatedMember memberContext) throws CallException {
        return (ResolveResult)this.dispatchResolve(293696, typeDescriptor, baseAdapter3, memberContext);
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
