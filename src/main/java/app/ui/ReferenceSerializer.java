/*
 * XML format that stores a ContextStore's value map under the name References. Reading merges the
 * archived map into the target's existing values with putAll, so entries under other keys survive
 * and matching keys are overwritten. Writing stores the whole map. Both go through
 * handleReferences with fixed ids, other ids fall through to XmlFormat, and throwables such as
 * FormatException are rethrown unchecked.
 */
package app.ui;

public final class ReferenceSerializer extends XmlFormat {
    public ReferenceSerializer(Class clazz) {
        super(clazz);
    }

    private Object handleReferences(int i, Object... objArr) {
        try {
            int caseId = i % (0xb0918c43 ^ XorShiftRandom.nextInt());
            switch (caseId) {
                case 4:
                    {
                        InputArchive inputArchive = (InputArchive) objArr[0];
                        ((ContextStore) objArr[1]).getValues().putAll((ArrayMap2) inputArchive.readMap("References"));
                        break;
                    }
                case 5:
                    {
                        Object obj = objArr[0];
                        ((OutputArchive) objArr[1]).writeMap(((ContextStore) obj).getValues(), "References");
                        break;
                    }
                default:
                    return super.dispatch(caseId, objArr);
            }
            return null;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void readInto(InputArchive inputArchive, Object obj) throws FormatException {
        handleReferences(268434, inputArchive, obj);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return handleReferences(i, objArr);
    }

    @Override
    public void writeTo(Object obj, OutputArchive outputArchive) throws FormatException {
        handleReferences(233697, obj, outputArchive);
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
