package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

public final class ObservableValueNode extends Modifier.Node implements ValueSink {
   public ObservedValue currentValue;
   public Function1 notifier;

   @Override
   public final void setValue(ObservedValue value) {
      // Equal values, including two nulls, skip both the store and the notifier call.
      if (!UiUtils.equalsNullSafe(this.currentValue, value)) {
         this.currentValue = value;
         this.notifier.c(value);
      }

   }
}
