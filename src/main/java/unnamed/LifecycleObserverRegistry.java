/*
 * Indexes lifecycle callback methods by event. The constructor inverts the given map from
 * MethodKey to Lifecycle.Event into a map from each event to the list of its MethodKeys.
 * invokeCallbacks then calls one such list on a target object. The order inside a list follows the
 * HashMap's iteration order, not the order the entries were added.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class LifecycleObserverRegistry {
   public final HashMap observerToEvent;
   public final HashMap eventToObservers;

   public LifecycleObserverRegistry(HashMap observerToEvent) {
      this.observerToEvent = observerToEvent;
      this.eventToObservers = new HashMap<>();
      // A list is created the first time an event is seen, so only events that have at least one
      // method get an entry.
      for (Map.Entry entry : (Set<Map.Entry>) observerToEvent.entrySet()) {
         Lifecycle.Event event = (Lifecycle.Event)entry.getValue();
         List observers = (List)this.eventToObservers.get(event);
         if (observers == null) {
            observers = new ArrayList<>();
            this.eventToObservers.put(event, observers);
         }

         observers.add((MethodKey)entry.getKey());
      }
   }

   // Invokes the callbacks in reverse order; the call type selects which arguments are passed.
   public static void invokeCallbacks(List methods, LifecycleOwner owner, Lifecycle.Event event, Object target) {
      // A null list, as eventToObservers.get returns for an event with no methods, means nothing
      // is called.
      if (methods != null) {
         for(int i = methods.size() - 1; i >= 0; --i) {
            MethodKey methodKey = (MethodKey)methods.get(i);
            Method method = methodKey.method;
            try {
               // Type 0 calls the method with no arguments, 1 passes the owner, and 2 passes the
               // owner and the event; any other value skips the method silently.
               int callType = methodKey.index;
               if (callType != 0) {
                  if (callType != 1) {
                     if (callType == 2) {
                        method.invoke(target, owner, event);
                     }
                  } else {
                     method.invoke(target, owner);
                  }
               } else {
                  method.invoke(target, null);
               }
            } catch (InvocationTargetException e) {
               ExceptionHelper.throwWithCause("Failed to call observer method", e.getCause());
               return;
            } catch (IllegalAccessException e) {
               ExceptionHelper.rethrow(e);
               return;
            }
         }

      }
   }
}
