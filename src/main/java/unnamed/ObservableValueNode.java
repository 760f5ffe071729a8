/*
 * Passes focus changes to notifier.c only when the new FocusState differs from the last one
 * stored, so repeated equal events are dropped.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusEventModifierNode;
import androidx.compose.ui.focus.FocusState;
import kotlin.jvm.functions.Function1;

public final class ObservableValueNode extends Modifier.Node implements FocusEventModifierNode {
   public FocusState currentValue;
   public ay3 notifier;

   @Override
   public final void onFocusEvent(FocusState value) {
      if (!UiUtils.equalsNullSafe(this.currentValue, value)) {
         this.currentValue = value;
         this.notifier.c(value);
      }

   }
}
