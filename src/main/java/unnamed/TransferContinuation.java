package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Resumption state for runner.transfer. savedStep keeps the current step across a suspension.
 */
public final class TransferContinuation extends Continuation2 {
   public TransferStep savedStep;
   public Object result;
   public int label;
   public final TransferRunner runner;

   public TransferContinuation(TransferRunner runner, Continuation completion) {
      super(completion);
      this.runner = runner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Flags the call as a resumption so the suspend function continues from its saved label.
      this.label |= Integer.MIN_VALUE;
      return this.runner.transfer(this, null);
   }
}
