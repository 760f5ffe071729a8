/*
 * Holds the throwable behind a future's failure. The two shared instances are built at class load
 * only when ListenableFutureBase.generateCancellationCauses is false; otherwise both stay null.
 */
package unnamed;

public final class CachedThrowable {
   public static CachedThrowable CACHED_FALSE;
   public static CachedThrowable CACHED_TRUE;
   public final Throwable error;

   static {
      if (ListenableFutureBase.generateCancellationCauses) {
         CACHED_FALSE = null;
         CACHED_TRUE = null;
      } else {
         CACHED_FALSE = new CachedThrowable(false, null);
         CACHED_TRUE = new CachedThrowable(true, null);
      }

   }

   public CachedThrowable(boolean interrupted, RuntimeException error) {
      this.error = error;
   }
}
