/*
 * Composable content lambda that renders one settings switch, chosen by kind. Kind 0 shows the
 * noise switch driven by NoiseToggle.enabled, and any other kind shows the TTS media-mix switch
 * driven by TtsToggle.enabled. In both branches the change handler is remembered in the composer
 * and is rebuilt only when appState changes or the slot is still empty, so recomposition reuses
 * one handler instance. stateFlow's value must be of the branch's type, or the cast throws.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import kotlin.jvm.internal.FunctionReference;

public final class AppStateToggleContent implements Function2 {
   /**
    * Selects the branch in invoke: 0 is the noise switch, and every other value is the media-mix
    * switch.
    */
   public final byte kind;
   public final AccountRepository appState;
   public final State stateFlow;

   public AppStateToggleContent(AccountRepository appState, State stateFlow, byte kind) {
      super();
      this.kind = kind;
      this.appState = appState;
      this.stateFlow = stateFlow;
   }

   /** The form ConversationContentBuilder builds it in: the app state as its AccountManager, the AccountRepository it is. */
   public AppStateToggleContent(AccountManager appState, State stateFlow, byte kind) {
      this((AccountRepository) appState, stateFlow, kind);
   }

   @Override
   public final Object invoke(Object arg, Object flags) {
      switch (this.kind) {
         case 0: {
            Composer composer = (Composer) arg;
            int changedFlags = (Integer) flags;
            // When the low two bits of changedFlags equal 2, the composer may skip this group and
            // jump to its end instead of redrawing.
            if (composer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
               boolean enabled = ((NoiseToggle) this.stateFlow.getValue()).enabled;
               AccountRepository appState = this.appState;
               boolean appStateChanged = composer.changed(appState);
               Object handler = composer.rememberedValue();
               // EmptySlot.EMPTY marks a slot that has not been filled yet, as on first
               // composition.
               if (appStateChanged || handler == EmptySlot.EMPTY) {
                  handler = new SettingsActionHandler(appState, (byte) 21);
                  composer.updateRememberedValue(handler);
               }

               SwitchComponent.render(enabled, (Function1) handler, null, composer, 0);
            } else {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
         default: {
            Composer composer = (Composer) arg;
            int changedFlags = (Integer) flags;
            if (composer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
               boolean enabled = ((TtsToggle) this.stateFlow.getValue()).enabled;
               AccountRepository appState = this.appState;
               boolean appStateChanged = composer.changed(appState);
               Object handler = composer.rememberedValue();
               if (appStateChanged || handler == EmptySlot.EMPTY) {
                  // Wraps setTtsMediaMixEnabled on AppStateHandler as a one-argument function with
                  // appState bound, so the switch passes only the new boolean.
                  AccountFunctionAdapter adapter = new AccountFunctionAdapter(1, appState, AppStateHandler.class, "setTtsMediaMixEnabled", "setTtsMediaMixEnabled(Ldev/ipf/whitenoise/android/state/WhiteNoiseAppState;Z)V", 1, (byte) 14);
                  composer.updateRememberedValue(adapter);
                  handler = adapter;
               }

               MediaMixUi.ttsMediaMixSwitch(enabled, (Function1) (FunctionReference) handler, composer, 0);
            } else {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
      }
   }
}
