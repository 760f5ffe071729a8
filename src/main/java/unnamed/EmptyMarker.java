package unnamed;

import androidx.compose.material3.IconButtonColors;
import androidx.compose.material3.IconButtonDefaults;
import androidx.compose.runtime.Composer;
import kotlin.UNINITIALIZED_VALUE;

/**
 * Markers for a slot not yet filled. UNINITIALIZED is Kotlin's own lazy marker, as LazyValue2 (the
 * library's unsafe lazy copy) compares against it.
 */
public final class EmptyMarker {
    public static final Object UNINITIALIZED = UNINITIALIZED_VALUE.INSTANCE;

    private EmptyMarker() {
    }

    /**
     * The library default for an omitted icon button colours slot (ChatMessageComposables' action dialog with $default 8:
     * its confirm IconButton, AccountRowWrapper 9, takes these colours).
     */
    public static IconButtonColors defaultComposeKey(Composer composer) {
        return IconButtonDefaults.INSTANCE.iconButtonColors(composer, 0);
    }
}
