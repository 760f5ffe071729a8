/*
 * Produces a rectangular Outline for a packed size, optionally grown past its bounds by 30.0f
 * passed through ax2.toPx with the current density. Kind 0 (DOWN) grows the rectangle above and
 * below, and kind 1 (UP) grows it left and right. Any other kind gives the plain bounds.
 */
package unnamed;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.graphics.Outline;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

public final class EdgeShape extends PackedSizeShape {

    public final byte kind;

    public EdgeShape(byte kind) {
        this.kind = kind;
    }

    public static final EdgeShape DOWN = new EdgeShape((byte) 0);
    public static final EdgeShape UP = new EdgeShape((byte) 1);

    // The size is packed as two floats: width in the high 32 bits, height in the low 32 bits.
    @Override
    public final Outline a(long size, LayoutDirection layoutDirection, Density density) {
        switch (this.kind) {
            case 0:
                float down = ax2.toPx(density, 30.0f);
                // Example: size 100x50 with a converted overflow of 60 gives Rect(0, -60, 100,
                // 110).
                return new Outline.Rectangle(new Rect(0.0f, -down,  Float.intBitsToFloat((int) (size >> 32)), Float.intBitsToFloat((int) (size & 0xffffffffL)) + down));
            case 1:
                float overflow  = ax2.toPx(density, 30.0f);
                // Example: size 100x50 with a converted overflow of 60 gives Rect(-60, 0, 160,
                // 50).
                return new Outline.Rectangle(new Rect(-overflow ,0.0f, Float.intBitsToFloat((int) (size >> 32)) + overflow, Float.intBitsToFloat((int) (size & 0xffffffffL))));
            default:
                return new Outline.Rectangle(Bounds.rect(0L, size));
        }
    }

    @Override
    public String toString() {
        switch (this.kind) {
            // Only kind 2 names itself; every other kind falls back to the superclass text.
            case 2:
                return "RectangleShape";
            default:
                return super.toString();
        }
    }
}
