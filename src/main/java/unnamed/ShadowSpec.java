package unnamed;

import androidx.compose.ui.graphics.Shape;

/**
 * A shadow as a layer draws it (ActionDispatcher2 20 applies it to the layer, at an elevation of 3 scaled by the
 * density): the outline's shape, whether the content is clipped to it, and the ambient and spot colours (packed).
 */
public final class ShadowSpec {
    public final Shape shape;
    public final boolean clip;
    public final long ambientColor;
    public final long spotColor;

    public ShadowSpec(Shape shape, boolean clip, long ambientColor, long spotColor) {
        this.shape = shape;
        this.clip = clip;
        this.ambientColor = ambientColor;
        this.spotColor = spotColor;
    }
}
