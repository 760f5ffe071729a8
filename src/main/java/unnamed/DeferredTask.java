package unnamed;

public final class DeferredTask implements yx3 {
   public final byte kind;
   public final TaskHolder target;

   public DeferredTask(TaskHolder target, byte kind) {
      this.kind = kind;
      this.target = target;
   }

   /**
    * Kind 0 starts the holder, and any other kind disposes its controller. Both paths return
    * tp9.a.
    */
   @Override
   public final Object b() {
      byte variant = this.kind;
      tp9 result = tp9.a;
      TaskHolder holder = this.target;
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
