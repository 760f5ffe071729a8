package unnamed;

import androidx.compose.runtime.Composer;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * OnboardingScreen.OnboardingContent's restart under the name the screen gives it (kind 0 from the import screen's
 * early return, kind 1 from the end): the first commit's restart of it, ComposeAction, built with the same values,
 * which composes it again through ComposableScreen.render.
 */
public final class OnboardingContentRestarter implements Function2<Composer, Integer, Unit> {
    public final ComposeAction restart;

    public OnboardingContentRestarter(String accountName, boolean isOpeningAccount, boolean isImportingAccount,
            Function1 onCreateAccount, Function0 onVerifySecretStorage, Function1 onImportAccount, Integer accountError,
            Function1 onAccountErrorDismiss, boolean showOfflineAccountCreation, Function0 onOpenSettings,
            Function0 onDismiss, boolean isSwitchingAccount, Integer switchAccountError,
            boolean isExternalSigningAvailable, Function0 onLoginWithAmber, boolean showOpenAmberPrompt,
            Function0 onOpenAmber, Function0 onSwitchAmberPrompt, List savedAccounts, String switchingAccountHex,
            Function1 selectAccount, Function1 onLoginImport, int changed, byte kind) {
        this.restart = new ComposeAction(accountName, isOpeningAccount, isImportingAccount, onCreateAccount,
                onVerifySecretStorage, onImportAccount, accountError, onAccountErrorDismiss, showOfflineAccountCreation,
                onOpenSettings, onDismiss, isSwitchingAccount, switchAccountError, isExternalSigningAvailable,
                onLoginWithAmber, showOpenAmberPrompt, onOpenAmber, onSwitchAmberPrompt, savedAccounts,
                switchingAccountHex, selectAccount, onLoginImport, changed, kind);
    }

    @Override
    public final Unit invoke(Composer composer, Integer changed) {
        this.restart.invoke(composer, changed);
        return Unit.INSTANCE;
    }
}
