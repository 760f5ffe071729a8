package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;

/** A confirmation dialog in the compiled form that FolderChatUi calls (ConfirmationDialog with isDestructive). */
public final class ConfirmDialogs {
    private ConfirmDialogs() {
    }

    public static void confirmDialog(String title, String message, String confirmLabel, Function0 onConfirm, Function0 onDismiss, boolean isDestructive, Composer composer, int changed, int defaults) {
        ConfirmationDialogKt.ConfirmationDialog(title, message, confirmLabel, onConfirm, onDismiss, isDestructive, composer, 0, 0);
    }
}
