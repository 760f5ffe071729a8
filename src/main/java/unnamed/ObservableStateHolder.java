/*
 * Holds a value or a coroutine-driven job, and fans updates out to listeners, each on its own
 * executor. The first constructor keeps the value in an AtomicReference and tracks one
 * LatestValueDispatcher per listener, both in a map and in a copy-on-write set. The second
 * constructor puts a scope, an action and the launched job into those same fields. addListener and
 * removeListener work on the map and set. close works on the job and the scope. All bookkeeping
 * changes happen under lock.
 */
package unnamed;

import java.util.HashMap;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.Job;

public final class ObservableStateHolder implements ExecutorListenable {
   public final Object stateRef;
   public final Object listenerMap;
   public final Object lock;
   public Object listeners;
   public int generation;
   public boolean closed;

   public ObservableStateHolder(Object action) {
      this.lock = new Object();
      this.generation = 0;
      this.closed = false;
      this.listenerMap = new HashMap();
      this.listeners = new CopyOnWriteArraySet();
      this.stateRef = new AtomicReference(action);
   }

   public ObservableStateHolder(CoroutineScope scope, ActionLambda action) {
      scope.getClass();
      this.stateRef = scope;
      this.listenerMap = action;
      this.lock = new Object();
      // The job is stored under the lock. close reads and cancels it under the same lock, so it
      // sees the launched job.
      synchronized(this.lock) {
         this.listeners = BuildersKt.launch(scope, null, null, new CoroutineStateMachine(this, null, (byte)29), 3);
      }
   }

   @Override
   public void addListener(Executor executor, Listener2 listener) {
      LatestValueDispatcher dispatcher;
      synchronized(this.lock) {
         // Adding a listener again replaces its dispatcher. The old one is deactivated and removed
         // from the set before the new one is registered, so a listener has at most one active
         // dispatcher.
         LatestValueDispatcher previous = (LatestValueDispatcher)((HashMap)this.listenerMap).remove(listener);
         if (previous != null) {
            previous.isActive.set(false);
            ((CopyOnWriteArraySet)this.listeners).remove(previous);
         }

         dispatcher = new LatestValueDispatcher((AtomicReference)this.stateRef, executor, listener);
         ((HashMap)this.listenerMap).put(listener, dispatcher);
         ((CopyOnWriteArraySet)this.listeners).add(dispatcher);
      }

      // Delivery of the current value is scheduled after the lock is released. A listener that its
      // executor runs synchronously therefore does not run while the lock is held.
      dispatcher.scheduleDelivery(0);
   }

   public void close() {
      synchronized(this.lock) {
         // A second close returns before cancelling or launching anything.
         if (this.closed) {
            return;
         }

         this.closed = true;
         Job job = (Job)this.listeners;
         if (job != null) {
            job.cancel(null);
         }

         this.listeners = null;
      }

      // The BackgroundTask is launched in the stored scope after the lock is released.
      BuildersKt.launch((CoroutineScope)this.stateRef, null, null, new BackgroundTask(this, null, (byte)21), 3);
   }

   @Override
   public void removeListener(Listener2 listener) {
      synchronized(this.lock) {
         // Removing a listener that was never added does nothing.
         LatestValueDispatcher previous = (LatestValueDispatcher)((HashMap)this.listenerMap).remove(listener);
         if (previous != null) {
            previous.isActive.set(false);
            ((CopyOnWriteArraySet)this.listeners).remove(previous);
         }
      }
   }
}
