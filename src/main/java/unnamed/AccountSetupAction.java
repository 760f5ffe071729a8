/*
 * Bundles three unrelated click actions in one class, picked by `kind`, which is fixed by
 * whichever constructor runs. The generic `Object` fields hold different types for each kind, and
 * `b()` casts them back to the types that constructor stored. Kind 0 either delivers an existing
 * string value or starts an `AccountSetupTask` once per gate. Kind 1 submits a usable key package
 * through a `MediaActionContinuation`. Kind 2 either stops voice playback or launches a media
 * action. Every branch hands its work to `xp2.V` with `scope`, and `b()` always returns `Unit`.
 */
package unnamed;

import android.content.Context;

import dev.ipf.marmotkit.AccountKeyPackageFfi;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

public final class AccountSetupAction implements yx3 {
   /**
    * Set to 0, 1 or 2 by the three constructors; any other value would fall into the kind-2 branch
    * of `b()`.
    */
   public final byte kind;
   public final CoroutineScope scope;
   public final MutableState valueState;
   public final MutableState flagState;
   public final State gateState;
   /**
    * Its type depends on kind: a `MutableLongState` for 0, a `Function4` for 1 and an
    * `AudioAttachment` for 2; `b()` casts it accordingly.
    */
   public final Object dependency;
   /**
    * Holds a `Context` for kinds 0 and 2 and a `Function2` result callback for kind 1.
    */
   public final Object contextHolder;
   public final String accountName;
   /**
    * Holds a `MutableState` for kinds 0 and 1 and a `ChatController` for kind 2.
    */
   public final Object pendingState;
   public final Object dispatcherHolder;

   /**
    * Kind 0: `dependency` is the long-valued state read as the task's start value, and
    * `dispatcherHolder` is the `AccountManager`.
    */
   public AccountSetupAction(CoroutineScope scope, MutableState valueState, MutableState flagState, MutableState gateState, MutableState pendingState, MutableLongState dependency, AccountManager dispatcherHolder, Context contextHolder, String accountName) {
      this.kind = 0;
      this.scope = scope;
      this.valueState = valueState;
      this.dependency = dependency;
      this.flagState = flagState;
      this.gateState = gateState;
      this.pendingState = pendingState;
      this.contextHolder = contextHolder;
      this.accountName = accountName;
      this.dispatcherHolder = dispatcherHolder;
   }

   /**
    * Kind 1: `dependency` is the submit function and `contextHolder` is the result callback;
    * `accountName` may be null, and then `b()` does nothing.
    */
   public AccountSetupAction(CoroutineScope scope, Function2 contextHolder, Function4 dependency, MutableState valueState, MutableState flagState, MutableState gateState, MutableState pendingState, MutableState dispatcherHolder, String accountName) {
      this.kind = 1;
      this.accountName = accountName;
      this.scope = scope;
      this.valueState = valueState;
      this.flagState = flagState;
      this.dependency = dependency;
      this.contextHolder = contextHolder;
      this.gateState = gateState;
      this.pendingState = pendingState;
      this.dispatcherHolder = dispatcherHolder;
   }

   /**
    * Kind 2: `gateState` decides between stopping playback and launching the media action.
    */
   public AccountSetupAction(CoroutineScope scope, MutableState gateState, String accountName, MutableState valueState, Context contextHolder, ChatController pendingState, AudioAttachment dependency, MutableState flagState, AccountManager dispatcherHolder) {
      this.kind = 2;
      this.scope = scope;
      this.gateState = gateState;
      this.accountName = accountName;
      this.valueState = valueState;
      this.contextHolder = contextHolder;
      this.pendingState = pendingState;
      this.dependency = dependency;
      this.flagState = flagState;
      this.dispatcherHolder = dispatcherHolder;
   }

   @Override
   public final Object b() {
      byte mode = this.kind;
      Unit unit = Unit.INSTANCE;
      switch(mode) {
      case 0: {
         MutableLongState timerState = (MutableLongState)this.dependency;
         MutableState gate = (MutableState)this.gateState;
         MutableState pending = (MutableState)this.pendingState;
         Context context = (Context)this.contextHolder;
         AccountManager accounts = (AccountManager)this.dispatcherHolder;
         MutableState values = this.valueState;
         // Read once before branching, so both branches act on the same snapshot of the value.
         String value = (String)values.getValue();
         MutableState flags = this.flagState;
         String name = this.accountName;
         if (value != null) {
            // An existing value short-circuits setup: states are reset and the value is delivered
            // for `name` without starting a task.
            ProfileMerger.reset(timerState, flags, gate, values, pending);
            ProfileMerger.deliver(context, name, value);
         } else if (!(Boolean)gate.getValue()) {
            // Captured before the task is built, so the task gets the value as it was at click
            // time.
            long startValue = timerState.getLongValue();
            gate.setValue(Boolean.TRUE);
            AccountSetupTask task = new AccountSetupTask(startValue, accounts, timerState, pending, values, flags, gate, context, name, null);
            // Whatever `xp2.V` returns is kept in `flags`, so the flag state is overwritten on
            // every launch.
            flags.setValue(xp2.V(this.scope, null, null, task, 3));
         }
         break;
      }
      case 1: {
         Function4 onSubmit = (Function4)this.dependency;
         Function2 onResult = (Function2)this.contextHolder;
         MutableState gate = (MutableState)this.gateState;
         MutableState pending = (MutableState)this.pendingState;
         MutableState dispatcher = (MutableState)this.dispatcherHolder;
         MutableState values = this.valueState;
         AccountKeyPackageFfi keyPackage = (AccountKeyPackageFfi)values.getValue();
         if (keyPackage != null) {
            // A package that fails the check is treated like an absent one, and the branch ends
            // without changing any state.
            if (!KeyPackageChecks.isUsable(keyPackage)) {
               keyPackage = null;
            }

            if (keyPackage != null) {
               String name = this.accountName;
               if (name != null) {
                  // Clearing the stored package before launch means a second call sees null and
                  // cannot submit the same package twice.
                  values.setValue(null);
                  MutableState flags = this.flagState;
                  flags.setValue(Boolean.TRUE);
                  MediaActionContinuation action = new MediaActionContinuation(onSubmit, name, keyPackage, onResult, gate, pending, dispatcher, flags, null);
                  xp2.V(this.scope, null, null, action, 3);
               }
            }
         }
         break;
      }
      default: {
         Context context = (Context)this.contextHolder;
         ChatController controller = (ChatController)this.pendingState;
         AudioAttachment attachment = (AudioAttachment)this.dependency;
         AccountManager accounts = (AccountManager)this.dispatcherHolder;
         // A true gate means only `stopPlayback` runs; the media action is launched only when the
         // gate is false.
         if ((Boolean)this.gateState.getValue()) {
            VoicePlaybackController instance = VoicePlaybackController.INSTANCE;
            VoicePlaybackController.stopPlayback();
         } else {
            MediaActionContinuation action = new MediaActionContinuation(this.accountName, this.valueState, context, controller, attachment, this.flagState, accounts, null);
            xp2.V(this.scope, null, null, action, 3);
         }
      }
      }

      return unit;
   }
}
