package unnamed;

import androidx.compose.foundation.PlatformMagnifierFactory;

/**
 * The platform magnifier factory as ScreenStateHolder (foundation's text field magnifier node) hands it to its
 * StateDelegate, the MagnifierNode's platformMagnifierFactory: IDENTITY is the current platform's factory, the one
 * the library picks by default.
 */
public final class Transforms {
    public static final Transforms IDENTITY = new Transforms(PlatformMagnifierFactory.Companion.getForCurrentPlatform());

    public final PlatformMagnifierFactory factory;

    private Transforms(PlatformMagnifierFactory factory) {
        this.factory = factory;
    }
}
