package unnamed;

import androidx.compose.runtime.DisposableEffectResult;

import kotlinx.coroutines.Job;
import androidx.compose.runtime.MutableState;

public final class ResetAction implements DisposableEffectResult {
   public final MutableState state;
   // Selects which reset behaviour reset() performs.
   public final byte variant;

   public ResetAction(MutableState state, byte variant) {
      this.variant = variant;
      this.state = state;
   }

   @Override
   public final void dispose() {
      byte variant = this.variant;
      MutableState state = this.state;
      Job job;
      // Variants 0, 1 and any unlisted value reset the state to 0.0; variants 2 to 4 treat the
      // state as a dq4 instead.
      switch(variant) {
      case 0:
      case 1:
      default:
         state.setValue(new FloatValue(0.0F));
         break;
      case 2:
      case 3:
      case 4:
         job = (Job)state.getValue();
         // The state may hold null, in which case nothing is called.
         if (job != null) {
            job.cancel(null);
         }
      }

   }
}
