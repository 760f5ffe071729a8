package unnamed;

import androidx.compose.runtime.Composer;
import java.util.ArrayList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The share screen's account switcher sheet (ShareScreenUi.ShareScreen) under the name it calls: the sending
 * account's sheet that the forward screen shows, MediaAutoDownloadSectionsKt.showShareRecipientsSheet (the app
 * state, the onboarded accounts, the chosen label, the choice and the dismissal), which this hands on to.
 */
public final class AccountSwitcher {
    private AccountSwitcher() {
    }

    public static void AccountSwitcherSheet(AccountManager manager, ArrayList accounts, String currentLabel, Function1 chooseAccount,
            Function0 onDismiss, Composer composer, int changed) {
        MediaAutoDownloadSectionsKt.showShareRecipientsSheet(manager, accounts, currentLabel, chooseAccount, onDismiss, composer, changed);
    }
}
