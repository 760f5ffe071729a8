package unnamed;

import androidx.graphics.shapes.RoundedPolygon;

/** A shape of RotationTables (material3's shape tables) made once and kept: graphics-shapes' RoundedPolygon. */
public final class SpringAnimator {
    public final RoundedPolygon polygon;

    public SpringAnimator(RoundedPolygon polygon) {
        this.polygon = polygon;
    }
}
