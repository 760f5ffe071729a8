package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;
import kotlin.jvm.functions.Function3;

/**
 * LazyListScope.item in its `$default` form, under its shrunk name; the type itself is LazyListScope
 *. Mask bit 1 leaves the key at its default (null), bit 2 the content type.
 */
public final class d05 {
    private d05() {
    }

    public static void n0(LazyListScope scope, Object key, Function3 content, int mask) {
        scope.item((mask & 1) != 0 ? null : key, null, content);
    }
}
