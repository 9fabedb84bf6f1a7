package app.ui;

import java.io.Serializable;
import java.util.Comparator;

/**
 * An element equivalence that also orders its elements and answers its operations through
 * dispatch.
 */
public abstract class BaseComparator<T> extends ElementEquivalence<T> implements Comparator<T>, Serializable {

    /** Equality by equals, with the hash codes' bits spread. */
    public static final BaseComparator DEFAULT = new HashComparator();

    public abstract Object dispatch(int code, Object... args);
}
