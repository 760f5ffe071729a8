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
    * runs {@link #b()}): the setup's mode, the screen's scope, and its states: the offline notice's pending mode, the
    * setup state, the typed key and the key awaiting sign-in, the error, and the recovery warning that the sign-in
    * with a key asks to confirm.
    */
   public ImportState mode;
   public CoroutineScope scope;
   public MutableState offlineMode;
   public MutableState setupState;
   public AccountRepository repository;
   public MutableState input;
   public MutableState pendingInput;
   public MutableState setupError;
   public Context context;
   public MutableState recoveryWarning;

   public SwitchAction(ImportState mode, CoroutineScope scope, MutableState offlineMode, MutableState setupState,
         AccountRepository repository, MutableState input, MutableState pendingInput, MutableState setupError,
         Context context, MutableState recoveryWarning) {
      this.kind = (byte)3;
      this.target = null;
      this.mode = mode;
      this.scope = scope;
      this.offlineMode = offlineMode;
      this.setupState = setupState;
      this.repository = repository;
      this.input = input;
      this.pendingInput = pendingInput;
      this.setupError = setupError;
      this.context = context;
      this.recoveryWarning = recoveryWarning;
   }

   /**
    * Starts the setup: the offline notice and the last error go. Creating an account and the sign-in with Amber run
    * as the app's jobs (ResetStateCoroutine 0 and 1, as AccountActionTask starts them), which set the state back to
    * Idle when done; the sign-in with a key first shows the recovery warning, whose confirm signs in with the typed
    * key (PendingStateAction 11).
    */
   public final void b() {
      this.offlineMode.setValue(null);
      this.setupError.setValue(null);
      if (this.mode == ImportState.Importing) {
         this.recoveryWarning.setValue(Boolean.TRUE);
         return;
      }
      this.setupState.setValue(this.mode);
      this.repository.launchAccountJob(new ResetStateCoroutine(this.repository, this.setupState, null, this.mode == ImportState.Creating ? (byte)0 : (byte)1));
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
