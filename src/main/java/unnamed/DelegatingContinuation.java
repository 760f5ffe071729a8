/*
 * Coroutine frame for AccountRepository.setLocalNotificationsEnabled. On resume it stores the
 * result and sets the label's sign bit to mark a resumption. It then calls the method again with
 * false and itself, so the method continues from the state saved in this frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DelegatingContinuation extends Continuation3 {
   public AccountRepository savedOwner;
   public final AccountRepository host;
   public Object result;
   public int continuationLabel;
   public boolean resumedOnce;

   public DelegatingContinuation(AccountRepository host, Continuation3 completion) {
      super(completion);
      this.host = host;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.continuationLabel |= Integer.MIN_VALUE;
      return this.host.setLocalNotificationsEnabled(false, this);
   }
}
