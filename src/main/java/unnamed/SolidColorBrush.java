/*
 * Paints with one packed color value. equals compares colors through equalsColor, while hashCode
 * hashes the raw long. lerp blends toward another solid brush. applyTo writes the color into the
 * paint with its alpha scaled and clears any shader.
 */
package unnamed;

import android.graphics.Shader;

public final class SolidColorBrush extends PaintBrush implements ImmutableMarker {
    public final long value;

    public SolidColorBrush(long value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SolidColorBrush)) {
            return false;
        }
        long otherValue = ((SolidColorBrush) obj).value;
        int marker = ColorValues.marker;
        if (!ColorComparison.equalsColor(this.value, otherValue)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int marker = ColorValues.marker;
        return Long.hashCode(this.value);
    }

    @Override
    public final Object lerp(float f, Object obj) {
        // A null target is treated as a brush of DEFAULT_COLOR. A target that is not a solid brush
        // gives null, with no blend.
        if (obj == null) {
            int marker = ColorValues.marker;
            obj = new SolidColorBrush(ColorValues.DEFAULT_COLOR);
        }
        if (obj instanceof SolidColorBrush) {
            return new SolidColorBrush(ComposeMath.lerpColor(f, this.value, ((SolidColorBrush) obj).value));
        }
        return null;
    }

    @Override
    public final void applyTo(float f, long size, PaintParams paintParams) {
        // The paint's own alpha is reset to 1 so only the color's alpha counts. For f below 1 that
        // alpha is multiplied, so alpha 0.8 at f 0.5 gives 0.4, while f of exactly 1 keeps the
        // color unchanged.
        paintParams.setAlpha(1.0f);
        long color = this.value;
        long scaledColor = f == 1.0f ? color : ColorValues.copyWithAlpha(color, ColorValues.getAlpha(color) * f);
        paintParams.setColor(scaledColor);
        // Any existing shader is removed so the solid color is what gets drawn.
        if (((Shader) paintParams.shader) != null) {
            paintParams.setShader(null);
        }
    }

    @Override
    public final String toString() {
        return StringFormatterProvider.concat("SolidColor(value=", ColorValues.colorToString(this.value), ")");
    }
}
