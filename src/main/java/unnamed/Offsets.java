package unnamed;

/** Offset's minus on packed offsets (jq6.f) under the pointer tracker's name. */
public final class Offsets {
    private Offsets() {
    }

    /** foundation's Modifier.offset by [x] and [y] in dp (GroupComposableLambda's badge). */
    public static androidx.compose.ui.Modifier offset(androidx.compose.ui.Modifier modifier, float x, float y) {
        return GroupComposableNamesKt.offsetDp(modifier, x, y);
    }

    public static long minus(long offset, long other) {
        return jq6.f(offset, other);
    }
}
