package unnamed;

import androidx.compose.runtime.DisposableEffectResult;

import kotlinx.coroutines.Job;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResetAction implements DisposableEffectResult, Function0 {
   public final MutableState state;
   // ChatScreenContent 0's reset button (variant 25) clears this too: the page's query.
   public final MutableState query;
   // Selects which reset behaviour reset() performs.
   public final byte variant;

   public ResetAction(MutableState state, byte variant) {
      this.variant = variant;
      this.state = state;
      this.query = null;
   }

   public ResetAction(MutableState error, MutableState query, byte variant) {
      this.variant = variant;
      this.state = error;
      this.query = query;
   }

   /** ChatScreenContent 0's reset button: the page's error line goes and its query is emptied. */
   @Override
   public final Object invoke() {
      this.state.setValue(null);
      this.query.setValue("");
      return Unit.INSTANCE;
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
