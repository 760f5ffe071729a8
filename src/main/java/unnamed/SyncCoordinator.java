/*
 * Tracks message sequence numbers against a cache held by settingsApi and queues flush work on a
 * shared gate. advanceSequence updates the cache under the cache's lock and records the advance
 * outside it, and also feeds localSequence. A flush is queued only when enabledFlag reads true and
 * localSequence is ahead of both remoteSequence and flushedSequence. Status updates and
 * acknowledgements go through settingsApi.applyUpdate and touch the cache only when that call
 * succeeds.
 */
package unnamed;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.concurrent.atomic.AtomicLong;

public final class SyncCoordinator {

    public final ViewModelScope scope;
    public final ThunkAction enabledFlag;
    public final CacheBackend primaryBackend;
    public final AccountFunctionAdapter accountAdapter;
    public final CacheBackend secondaryBackend;
    public final RetryBackoffCoroutine retryBackoff;
    public final RelayKey relayKey;
    public final EventChannel eventChannel;
    public final SecuritySettingsLambda securitySettings;
    public final NotificationSettingsApi settingsApi;
    public final ConnectionGate gate = new ConnectionGate((byte) 14);
    /**
     * The three counters start at 0. They are compared only in the flush checks, so a flush can be
     * queued only once a sequence above 0 has been accumulated here.
     */
    public final AtomicLong localSequence = new AtomicLong(0L);
    public final AtomicLong remoteSequence = new AtomicLong(0L);
    public final AtomicLong flushedSequence = new AtomicLong(0L);

    public SyncCoordinator(
            ViewModelScope scope,
            ThunkAction enabledFlag,
            CacheBackend primaryBackend,
            AccountFunctionAdapter accountAdapter,
            CacheBackend secondaryBackend,
            RetryBackoffCoroutine retryBackoff,
            RelayKey relayKey,
            EventChannel eventChannel,
            SecuritySettingsLambda securitySettings,
            NotificationSettingsApi settingsApi
    ) {
        this.scope = scope;
        this.enabledFlag = enabledFlag;
        this.primaryBackend = primaryBackend;
        this.accountAdapter = accountAdapter;
        this.secondaryBackend = secondaryBackend;
        this.retryBackoff = retryBackoff;
        this.relayKey = relayKey;
        this.eventChannel = eventChannel;
        this.securitySettings = securitySettings;
        this.settingsApi = settingsApi;
        // engine and settingsApi refer to the same object, so either name reaches the same
        // recorder.
        this.engine = settingsApi;
    }

    public final Object executeTask(Task2 task) {
        // Task execution and flush enqueueing share this one gate, so both see the same gate
        // state.
        return gate.execute(task);
    }

    public final boolean isIdle() {
        return this.gate.isIdle();
    }

    // Records a newer sequence, dropping cached entries that do not belong to the current id.
    public final void advanceSequence(long sequence) {
        NotificationSettingsApi api = this.settingsApi;
        ValueCache cache = (ValueCache) api.cache;
        EntrySupplier supplier = (EntrySupplier) api.entrySupplier;
        boolean advanced;
        Object lock = cache.lastValue;
        // All reads and writes of the cache's maps and sets in this class hold this same lock
        // object.
        synchronized (lock) {
            // A sequence at or below the stored revision leaves the cache untouched, but it is
            // still accumulated into localSequence and may still trigger a flush below.
            if (sequence <= cache.revision) {
                advanced = false;
            } else {
                cache.revision = sequence;
                Long l = (Long) cache.current;

                Iterable collectionL = (Iterable) ((LinkedHashMap) cache.byIdMap).keySet();
                MutedUntilPredicate predicateL = new MutedUntilPredicate(l, (byte) 1);
                CollectionUtils.removeAll(collectionL, predicateL);

                Iterable iterable = (Iterable) ((LinkedHashMap) cache.byTagMap).keySet();
                MutedUntilPredicate predicate = new MutedUntilPredicate(l, (byte) 2);
                CollectionUtils.removeAll(iterable, predicate);

                Iterator<Long> itP = ((LinkedHashSet<Long>) cache.pinnedIds).iterator();
                while (itP.hasNext()) {
                    long id = itP.next().longValue();
                    // Keeps only the current id. When current is null, every pinned id is removed.
                    // The removed-id set below follows the same rule.
                    boolean remove = !(l != null && id == l.longValue());
                    if (remove) {
                        itP.remove();
                    }
                }

                Iterator<Long> itR = ((LinkedHashSet<Long>) cache.removedIds).iterator();
                while (itR.hasNext()) {
                    long id = itR.next().longValue();
                    boolean remove = !(l != null && id == l.longValue());
                    if (remove) {
                        itR.remove();
                    }
                }

                ((LinkedHashMap) cache.byIdMap).put(sequence, supplier.get());
                advanced = true;
            }
        }
        if (advanced) {
            // Recorded outside the lock, and only when the revision actually moved forward.
            NotificationSettingsApi.record(api, sequence, HomeRoute.SEQUENCE_ADVANCED, ResultStatus.PENDING, PlatformType.ANDROID, null, null, 48);
        }
        MaxLongOperator maxOp = new MaxLongOperator((byte) 0);
        this.localSequence.accumulateAndGet(sequence, maxOp);
        this.scheduleFlush();
    }

