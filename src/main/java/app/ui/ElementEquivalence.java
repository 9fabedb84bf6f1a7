package app.ui;

/**
 * Decides when two elements of a pooled collection count as the same, and hashes them to agree.
 */
public abstract class ElementEquivalence<T> {

    /** Equality by equals and hashCode. */
    public static final ElementEquivalence DEFAULT = ComparatorBase.ascending;

    /** The same instance, or two non-null elements that the subclass finds equivalent. */
    public boolean equivalent(T a, T b) {
        if (a == b) {
            return true;
        }
        if (a == null || b == null) {
            return false;
        }
        return isEquivalent(a, b);
    }

    /** 0 for null, else the subclass's hash. */
    public int hashOf(T t) {
        return t == null ? 0 : t.hashCode();
    }

    public boolean isEquivalent(T a, T b) {
        return a.equals(b);
    }
}
