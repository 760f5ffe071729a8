package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * The account selector sheet under the name its restart lambda calls (ScreenLambda 1, the restart of
 * AccountSettingsUi.accountSelectorContent): the same composable, recomposed with the captured
 * arguments.
 */
public final class AccountSelector {
    private AccountSelector() {
    }

    /** AccountSettingsUi.accountSelectorContent: title, spinner or account list, back button. */
    public static void accountSelectorContent(Pager pager, Function1 onSelect, Function1 onAddAccount, Function1 onRemoveAccount, Function1 onImport, Function3 onEdit, Function1 onDismiss, Function0 onBack, Modifier modifier, Composer composer, int changed) {
        AccountSettingsUi.accountSelectorContent(pager, onSelect, onAddAccount, onRemoveAccount, onImport, onEdit, onDismiss, onBack, modifier, composer, changed);
    }
}
