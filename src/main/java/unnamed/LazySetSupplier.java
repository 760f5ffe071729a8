/*
 * Turns a set of providers into a set of their values on first demand, with double-checked locking
 * on the volatile resolved field so that later calls skip the lock.
 */
package unnamed;

import com.google.firebase.inject.Provider;
import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class LazySetSupplier implements Provider {
   /**
    * Must be set before the first get. It is set to null once resolved, so the providers are no
    * longer held.
    */
   public volatile Set pending;
   public volatile Set resolved;

   @Override
   public final Object get() {
      // Resolves the pending providers once, then serves a read-only view of the results.
      if (this.resolved == null) {
         synchronized (this) {
            if (this.resolved == null) {
               Set values = Collections.newSetFromMap(new ConcurrentHashMap<>());
               synchronized (this) {
                  for (Provider provider : (Set<Provider>) this.pending) {
                     // A provider that throws leaves resolved null and pending intact, so the next
                     // get retries. Equal values collapse into one element, and a null value
                     // throws because ConcurrentHashMap keys cannot be null.
                     values.add(provider.get());
                  }
                  this.resolved = values;
                  this.pending = null;
               }
            }
         }
      }

      return Collections.unmodifiableSet(this.resolved);
   }
}
