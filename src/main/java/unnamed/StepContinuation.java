package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Resumes handlePointerInput. The sign bit set in label marks the call as a resumption.
 */
public final class StepContinuation extends Continuation2 {
   public Object result;
   public int label;
   public final FlowCollectorWrapper wrapper;

   public StepContinuation(FlowCollectorWrapper wrapper, Continuation completion) {
      super(completion);
      this.wrapper = wrapper;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.wrapper.handlePointerInput(null, this);
   }
}
