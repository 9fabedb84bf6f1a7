/*
 * Maps classes, wrapped as ClassKey, to ValueCreator values. A lookup uses a JavaType's raw class
 * and returns a default supplied by the caller when nothing is registered. Both registration and
 * lookup run through dispatch, which selects by the remainder of the opcode.
 */
package app.ui;

import java.util.HashMap;


/**
 * Keeps values registered per class and looks them up, falling back to a given default.
 */
public class SerializerMap extends DispatchBase
{
    /**
     * Every call builds a new ClassKey, so matches rely on ClassKey's equals and hashCode; putting
     * the same class again replaces the earlier value.
     */
    public HashMap<ClassKey, ValueCreator> serializers = new HashMap<ClassKey, ValueCreator>();

    public SerializerMap addSerializer(Class<?> clazz, ValueCreator ser) {
        SerializerMap result = (SerializerMap) dispatch(0x000243CB, clazz, ser);
        return result;
    }

    @Override
    public Object dispatch(int opcode, Object... args) {
        ValueCreator stringSer = null;
        int op = opcode % (0xb0918c43 ^ XorShiftRandom.nextInt());
        switch (op) {
            case 532: {
                DeserializationConfig config = (DeserializationConfig)args[0];
                JavaType type = (JavaType)args[1];
                ValueCreator defaultSer = (ValueCreator)args[2];
                // Only the raw class counts, so List<String> and List<Integer> share one entry;
                // config is not read.
                stringSer = (ValueCreator) serializers.get(new ClassKey(type.getRawClass()));
                if (stringSer == null) stringSer = defaultSer;
                return stringSer;
            }
            case 1: {
                Class<?> type2 = (Class)args[0];
                ValueCreator ser = (ValueCreator)args[1];
                serializers.put(new ClassKey(type2), ser);
                // Returning the map itself lets registrations be chained.
                return this;
            }
        }
        // DispatchBase handles no codes, so remainders matching no case give null.
        return null;
    }

    public Object invoke(int opcode, Object... args) {
        return dispatch(opcode, args);
    }
}
