/*
 * Declares a registration contract: register pairs an object with a Runnable and returns a
 * Cleanable handle that exposes clean(). Companion is a singleton reached through COMPANION.
 */
package dev.ipf.marmotkit;

public interface UniffiCleaner {
   Companion COMPANION = Companion.$$INSTANCE;

   Cleanable register(Object value, Runnable cleanAction);

   public static final class Companion {
      static final UniffiCleaner.Companion $$INSTANCE = new UniffiCleaner.Companion();

      private Companion() {
      }
   }

   public interface Cleanable {
      void clean();
   }
}
