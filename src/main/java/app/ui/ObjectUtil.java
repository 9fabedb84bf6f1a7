/*
 * Static helpers, chosen by a coded op, for comparing and hashing primitive and object arrays and
 * for copying extension fields between messages. A null array and an empty one are treated alike,
 * so both compare equal and both hash to 0. Object arrays skip null elements in both equality and
 * hashing, so equal results always give equal hashes.
 */
package app.ui;

import java.nio.charset.Charset;
import java.util.Arrays;

public final class ObjectUtil {
    public static final Charset UTF8 = Charset.forName("UTF-8");
    public static final Charset LATIN1 = Charset.forName("ISO-8859-1");

    public static final Object LOCK = new Object();

    public static Object arrayOp(final int op, final Object... args)
            throws CloneNotSupportedException {
        int o = (op % (0xb0918c43 ^ KeyProvider.nextInt()));
        switch (o) {
            case 2:
                int[] arr1 = (int[]) args[0];
                int[] arr2 = (int[]) args[1];
                // For example, null against new int[0] gives true, while {1} against null reaches
                // Arrays.equals, which returns false.
                if (arr1 == null || arr1.length == 0) {
                    return arr2 == null || arr2.length == 0;
                } else return Arrays.equals(arr1, arr2);
            case 3:
                long[] larr1 = (long[]) args[0];
                long[] larr2 = (long[]) args[1];
                if (larr1 == null || larr1.length == 0) {
                    return larr2 == null || larr2.length == 0;
                } else return Arrays.equals(larr1, larr2);
            case 4:
                Object[] oarr1 = (Object[]) args[0];
                Object[] oarr2 = (Object[]) args[1];
                int i = 0;
                int j = 0;
                int commonElementsToCompare = oarr1 == null ? 0 : oarr1.length;
                int commonElementsToCompare2 = oarr2 == null ? 0 : oarr2.length;
                // Two cursors skip nulls independently. For {null,"a"} against {"a",null,null},
                // both reach "a", then both run out and the loop returns true.
                while (true) {
                    // Eat the nulls.
                    while (i < commonElementsToCompare && oarr1[i] == null) {
                        i++;
                    }
                    while (j < commonElementsToCompare2 && oarr2[j] == null) {
                        j++;
                    }
                    boolean endOfList1 = i >= commonElementsToCompare;
                    boolean endOfList2 = j >= commonElementsToCompare2;
                    if (endOfList1 && endOfList2) {
                        return true;
                    } else if (endOfList1 != endOfList2) {
                        return false;
                    } else if (!oarr1[i++].equals(oarr2[j++])) {
                        return false;
                    }
                }
            case 5:
                int[] data = (int[]) args[0];
                return (data == null || data.length == 0) ? 0 : Arrays.hashCode(data);
            case 6:
                long[] ldata = (long[]) args[0];
                return (ldata == null || ldata.length == 0) ? 0 : Arrays.hashCode(ldata);
            case 7:
                Object[] oDdata = (Object[]) args[0];
                int result = 0;
                int length = oDdata == null ? 0 : oDdata.length;
                for (int i1 = 0; i1 < length; i1++) {
                    Object element = oDdata[i1];
                    if (element != null) {
                        // Nulls are skipped without advancing the multiplier, which matches the
                        // equality above. For {null, x} the result is x.hashCode(), the same as
                        // for {x}.
                        result = (31 * result) + element.hashCode();
                    }
                }
                return result;
            case 8:
                ExtendableMessage in = (ExtendableMessage) args[0];
                ExtendableMessage out = (ExtendableMessage) args[1];
                // out.extensions is replaced only when in has extensions; otherwise out keeps its
                // own. The case then falls through to default and returns null.
                if (in.extensions != null) {
                    out.extensions = (ExtensionFields) in.extensions.clone();
                }
            default:
                return null;
        }
    }
}
