package common.suppress;

import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Vector;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Keeps the suppressed exception list of each throwable. Throwables are compared by identity and
 * held weakly, so a throwable that nobody holds any more drops out with its list.
 */
final class IdentityWeakReferenceArrayMap {

    /**
     * The concurrency level of 10 only sizes the table; the map itself takes concurrent calls.
     */
    private final ConcurrentHashMap<WeakKey, List<Throwable>> map = new ConcurrentHashMap<>(16, 0.75f, 10);

    private final ReferenceQueue<Throwable> queue = new ReferenceQueue<>();

    /**
     * Returns the list kept for the throwable; when there is none, a new empty list is kept and
     * returned if createIfAbsent is set, or null otherwise.
     */
    List<Throwable> get(Throwable throwable, boolean createIfAbsent) {
        // Purges keys whose throwables were collected, so their lists go too; remove finds each
        // key because a key always equals itself.
        for (Reference<?> cleared = queue.poll(); cleared != null; cleared = queue.poll()) {
            map.remove(cleared);
        }
        // A lookup key has no queue, so it is never enqueued; it matches a stored key when both
        // hold the same throwable.
        List<Throwable> list = map.get(new WeakKey(throwable, null));
        if (list != null || !createIfAbsent) {
            return list;
        }
        // A Vector, so adds from several threads to one list are synchronized; it starts with room
        // for 2.
        List<Throwable> created = new Vector<>(2);
        List<Throwable> previous = map.putIfAbsent(new WeakKey(throwable, queue), created);
        // If another thread stored a list first, that list is returned, so both callers share one.
        return previous == null ? created : previous;
    }

    private static final class WeakKey extends WeakReference<Throwable> {
        /**
         * Taken at construction so it stays the same after the referent is cleared, which lets the
         * purge still find the entry.
         */
        private final int hash;

        WeakKey(Throwable referent, ReferenceQueue<Throwable> queue) {
            super(referent, queue);
            this.hash = System.identityHashCode(referent);
        }

        @Override
        public int hashCode() {
            return hash;
        }

        @Override
        public boolean equals(Object other) {
            if (other == this) {
                return true;
            }
            if (other == null || other.getClass() != WeakKey.class) {
                return false;
            }
            Throwable referent = get();
            // A cleared key equals only itself, so two cleared keys never match.
            return referent != null && referent == ((WeakKey) other).get();
        }
    }
}
