package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendContinuation8 extends Continuation2 {

   public boolean savedFlag;
   public int label;
   public Object result;
   public final AccountRepository owner;


   public SuspendContinuation8(AccountRepository owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.refreshBiometricCheck(false, false, this);
   }
}
