package unnamed;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.LazyListStateKt;
import androidx.compose.runtime.Composer;

/** foundation's rememberLazyListState under the emoji picker's name; defaults is its $default mask (3: both indexes at 0). */
public final class ListStateHolder {
    private ListStateHolder() {
    }

    public static LazyListState rememberLazyListState(int changed, int defaults, Composer composer) {
        return LazyListStateKt.rememberLazyListState(0, 0, composer, changed, defaults);
    }
}
