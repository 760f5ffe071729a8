package unnamed;

import java.util.LinkedHashSet;
import kotlin.jvm.functions.Function1;

/** A listener's registration on the composer expansion tracker; closing it unregisters the listener. */
public final class ExpansionListenerHandle implements AutoCloseable {
    public final ResourceTracker tracker;
    public final Function1 listener;

    public ExpansionListenerHandle(ResourceTracker tracker, Function1 listener) {
        this.tracker = tracker;
        this.listener = listener;
    }

    @Override
    public final void close() {
        ((LinkedHashSet) this.tracker.listeners).remove(this.listener);
    }
}
