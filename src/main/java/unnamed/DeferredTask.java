/*
 * Deferred action over a TaskHolder, chosen by kind. Kind 0 starts the holder; every other kind
 * disposes its controller. Both return Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DeferredTask implements yx3 {
   public final byte kind;
   public final TaskHolder target;

   public DeferredTask(TaskHolder target, byte kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final Object b() {
      byte variant = this.kind;
      Unit result = Unit.INSTANCE;
      TaskHolder holder = this.target;
      // Only 0 starts the holder; any other byte, not just 1, disposes.
      switch (variant) {
         case 0:
            TaskHolder.start(holder);
            return result;
         default:
            holder.controller.dispose();
            return result;
      }
   }
}
