package unnamed;

import java.util.Set;
import kotlin.collections.SetsKt;

/**
 * Kotlin's Set plus an element under the name that SetHelpers' callers give it.
 */
public final class SetHelpers {
    private SetHelpers() {
    }

    public static Set plus(Set set, Object element) {
        return SetsKt.plus(set, element);
    }
}
