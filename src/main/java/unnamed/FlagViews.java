package unnamed;

import androidx.compose.runtime.Composer;

/**
 * The flag views that FlagRenderAction restarts: render shows flag [key] of [flags] (its bit, counted from the
 * lowest), checked while that bit is set, greyed out unless [enabled]. Reading chosen (nothing calls it, and no file
 * says more): the key is the bit's index in the flags byte.
 */
public final class FlagViews {
    private FlagViews() {
    }

    public static void render(int key, int changed, byte flags, Composer composer, boolean enabled) {
        FlagViewsKt.FlagView(key, flags, enabled, composer, changed & 1);
    }
}
