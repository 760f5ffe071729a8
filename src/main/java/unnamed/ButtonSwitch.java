/*
 * Adapts a two-argument composable call to one of two onboarding renderers chosen by the stored
 * mode byte, passing the shared owner state and the Composer through.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class ButtonSwitch implements Function2 {
   public final byte mode;
   public final AccountSetupState owner;

   public ButtonSwitch(AccountSetupState owner, int flags, byte mode) {
      this.mode = mode;
      this.owner = owner;
   }

   @Override
   public final Object invoke(Object p0, Object p1) {
      // Mode 0 draws the header, and every other byte falls to the default snapshot view, so an
      // unexpected mode still renders something and never throws.
      byte mode = this.mode;
      Unit unit = Unit.INSTANCE;
      AccountSetupState owner = this.owner;
      Composer composer = (Composer)p0;
      ((Integer)p1).getClass();
      switch (mode) {
         case 0:
            OnboardingScreens.OnboardingHeader(owner, composer, ChangedFlags.update(1));
            return unit;
         default:
            OnboardingViews.showOnboardingSnapshot(owner, composer, ChangedFlags.update(1));
            return unit;
      }
   }
}
