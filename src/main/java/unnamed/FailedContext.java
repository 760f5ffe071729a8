package unnamed;

public final class FailedContext implements CoroutineContext2 {
   public final CoroutineContext2 delegate;
   public final Throwable cause;

   public FailedContext(CoroutineContext2 delegate, Throwable cause) {
      this.delegate = delegate;
      this.cause = cause;
   }

   @Override
   public final CoroutineContext2 plus(CoroutineContext2 context) {
      return this.delegate.plus(context);
   }

   @Override
   public final ContextElement get(ContextKey key) {
      return this.delegate.get(key);
   }

   @Override
   public final Object fold(Function2 operation, Object initial) {
      return this.delegate.fold(operation, initial);
   }

   @Override
   public final CoroutineContext2 minusKey(ContextKey key) {
      return this.delegate.minusKey(key);
   }
}
