/*
 * Immutable pair whose equals, hashCode and toString all run through a code-selected instance
 * dispatch, while a static dispatch builds pairs and compares elements in a way that tolerates
 * nulls. Both dispatchers reduce the code modulo a divisor derived from DispatchKey.value() before
 * matching a case. Codes that match no case return null.
 */
package app.ui;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

/**
 * Immutable pair of two nullable values.
 */
public class SimplePair<F, S> {

    public final @Nullable
    F first;
    public final @Nullable
    S second;

    public SimplePair(@Nullable F first, @Nullable S second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean equals(Object o) {
        return (boolean) dispatch(80198, o);
    }

    @Override
    public int hashCode() {
        return (int) dispatch(147040);
    }

    @Override
    public String toString() {
        return (String) dispatch(94491);
    }

    public Object invoke(int what, Object... params) {
        return dispatch(what, params);
    }

    private Object dispatch(int what, Object... params) {
        switch (what % (0xb0918c43 ^ DispatchKey.value())) {
            case M_EQUALS: {
                boolean equal = false;
                Object that = params[0];
                // Any SimplePair qualifies, whatever its type arguments, and each element goes
                // through the null-tolerant comparison, so two pairs of nulls are equal.
                if (that instanceof SimplePair) {
                    SimplePair another = (SimplePair) that;
                    if ((boolean) dispatchStatic(66321, another.first, this.first) &&
                            (boolean) dispatchStatic(66321, another.second, this.second)) {
                        equal = true;
                    }
                }
                return equal;
            }
            case M_HASH_CODE:
                // XOR of the element hashes with null as 0; for example, hashes 5 and 3 give 6,
                // and a pair of two equal elements gives 0, the same as (null, null).
                return (null == first ? 0 : first.hashCode())
                        ^ (null == second ? 0 : second.hashCode());
            case M_TO_STRING: {
                // Elements are joined by one space; for example, (1, null) prints Pair{1 null}.
                return "Pair{" + first + " " + second + "}";
            }
        }
        return null;
    }

    @NonNull
    public static <A, B> SimplePair<A, B> of(@Nullable A first, @Nullable B second) {
        return (SimplePair<A, B>) dispatchStatic(94742, first, second);
    }

    public static Object dispatchStatic(int what, Object... params) {
        switch (what % (0xb0918c43 ^ DispatchKey.value())) {
            case M_CREATE_PAIR: {
                Object first = params[0];
                Object second = params[1];
                // The type arguments are inferred as Object here, and of casts the result back to
                // the caller's types.
                return new SimplePair<>(first, second);
            }
            case M_EQUALS_IF_NOT_SAME: {
                Object p1 = params[0];
                Object p2 = params[1];
                // True for the same reference, including both null; a null p1 with a non-null p2
                // gives false.
                return p1 == p2 || p1 != null && p1.equals(p2);
            }
        }
        return null;
    }

    private static final int M_CREATE_PAIR = 2;
    private static final int M_EQUALS_IF_NOT_SAME = 3;
    private static final int M_EQUALS = 1248;
    private static final int M_HASH_CODE = 1772;
    private static final int M_TO_STRING = 2909;
}
