/*
 * A static forwarder whose only work is the call below. Nothing is checked or changed on the way.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The onboarding screen's content under the name ComposeAction (a restart of it: its 22 values in
 * OnboardingContent's order and types) calls; hands on to OnboardingScreen.OnboardingContent.
 */
public final class ComposableScreen {
    /**
     * Never instantiated; the class only carries the static render.
     */
    private ComposableScreen() {
    }

    public static void render(String accountName, boolean isOpeningAccount, boolean isImportingAccount,
            Function1 onCreateAccount, Function0 onVerifySecretStorage, Function1 onImportAccount, Integer accountError,
            Function1 onAccountErrorDismiss, boolean showOfflineAccountCreation, Function0 onOpenSettings,
            Function0 onDismiss, boolean isSwitchingAccount, Integer switchAccountError,
            boolean isExternalSigningAvailable, Function0 onLoginWithAmber, boolean showOpenAmberPrompt,
            Function0 onOpenAmber, Function0 onSwitchAmberPrompt, List savedAccounts, String switchingAccountHex,
            Function1 selectAccount, Function1 onLoginImport, Composer composer, int changed) {
        // Arguments are passed by position. If OnboardingContent's parameters are added, removed
        // or reordered, this list and the values that ComposeAction stores must change in step. A
        // mismatch would hand a value to the wrong parameter, or fail at compile time where the
        // types differ. The single changed mask is passed on as it was received.
        OnboardingScreen.OnboardingContent(accountName, isOpeningAccount, isImportingAccount, onCreateAccount,
                onVerifySecretStorage, onImportAccount, accountError, onAccountErrorDismiss, showOfflineAccountCreation,
                onOpenSettings, onDismiss, isSwitchingAccount, switchAccountError, isExternalSigningAvailable,
                onLoginWithAmber, showOpenAmberPrompt, onOpenAmber, onSwitchAmberPrompt, savedAccounts,
                switchingAccountHex, selectAccount, onLoginImport, composer, changed);
    }
}
