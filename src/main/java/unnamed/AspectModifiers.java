/*
 * Hands Modifier.aspectRatio on to Compose foundation unchanged, for the emoji picker's calls.
 */
package unnamed;

import androidx.compose.foundation.layout.AspectRatioKt;
import androidx.compose.ui.Modifier;

/** foundation's Modifier.aspectRatio(ratio, matchHeightConstraintsFirst) under the emoji picker's name. */
public final class AspectModifiers {
    private AspectModifiers() {
    }

    public static Modifier aspectRatio(Modifier modifier, float ratio, boolean matchHeightConstraintsFirst) {
        // With matchHeightConstraintsFirst true, the incoming height constraints are tried before
        // the width ones.
        return AspectRatioKt.aspectRatio(modifier, ratio, matchHeightConstraintsFirst);
    }
}
