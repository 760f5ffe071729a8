package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The chat list's dialogs under the callers' name: b the row menu (ChatRowActions in a sheet; its flags and
 * actions in the order the menu's fields take them), d the confirmation before the marked chats are deleted;
 * e Guava's Longs.concat (SpanIndex.merge), another thing under the same shrunk name.
 */
public final class rya {
    private rya() {
    }

    public static void b(boolean canMarkRead, boolean canMarkUnread, boolean isArchived, boolean isMuted, boolean isPinned,
            boolean canPin, boolean canMoveUp, boolean canMoveDown, Function0 onMarkRead, Function0 onMarkUnread,
            Function0 onAddToFolder, Function0 onToggleArchive, Function0 onToggleMute, Function0 onTogglePin, Function1 onMove,
            Function0 onSelect, Function0 onDelete, Function0 onDismiss, Composer composer, int changed) {
        ChatRowActions actions = new ChatRowActions(canMarkRead, onDismiss, onMarkRead, canMarkUnread, onMarkUnread, onAddToFolder,
                canPin, isPinned, onTogglePin, canMoveUp, onMove, canMoveDown, isArchived, onToggleArchive, isMuted, onToggleMute,
                onSelect, onDelete);
        ChatRowMenuKt.ChatRowMenu(actions, onDismiss, composer, 0);
    }

    public static void d(int count, Function0 onConfirm, Function0 onDismiss, Composer composer, int changed) {
        ChatListPartsKt.DeleteChatsConfirmation(count, onConfirm, onDismiss, composer, 0);
    }

    /** Guava's Longs.concat: the arrays one after another (SpanIndex.merge). */
    public static long[] e(long[]... arrays) {
        return com.google.common.primitives.Longs.concat(arrays);
    }
}
