/*
 * Managed service named "downloader" whose limit and count come from the latest configuration,
 * which is held in an atomic reference. updateConfig keeps a configuration only when it is a
 * DownloadConfig and clears it otherwise. With no configuration, getLimit falls back to
 * DownloadDefaults.LIMIT and getCount returns 0. release cancels work, shuts down the executor and
 * closes the resource handle when one was given.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class Downloader extends ManagedService {
   public final ResourceHandle resourceHandle;
   public final NetworkStateChecker connector;
   /**
    * The getters read this reference without locking, and the atomic reference makes a
    * configuration swap from another thread visible to them.
    */
   public final AtomicReference statsRef = new AtomicReference<>();
   public final ServiceCallbacks listener = new ServiceCallbacks(this, (byte)1);
   public final TypedHolder scheduler = new TypedHolder((byte)3);
   public final ProgressTracker progressTracker = new ProgressTracker();

   public Downloader(ServiceConfig stats, PooledResource resourceHandle, NetworkStateChecker connector) {
      RuntimeChecks.check();
      RuntimeChecks.check();
      super(2);
      this.resourceHandle = resourceHandle;
      this.connector = connector;
      // Runs once at construction so the limit and count reflect the configuration passed in.
      this.updateConfig(stats);
   }

   @Override
   public final void release() {
      this.cancelAll();
      this.executor.shutdown();
      if (this.resourceHandle != null) {
         this.resourceHandle.close();
      }

   }

   @Override
   public final int getLimit() {
      DownloadConfig stats = (DownloadConfig)this.statsRef.get();
      return stats != null ? stats.limit : DownloadDefaults.LIMIT;
   }

   @Override
   public final int getCount() {
      DownloadConfig stats = (DownloadConfig)this.statsRef.get();
      return stats != null ? stats.count : 0;
   }

   @Override
   public final String getName() {
      return "downloader";
   }

   @Override
   public final ServiceCallback getCallback() {
      return this.listener;
   }

   @Override
   public final boolean isEnabled() {
      return true;
   }

   @Override
   public final void updateConfig(ServiceConfig state) {
      if (state instanceof DownloadConfig) {
         this.statsRef.set((DownloadConfig)state);
      } else {
         this.statsRef.set(null);
      }

   }
}
