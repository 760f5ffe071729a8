package unnamed;

import kotlin.UNINITIALIZED_VALUE;

/**
 * Markers for a slot not yet filled. UNINITIALIZED is Kotlin's own lazy marker, as LazyValue2 (the
 * library's unsafe lazy copy) compares against it.
 */
public final class EmptyMarker {
    public static final Object UNINITIALIZED = UNINITIALIZED_VALUE.INSTANCE;

    private EmptyMarker() {
    }
}