    public final boolean updateStatus(int msgStatusValue, long sequence) {
        HomeRoute field = HomeRoute.STATUS;
        return this.settingsApi.applyUpdate(sequence, field, msgStatusValue);
    }

    public final void acknowledge(long sequence) {
        NotificationSettingsApi api = this.settingsApi;
        Integer n = null;
        HomeRoute field = HomeRoute.ACKNOWLEDGED;
        // The cache is touched only if applyUpdate accepted the change.
        if (api.applyUpdate(sequence, field, n)) {
            ValueCache cache = (ValueCache) api.cache;
            Object lock = cache.lastValue;
            synchronized (lock) {
                if (!((LinkedHashMap) cache.byIdMap).containsKey(sequence)) {
                    // Only sequences that already have an entry in byIdMap can be marked removed.
                    return;
                }
                ((LinkedHashSet) cache.removedIds).add(sequence);
                // For example, if sequence 7 is in byIdMap and also pinned, removeId(7) runs. If
                // it is not pinned, it just stays marked as removed.
                if (((LinkedHashSet) cache.pinnedIds).contains(sequence) && ((LinkedHashSet) cache.removedIds).contains(sequence)) {
                    cache.removeId(sequence);
                }
            }
        }
    }

    public final boolean updateSecondaryStatus(int msgStatusValue, long sequence) {
        HomeRoute field = HomeRoute.SECONDARY_STATUS;
        return this.settingsApi.applyUpdate(sequence, field, msgStatusValue);
    }

    public final Long findSequence(int msgStatusValue) {
        NotificationSettingsApi api = this.settingsApi;
        HomeRoute field = HomeRoute.SEQUENCE_LOOKUP;
        ValueCache cache = (ValueCache) api.cache;
        Long l;
        Object lock = cache.lastValue;
        synchronized (lock) {
            l = (Long) cache.current;
        }
        // The current id is read under the lock, but the update runs after the lock is released.
        // The id is returned only if that update is accepted, and null is returned when there is
        // no current id.
        if (l != null && api.applyUpdate(l.longValue(), field, msgStatusValue)) {
            return l;
        }
        return null;
    }

    public final void flushIfReady() {
        Boolean flushEnabled = (Boolean) this.enabledFlag.get();
        // Repeats the checks that scheduleFlush makes again itself. For example, local 10, remote
        // 8 and flushed 9 queue a flush, while flushed 10 queues nothing.
        if (flushEnabled) {
            long localSeq = this.localSequence.get();
            long remoteSeq = this.remoteSequence.get();
            boolean secondFlushEnabled = localSeq > remoteSeq;
            if (secondFlushEnabled) {
                long flushedSeq = this.flushedSequence.get();
                secondFlushEnabled = localSeq > flushedSeq;
                if (secondFlushEnabled) {
                    this.scheduleFlush();
                }
            }
        }
    }

    public final void scheduleFlush() {
        Boolean flushEnabled = (Boolean) this.enabledFlag.get();
        if (flushEnabled) {
            long localSeq = this.localSequence.get();
            long remoteSeq = this.remoteSequence.get();
            boolean secondFlushEnabled = localSeq > remoteSeq;
            if (secondFlushEnabled) {
                long flushedSeq = this.flushedSequence.get();
                secondFlushEnabled = localSeq > flushedSeq;
                if (secondFlushEnabled) {
                    // Each passing call queues a fresh FlushTask. The counters are read one after
                    // another, not as a single snapshot.
                    FlushTask task = new FlushTask(this, (byte) 22);
                    this.gate.enqueue(task);
                }
            }
        }
    }

    /** The recorder under the name DispatchingFunction 5's network attempt reads it by: settingsApi itself. */
    public final NotificationSettingsApi engine;

    /** The network recovery attempts made (DispatchingFunction 5 records each one's id before it runs). */
    public final AttemptLog reporter = new AttemptLog();
}
