package unnamed;

import android.os.Process;
import android.os.StrictMode;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Names every thread it creates and keeps the priority and thread policy for the wrapped runnable.
 */
public final class NamedThreadFactory implements ThreadFactory {

    public NamedThreadFactory(String threadName, int priority, StrictMode.ThreadPolicy threadPolicy) {
        this.prefix = threadName;
        // Priority is narrowed to a byte, so values outside -128..127 wrap.
        this.priority = ((byte) priority);
        this.threadPolicy = threadPolicy;
    }

    /**
     * Kind 0 (the only one): the worker thread of NetworkHelpers' single-thread dispatcher (CompositionLocalDefaults
     * 12), named after its owner as the other factories are, at the default priority and with the thread's own policy.
     */
    public NamedThreadFactory(byte kind) {
        this("NetworkHelpers", Process.THREAD_PRIORITY_DEFAULT, null);
    }

    /** MessengerIpcClient's scheduler thread: named after its owner, at the default priority and with the thread's own policy. */
    public NamedThreadFactory(String threadName) {
        this(threadName, Process.THREAD_PRIORITY_DEFAULT, null);
    }

    @Override
    public final Thread newThread(final Runnable r) {
        final UpdateAction finalR = new UpdateAction(this, r, (byte) 21);
        Thread thread = DEFAULT_FACTORY.newThread(finalR);
        // The atomic counter gives distinct numbers starting at 0, even under concurrent calls.
        thread.setName(this.prefix + " Thread #" + this.counter.getAndIncrement());
        return thread;
    }

    public static final ThreadFactory DEFAULT_FACTORY;
    public final AtomicLong counter = new AtomicLong();
    public final String prefix;
    public final byte priority;
    public final StrictMode.ThreadPolicy threadPolicy;

    static {
        DEFAULT_FACTORY = Executors.defaultThreadFactory();
    }
}
