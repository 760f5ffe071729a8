package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

/**
 * The wrapper that the theme's copy of MaterialTheme puts around ProvideTextStyle.
 * material3 1.4.0, the version the build uses, has none: its MaterialTheme composes ProvideTextStyle
 * directly, so this composes the content as it is.
 */
public final class xa7 {
    private xa7() {
    }

    public static void a(Function2 content, Composer composer, int changed) {
        content.invoke(composer, changed & 0xe);
    }
}
