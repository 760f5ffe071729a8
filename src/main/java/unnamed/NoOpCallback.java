package unnamed;

/**
 * Callback that ignores every payload, suspend-owner and index event.
 */
public final class NoOpCallback extends BaseCallback {
   @Override
   public final void onPayload(int index, Payload payload) {
   }

   @Override
   public final void onSuspendOwner(int index, SuspendOwner owner) {
   }

   @Override
   public final void onIndex(int index) {
   }

   /** Holds nothing, so there is nothing to give back. */
   @Override
   public final void release() {
   }

   @Override
   public final void close() {
   }
}
