/*
 * Serializes InetAddress values as a plain JSON string. The public write and serialize methods all
 * route to dispatchSerialize, where one case turns the address into text and writes it, and the
 * others cast a generic value and call writeAddress, or wrap that call in a type prefix and suffix
 * from an ObjectSerializer. Exceptions from any case, checked or not, leave through rethrow
 * unchanged. Remainders with no case go to SerializerBase.dispatch with the reduced index.
 */
package app.ui;

import java.io.IOException;
import java.net.InetAddress;

public class InetAddressSerializer extends SerializerBase {
    /**
     * The serializer holds no per-call state, so this one instance can be shared.
     */
    public static final InetAddressSerializer INSTANCE = new InetAddressSerializer();


    public InetAddressSerializer() {
        // Registers InetAddress as the handled type with SerializerBase.
        super(InetAddress.class);
    }

    public void writeAddress(final InetAddress address, final JsonGenerator gen,
                             final SerializerContext prov)
        throws IOException, ProbeException
    {
        dispatchSerialize(85267, address, gen, prov);
    }

    @Override
    public Object dispatch(int method, Object... args) {
        return dispatchSerialize(method, args);
    }

    private Object dispatchSerialize(int method, Object... args) {
        try {
            int index = method % (0xb0918c43 ^ XorShiftRandom.nextInt());
            switch (index) {
                case 1: {
                    final InetAddress address = (InetAddress) args[0];
                    final JsonGenerator gen = (JsonGenerator) args[1];
                    final SerializerContext prov = (SerializerContext) args[2];

                    // InetAddress.toString gives "name/literal", or "/literal" when no host name
                    // is known; the slash position decides which half is kept.
                    String str = address.toString().trim();
                    int ix = str.indexOf('/');

                    // Example: "name/literal" has ix greater than 0 and becomes "name"; "/literal"
                    // has ix 0 and becomes "literal"; text with no slash is written as it is.
                    if (ix >= 0) {
                        if (ix == 0) {
                            str = str.substring(1);
                        } else {
                            str = str.substring(0, ix);
                        }
                    }

                    gen.writeString(str);
                    break;
                }
                case 8: {
                    final Object address = (Object) args[0];
                    final JsonGenerator gen = (JsonGenerator) args[1];
                    final SerializerContext prov = (SerializerContext) args[2];
                    writeAddress((InetAddress) address, gen, prov);
                    break;
                }
                case 2: {
                    final InetAddress address = (InetAddress) args[0];
                    final JsonGenerator gen = (JsonGenerator) args[1];
                    final SerializerContext prov = (SerializerContext) args[2];
                    final ObjectSerializer typeSer = (ObjectSerializer) args[3];
                    // The prefix and suffix bracket the string so the type information wraps
                    // exactly one address value.
                    typeSer.writeTypePrefix(address, gen, InetAddress.class);
                    writeAddress(address, gen, prov);
                    typeSer.writeTypeSuffix(address, gen);
                    break;
                }
                case 9: {
                    final Object value = (Object) args[0];
                    final JsonGenerator gen = (JsonGenerator) args[1];
                    final SerializerContext prov = (SerializerContext) args[2];
                    final ObjectSerializer typeSer = (ObjectSerializer) args[3];
                    writeAddressWithContext((InetAddress) value, gen, prov, typeSer);
                    break;
                }

                default: return super.dispatch(index, args);
            }

            return null;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public void writeAddressWithContext(final InetAddress address, final JsonGenerator gen,
                                        final SerializerContext sprov,
                                        final ObjectSerializer typeSer)
        throws IOException, ProbeException
    {
        dispatchSerialize(60004, address, gen, sprov, typeSer);
    }

    @Override
    public void serialize(final Object value, final JsonGenerator gen, final SerializerContext prov)
            throws IOException, ProbeException
    {
        dispatchSerialize(258964, value, gen, prov);
    }

    @Override
    public void serializeWithType(final Object value, final JsonGenerator gen, final SerializerContext prov,
                                                       final ObjectSerializer typeSer)
            throws IOException, ProbeException
    {
        dispatchSerialize(101065, value, gen, prov, typeSer);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown; the RuntimeException
        // return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
