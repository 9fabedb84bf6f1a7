/*
 * Wraps one long as a JSON integer node and answers conversion, type, equality, hashing and
 * serialization queries from that single final value. Each public override routes through
 * dispatchImpl with a selector, and selectors that match no case go to BaseNumber's dispatch.
 * create builds new instances through a static selector. Any Throwable raised in a case, checked
 * ones included, leaves unchanged through rethrow.
 */
package app.ui;

import java.io.IOException;
import java.math.BigDecimal;
import java.math.BigInteger;

public final class LongValue extends BaseNumber
{

    public LongValue(long l)
    {
        value = l;
    }

    public static Object create(int i, Object... aobj)
    {
        switch (i % (0xb0918c43 ^ DispatchKey.nextInt())) {
        default:
            return null;

        case 2: // '\002'
            long l = ((Long)aobj[0]).longValue();
            return new LongValue(l);
        }
    }

    private Object dispatchImpl(int i, Object... aobj)
    {
        try
        {
            // The reduced selector, not the original, is what unmatched cases pass to the parent.
            int j = i % (0xb0918c43 ^ DispatchKey.nextInt());
            switch (j) {
            default:
                return super.dispatch(j, aobj);

            case 46:
                boolean flag = ((Boolean)aobj[0]).booleanValue();
                // Truthiness is zero versus non-zero; the boolean argument is read but does not
                // change the result.
                return Boolean.valueOf(value != 0L);

            case 53:
                return (String)NumberFormatter.formatNumber(116860, Long.valueOf(value));

            case 54:
                return JsonToken.VALUE_NUMBER_INT;

            case 66:
                return BigInteger.valueOf(value);

            case 69:
                return BigDecimal.valueOf(value);

            case 70:
                return Double.valueOf(value);

            case 74:
                // The narrowing cast keeps only the low 32 bits, so 4294967297L (2^32 + 1) yields
                // 1.
                return Integer.valueOf((int)value);

            case 75:
                return Long.valueOf(value);

            case 76:
                return NumberKind.LONG;

            case 77:
                return Long.valueOf(value);

            case 101:
                return Boolean.valueOf(true);

            case 102:
                return Boolean.valueOf(true);

            case 1248:
                Object obj1 = aobj[0];
                boolean equal = true;
                // Equality requires the exact same runtime class, so another node type holding the
                // same long compares unequal.
                if(obj1 != this)
                {
                    if(obj1 == null)
                    {
                        equal = false;
                    } else
                    if(obj1.getClass() != getClass())
                    {
                        equal = false;
                    } else
                    if(((LongValue)obj1).value != value)
                    {
                        equal = false;
                    }
                }
                return Boolean.valueOf(equal);

            case 1772:
                long l = value;
                // The high and low 32-bit halves are XORed, the same mix as Long.hashCode; for
                // example, 0x100000002L gives 1 ^ 2 = 3.
                return Integer.valueOf((int)(l >> 32) ^ (int)l);

            case 2988:
                JsonGenerator valuewriter = (JsonGenerator)aobj[0];
                SerializerContext ctxt = (SerializerContext)aobj[1];
                // Writes the number through the generator; the context argument is not consulted.
                valuewriter.writeLong(value);
                return null;
            }
        }
        catch(Throwable throwable)
        {
            throw rethrow(throwable);
        }
    }

    @Override
    public Object dispatch(int i, Object... aobj)
    {
        return dispatchImpl(i, aobj);
    }

    @Override
    public boolean equals(Object obj)
    {
        return ((Boolean)dispatchImpl(121252, obj)).booleanValue();
    }

    @Override
    public int hashCode()
    {
        return ((Integer)dispatchImpl(222832)).intValue();
    }

    @Override
    public final void serialize(JsonGenerator valuewriter, SerializerContext ctxt)
        throws IOException, ApiException
    {
        dispatchImpl(277734, valuewriter, ctxt);
    }

    // Lets checked exceptions from the dispatch body pass through unchanged.
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable)
        throws T
    {
        throw (T)throwable;
    }

    public final long value;
}
