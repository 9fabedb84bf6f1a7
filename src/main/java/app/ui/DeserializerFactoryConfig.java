/*
 * Keeps five extension arrays in final fields: deserializers, key deserializers, modifiers,
 * abstract type resolvers and value instantiators. Each add case checks for null, prepends the
 * element with ComponentRegistry.prependElement and returns a new config with the other four
 * arrays passed through. A caller must therefore keep the returned config. The getters and the
 * non-empty checks also go through handleInternal, which picks its case from the request code's
 * remainder; unmatched keys return null.
 */
package app.ui;

/**
 * Holds the registered deserializer extensions; every add operation
 * returns a new instance with the extension put in front.
 */
public class DeserializerFactoryConfig extends ItemSources {
    /**
     * Shared empty arrays used when a constructor argument is null, so these four fields are never
     * null after construction.
     */
    public static final ComponentInvoker[] EMPTY_KEY_DESERIALIZERS = new ComponentInvoker[0];
    public static final ResultSelector[] EMPTY_BEAN_MODIFIERS = new ResultSelector[0];
    public static final AbstractTypeResolver[] EMPTY_ABSTRACT_TYPE_RESOLVERS = new AbstractTypeResolver[0];
    public static final Dispatchable[] EMPTY_VALUE_INSTANTIATORS = new Dispatchable[0];


    /**
     * Set of explicit additional deserializers configured.
     */
    public final TypeResolver2[] deserializers;

    /**
     * Set of registered key deserializers.
     */
    public final ComponentInvoker[] keyDeserializers;

    /**
     * Set of registered deserializer modifiers.
     */
    public final ResultSelector[] modifiers;

    /**
     * Set of available {@link AbstractTypeResolver}s
     */
    public final AbstractTypeResolver[] abstractTypeResolvers;

    /**
     * Set of available value instantiators.
     */
    public final Dispatchable[] valueInstantiators;


    /**
     * Every argument is null, so each field takes its default.
     */
    public DeserializerFactoryConfig() {
        this(null, null, null, null, null);
    }
    
    /**
     * @param allAdditionalDeserializers All explicitly specified additional
     *    deserializers to be made available
     * @param allAdditionalKeyDeserializers All additional key deserializers
     * @param allModifiers All explicitly registered deserializer modifiers
     */
    public DeserializerFactoryConfig(TypeResolver2[] allAdditionalDeserializers,
            ComponentInvoker[] allAdditionalKeyDeserializers,
            ResultSelector[] allModifiers,
            AbstractTypeResolver[] atr, Dispatchable[] vi) {
        // A null deserializer list is taken from StaticRegistry.lookup instead of a shared empty
        // constant, unlike the other four fields.
        deserializers = (allAdditionalDeserializers == null) ?
                (TypeResolver2[]) StaticRegistry.lookup(170597) : allAdditionalDeserializers;
        keyDeserializers = (allAdditionalKeyDeserializers == null) ?
                EMPTY_KEY_DESERIALIZERS : allAdditionalKeyDeserializers;
        modifiers = (allModifiers == null) ?
                EMPTY_BEAN_MODIFIERS : allModifiers;
        abstractTypeResolvers = (atr == null) ?
                EMPTY_ABSTRACT_TYPE_RESOLVERS : atr;
        valueInstantiators = (vi == null) ?
                EMPTY_VALUE_INSTANTIATORS : vi;
    }

    @Override
    public Iterable<TypeResolver2> getFourthItems() {
        // Each getter casts what handleInternal returns for its request code, so it depends on the
        // same case switch as the add and check operations.
        return (Iterable<TypeResolver2>) handleInternal(208431);
    }

    @Override
    public Iterable<ComponentInvoker> getThirdItems() {
        return (Iterable<ComponentInvoker>) handleInternal(240017);
    }

    @Override
    public Iterable<ResultSelector> getFifthItems() {
        return (Iterable<ResultSelector>) handleInternal(211588);
    }

