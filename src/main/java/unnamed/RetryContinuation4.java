/*
 * Continuation for RetrySource.retry. Each resume stores the result, sets the top bit of stateBits
 * and calls retry again with this same object, passing 0L and two nulls for the other arguments,
 * and returns whatever retry returns. The tag, result and time fields live on this object, so
 * their values last from one call to the next.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class RetryContinuation4 extends Continuation2 {
   public int stateBits;
   public String tag;
   public Object result;
   public long startTime;
   public long endTime;
   public final RetrySource owner;

   public RetryContinuation4(RetrySource owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.stateBits |= Integer.MIN_VALUE;
      return this.owner.retry(0L, this, null, null);
   }
}
