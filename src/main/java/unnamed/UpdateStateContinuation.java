/*
 * Holds the suspended state of ToggleState.updateState and re-enters it on each resumption.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class UpdateStateContinuation extends Continuation2 {
   public boolean started;
   public Object result;
   public int label;
   public final ToggleState owner;

   public UpdateStateContinuation(ToggleState owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      // Every resumption passes false, with the sign bit on label marking the call as a resume.
      return this.owner.updateState(false, this);
   }
}
