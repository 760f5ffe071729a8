package unnamed;

import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.foundation.lazy.grid.LazyGridStateKt;
import androidx.compose.runtime.Composer;

/**
 * Foundation's rememberLazyGridState under its shrunk name (DescriptionUtils.composeContent, the
 * grid's default state): a(changed, defaults, composer), both positions defaulted to 0 when their
 * bit in defaults is set.
 */
public final class ey4 {
    private ey4() {
    }

    public static LazyGridState a(int changed, int defaults, Composer composer) {
        return LazyGridStateKt.rememberLazyGridState(0, 0, composer, changed, defaults);
    }
}
