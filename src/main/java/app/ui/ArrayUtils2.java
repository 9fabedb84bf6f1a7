/*
 * Array and collection helpers: membership tests, concatenation, appending or removing elements,
 * conversions between primitive arrays, boxed arrays and lists, and writing array contents into a
 * StringBuilder as comma-separated text. Each public method boxes its arguments into an Object
 * array and hands them, with a fixed integer code, to dispatch, which casts them back and runs one
 * switch branch. The branch is chosen at run time from that code and the value returned by
 * XorShiftRandom.nextInt(), so which branch a given public method reaches depends on that call.
 */
package app.ui;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.common.util.VisibleForTesting;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;

/**
 * Final holder of static helpers only; it keeps no fields, so calls share no state here.
 */
@KeepForSdk
@VisibleForTesting
public final class ArrayUtils2 {
    @KeepForSdk
    public static <T> boolean containsElement(T[] array, T value) {
        // The Boolean result is unboxed, so a branch that returns null here would throw
        // NullPointerException.
        return ((Boolean) dispatch(281068, array, value)).booleanValue();
    }

    @KeepForSdk
    public static boolean containsInt(int[] values, int value) {
        // The int is boxed because dispatch takes only Object arguments.
        return ((Boolean) dispatch(78955, values, Integer.valueOf(value))).booleanValue();
    }

    @KeepForSdk
    public static void appendStrings(StringBuilder sb, String[] values) {
        dispatch(208446, sb, values);
    }

    @KeepForSdk
    public static void appendInts(StringBuilder sb, int[] values) {
        dispatch(120018, sb, values);
    }

    @KeepForSdk
    public static void appendLongs(StringBuilder sb, long[] values) {
        dispatch(116861, sb, values);
    }

    @KeepForSdk
    public static <T> ArrayList<T> newArrayList() {
        // An empty argument array is passed because the branch that builds a new list reads no
        // arguments.
        return (ArrayList) dispatch(306333, new Object[0]);
    }

    @KeepForSdk
    public static Integer[] toIntegerArray(int[] values) {
        return (Integer[]) dispatch(243177, values);
    }

    @KeepForSdk
    public static <T> T[] concatArrays(T[]... arrays) {
        // The T[][] is wrapped in a one-element Object[] because an array of arrays is itself an
        // Object[] and would otherwise be spread across args as separate arguments.
        return (T[]) dispatch(34741, new Object[]{arrays});
    }

    @KeepForSdk
    public static <T> T[] removeAll(T[] array, T... toRemove) {
        return (T[]) dispatch(255806, array, toRemove);
    }

    @KeepForSdk
    public static void appendBooleans(StringBuilder sb, boolean[] values) {
        dispatch(85283, sb, values);
    }

    @KeepForSdk
    public static int[] toIntArray(Collection<Integer> collection) {
        return (int[]) dispatch(47380, collection);
    }

    @KeepForSdk
    public static byte[] concatBytes(byte[]... arrays) {
        // Wrapped for the same reason as concatArrays: a byte[][] is an Object[] and would
        // otherwise be spread into args.
        return (byte[]) dispatch(151588, new Object[]{arrays});
    }

    @KeepForSdk
    public static <T> T[] appendElement(T[] array, T element) {
        return (T[]) dispatch(306328, array, element);
    }

    @KeepForSdk
    public static void appendFloats(StringBuilder sb, float[] values) {
        dispatch(34751, sb, values);
    }

    @KeepForSdk
    public static <T> void appendObjects(StringBuilder sb, T[] values) {
        dispatch(47386, sb, values);
    }

    @KeepForSdk
    public static void appendDoubles(StringBuilder sb, double[] values) {
        dispatch(224230, sb, values);
    }

    @KeepForSdk
    public static <T> ArrayList<T> toArrayList(T[] array) {
        // A bare T[] would itself become the varargs array, so it is wrapped to arrive intact as
        // args[0].
        return (ArrayList) dispatch(145277, new Object[]{array});
    }

