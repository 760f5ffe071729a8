/*
 * Color filter value that builds a platform BlendModeColorFilter from a long color and an int
 * blend mode. It keeps both inputs so that equality, hashing and printing work on them rather than
 * on the platform object.
 */
package unnamed;

import android.graphics.BlendModeColorFilter;

public final class BlendModeFilter extends ColorFilterWrapper {
    public final long color;
    public final int blendMode;

    public BlendModeFilter(int blendMode, long color) {
        // The platform filter takes an sRGB int, so the long color is converted first; the
        // original long is stored unchanged.
        super(new BlendModeColorFilter(ComposeUtils4.toSrgbInt(color), ChatEditPolicy.toBlendMode(blendMode)));
        this.color = color;
        this.blendMode = blendMode;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BlendModeFilter)) {
            return false;
        }
        BlendModeFilter blendModeFilter = (BlendModeFilter) obj;
        long otherColor = blendModeFilter.color;
        int sentinel = ColorUtils.SENTINEL;
        // Colors are compared through ColorComparison rather than by raw long equality.
        if (!ColorComparison.colorsEqual(this.color, otherColor)) {
            return false;
        }
        return this.blendMode == blendModeFilter.blendMode;
    }

    @Override
    public final int hashCode() {
        int sentinel = ColorUtils.SENTINEL;
        // The hash is 31 times the color's long hash plus the blend mode.
        return Integer.hashCode(this.blendMode) + (Long.hashCode(this.color) * 31);
    }

    @Override
    public final String toString() {
        return StringFormatter.join5("BlendModeColorFilter(color=", ColorUtils.describe(this.color), ", blendMode=", CommonHelpers.blendModeName(this.blendMode), ")");
    }
}
