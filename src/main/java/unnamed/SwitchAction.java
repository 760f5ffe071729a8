package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.unit.IntSize;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

public final class SwitchAction implements Function1 {
   public final byte kind;
   public final PopupLayout target;

   public SwitchAction(PopupLayout target, byte kind) {
      this.kind = kind;
      this.target = target;
   }

   /**
    * The onboarding's start of an account setup (OnboardingScreen.startAccountSetup builds it when no setup runs and
    * runs {@link #b()}): LoginTask 1 over the setup's mode, the screen's scope and its states, which it hands on to.
    */
   public LoginTask setup;

   public SwitchAction(ImportState mode, CoroutineScope scope, MutableState offlineMode, MutableState setupState,
         AccountRepository repository, MutableState input, MutableState pendingInput, MutableState setupError,
         Context context, MutableState recoveryWarning) {
      this.kind = (byte)3;
      this.target = null;
      this.setup = new LoginTask(mode, scope, offlineMode, setupState, repository, input, pendingInput, setupError, context,
            recoveryWarning);
   }

   public final void b() {
      this.setup.invoke();
   }

   @Override
   public final Object invoke(Object arg) {
      byte kind = this.kind;
      Unit unit = Unit.INSTANCE;
      PopupLayout target = this.target;
      switch(kind) {
      case 0:
         target.setPopupContentSize_fhxjrPA((IntSize)arg);
         target.r();
         return unit;
      case 1:
         LayoutCoordinates parent = ((LayoutCoordinates)arg).getParentLayoutCoordinates();
         parent.getClass();
         target.q(parent);
         return unit;
      default:
         // Runs the action at once on the popup's looper thread, otherwise posts it there.
         Function0 action = (Function0)arg;
         Handler handler = target.getHandler();
         Looper looper = null;
         if (handler != null) {
            looper = handler.getLooper();
         }

         if (looper != Looper.myLooper()) {
            Handler postHandler = target.getHandler();
            if (postHandler != null) {
               postHandler.post(new SwitchRunnable(action, (byte)7));
            }
         } else {
            action.invoke();
         }

         return unit;
      }
   }
}
