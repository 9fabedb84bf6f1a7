/*
 * An immutable pairing of a reference name with a Kind that marks it as a back reference or a
 * managed reference. A static selector-driven factory builds either kind from a name. An instance
 * dispatcher answers queries for the name, the kind, or whether it is one kind or the other.
 * Selector codes are reduced modulo a key-derived divisor; a code whose remainder matches no case
 * yields null.
 */
package app.ui;

/**
 * A named reference tagged as either a back reference or a managed reference.
 */
public class TypedReference
{
    /** The two kinds of reference. */
    public enum Kind
    {
        MANAGED_REFERENCE,
        BACK_REFERENCE
    }

    public final String referenceName;
    public final Kind referenceType;

    public TypedReference(Kind referenceType, String value)
    {
        this.referenceType = referenceType;
        this.referenceName = value;
    }

    /**
     * Case 6 builds a back reference and case 7 a managed one, each using args[0] as the name,
     * which must be a String; other remainders return null.
     */
    public static Object createReference(int argn, Object... args) {
        TypedReference result = null;
        switch (argn % (0xB0918C43 ^ Utils.xorKey())) {
            case 6:
                result = new TypedReference(Kind.BACK_REFERENCE, ((String) args[0]));
                break;
            case 7:
                result = new TypedReference(Kind.MANAGED_REFERENCE, ((String) args[0]));
                break;
            default:
                return null;
            }
        return result;
    }

    private Object dispatchQuery(int argn, final Object... args) {
        Object result = null;
        switch (argn % (0xB0918C43 ^ Utils.xorKey())) {
            case 1:
                result = referenceName;
                break;

            case 2:
                result = referenceType;
                break;

            case 3:
                // Boolean answers are boxed, so callers must cast the Object result back to
                // Boolean.
                result = referenceType == Kind.BACK_REFERENCE;
                break;

            case 4:
                result = referenceType == Kind.MANAGED_REFERENCE;
                break;

            default:
                return null;
        }
        return result;
    }

    public Object invoke(int argn, Object... args) {
        return dispatchQuery(argn, args);
    }
}
