/*
 * Runs a pre-action and then a post-action while a running flag is set. The flag clears even if an
 * action throws, and a nested call made while running is silently skipped.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ReentrancyGuard {
   public boolean active;
   public boolean running;

   public final void runNonReentrant(Function0 preAction, Function0 postAction) {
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
