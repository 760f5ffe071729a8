package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;

/**
 * The account switcher sheet under the name ScreenContentLambda2's kind 1 recomposes it by (the app state and the
 * sheet's dismiss, add-account and import-account actions): AccountSettingsUi.accountSelectorList, whose other
 * restart is ComposeLambdaWrapper kind 0.
 */
public final class ScreenHost {
    private ScreenHost() {
    }

    public static void show(AccountManager accountManager, Function0 onDismiss, Function0 onAddAccount, Function0 onImportAccount, Composer composer, int changed) {
        AccountSettingsUi.accountSelectorList(accountManager, onDismiss, onAddAccount, onImportAccount, composer, changed);
    }
}
