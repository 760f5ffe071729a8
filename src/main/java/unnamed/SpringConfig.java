package unnamed;

import androidx.graphics.shapes.CornerRounding;

/**
 * graphics-shapes' CornerRounding under the name RotationTables (material3's shape tables) builds it with: the
 * compiled defaults form, a mask and the radius; the mask's bit 2 leaves the smoothing at its default, 0.
 */
public final class SpringConfig {
    public final CornerRounding rounding;

    public SpringConfig(int defaults, float radius) {
        this.rounding = new CornerRounding(radius, 0.0F);
    }
}
