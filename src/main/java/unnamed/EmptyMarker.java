package unnamed;

import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.TextStyle;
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
     * The text style of an omitted slot (ChatMessageComposables' action dialog with $default 8, where ChunkedRowsContent
     * passes its own TextStyle): the current one, which its confirm IconButton, AccountRowWrapper 9, keeps.
     */
    public static TextStyle defaultComposeKey(Composer composer) {
        return (TextStyle) composer.consume(TextKt.getLocalTextStyle());
    }

    /**
     * The current text style in colour color at font size fontSize (packed; 0, unspecified, keeps the current size):
     * the selection bar's Delete label (ChunkedRowsContent, with the theme's onSurface).
     */
    public static TextStyle x(long fontSize, long color, Composer composer, int changed) {
        return TextStyleMergeKt.textStyleIn(fontSize, color, defaultComposeKey(composer));
    }
}
