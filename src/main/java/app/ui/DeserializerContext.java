/*
 * Gives deserialization code a context built on one DeserializationConfig, with the config's
 * feature bits copied at construction. Concrete subclasses supply error construction, date parsing
 * and unknown-property handling. After reducing the opcode, dispatchInternal serves type
 * construction, access to objects held by the config, feature checks and error creation from the
 * current parser. mappingException builds its error from the parser's current token.
 */
package app.ui;

import java.io.IOException;
import java.util.Date;

public abstract class DeserializerContext {
    public final DeserializationConfig factory;
    /**
     * Copy of the config's feature bits taken in the constructor; as a primitive copy it does not
     * follow later changes to the config.
     */
    public final int featureFlags;

    public DeserializerContext(DeserializationConfig f) {
        factory = f;
        // The config must also be a BaseMapperConfig, or this cast throws ClassCastException.
        featureFlags = ((BaseMapperConfig) f).featureFlags;
    }

    public JavaType constructType(Class<?> cls) {
        return (JavaType) this.dispatchInternal(205272, cls);
    }

    public abstract CallException createMappingError(Class<?> paramClass, String paramString);

    public abstract CallException createMissingPropertyError(Class<?> paramClass, String paramString);

    public abstract CallException createConflictError(Class<?> paramClass, String paramString1, String paramString2);

    public abstract CallException createAbstractTypeError(Class<?> paramClass);

    public abstract CallException createUnknownTypeError(Class<?> paramClass, String paramString);

    public abstract CallException wrapInstantiationError(Class<?> paramClass, Throwable paramThrowable);

    public abstract CallException createInstantiationError(Class<?> paramClass, JsonToken paramJsonToken);

    public abstract Date parseDate(String paramString) throws IllegalArgumentException;

    public abstract boolean handleUnknownProperty(JsonParser p, ValueAdapter<?> ext,
                                                  Object instanceOrClass, String propName)
            throws IOException, ApiException;

    private Object dispatchInternal(int opCode, Object... params) {
        // The opcode is reduced modulo a value derived from XorShiftRandom.nextInt(); reduced
        // values without a case yield null.
        switch (opCode % (0xB0918C43 ^ XorShiftRandom.nextInt())) {
            case 2: {
                Class<?> cls = (Class<?>) params[0];
                return factory.constructType(cls);
            }
            case 5: {
                return (BinaryStream2) factory.dispatch(0xB93C);
            }
            case 6: {
                return factory;
            }
            case 7: {
                return null;
            }
            case 8: {
                return (ValueFactory) factory.dispatch(0x87E5);
            }
            case 10: {
                return (Engine) factory.dispatch(0x1D4D5);
            }
            case 14: {
                DeserializationFeatureX feature = (DeserializationFeatureX) params[0];
                int flags = featureFlags;
                // True when the feature's mask shares any bit with featureFlags; for a mask of 0x4
                // and flags of 0x6, 0x4 & 0x6 is 0x4, so the feature counts as enabled.
                return ((int) feature.dispatch(0x7F88) & flags) != 0;
            }
            case 18: {
                String message = (String) params[0];
                // The parser comes from this object's own dispatch, so a subclass overriding
                // dispatch decides which parser the error refers to.
                JsonParser jp = (JsonParser) this.dispatch(0x1BC21);
                return (CallException) CallException.dispatchStatic(0x45649, jp, message);
            }
            default: {
                return null;
            }
        }
    }

    /** The failure of reading a value of the class from the current token. */
    public CallException mappingException(Class<?> cls) {
        JsonParser parser = (JsonParser) dispatch(0x1BC21);
        // A null parser yields a null token rather than an exception.
        return createInstantiationError(cls, parser == null ? null : parser.getCurrentToken());
    }

    public Object dispatch(int paramInt, Object... paramArrayOfObject) {
        return dispatchInternal(paramInt, paramArrayOfObject);
    }

    /**
     * Same routing as dispatch, offered under a second name.
     */
    public Object invoke(int paramInt, Object... paramArrayOfObject) {
        return dispatchInternal(paramInt, paramArrayOfObject);
    }
}
