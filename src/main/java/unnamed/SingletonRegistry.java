/*
 * Holds a listener and a no-op default handler per instance, plus a process-wide insertion-ordered
 * set of pending messages and a lock object shared by all instances.
 */
package unnamed;

import java.util.LinkedHashSet;
import kotlin.jvm.functions.Function1;

public final class SingletonRegistry {
    public final SingletonListener listener;

    public final Function1 defaultHandler;

    public static final LinkedHashSet pendingMessages = new LinkedHashSet();

    public static final Object lock = new Object();

    public SingletonRegistry(SingletonListener singletonListener) {
        NoOpHandler noOpHandler = NoOpHandler.INSTANCE;
        this.listener = singletonListener;
        this.defaultHandler = noOpHandler;
    }
}
