/*
 * Sends configuration changes to the owner, clears and trims the owner's caches on low memory or
 * any trim request, and writes window focus changes into the owner's focus state.
 */
package unnamed;

import android.content.ComponentCallbacks2;
import android.content.res.Configuration;
import android.view.ViewTreeObserver;

public final class MemoryAndFocusCallbacks implements ComponentCallbacks2, ViewTreeObserver.OnWindowFocusChangeListener {
   public final HostOwner owner;

   public MemoryAndFocusCallbacks(HostOwner owner) {
      super();
      this.owner = owner;
   }

   @Override
   public final void onConfigurationChanged(Configuration newConfig) {
      this.owner.applyConfiguration(newConfig);
   }

   @Override
   public final void onLowMemory() {
      HostOwner host = this.owner;
      host.cache.entries.clear();
      CacheLock lock = host.lock;
      // The slot is trimmed while holding the lock's monitor; the cache clear just before it runs
      // outside the lock.
      synchronized(lock) {
         lock.slot.trim();
      }
   }

   @Override
   public final void onTrimMemory(int level) {
      // The trim level is ignored: every level clears the cache and trims the slot, the same as
      // onLowMemory.
      HostOwner host = this.owner;
      host.cache.entries.clear();
      CacheLock lock = host.lock;
      synchronized(lock) {
         lock.slot.trim();
      }
   }

   @Override
   public final void onWindowFocusChanged(boolean hasFocus) {
      this.owner.windowInfo.focusState.setValue(hasFocus);
   }
}
