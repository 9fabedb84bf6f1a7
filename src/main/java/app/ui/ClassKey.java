package app.ui;

/**
 * Map key for a class: equal when the class is the same, ordered by class name. The class can be
 * replaced so that one key is reused for lookups.
 */
public final class ClassKey implements Comparable<ClassKey> {
    public String className;
    public Class<?> cls;
    public int hashCode;

    public ClassKey() {
        cls = null;
        className = null;
        hashCode = 0;
    }

    public ClassKey(Class<?> cls) {
        setClass(cls);
    }

    public void setClass(Class<?> cls) {
        this.cls = cls;
        this.className = cls.getName();
        this.hashCode = className.hashCode();
    }

    @Override
    public int compareTo(ClassKey other) {
        return className.compareTo(other.className);
    }

    @Override
    public boolean equals(Object other) {
        return other == this || (other != null && other.getClass() == getClass() && ((ClassKey) other).cls == cls);
    }

    @Override
    public int hashCode() {
        return hashCode;
    }

    @Override
    public String toString() {
        return className;
    }
}
