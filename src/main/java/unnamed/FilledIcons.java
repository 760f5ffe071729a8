/*
 * Builds and caches Compose vector assets and offers two small drawing helpers: a lazily built
 * 24-by-24 downward chevron, a corner Shape obtained through the composer, and a colour
 * interpolation. The static ImageVector fields serve as a cache, filled on the first getter call
 * and reused afterwards. The interpolation blends two packed values only when both are finite, and
 * otherwise switches between them at the midpoint.
 */
package unnamed;

import java.util.ArrayList;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.PathNode;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.PathNode.RelativeLineTo;

public abstract class FilledIcons {

    public static final ComposableLambdaImpl fallbackSpec = new ComposableLambdaImpl(
            -1131826196,
            false,
            new SettingsContentLambda((byte) 9)
    );
    // Built on first use and cached afterwards.
    public static ImageVector cachedKeyboardArrowDown;
    // StatusPreviews' check mark, built there on first use and cached here.
    public static ImageVector check;

    public static final ImageVector getKeyboardArrowDown() {
        // Once the vector has been built, every later call returns that same instance without
        // rebuilding it.
        ImageVector cached = cachedKeyboardArrowDown;
        if (cached != null) {
            return cached;
        }

        String n = "Filled.KeyboardArrowDown";
        // The 24 by 24 arguments size the vector to match the path coordinates below.
        ImageVector.Builder builder = VectorBuilder.create(n, 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
        int defaultFill = PathDefaults.fillType;
        float pathFadeMin = 7.41F;
        float pathStrokeWidth = 8.59F;
        SolidColor solidFill = xl8.create(ColorUtils.fillColor);

        ArrayList nodes = new ArrayList(32);
        // The first two values are simply the start point (7.41, 8.59). Tracing the nodes: line to
        // (12, 13.17), relative to (16.59, 8.59), line to (18, 10), relative to (12, 16), relative
        // to (6, 10), relative to (7.41, 8.59), then close, which gives a chevron pointing down.
        nodes.add(new PathNode.MoveTo(pathFadeMin, pathStrokeWidth));
        nodes.add(new PathNode.LineTo(12.0F, 13.17F));
        nodes.add(new RelativeLineTo(4.59F, -4.58F));
        nodes.add(new PathNode.LineTo(18.0F, 10.0F));
        nodes.add(new RelativeLineTo(-6.0F, 6.0F));
        nodes.add(new RelativeLineTo(-6.0F, -6.0F));
        nodes.add(new RelativeLineTo(1.41F, -1.41F));
        nodes.add(PathClose.INSTANCE);
        VectorBuilder.addPath(builder, nodes, 0, solidFill);

        // Stored before returning, so later calls take the cached path above.
        cachedKeyboardArrowDown = builder.build();
        return cachedKeyboardArrowDown;
    }

    public static Shape createPainter(Composer composer) {
        return PainterFactory.create(DonateTokens.cornerShape, composer);
    }

    public static final long lerpColor(float t, long startColor, long endColor) {
        long a = 0x7f8000007f800000L;

        // Check that no packed component of the start value is infinite or NaN
        long maskedStart = (startColor & a) ^ a;
        // Each 32-bit half of the mask is 0x7f800000, the float exponent bits. The masked value is
        // zero in a half only when that half's exponent is all ones (infinity or NaN). Subtracting
        // one from each half then borrows into that half's top bit, so the result is zero only
        // when both halves are finite.
        if (((maskedStart - 4294967297L) & 0x8000000080000000L) == 0L) {
            // Same check for the end value
            long maskedEnd = (endColor & a) ^ a;
            if (((maskedEnd - 4294967297L) & 0x8000000080000000L) == 0L) {
                // Both valid - interpolate
                return ColorInterpolator.lerp(t, startColor, endColor);
            }
        }

        // Otherwise switch hard at the midpoint
        return t < 0.5f ? startColor : endColor;
    }
}
