package unnamed;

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
}
