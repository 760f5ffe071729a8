package unnamed;

public final class ReentrancyGuard {
   public boolean flag;
   public boolean running;

   /**
    * A call made while running is dropped. running resets even if an action throws.
    */
   public final void runNonReentrant(Action preAction, Action postAction) {
      if (!this.running) {
         this.running = true;

         try {
            preAction.invoke();
            postAction.invoke();
         } finally {
            this.running = false;
         }

      }
   }
}
