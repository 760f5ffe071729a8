/*
 * Continuation for TtsChannel.fetch. It stores the resumed result, sets the sign bit of label so
 * fetch knows this is a resumption, and calls fetch again with itself. A suspended marker passes
 * straight through; any other value is boxed.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class FetchContinuation2 extends Continuation2 {
   public Object result;
   public int label;
   public final TtsChannel owner;

   public FetchContinuation2(TtsChannel owner, Continuation2 completion) {
      this.owner = owner;
      super(completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      Object value = TtsChannel.fetch(this.owner, this);
      return value == jk2.COROUTINE_SUSPENDED ? value : TtsChannel.boxResult(value);
   }
}
