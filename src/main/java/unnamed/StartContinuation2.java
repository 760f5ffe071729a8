/*
 * Continuation that stores the resumed result, sets label's sign bit to mark a resumption, and
 * calls MessageComposeUtils.waitForLayoutSettled again with null arguments.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class StartContinuation2 extends Continuation2 {
   public Object result;
   public int label;

   public StartContinuation2(Continuation completion) {
      super(completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return MessageComposeUtils.waitForLayoutSettled(null, null, this);
   }
}
