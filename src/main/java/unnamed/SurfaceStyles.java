package unnamed;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.runtime.Composer;

/**
 * The border that ChatMessageComposables' selection bar hands its Surface (the slot where the emoji picker's
 * surface takes CompositionDefaults.resolveBorder(1, composer)): material3's outlined card border; defaults is the
 * call's default mask.
 */
public final class SurfaceStyles {
    private SurfaceStyles() {
    }

    public static BorderStroke forLevel(int defaults, Composer composer) {
        return CompositionDefaults.outlineBorder(defaults, composer);
    }
}
