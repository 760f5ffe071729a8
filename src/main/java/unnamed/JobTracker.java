package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The deferreds a batch still has in flight (DispatchFunction2 kind 6 completes a finished batch
 * and takes it out of active); active is read and changed only while lock is held.
 */
public final class JobTracker {
    public final Object lock = new Object();
    public final List active = new ArrayList();
}
