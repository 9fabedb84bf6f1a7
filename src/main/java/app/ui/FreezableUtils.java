/*
 * Builds a new ArrayList that holds the result of calling freeze() on each element of an
 * ArrayList, an array or any Iterable, keeping the source order. Each public method hands its
 * input with an integer code to dispatch. dispatch picks its case from that code reduced modulo
 * 0xb0918c43 XORed with XorShiftRandom.nextInt(), and an unmatched code returns null.
 */
package app.ui;

import java.util.ArrayList;
import java.util.Iterator;

public final class FreezableUtils {
    public static <T, E extends FreezableSource<T>> ArrayList<T> freezeArray(E[] items) {
        // The array is wrapped so that dispatch receives it whole as args[0] rather than as
        // separate varargs.
        return (ArrayList) dispatch(66321, new Object[]{items});
    }

    public static <T, E extends FreezableSource<T>> ArrayList<T> freezeIterable(Iterable<E> iterable) {
        return (ArrayList) dispatch(306330, iterable);
    }

    public static <T, E extends FreezableSource<T>> ArrayList<T> freezeList(ArrayList<E> list) {
        return (ArrayList) dispatch(173692, list);
    }

    public static Object dispatch(int code, Object... args) {
        ArrayList arrayList = null;
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 2: {
                ArrayList source = (ArrayList) args[0];
                // The ArrayList and array cases pre-size the result from the input's length; the
                // Iterable case cannot, since an Iterable reports no size.
                arrayList = new ArrayList(source.size());
                int size = source.size();
                for (int i = 0; i < size; i++) {
                    arrayList.add(((FreezableSource) source.get(i)).freeze());
                }
                return arrayList;
            }
            case 3: {
                FreezableSource[] items = (FreezableSource[]) args[0];
                arrayList = new ArrayList(items.length);
                for (int i = 0; i < items.length; i++) {
                    arrayList.add(items[i].freeze());
                }
                return arrayList;
            }
            case 4: {
                Iterable iterable = (Iterable) args[0];
                arrayList = new ArrayList();
                Iterator it = iterable.iterator();
                while (it.hasNext()) {
                    arrayList.add(((FreezableSource) it.next()).freeze());
                }
                return arrayList;
            }
            default:
                return null;
        }
    }
}
