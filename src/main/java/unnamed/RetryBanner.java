package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;

/**
 * The batch delete's failure notice above the selection bar (ChatMessageComposables.ChatMessageItem, shown while a
 * BatchDeleteRetryState is held): GroupScreens' BatchDeleteFailureDialog under the name the item calls, with the
 * same arguments in the same order (the state, whether a retry runs, dismiss, retry and close, the modifier).
 */
public final class RetryBanner {
    private RetryBanner() {
    }

    public static void Banner(BatchDeleteRetryState state, boolean isBusy, Function0 onDismiss, Function0 onRetry,
            Function0 onClose, Modifier modifier, Composer composer, int changed) {
        // A null modifier is the dialog's default one (bit 5 of its default mask).
        GroupScreensKt.BatchDeleteFailureDialog(state, isBusy, onDismiss, onRetry, onClose,
                modifier == null ? Modifier.Companion : modifier, composer, changed, modifier == null ? 32 : 0);
    }
}
