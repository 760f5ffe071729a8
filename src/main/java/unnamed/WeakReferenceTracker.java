/*
 * Pairs a reference queue with a set wrapped by Collections.synchronizedSet, so each call on that
 * set is synchronized.
 */
package unnamed;

import java.lang.ref.ReferenceQueue;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class WeakReferenceTracker {
    public final ReferenceQueue referenceQueue = new ReferenceQueue();
    public final Set queuedItems = Collections.synchronizedSet(new HashSet());
}
