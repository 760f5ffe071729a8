package unnamed;

import kotlinx.coroutines.Deferred;

/**
 * kotlinx's Deferred under its shrunk name (f3 kinds 3 and 23: a job kept in a tracker's map, and the
 * deferred whose completed value goes to the callback), with the shrunk member its callers use.
 */
public interface pv2 extends Deferred {
    /** Deferred.getCompleted: the value of a deferred that has completed. */
    default Object k() {
        return getCompleted();
    }
}
