/*
 * Process-wide registry, created lazily, that holds listener entries and fans state changes out to
 * them. The constructor schedules a DispatchRunnable on the registry's own executor. dispatchState
 * drops entries whose listener was garbage-collected and records the new state under grantLock. It
 * then posts a NotifyRunnable to each entry on that entry's own executor.
 */
package unnamed;

import android.content.Context;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;

public final class ObserverRegistry {

    public static ObserverRegistry instance;
    public final Executor executor;
    public final CopyOnWriteArrayList listeners;
    public final Object grantLock;
    public int state;
    public boolean hasPendingUpdate;

    public ObserverRegistry(Context context) {
        super();
        this.executor = ExecutorProvider.create();
        this.listeners = new CopyOnWriteArrayList();
        this.grantLock = new Object();
        this.state = 0;
        this.executor.execute(new DispatchRunnable(this, context, (byte) 19));
    }

    /**
     * Synchronizing on the class means concurrent first calls create only one instance. The
     * context of any later call is ignored.
     */
    public static synchronized ObserverRegistry getInstance(Context context) {
        if(ObserverRegistry.instance == null) {
            ObserverRegistry.instance = new ObserverRegistry(context);
        }

        return ObserverRegistry.instance;
    }

    public final int getState() {
        synchronized(this.grantLock) {
            return this.state;
        }
    }

    // 遍历所有监听器并执行回调
    public final void dispatchState(int state) {
        // Removing while iterating is allowed because CopyOnWriteArrayList iterators walk a
        // snapshot of the list.
        CopyOnWriteArrayList cowArrayList = this.listeners;
        Iterator iter = cowArrayList.iterator();
        while(iter.hasNext()) {
            ListenerEntry entry = (ListenerEntry) iter.next();
            if(entry.listenerRef.get() == null) {
                cowArrayList.remove(entry);
            }
        }

        synchronized(this.grantLock) {
            // Dispatching the already recorded state again returns without notifying anyone. For
            // example, dispatchState(2) called twice notifies listeners only the first time.
            if(this.hasPendingUpdate && this.state == state) {
                return;
            }

            this.hasPendingUpdate = true;
            this.state = state;
            // The iterator is taken under the lock, so it reflects the listeners present when this
            // state was recorded, while the callbacks are posted outside the lock.
            iter = this.listeners.iterator();
        }

        while(iter.hasNext()) {
            // 获取监听器
            ListenerEntry weakRefHolder = (ListenerEntry)iter.next();

            // 通过监听器的关联线程，执行回调
            Executor executor = weakRefHolder.executor;
            Runnable task = new NotifyRunnable(weakRefHolder, (byte) 4);
            executor.execute(task);
        }
    }
}
