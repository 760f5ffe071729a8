package unnamed;

import java.util.HashMap;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;

/** One kotlinx Mutex per key, made on first use (a77 holds it across its suspension in ResumableContinuation2). */
public final class KeyedMutex {
    private final HashMap<Object, Mutex> mutexes = new HashMap<>();

    public synchronized Mutex forKey(Object key) {
        return mutexes.computeIfAbsent(key, k -> MutexKt.Mutex(false));
    }

    /** Suspends until the key's lock is free; returns COROUTINE_SUSPENDED or Unit as Mutex.lock does. */
    public Object lock(Object key, Continuation continuation) {
        return forKey(key).lock(null, continuation);
    }

    public void unlock(Object key) {
        forKey(key).unlock(null);
    }
}
