package unnamed;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;

/**
 * foundation's rememberLazyListState under the names SettingsScreensKt.SettingsHomeContent (index,
 * offset; as x05.a) calls.
 * An instance is the chat notification settings' open-settings guard (NotificationSettingsKt's
 * remembered holder, which StateMachineTask 6 reads as a NavigationGuard).
 */
public final class ListStateHolder extends NavigationGuard {
    public ListStateHolder() {
    }

    public static LazyListState rememberListState(int firstVisibleItemIndex, int firstVisibleItemScrollOffset, Composer composer, int defaults) {
        return x05.a(firstVisibleItemIndex, firstVisibleItemScrollOffset, composer, defaults);
    }
}
