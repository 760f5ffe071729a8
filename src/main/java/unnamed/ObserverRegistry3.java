/*
 * Keeps observer state in a keyed store that changes only through queued operations. Writes and
 * deletes are appended to pendingOps and applied to the store under lock when flush runs. Per-key
 * callbacks are created lazily and cached. Construction registers an AccountSettingsProvider with
 * GlobalRegistry and wraps it in the dispatcher. shutdown closes that dispatcher and empties the
 * queue, the cache and the store.
 */
package unnamed;

import java.util.ArrayList;

public final class ObserverRegistry3 extends ObserverBase {
    public final SyncDispatcher dispatcher;
    public final KeyedStore mutex;
    /**
     * Writes and deletes waiting for flush, in call order. Nothing reaches the store until then.
     */
    public final ArrayList pendingOps;
    public final KeyedStore cache;

    public ObserverRegistry3() {
        super((byte) 3);
        this.mutex      = CoroutineBuilders.createStore();
        this.pendingOps = new ArrayList();

        cache = new KeyedStore();

        AccountSettingsProvider accountSettingsProvider = new AccountSettingsProvider(this, (byte) 17);
        GlobalRegistry global = GlobalRegistry.INSTANCE;
        GlobalRegistry.register(global);
        // The provider is appended to the global list while holding GlobalRegistry.LOCK, so
        // concurrent registrations are not lost.
        synchronized (GlobalRegistry.LOCK) {
            GlobalRegistry.providers = ListUtils.append(GlobalRegistry.providers, accountSettingsProvider);
        }

        this.dispatcher = new SyncDispatcher(accountSettingsProvider);
    }

    public final void queueWrite(ObserverKey key, Object value) {
        WriteOp modification = new WriteOp(key, value);
        pendingOps.add(modification);
    }

    @Override
    public final void enqueueDelete(ObserverKey key) {
        DeleteOp modification = new DeleteOp(key);
        pendingOps.add(modification);
    }

    @Override
    public final void flush() {
        synchronized (lock) {
            ArrayList modifications = pendingOps;
            int size = modifications.size();
            // Operations are applied in queue order. A write then a delete of one key leaves it
            // absent, and a delete then a write leaves the written value.
            for (int i = 0; i < size; i++) {
                QueuedOp modification = (QueuedOp) modifications.get(i);
                if (modification instanceof WriteOp) {
                    CoroutineBuilders.putValue(mutex, ((WriteOp) modification).key, ((WriteOp) modification).value);
                } else {
                    if (!(modification instanceof DeleteOp)) {
                        // Only WriteOp and DeleteOp are handled. Any other queued type stops the
                        // flush with UnknownDeleteKind.
                        throw new UnknownDeleteKind();
                    }
                    CoroutineBuilders.removeValue(mutex, ((DeleteOp) modification).key);
                }
            }
        }
        // The queue is emptied after the lock is released. If an operation threw, the queue is not
        // cleared.
        pendingOps.clear();
    }

    @Override
    public final void shutdown() {
        dispatcher.close();
        pendingOps.clear();
        cache.clear();
        synchronized (lock) {
            mutex.clear();
        }
    }

    @Override
    public final ay3 callbackFor(ObserverKey key) {
        KeyedStore cache = this.cache;
        ay3  observer = (ay3) cache.get(key);
        if (observer == null) {
            // On a cache miss a MultiCaseFunction2 of kind 9 is built for this key and stored, so
            // later calls return the same callback.
            MultiCaseFunction2 callback = new MultiCaseFunction2(this, key, (byte) 9);
            int index   = cache.indexOf(key);
            // A negative index is flipped with index ^ -1 to get a slot. Example: indexOf
            // returning -3 gives slot 2.
            int newIdx  = index < 0 ? index ^ 0xFFFFFFFF : index;
            Object[] values = cache.values;
            Object old  = values[newIdx];
            cache.keys[newIdx]   = key;
            values[newIdx] = callback;
            observer = callback;
        }
        return observer;
    }

    @Override
    public final void removeEntry(TtsSuspendBuffer key) {
        // The cached callback is dropped and the delete is flushed at once rather than left in the
        // queue.
        cache.remove(key);
        enqueueDelete(key);
        flush();
    }
}
