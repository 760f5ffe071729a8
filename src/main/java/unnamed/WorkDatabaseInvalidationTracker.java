/*
 * Connects Room's trigger-based invalidation tracker for a WorkDatabase_Impl to a map of observer
 * wrappers. The tracker gets a NotifyFunction bound to notifyInvalidatedObservers, so when tables
 * change it calls back with their ids. That method then passes the ids to every registered
 * wrapper. The observers map is shared state guarded by lock, and sendPendingInvalidations drives
 * the tracker's trigger sync.
 */
package unnamed;

import androidx.room.ObserverWrapper;
import androidx.room.RoomDatabase;
import androidx.room.TriggerBasedInvalidationTracker;
import androidx.work.impl.WorkDatabase_Impl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;

public final class WorkDatabaseInvalidationTracker {
    public final WorkDatabase_Impl database;
    public final Key2 refreshCallback;
    public final Object monitor;
    /**
     * Touched here only under lock; notifyInvalidatedObservers copies its values before calling
     * out.
     */
    public final LinkedHashMap observers;
    public final Key2 closeCallback;
    public final ReentrantLock lock;
    public final TriggerBasedInvalidationTracker tracker;

    public WorkDatabaseInvalidationTracker(WorkDatabase_Impl workDatabase_Impl, LinkedHashMap linkedHashMap, LinkedHashMap linkedHashMap2, String... strArr) {
        this.database = workDatabase_Impl;
        // The last argument sends the tracker's invalidation callback to
        // notifyInvalidatedObservers on this instance; the temp-table flag is read from the
        // database.
        this.tracker = new TriggerBasedInvalidationTracker(workDatabase_Impl, linkedHashMap, linkedHashMap2, strArr, workDatabase_Impl.getUseTempTrackingTable$room_runtime_release(), new NotifyFunction(1, this, WorkDatabaseInvalidationTracker.class, "notifyInvalidatedObservers", "notifyInvalidatedObservers(Ljava/util/Set;)V", 0, (byte) 1));
        this.observers = new LinkedHashMap();
        this.lock = new ReentrantLock();
        this.refreshCallback = new Key2(this, (byte) 24);
        this.closeCallback = new Key2(this, (byte) 25);
        Collections.newSetFromMap(new IdentityHashMap()).getClass();
        this.monitor = new Object();
        this.tracker.setOnAllowRefresh$room_runtime_release(new ObservableCallback(this, (byte) 9));
    }

    /**
     * tracker.syncTriggers runs only when inCompatibilityMode() is false or isOpenInternal() is true; otherwise unit is returned without
     * touching the tracker. COROUTINE_SUSPENDED is handed back unchanged so the caller suspends as
     * well.
     */
    public final Object sendPendingInvalidations(SuspendLambdaBase continuation) {
        RoomDatabase db = this.database;
        if (!db.inCompatibilityMode$room_runtime_release() || db.isOpenInternal()) {
            Object obj2 = this.tracker.syncTriggers$room_runtime_release(continuation);
            if (obj2 == jk2.COROUTINE_SUSPENDED) {
                return obj2;
            }
        }
        return tp9.a;
    }

    /** Room's trigger tracker calls this with the ids of the changed tables: each observer hears of those it watches. */
    public final void notifyInvalidatedObservers(Set<Integer> tableIds) {
        List<ObserverWrapper> wrappers;
        lock.lock();
        try {
            // Notifying from this copy after the lock is released keeps observer code out of the
            // locked section. The map can therefore change while the loop runs without disturbing
            // it.
            wrappers = new ArrayList<ObserverWrapper>(observers.values());
        } finally {
            lock.unlock();
        }
        for (ObserverWrapper wrapper : wrappers) {
            wrapper.notifyByTableIds$room_runtime_release(tableIds);
        }
    }
}
