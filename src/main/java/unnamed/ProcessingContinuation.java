/*
 * Continuation that saves the resumed result, sets the sign bit of label, and calls
 * CameraController.waitForResult again with itself and a null first argument.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CompletableDeferred;

public final class ProcessingContinuation extends Continuation2 {
   public Object result;
   public int label;
   public final CameraController controller;
   /**
    * state and key are not written in this class; they are public slots kept with the
    * continuation.
    */
   public CompletableDeferred state;
   public String key;

   public ProcessingContinuation(CameraController controller, Continuation completion) {
      super(completion);
      this.controller = controller;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.controller.waitForResult(null, this);
   }
}
