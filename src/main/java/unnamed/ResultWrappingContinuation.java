/*
 * Continuation for AccountHandle.load. invokeSuspend saves the resume value, sets the sign bit of
 * resumeLabel and calls load again with null and this object. A result identical to
 * jk2.COROUTINE_SUSPENDED is returned as is; any other result goes through ResultBoxes.box.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultWrappingContinuation extends zy1 {
  public final AccountHandle delegate;
  public int resumeLabel;
  public Object result;
  public ResultWrappingContinuation(AccountHandle delegate, Continuation continuation) {
    super(continuation);
    this.delegate = delegate;
  }


  @Override
  public final Object invokeSuspend(Object result) {
      this.result = result;
      this.resumeLabel = this.resumeLabel | Integer.MIN_VALUE;

      Object callbackResult = this.delegate.load(null, this);

      if(callbackResult == jk2.COROUTINE_SUSPENDED) {
         return callbackResult;
      }

      return ResultBoxes.box(callbackResult);
   }


}
