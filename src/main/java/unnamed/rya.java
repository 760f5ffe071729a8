package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;

/** The chat list's dialogs under the callers' name: d the confirmation before the marked chats are deleted. */
public final class rya {
    private rya() {
    }

    public static void d(int count, Function0 onConfirm, Function0 onDismiss, Composer composer, int changed) {
        ChatListPartsKt.DeleteChatsConfirmation(count, onConfirm, onDismiss, composer, 0);
    }
}
