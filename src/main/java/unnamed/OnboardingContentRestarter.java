package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * OnboardingScreen.OnboardingContent's restart (kind 0 from the import screen's early return, kind
 * 1 from the end): both compose it again with the same arguments.
 */
public final class OnboardingContentRestarter implements Function2<Composer, Integer, Unit> {
    public final String accountName;
    public final boolean isOpeningAccount;
    public final boolean isImportingAccount;
    public final Function1 onCreateAccount;
    public final Function0 onVerifySecretStorage;
    public final Function1 onImportAccount;
    public final Integer accountError;
    public final Function1 onAccountErrorDismiss;
    public final boolean showOfflineAccountCreation;
    public final Function0 onOpenSettings;
    public final Function0 onDismiss;
    public final boolean isSwitchingAccount;
    public final Integer switchAccountError;
    public final boolean isExternalSigningAvailable;
    public final Function0 onLoginWithAmber;
    public final boolean showOpenAmberPrompt;
    public final Function0 onOpenAmber;
    public final Function0 onSwitchAmberPrompt;
    public final List savedAccounts;
    public final String switchingAccountHex;
    public final Function1 selectAccount;
    public final Function1 onLoginImport;
    public final int changed;
    public final byte kind;

    public OnboardingContentRestarter(String accountName, boolean isOpeningAccount, boolean isImportingAccount,
            Function1 onCreateAccount, Function0 onVerifySecretStorage, Function1 onImportAccount, Integer accountError,
            Function1 onAccountErrorDismiss, boolean showOfflineAccountCreation, Function0 onOpenSettings,
            Function0 onDismiss, boolean isSwitchingAccount, Integer switchAccountError,
            boolean isExternalSigningAvailable, Function0 onLoginWithAmber, boolean showOpenAmberPrompt,
            Function0 onOpenAmber, Function0 onSwitchAmberPrompt, List savedAccounts, String switchingAccountHex,
            Function1 selectAccount, Function1 onLoginImport, int changed, byte kind) {
        this.accountName = accountName;
        this.isOpeningAccount = isOpeningAccount;
        this.isImportingAccount = isImportingAccount;
        this.onCreateAccount = onCreateAccount;
        this.onVerifySecretStorage = onVerifySecretStorage;
        this.onImportAccount = onImportAccount;
        this.accountError = accountError;
        this.onAccountErrorDismiss = onAccountErrorDismiss;
        this.showOfflineAccountCreation = showOfflineAccountCreation;
        this.onOpenSettings = onOpenSettings;
        this.onDismiss = onDismiss;
        this.isSwitchingAccount = isSwitchingAccount;
        this.switchAccountError = switchAccountError;
        this.isExternalSigningAvailable = isExternalSigningAvailable;
        this.onLoginWithAmber = onLoginWithAmber;
        this.showOpenAmberPrompt = showOpenAmberPrompt;
        this.onOpenAmber = onOpenAmber;
        this.onSwitchAmberPrompt = onSwitchAmberPrompt;
        this.savedAccounts = savedAccounts;
        this.switchingAccountHex = switchingAccountHex;
        this.selectAccount = selectAccount;
        this.onLoginImport = onLoginImport;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Unit invoke(Composer composer, Integer ignored) {
        OnboardingScreen.OnboardingContent(accountName, isOpeningAccount, isImportingAccount, onCreateAccount,
                onVerifySecretStorage, onImportAccount, accountError, onAccountErrorDismiss, showOfflineAccountCreation,
                onOpenSettings, onDismiss, isSwitchingAccount, switchAccountError, isExternalSigningAvailable,
                onLoginWithAmber, showOpenAmberPrompt, onOpenAmber, onSwitchAmberPrompt, savedAccounts,
                switchingAccountHex, selectAccount, onLoginImport, composer,
                RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
