package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.ranges.RangesKt;

/**
 * Holder under ChatMessageComposables' name LoadingViews: coerceIn is Kotlin's Float.coerceIn (the
 * composer bar's text scale clamped to [1.0, 1.5]).
 */
public final class LoadingViews {
    private LoadingViews() {
    }

    public static float coerceIn(float value, float minimum, float maximum) {
        return RangesKt.coerceIn(value, minimum, maximum);
    }

    /**
     * The selection bar's progress while a batch runs (ChatMessageComposables.ChatMessageItem's filtered case): done of
     * total, cancel while running, retry after; LoadingProgress.kt's composable.
     */
    public static void LoadingProgress(int done, int total, boolean running, Function0 onCancel, Function0 onRetry, Composer composer, int changed) {
        LoadingProgressKt.LoadingProgress(done, total, running, onCancel, onRetry, composer, changed);
    }
}
