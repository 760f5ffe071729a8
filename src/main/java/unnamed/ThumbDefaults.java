/*
 * A single shared easing curve, created once and reused by every reader.
 */
package unnamed;

import androidx.compose.animation.core.CubicBezierEasing;

public abstract class ThumbDefaults {
    public static final CubicBezierEasing thumbShadow = new CubicBezierEasing(0.1f, 0.1f, 0.0f, 1.0f);
}
