/*
 * Continuation for a suspended addAccount call on owner.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ResumableCallContinuation extends Continuation2 {
   public Object result;
   public int stateBits;
   public String tag;
   public final AccountOnboardingManager owner;

   public ResumableCallContinuation(AccountOnboardingManager owner, Continuation2 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the sign bit of stateBits, then re-enters owner.addAccount with this continuation and
      // a null first argument to resume it.
      this.stateBits |= -2147483648;
      return this.owner.addAccount(null, this);
   }
}
