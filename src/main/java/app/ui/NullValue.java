/*
 * Represents the JSON null token as a shared JsonSchemaNode that writes null through a
 * JsonGenerator. serialize and equals pass fixed ids to dispatch2. dispatch2 picks a branch from
 * the id combined with XorShiftRandom.nextInt(), and any remainder it has no case for goes to the
 * superclass dispatch. The public dispatch override routes every call into dispatch2, and
 * getInstance returns INSTANCE for only one remainder.
 */
package app.ui;

import app.ui.JsonGenerator;

import java.io.IOException;

/**
 * Singleton value for the "null" token.
 */
public final class NullValue
    extends JsonSchemaNode
{
    public final static NullValue INSTANCE = new NullValue();

    @Override
    public void serialize(JsonGenerator gen, SerializerContext ctxt)
        throws IOException, JsonProcessingException
    {
        dispatch2(
        /* methodId= */ 217732,
                /* p0= */ gen,
                /* p1= */ ctxt);
    }

    /**
     * Fixed answers regardless of input: 0.0, 0, 0L, "null", JsonToken.VALUE_NULL and true. Arguments
     * are cast and otherwise ignored, so a wrongly typed argument throws ClassCastException.
     */
    private Object dispatch2(int methodId, Object... args) {
        // Any Throwable from a branch, including one from the superclass dispatch, goes through
        // sneakyThrow, so an IOException from the generator escapes without being wrapped.
        try {
            java.lang.Object ob = null;
            int index = methodId % (0xb0918c43 ^ XorShiftRandom.nextInt());
            switch (index) {
                case 48:
                    double p0 = ((Double) args[0]);
                    ob = 0.0;
                    return ob;
                case 50:
                    int i = ((Integer) args[0]);
                    ob = 0;
                    return ob;
                case 52:
                    long l = ((Long) args[0]);
                    ob = 0L;
                    return ob;
                case 53:
                    ob = "null";
                    return ob;
                case 54:
                    ob = JsonToken.VALUE_NULL;
                    return ob;
                case 104:
                    ob = true;
                    return ob;
                case 1248:
                    // Equality is by identity, so only this same object compares equal.
                    boolean equals = (Object) args[0] == this;
                    ob = equals;
                    return ob;
                case 2988:
                    JsonGenerator gen = (JsonGenerator) args[0];
                    SerializerContext ctxt = (SerializerContext) args[1];

                    // Writes the JSON null literal through the generator. The context does not
                    // change the output.
                    gen.writeNull();

                    return null;
                default:
                    // A remainder with no case here falls back to the parent's dispatch with the
                    // same arguments.
                    return super.dispatch(index, args);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public Object dispatch(int methodId, Object... args) {
        return dispatch2(methodId, args);
    }

    /**
     * The remainder selects the branch. Only a remainder of 3 yields INSTANCE, and any other
     * remainder gives null.
     */
    public static Object getInstance(int methodId, Object... args) {
        java.lang.Object ob = null;
        switch (methodId % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 3:
                ob = INSTANCE;
                return ob;
            default:
                return null;
        }
    }

    public boolean equals(Object o) {
        // The result is unboxed to boolean outside dispatch2's try, so a branch that returns null
        // or a non-Boolean throws here.
        return (boolean) dispatch2(
        /* methodId= */ 42302,
                /* p0= */ o);
    }

    // Rethrows checked exceptions of the dispatched calls unchanged.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so nothing is converted. The RuntimeException return type only
        // lets a caller write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
