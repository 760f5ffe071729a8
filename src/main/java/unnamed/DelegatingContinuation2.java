/*
 * Continuation that saves the resumed result, sets the sign bit of label, and calls
 * AccountManager.updateMuteSetting again with itself, passing null and false for the other
 * arguments.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class DelegatingContinuation2 extends Continuation2 {
   public Object result;
   public int label;
   public final AccountManager manager;

   public DelegatingContinuation2(AccountManager manager, Continuation2 completion) {
      super(completion);
      this.manager = manager;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.manager.updateMuteSetting(null, false, this);
   }
}
