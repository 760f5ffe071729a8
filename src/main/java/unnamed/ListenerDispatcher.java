/*
 * Sends an event to every registered listener on that listener's own executor, working from a copy
 * of the registry that is taken under its lock.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

public final class ListenerDispatcher implements Listener {
   public final ComponentHolder listeners;

   public ListenerDispatcher(ComponentHolder listeners) {
      super();
      this.listeners = listeners;
   }

   @Override
   public final void dispatch(Object o) {
      ComponentHolder listeners = this.listeners;
      DispatchEvent event = (DispatchEvent) o;
      HashMap snapshot;
      // The loop runs over a copy made under the map's lock, so the lock is not held while tasks
      // are handed to executors.
      synchronized ((HashMap) listeners.secondary) {
         snapshot = new HashMap<>((HashMap) listeners.secondary);
      }
      for (Map.Entry entry : (Set<Map.Entry>) snapshot.entrySet()) {
         ((Executor) entry.getValue()).execute(new DispatchRunnable(entry, event, (byte) 9));
      }
   }
}
