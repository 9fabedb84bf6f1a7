package app.ui;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Map from objects, compared by identity and held weakly, to lists of values. An entry goes away
 * once its key is no longer reachable.
 */
public class WeakIdentityMap {
    public final Map<IdentityRef, List<Object>> entries = new HashMap<>();
    public final ReferenceQueue<Object> cleared = new ReferenceQueue<>();

    /**
     * The list kept for the key; with create, an empty list is made for a key that has none,
     * otherwise null is returned for it.
     */
    public synchronized List<Object> lookup(Object key, boolean create) {
        expunge();
        IdentityRef ref = new IdentityRef(key, null);
        List<Object> values = entries.get(ref);
        if (values == null && create) {
            values = new ArrayList<>();
            entries.put(new IdentityRef(key, cleared), values);
        }
        return values;
    }

    private void expunge() {
        Object ref;
        while ((ref = cleared.poll()) != null) {
            entries.remove(ref);
        }
    }

    /** Weak reference that compares by the identity of its referent. */
    public static final class IdentityRef extends WeakReference<Object> {
        public final int hash;

        public IdentityRef(Object referent, ReferenceQueue<Object> queue) {
            super(referent, queue);
            this.hash = System.identityHashCode(referent);
        }

        @Override
        public int hashCode() {
            return hash;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof IdentityRef)) {
                return false;
            }
            Object referent = get();
            return referent != null && referent == ((IdentityRef) other).get();
        }
    }
}
