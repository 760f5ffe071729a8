package unnamed;

import java.util.concurrent.atomic.AtomicLong;

/**
 * A generation counter. Each advance makes a new generation; a caller keeps the value it got and
 * later asks whether it is still the current one, so work started for an older generation is
 * dropped. The callers name the same operations several ways: next, advance and increment start a
 * new generation; invalidate and clear do the same when the new value is not needed; isCurrent,
 * matches, isValid and isLatest compare a kept value with the current one. Callers that must pair
 * a check with their own writes hold {@link #lock}.
 */
public final class SequenceCounter {
    public final Object lock = new Object();
    public final AtomicLong sequence = new AtomicLong();
    /** The same value under the name the file store's readers use (WorkerCoroutine). */
    public final AtomicLong counter = this.sequence;
    /** The same value under the name the account selection reads its generation by (AccountSelectionManager). */
    public final AtomicLong count = this.sequence;

    public long next() {
        return this.sequence.incrementAndGet();
    }

    public long advance() {
        return next();
    }

    public long increment() {
        return next();
    }

    public void invalidate() {
        next();
    }

    public void clear() {
        next();
    }

    public long current() {
        return this.sequence.get();
    }

    /** The current value as ChatPresenter's request clock gives it (PendingStateAction 2: a new request's id). */
    public long now() {
        return current();
    }

    public boolean isCurrent(long generation) {
        return this.sequence.get() == generation;
    }

    public boolean matches(long generation) {
        return isCurrent(generation);
    }

    public boolean isValid(long generation) {
        return isCurrent(generation);
    }

    public boolean isLatest(long generation) {
        return isCurrent(generation);
    }

    /** Whether {@code generation} is no longer the current one (NotificationServiceTask's account check). */
    public boolean isExpired(long generation) {
        return !isCurrent(generation);
    }

    /** isExpired under the name a conversation fetch's announcement reads it by (MessageSendTask2). */
    public boolean expired(long generation) {
        return isExpired(generation);
    }

    /** isCurrent under the account id cache's name (SwitchTask's default kind). */
    public boolean contains(long generation) {
        return isCurrent(generation);
    }

    /**
     * Claims the next generation for a new request (StateAction 4, only once its other checks pass): results read under
     * the generation before are stale from now on; always true.
     */
    public boolean call() {
        synchronized (this.lock) {
            next();
        }
        return true;
    }
}
