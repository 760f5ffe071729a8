package unnamed;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;

/** foundation's rememberLazyListState(index, offset) under the name SettingsScreensKt.SettingsHomeContent calls (as x05.a). */
public final class ListStateHolder {
    private ListStateHolder() {
    }

    public static LazyListState rememberListState(int firstVisibleItemIndex, int firstVisibleItemScrollOffset, Composer composer, int defaults) {
        return x05.a(firstVisibleItemIndex, firstVisibleItemScrollOffset, composer, defaults);
    }
}
