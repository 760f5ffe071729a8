package unnamed;

import androidx.compose.ui.state.ToggleableState;
import java.util.List;
import java.util.Set;

/**
 * A forward folder chip's tri-state (ForwardScreenUtils.forwardFolderChips): On when every chat
 * of the folder is selected, Off when none is (or the folder is empty), Indeterminate when some
 * are. MultiActionTask 4 reads it back: On takes the folder's chats out of the selection, anything
 * else adds them.
 */
public final class SyncModeResolver {
    private SyncModeResolver() {
    }

    public static ToggleableState resolve(List folderChats, Set selected) {
        int chosen = 0;
        for (Object chat : folderChats) {
            if (selected.contains(chat)) {
                chosen++;
            }
        }
        if (chosen == 0) {
            return ToggleableState.Off;
        }
        return chosen == folderChats.size() ? ToggleableState.On : ToggleableState.Indeterminate;
    }
}
