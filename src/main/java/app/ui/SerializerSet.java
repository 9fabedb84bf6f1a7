/*
 * Holds three final arrays, of key serializers, value serializers and modifiers, and exposes them
 * as iterables through getEntries, getRemovals and getUpdates. Each public method forwards to
 * dispatch with a code, and the branch depends on that code modulo a value mixed from
 * XorShiftRandom.nextInt(). The add branches never change this set. Each builds a new
 * SerializerSet in which ComponentRegistry.prependElement adds the element to one array, and the
 * other two arrays are passed along unchanged.
 */
package app.ui;

public class SerializerSet extends ResourceSet {
    /**
     * These shared empty arrays replace null constructor arguments, so no field is ever null and
     * the length checks never throw.
     */
    public static final SerializerModifier[] EMPTY_MODIFIERS = new SerializerModifier[0];
    public static final NodeFactory[] EMPTY_SERIALIZERS = new NodeFactory[0];
    public final NodeFactory[] keySerializers;
    public final SerializerModifier[] modifiers;
    public final NodeFactory[] valueSerializers;

    // Routes an operation code to the matching query or copy-with-addition.
    private Object dispatch(int opcode, Object... args) {
        switch (opcode % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 1: {
                // The has-branches answer from array length, so a set made with the default
                // constructor reports false for all three.
                return valueSerializers.length > 0;
            }
            case 2: {
                return modifiers.length > 0;
            }
            case 3: {
                return keySerializers.length > 0;
            }
            case 4: {
                return ComponentRegistry.asIterable(valueSerializers);
            }
            case 5: {
                return ComponentRegistry.asIterable(modifiers);
            }
            case 6: {
                return ComponentRegistry.asIterable(keySerializers);
            }
            case 7: {
                NodeFactory serializer = (NodeFactory) args[0];
                // Null elements are rejected before anything is built, so these branches never add
                // a null entry.
                if (serializer == null) {
                    throw new IllegalArgumentException("Can not pass null Serializers");
                }
                // The key and modifier arrays are passed by reference, so the old and new sets
                // share them.
                return new SerializerSet(keySerializers, ComponentRegistry.prependElement(valueSerializers, serializer), modifiers);
            }
            case 8: {
                NodeFactory serializer2 = (NodeFactory) args[0];
                if (serializer2 == null) {
                    throw new IllegalArgumentException("Can not pass null Serializers");
                }
                return new SerializerSet(ComponentRegistry.prependElement(keySerializers, serializer2), valueSerializers, modifiers);
            }
            case 9: {
                SerializerModifier modifier = (SerializerModifier) args[0];
                if (modifier == null) {
                    throw new IllegalArgumentException("Can not pass null modifier");
                }
                return new SerializerSet(keySerializers, valueSerializers, ComponentRegistry.prependElement(modifiers, modifier));
            }
            default:
                return null;
        }
    }

    @Override
    public Object invoke(int opcode, Object... args) {
        return dispatch(opcode, args);
    }

    public SerializerSet() {
        // Passing nulls makes each field the shared empty array.
        this(null, null, null);
    }

    public SerializerSet(NodeFactory[] keySerializers, NodeFactory[] valueSerializers, SerializerModifier[] modifiers) {
        this.keySerializers = keySerializers != null ? keySerializers : EMPTY_SERIALIZERS;
        this.valueSerializers = valueSerializers != null ? valueSerializers : EMPTY_SERIALIZERS;
        this.modifiers = modifiers != null ? modifiers : EMPTY_MODIFIERS;
    }

    @Override
    public Iterable<NodeFactory> getEntries() {
        return (Iterable) dispatch(258960, new Object[0]);
    }

    @Override
    public Iterable<NodeFactory> getRemovals() {
        return (Iterable) dispatch(287384, new Object[0]);
    }

    @Override
    public Iterable<SerializerModifier> getUpdates() {
        return (Iterable) dispatch(31585, new Object[0]);
    }
}
