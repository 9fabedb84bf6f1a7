/*
 * Provides growable-array helpers for int, long, boolean and object arrays. Each helper either
 * appends at a logical size or inserts at an index, and reallocates when the backing array is
 * full. Every operation runs through arrayOperation, which reduces an integer id by a modulus
 * derived from XorShiftRandom.nextInt() and switches on the result. Arguments arrive boxed in an
 * Object array, and the result comes back as an Object that callers cast. The new length used when
 * growing comes from a recursive arrayOperation call given the current size. The generic append
 * and insertAt methods are typed wrappers over object-array cases.
 */
package app.ui;

import java.lang.reflect.Array;

public final class ArrayUtils4 {
    /**
     * For append and insert cases the result is the array to keep using, for the growth case it is
     * the new capacity, and for a reduced id that matches no case it is null. Callers must keep
     * the returned array: when the input is full, the element is written into a fresh copy and the
     * original is left unchanged.
     */
    public static Object arrayOperation(int operationId, Object... args) {
        Object returnValue = null;
        // The divisor depends on XorShiftRandom.nextInt(), so the case an id reaches depends on
        // that value at the moment of the call.
        switch (operationId % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 3: {//append(int[] array, int size, int element)
                int[] ints = (int[]) args[0];
                returnValue = ints;
                int size = (Integer) args[1];
                int element = (Integer) args[2];
                // size counts the slots in use, not the array length, so the array is full when
                // size equals its length. Slots at or past size may hold stale values that get
                // overwritten.
                if (size + 1 > ints.length) {
                    // Only the first size elements are copied into the new array, and the element
                    // is then written at index size of whichever array returnValue holds.
                    int[] n = new int[(Integer) ArrayUtils4.arrayOperation(91589, size)];
                    System.arraycopy(returnValue, 0, n, 0, size);
                    returnValue = n;
                }
                ((int[]) returnValue)[size] = element;
                break;
            }
            case 4: {//append(long[] array, int size, long element)
                long[] longz = (long[]) args[0];
                returnValue = longz;
                int size = (Integer) args[1];
                long element = (Long) args[2];

                if (size + 1 > longz.length) {
                    long[] n = new long[(Integer) ArrayUtils4.arrayOperation(91589, size)];
                    System.arraycopy(returnValue, 0, n, 0, size);
                    returnValue = n;
                }
                ((long[]) returnValue)[size] = element;
                break;
            }
            case 5: {//append(Object[] array, int size, Object element)
                Object[] objects = (Object[]) args[0];
                returnValue = objects;
                int size = (Integer) args[1];
                Object element = (Object) args[2];
                if (size + 1 > objects.length) {
                    // Array.newInstance with the runtime component type keeps the grown array the
                    // same class as the input, so a String[] stays a String[] rather than becoming
                    // an Object[].
                    Object[] n = (Object[]) Array.newInstance(returnValue.getClass().getComponentType(),
                            (int) ArrayUtils4.arrayOperation(91589, size));
                    System.arraycopy(returnValue, 0, n, 0, size);
                    returnValue = n;
                }
                ((Object[]) returnValue)[size] = element;
                break;
            }
            case 6: {//append(boolean[] array, int size, boolean element)
                boolean[] booleans = (boolean[]) args[0];
                returnValue = booleans;
                int size = (Integer) args[1];
                boolean element = (Boolean) args[2];
                if (size + 1 > booleans.length) {
                    boolean[] n = new boolean[(Integer) ArrayUtils4.arrayOperation(91589, size)];
                    System.arraycopy(returnValue, 0, n, 0, size);
                    returnValue = n;
                }
                ((boolean[]) returnValue)[size] = element;
                break;
            }
            case 7: {// capacity to grow to from currentSize
                int currentSize = (Integer) args[0];
                // Sizes up to 4 grow to 8, and larger sizes double. For example, 3 gives 8 and 10
                // gives 20.
                returnValue = currentSize <= 4 ? 2 * 4 : currentSize * 2;
                break;
            }
            case 8: {//insert(int[] array, int size, int index, int value)
                int[] ints = (int[]) args[0];
                returnValue = ints;
                int size = (Integer) args[1];
                int index = (Integer) args[2];
                int value = (Integer) args[3];
                // When the array is full, the copy is built in three steps: first the elements
                // before index, then the new value at index, then the rest shifted one place right
                // into the new array.
                if (size + 1 > ints.length) {
                    int[] n = new int[(Integer) ArrayUtils4.arrayOperation(91589, size)];
                    System.arraycopy(returnValue, 0, n, 0, index);
                    n[index] = value;
                    System.arraycopy(returnValue, index, n, index + 1, ints.length - index);
                    returnValue = n;
                } else {
                    // In place, System.arraycopy handles overlapping ranges as if through a
                    // temporary copy, so shifting right by one does not clobber elements. Example:
                    // with size 3, index 1 and length 5, slots 1..2 move to 2..3, and then slot 1
                    // is written.
                    System.arraycopy(returnValue, index, returnValue, index + 1, size - index);
                    ((int[]) returnValue)[index] = value;
                }
                break;
            }
            case 9: {/* insert(long[] array, int size, int index, long value)*/
                long[] ints = (long[]) args[0];
                returnValue = ints;
                int size = (Integer) args[1];
                int index = (Integer) args[2];
                long value = (Long) args[3];
                if (size + 1 > ints.length) {
                    long[] n = new long[(Integer) ArrayUtils4.arrayOperation(91589, size)];
                    System.arraycopy(returnValue, 0, n, 0, index);
                    n[index] = value;
                    System.arraycopy(returnValue, index, n, index + 1, (int) ints.length - index);
                    returnValue = n;
                } else {
                    System.arraycopy(returnValue, index, returnValue, index + 1, size - index);
                    ((long[]) returnValue)[index] = value;
                }
                break;
            }
            case 10: {//insert(Object[] array, int size, int index, Object value)
                Object[] objects = (Object[]) args[0];
                returnValue = objects;
                int size = (Integer) args[1];
                int index = (Integer) args[2];
                Object value = (Object) args[3];
                if (size + 1 > objects.length) {
                    Object[] n = (Object[]) Array.newInstance(returnValue.getClass().getComponentType(),
                            (int) ArrayUtils4.arrayOperation(91589, size));
                    System.arraycopy(returnValue, 0, n, 0, index);
                    n[index] = value;
                    System.arraycopy(returnValue, index, n, index + 1, objects.length - index);
                    returnValue = n;
                } else {
                    System.arraycopy(returnValue, index, returnValue, index + 1, size - index);
                    ((Object[]) returnValue)[index] = value;
                }
                break;
            }
            case 11: {//insert(boolean[] array, int size, int index, boolean value)
                boolean[] aBoolean = (boolean[]) args[0];
                returnValue = aBoolean;
                int size = (Integer) args[1];
                int index = (Integer) args[2];
                boolean value = (Boolean) args[3];
                if (size + 1 > aBoolean.length) {
                    boolean[] n = new boolean[(Integer) ArrayUtils4.arrayOperation(91589, size)];
                    System.arraycopy(returnValue, 0, n, 0, index);
                    n[index] = value;
                    System.arraycopy(returnValue, index, n, index + 1, aBoolean.length - index);
                    returnValue = n;
                } else {
                    System.arraycopy(returnValue, index, returnValue, index + 1, size - index);
                    ((boolean[]) returnValue)[index] = value;
                }
                break;
            }
        }
        return returnValue;
    }

    public static <T> T[] append(T[] array, int size, T element) {
        // The unchecked cast holds when the result is the input array or a copy made with the same
        // runtime component type.
        Object overflier = ArrayUtils4.arrayOperation(202117, array, size, element);
        return (T[]) overflier;
    }

    public static <T> T[] insertAt(T[] array, int size, int index, T element) {
        // Arguments are passed in the order the insert cases read them: array, size, index, then
        // the element.
        Object overflier = ArrayUtils4.arrayOperation(309494, array, size, index, element);
        return (T[]) overflier;
    }
}
