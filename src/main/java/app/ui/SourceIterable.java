/*
 * Entry-set view over a SortedEntryMap. Its iterator() is served by the internal selector method,
 * whose matching case builds a MultiMapIterator over the same map. Other selectors fall through to
 * MapEntrySet.
 */
package app.ui;

import java.util.Iterator;

public final class SourceIterable extends MapEntrySet {
    public final SortedEntryMap source;

    public SourceIterable(SortedEntryMap source) {
        super(source, null);
        this.source = source;
    }

    /**
     * The marker is ignored; both constructors end up in the one-argument form.
     */
    public SourceIterable(SortedEntryMap source, ImmutableFieldSet marker) {
        this(source);
    }

    @Override
    public final Iterator iterator() {
        return (Iterator) createIterator(131399, new Object[0]);
    }

    private Object createIterator(int id, Object... args) {
        int key = id % (0xb0918c43 ^ XorShiftRandom.nextInt());
        switch (key) {
            case 1921:
                return new MultiMapIterator(this.source, null);
            default:
                return super.dispatch(key, args);
        }
    }

    @Override
    public Object dispatch(int id, Object... args) {
        return createIterator(id, args);
    }
}