    /**
     * Runs one helper chosen by code, reading its inputs from args in the order the public
     * wrappers pass them and returning either the helper's result or null for branches that only
     * write into a StringBuilder.
     */
    public static Object dispatch(int code, Object... args) {
        // The divisor is a fixed constant XORed with XorShiftRandom.nextInt(); a zero divisor
        // throws ArithmeticException, and a negative code or remainder falls through to default.
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 2: {
                Object[] array = (Object[]) args[0];
                Object element = args[1];
                // Both inputs null leaves no class to build an array from, so that case throws.
                if (array != null || element != null) {
                    int length;
                    Object[] result;
                    if (array == null) {
                        // With no source array, the new one-slot array takes the element's runtime
                        // class as its component type.
                        result = (Object[]) Array.newInstance(element.getClass(), 1);
                        length = 0;
                    } else {
                        // The copy keeps the source's runtime type and adds one null slot at the
                        // end; for a length-2 array it is length 3 and the element goes in index
                        // 2.
                        result = Arrays.copyOf(array, array.length + 1);
                        length = array.length;
                    }
                    result[length] = element;
                    return result;
                }
                throw new IllegalArgumentException("Cannot generate array of generic type w/o class info");
            }
            case 3: {
                Object[][] arrays = (Object[][]) args[0];
                // Every part must be non-null, since each length is read to size the result.
                if (arrays.length != 0) {
                    int total = 0;
                    for (int i = 0; i < arrays.length; i++) {
                        total += arrays[i].length;
                    }
                    // Copying the first part sets the result's runtime type; for parts {x} and {y,
                    // z} the total is 3, x sits at index 0, and the loop copies y, z starting at
                    // offset 1.
                    Object[] result = Arrays.copyOf(arrays[0], total);
                    int offset = arrays[0].length;
                    for (int i = 1; i < arrays.length; i++) {
                        Object[] part = arrays[i];
                        System.arraycopy(part, 0, result, offset, part.length);
                        offset += part.length;
                    }
                    return result;
                }
                // With no parts, the empty result's type comes from the argument's own class, so a
                // String[][] gives an empty String[].
                return (Object[]) Array.newInstance(arrays.getClass().getComponentType().getComponentType(), 0);
            }
            case 4: {
                byte[][] arrays = (byte[][]) args[0];
                // Same layout as the object branch above but for bytes; no parts gives an empty
                // byte array.
                if (arrays.length == 0) {
                    return new byte[0];
                }
                int total = 0;
                for (int i = 0; i < arrays.length; i++) {
                    total += arrays[i].length;
                }
                byte[] result = Arrays.copyOf(arrays[0], total);
                int offset = arrays[0].length;
                for (int i = 1; i < arrays.length; i++) {
                    byte[] part = arrays[i];
                    System.arraycopy(part, 0, result, offset, part.length);
                    offset += part.length;
                }
                return result;
            }
            case 5: {
                int[] values = (int[]) args[0];
                int target = ((Integer) args[1]).intValue();
                boolean found = false;
                // A null array counts as containing nothing, so the result is false.
                if (values != null) {
                    for (int value : values) {
                        if (value == target) {
                            found = true;
                            break;
                        }
                    }
                }
                return Boolean.valueOf(found);
            }
            case 6: {
                Object[] array = (Object[]) args[0];
                Object value = args[1];
                // A null array is treated as length 0, so the loop never runs and the result is
                // false.
                int length = array != null ? array.length : 0;
                int foundIndex = -1;
                int i = 0;
                while (true) {
                    if (i >= length) {
                        break;
                    } else if (ObjectHelper.equal(array[i], value)) {
                        foundIndex = i;
                        break;
                    } else {
                        i++;
                    }
                }
                // Only whether a match was found is returned; the matching index is not.
                return Boolean.valueOf(foundIndex >= 0);
            }
            case 7:
                return new ArrayList();
            case 8: {
                Object[] array = (Object[]) args[0];
                Object[] toRemove = (Object[]) args[1];
                if (array == null) {
                    return null;
                }
                // With nothing to remove, a same-length copy is returned rather than the caller's
                // array.
                if (toRemove == null || toRemove.length == 0) {
                    return Arrays.copyOf(array, array.length);
                }
                // The result array's component type comes from toRemove, not from the source
                // array, and it starts at full length before being trimmed.
                Object[] result = (Object[]) Array.newInstance(toRemove.getClass().getComponentType(), array.length);
                int removeCount = toRemove.length;
                int index = 0;
                int count = 0;
                // With one value to remove, each element is compared to it directly; with more,
                // each element is checked through containsElement, which itself goes back through
                // dispatch.
                if (removeCount == 1) {
                    int length = array.length;
                    while (index < length) {
                        Object element = array[index];
                        if (!ObjectHelper.equal(toRemove[0], element)) {
                            result[count] = element;
                            count++;
                        }
                        index++;
                    }
                } else {
                    int length = array.length;
                    while (index < length) {
                        Object element = array[index];
                        if (!containsElement(toRemove, element)) {
                            result[count] = element;
                            count++;
                        }
                        index++;
                    }
                }
                if (result == null) {
                    return null;
                }
                // Trims unused slots; for {a, b, a} with a removed, count is 1 and the result
                // becomes {b}.
                if (count != result.length) {
                    return Arrays.copyOf(result, count);
                }
                return result;
            }
            case 9: {
                Object[] array = (Object[]) args[0];
                // The array must be non-null, since its length is read without a check.
                int length = array.length;
                ArrayList list = new ArrayList(length);
                for (int i = 0; i < length; i++) {
                    list.add(array[i]);
                }
                return list;
            }
            case 10: {
                Collection collection = (Collection) args[0];
                // A null or empty collection gives an empty int array, not null.
                if (collection == null || collection.size() == 0) {
                    return new int[0];
                }
                int[] result = new int[collection.size()];
                int i = 0;
                Iterator it = collection.iterator();
                while (it.hasNext()) {
                    // Each element is unboxed, so a null Integer in the collection throws
                    // NullPointerException.
                    result[i] = ((Integer) it.next()).intValue();
                    i++;
                }
                return result;
            }
            case 11: {
                int[] values = (int[]) args[0];
                // A null input gives null here rather than an empty array.
                if (values == null) {
                    return null;
                }
                int length = values.length;
                Integer[] result = new Integer[length];
                int i = 0;
                while (i < length) {
                    result[i] = Integer.valueOf(values[i]);
                    i++;
                }
                return result;
            }
            case 12: {
                StringBuilder sb = (StringBuilder) args[0];
                double[] values = (double[]) args[1];
                int length = values.length;
                int i = 0;
                while (i < length) {
                    // A comma is written before each element except the first, with no brackets
                    // and no trailing comma: {1.5, 2.0} writes 1.5,2.0 and an empty array writes
                    // nothing.
                    if (i != 0) {
                        sb.append(",");
                    }
                    sb.append(Double.toString(values[i]));
                    i++;
                }
                return null;
            }
            case 13: {
                StringBuilder sb = (StringBuilder) args[0];
                float[] values = (float[]) args[1];
                int length = values.length;
                int i = 0;
                while (i < length) {
                    // Same comma layout as the double branch, with each float formatted by
                    // Float.toString.
                    if (i != 0) {
                        sb.append(",");
                    }
                    sb.append(Float.toString(values[i]));
                    i++;
                }
                return null;
            }
            case 14: {
                StringBuilder sb = (StringBuilder) args[0];
                int[] values = (int[]) args[1];
                int length = values.length;
                int i = 0;
                while (i < length) {
                    // Same comma layout; {1, 2, 3} writes 1,2,3.
                    if (i != 0) {
                        sb.append(",");
                    }
                    sb.append(Integer.toString(values[i]));
                    i++;
                }
                return null;
            }
            case 15: {
                StringBuilder sb = (StringBuilder) args[0];
                long[] values = (long[]) args[1];
                int length = values.length;
                int i = 0;
                while (i < length) {
                    // Same comma layout, with each long formatted by Long.toString.
                    if (i != 0) {
                        sb.append(",");
                    }
                    sb.append(Long.toString(values[i]));
                    i++;
                }
                return null;
            }
            case 16: {
                StringBuilder sb = (StringBuilder) args[0];
                Object[] values = (Object[]) args[1];
                int length = values.length;
                int i = 0;
                while (i < length) {
                    if (i != 0) {
                        sb.append(",");
                    }
                    // Each element's toString is called directly, so a null element throws
                    // NullPointerException.
                    sb.append(values[i].toString());
                    i++;
                }
                return null;
            }
            case 17: {
                StringBuilder sb = (StringBuilder) args[0];
                boolean[] values = (boolean[]) args[1];
                int length = values.length;
                int i = 0;
                while (i < length) {
                    if (i != 0) {
                        sb.append(",");
                    }
                    // Same comma layout, writing true or false for each element.
                    sb.append(Boolean.toString(values[i]));
                    i++;
                }
                return null;
            }
            case 18: {
                StringBuilder sb = (StringBuilder) args[0];
                String[] values = (String[]) args[1];
                int length = values.length;
                int i = 0;
                while (i < length) {
                    if (i != 0) {
                        sb.append(",");
                    }
                    // Each string is wrapped in double quotes, with no escaping of quotes inside
                    // it: {a, b} writes "a","b", and a null element writes "null" inside the
                    // quotes.
                    sb.append("\"");
                    sb.append(values[i]);
                    sb.append("\"");
                    i++;
                }
                return null;
            }
            default:
                // Unmatched codes return null, which the wrappers that unbox or cast the result
                // pass on or fail on.
                return null;
        }
    }
}
