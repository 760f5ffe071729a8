package unnamed;

import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.layout.Placeable;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Placeable.PlacementScope's place calls under their shrunk names; the type itself is
 * Placeable.PlacementScope. The members with a mask are the `$default` forms:
 * bit 4 leaves zIndex at 0 and bit 8 layerBlock at its default, a block that changes nothing.
 */
public final class j67 {
    private static final Function1<GraphicsLayerScope, Unit> DEFAULT_LAYER_BLOCK = layer -> Unit.INSTANCE;

    /**
     * Set only while a placement block runs in the motion frame of reference (MultiCaseFunction2 18 sets it around
     * its tabs' placement and resets it after), as PlacementScope's motionFrameOfReferencePlacement.
     */
    public boolean X;

    private j67() {
    }

    /** Density.roundToPx(dp) on the scope: dp times the density, rounded; an infinite value gives the largest int. */
    public static int z0(Placeable.PlacementScope scope, float dp) {
        float px = dp * scope.getDensity();
        return Float.isInfinite(px) ? Integer.MAX_VALUE : Math.round(px);
    }

    /** scope.place(placeable, x, y). */
    public static void g(Placeable.PlacementScope scope, Placeable placeable, int x, int y) {
        scope.place(placeable, x, y, 0.0f);
    }

    /** An own placeable at x, y: a compose one in this scope (MeasuredPlaceable.placeIn), else at its packed position. */
    public static void j(Placeable.PlacementScope scope, AlignedPlaceable placeable, int x, int y) {
        if (placeable instanceof MeasuredPlaceable measured) {
            measured.placeIn(scope, x, y);
        } else {
            placeable.placeAt((long) x << 32 | (y & 4294967295L), 0.0f, null);
        }
    }

    /** scope.placeRelative(placeable, x, y). */
    public static void j(Placeable.PlacementScope scope, Placeable placeable, int x, int y) {
        scope.placeRelative(placeable, x, y, 0.0f);
    }

    /** scope.placeRelativeWithLayer(placeable, x, y, layerBlock = layerBlock). */
    public static void k(Placeable.PlacementScope scope, Placeable placeable, int x, int y, Function1 layerBlock, int mask) {
        scope.placeRelativeWithLayer(placeable, x, y, 0.0f, (mask & 8) != 0 ? DEFAULT_LAYER_BLOCK : layerBlock);
    }

    /** scope.placeWithLayer(placeable, x, y, layerBlock = layerBlock). */
    public static void m(Placeable.PlacementScope scope, Placeable placeable, int x, int y, Function1 layerBlock, int mask) {
        scope.placeWithLayer(placeable, x, y, 0.0f, (mask & 8) != 0 ? DEFAULT_LAYER_BLOCK : layerBlock);
    }

    /**
     * scope.place(placeable, position) for the app's own placeable (ElementDefaults.drawAtOffset): placed at the
     * packed position moved by its centring offset, as Placeable.place moves by its apparent-to-real offset, at z 0.
     */
    public static void i(Placeable.PlacementScope scope, AlignedPlaceable placeable, long position) {
        int x = (int) (position >> 32) + (int) (placeable.offset >> 32);
        int y = (int) position + (int) placeable.offset;
        placeable.placeAt((long) x << 32 | y & 0xffffffffL, 0.0f, null);
    }
}
