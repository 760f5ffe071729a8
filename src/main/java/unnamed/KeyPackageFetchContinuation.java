/*
 * Stores the suspended locals of `ValueCombiner.emitState` between resumptions; `invokeSuspend`
 * records the resumed value, sets the sign bit of `stateFlags` and re-enters `emitState` with this
 * same object.
 */
package unnamed;

import java.util.List;

public final class KeyPackageFetchContinuation extends zy1 {
   public int pageCount;
   public Object lastResult;
   public nu7 pageResult;
   public int pageIndex;
   /**
    * Its high bit is set by `invokeSuspend` before each re-entry.
    */
   public int stateFlags;
   public final ValueCombiner owner;
   public List keyPackages;

   public KeyPackageFetchContinuation(ValueCombiner owner, zy1 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.lastResult = result;
      ValueCombiner target = this.owner;
      // Mark the continuation as resumed before re-entering the state machine.
      this.stateFlags |= Integer.MIN_VALUE;
      return target.emitState(this);
   }
}
