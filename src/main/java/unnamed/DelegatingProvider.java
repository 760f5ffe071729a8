/*
 * Provider whose value comes from a delegate that is set once after creation. create starts the
 * provider with a shared placeholder delegate and factory. setDelegate swaps in the real delegate
 * and drops the factory. get and provide forward to whichever delegate is current, so a call
 * before setDelegate reaches the UnsetProvider placeholder.
 */
package unnamed;

public final class DelegatingProvider implements ValueProvider {
   public static final PendingInitializer DEFAULT_FACTORY = new PendingInitializer((byte)26);
   public static final UnsetProvider DEFAULT_DELEGATE = new UnsetProvider((byte)5);
   /**
    * volatile makes the delegate written inside setDelegate visible to get on other threads
    * without get taking the lock.
    */
   public volatile ValueProvider delegate;
   public PendingInitializer factory;

   public static DelegatingProvider create() {
      PendingInitializer defaultFactory = DEFAULT_FACTORY;
      UnsetProvider defaultDelegate = DEFAULT_DELEGATE;
      DelegatingProvider provider = new DelegatingProvider();
      provider.factory = defaultFactory;
      provider.delegate = defaultDelegate;
      return provider;
   }

   public final void setDelegate(ValueProvider newDelegate) {
      // Only the first call still sees the placeholder; any later call skips the swap and reaches
      // Logger2.fail with the message below.
      if (this.delegate == DEFAULT_DELEGATE) {
         PendingInitializer pending;
         // Clearing the factory and installing the delegate happen together under the lock, so no
         // thread sees one change without the other.
         synchronized(this) {
            pending = this.factory;
            this.factory = null;
            this.delegate = newDelegate;
         }

         pending.getClass();
         return;
      }
      Logger2.fail("provide() can be called only once.");
   }

   @Override
   public final Object get() {
      return this.delegate.get();
   }

   /** The delegate's value, under the name a ValueProvider gives it by. */
   @Override
   public final Object provide() {
      return get();
   }
}
