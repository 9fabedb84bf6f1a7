/*
 * Builds a map from JavaType to converter for the standard scalar types and UUID. It also creates
 * key decoders for enums and for types that can be built from a single String. The constructor
 * registers eleven converters one by one, each keyed by the JavaType the engine builds from the
 * converter's targetType; a later entry replaces an earlier one with an equal key. The static case
 * that returns a map builds a fresh TypeRegistry every time, so each caller gets a new map rather
 * than a shared one.
 */
package app.ui;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.HashMap;

public class TypeRegistry
{

    public TypeRegistry()
    {
        register(75795, new Object[] {
            new BooleanAdapter()
        });
        register(75795, new Object[] {
            new ByteConverter()
        });
        register(75795, new Object[] {
            new CharacterConverter()
        });
        register(75795, new Object[] {
            new ShortCodec()
        });
        register(75795, new Object[] {
            new IntegerConverter()
        });
        register(75795, new Object[] {
            new LongConverter()
        });
        register(75795, new Object[] {
            new FloatConverter()
        });
        register(75795, new Object[] {
            new DoubleConverter()
        });
        register(75795, new Object[] {
            new BigDecimalConverter()
        });
        register(75795, new Object[] {
            new BigIntegerConverter()
        });
        register(75795, new Object[] {
            new UuidAdapter()
        });
    }

    public static Object dispatchStatic(int i, Object... aobj)
    {
        Object obj;
        switch (i % (0xb0918c43 ^ DispatchKey.nextInt())) {
        default:
            return null;

        case 4: // '\004'
            obj = (new TypeRegistry()).registry;
            break;

        case 5: // '\005'
            DecodeConfig decodeconfig = (DecodeConfig)aobj[0];
            // Enum keys are matched through an EnumLookup built from the raw class and the name
            // mapper taken from the config.
            EnumLookup enumlookup = EnumLookup.construct(((JavaType)aobj[1]).getRawClass(), (EnumNameMapper)decodeconfig.dispatch(107381));
            obj = new EnumKeyDecoder(enumlookup);
            break;

        case 6: // '\006'
            DecodeConfig decodeconfig1 = (DecodeConfig)aobj[0];
            ClassDescriptor baseinfo = (ClassDescriptor)decodeconfig1.introspectClass((JavaType)aobj[1]);
            // A constructor taking a String is preferred. A String-taking method is tried only
            // when no such constructor exists, and null results when neither is found.
            Constructor constructor = baseinfo.getConstructor(String.class);
            if(constructor != null)
            {
                // Access is widened only when the config enables CAN_OVERRIDE_ACCESS_MODIFIERS.
                if(((Boolean)decodeconfig1.dispatch(170587, DeserializationFeatureX.CAN_OVERRIDE_ACCESS_MODIFIERS)).booleanValue())
                {
                    ErrorLogger.makeAccessible(22110, constructor);
                }
                obj = new ReflectiveConstructor(constructor);
            } else
            {
                Method method = baseinfo.getMethod(String.class);
                if(method != null)
                {
                    if(((Boolean)decodeconfig1.dispatch(186377, DeserializationFeatureX.CAN_OVERRIDE_ACCESS_MODIFIERS)).booleanValue())
                    {
                        ErrorLogger.makeAccessible(22110, method);
                    }
                    obj = new ReflectedMethod(method);
                } else
                {
                    obj = null;
                }
            }
            break;
        }
        return obj;
    }

    private Object register(int i, Object... aobj)
    {
        switch (i % (0xb0918c43 ^ DispatchKey.nextInt())) {
        default:
            return null;

        case 3: // '\003'
            // The cast throws ClassCastException for any object that is not a BaseConverter.
            BaseConverter converter = (BaseConverter)aobj[0];
            Class class1 = converter.targetType;
            // The key is the JavaType built from the converter's target type, not the converter's
            // own class.
            registry.put((JavaType)((Engine)Engine.forId(54)).dispatch(94775, class1), converter);
            return null;
        }
    }

    public static HashMap<JavaType, AbstractFetcher> getRegistry()
    {
        return (HashMap)dispatchStatic(37900);
    }

    public Object dispatch(int i, Object... aobj)
    {
        return register(i, aobj);
    }

    /**
     * Filled only by the constructor, and each instance has its own map.
     */
    public final HashMap<JavaType, AbstractFetcher> registry = new HashMap<>();

}