    /**
     * Keys 1 to 3, 9 and 10 wrap an array as an Iterable; 4 to 8 report whether an array has any
     * element; 11 to 15 add one element and return a new config.
     */
    private Object handleInternal(int requestCode, Object... passedArguments) {
        switch (requestCode % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 1:
                return ComponentRegistry.asIterable(abstractTypeResolvers);
            case 2:
                return ComponentRegistry.asIterable(modifiers);
            case 3:
                return ComponentRegistry.asIterable(deserializers);
            case 4:
                // With the defaults this array is the empty constant, length 0, so the check
                // returns false.
                return abstractTypeResolvers.length > 0;
            case 5:
                return modifiers.length > 0;
            case 6:
                return deserializers.length > 0;
            case 7:
                return keyDeserializers.length > 0;
            case 8:
                return valueInstantiators.length > 0;
            case 9:
                return ComponentRegistry.asIterable(keyDeserializers);
            case 10:
                return ComponentRegistry.asIterable(valueInstantiators);
            case 11:
                AbstractTypeResolver resolver = (AbstractTypeResolver) passedArguments[0];

                // Null is rejected before anything is built, so no add case puts a null into an
                // array.
                if (resolver == null) {
                    throw new IllegalArgumentException("Can not pass null resolver");
                }

                // Prepending puts the newest element first: adding R to [A, B] gives [R, A, B], so
                // the latest addition comes first when iterating.
                AbstractTypeResolver[] newResolvers = ComponentRegistry.prependElement(abstractTypeResolvers, resolver);
                // This instance keeps its old arrays; if the returned config is ignored, the
                // addition is lost.
                return new DeserializerFactoryConfig(deserializers, keyDeserializers, modifiers, newResolvers, valueInstantiators);
            case 12:
                TypeResolver2 ds = (TypeResolver2) passedArguments[0];

                if (ds == null) {
                    throw new IllegalArgumentException("Can not pass null Deserializers");
                }

                // Same prepend rule as for resolvers: the newest deserializer is first in the
                // returned config.
                TypeResolver2[] newDs = ComponentRegistry.prependElement(deserializers, ds);
                return new DeserializerFactoryConfig(newDs, keyDeserializers, modifiers, abstractTypeResolvers, valueInstantiators);
            case 13:
                ComponentInvoker kdes = (ComponentInvoker) passedArguments[0];

                if (kdes == null) {
                    throw new IllegalArgumentException("Can not pass null KeyDeserializers");
                }

                ComponentInvoker[] newkdes = ComponentRegistry.prependElement(keyDeserializers, kdes);
                return new DeserializerFactoryConfig(deserializers, newkdes, modifiers, abstractTypeResolvers, valueInstantiators);
            case 14:
                ResultSelector mod = (ResultSelector) passedArguments[0];

                if (mod == null) {
                    throw new IllegalArgumentException("Can not pass null modifier");
                }

                ResultSelector[] newmods = ComponentRegistry.prependElement(modifiers, mod);
                return new DeserializerFactoryConfig(deserializers, keyDeserializers, newmods, abstractTypeResolvers, valueInstantiators);
            case 15:
                Dispatchable inst = (Dispatchable) passedArguments[0];

                if (inst == null) {
                    throw new IllegalArgumentException("Can not pass null resolver");
                }

                Dispatchable[] newinsts = ComponentRegistry.prependElement(valueInstantiators, inst);
                return new DeserializerFactoryConfig(deserializers, keyDeserializers, modifiers, abstractTypeResolvers, newinsts);
            default:
                return null;
        }
    }

    @Override
    public Iterable<Dispatchable> getSecondItems() {
        return (Iterable<Dispatchable>) handleInternal(274756);
    }

    @Override
    public Iterable<AbstractTypeResolver> getFirstItems() {
        return (Iterable<AbstractTypeResolver>) handleInternal(287379);
    }

    @Override
    public Object dispatch(int requestCode, Object... passedArguments) {
        return handleInternal(requestCode, passedArguments);
    }
}
