/*
 * Two-kind lambda over one SwipeTarget. Kind 0 is a predicate that is true when the receiver holds
 * this target. Any other kind treats the receiver as a swipe status and resets the target unless
 * the status is SettleStatus.Settled, compared by identity. That kind always answers true.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class StateCompletionAction implements Function1 {
   public final byte caseIndex;
   public final SwipeTarget target;

   public StateCompletionAction(SwipeTarget target, byte caseIndex) {
      this.caseIndex = caseIndex;
      this.target = target;
   }

   @Override
   public final Object invoke(Object receiver) {
      byte caseIndex = this.caseIndex;
      SwipeTarget target = this.target;
      switch(caseIndex) {
         case 0:
            return UiUtils.equalsNullSafe(((TargetHolder)receiver).getTarget(), target);
         default:
            SwipeValue status = (SwipeValue)receiver;
            if (status != SettleStatus.Settled) {
               ((SettleableTarget)target).reset();
            }

            return Boolean.TRUE;
      }
   }
}
