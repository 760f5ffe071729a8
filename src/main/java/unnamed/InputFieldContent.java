package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The chat row menu under the name its restart lambda (InputFieldContentLambda) calls: the same
 * eight flags, nine actions and move callback in the same order as rya.b, which ChatAppUtils'
 * chat list calls, and to which it hands on.
 */
public final class InputFieldContent {
    private InputFieldContent() {
    }

    public static void render(boolean canMarkRead, boolean canMarkUnread, boolean isArchived, boolean isMuted,
            boolean isPinned, boolean canPin, boolean canMoveUp, boolean canMoveDown, Function0 onMarkRead,
            Function0 onMarkUnread, Function0 onAddToFolder, Function0 onToggleArchive, Function0 onToggleMute,
            Function0 onTogglePin, Function1 onMove, Function0 onSelect, Function0 onDelete, Function0 onDismiss,
            Composer composer, int changed) {
        rya.b(canMarkRead, canMarkUnread, isArchived, isMuted, isPinned, canPin, canMoveUp, canMoveDown, onMarkRead,
                onMarkUnread, onAddToFolder, onToggleArchive, onToggleMute, onTogglePin, onMove, onSelect, onDelete,
                onDismiss, composer, changed);
    }
}
