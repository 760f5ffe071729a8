/*
 * A placeable whose size is fixed at construction, with width packed into the high 32 bits and
 * height into the low 32. kind is stored and switched on, but every branch shown packs the same
 * size and reports Integer.MIN_VALUE for an alignment line.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class IntrinsicModifierNode extends AlignedPlaceable {
    public final byte kind;

    /**
     * Masking height with 0xffffffffL stops a negative height from sign-extending over the width
     * bits. Example: width 10 and height 20 give (10 << 32) | 20.
     */
    public IntrinsicModifierNode(int width, int height, byte b) {
        this.kind = b;
        switch (b) {
            case 1:
                setPackedSize(height & 0xffffffffL | (long) width << 32);
                break;
            case 2:
                setPackedSize(height & 0xffffffffL | (long) width << 32);
                break;
            default:
                setPackedSize(height & 0xffffffffL | (long) width << 32);
                break;
        }
    }

    private final void placeKindZero(long position, float zIndex, Function1 layerBlock) {}

    private final void placeKindOne(long position, float zIndex, Function1 layerBlock) {}

    private final void placeKindTwo(long position, float zIndex, Function1 layerBlock) {}

    @Override
    public final int alignmentLinePosition(WrapperBase constraints) {
        switch (this.kind) {
            case 0:
                return Integer.MIN_VALUE;
            case 1:
                return Integer.MIN_VALUE;
            default:
                return Integer.MIN_VALUE;
        }
    }

    @Override
    public final void placeAt(long position, float zIndex, Function1 layerBlock) {
        byte kind = this.kind;
    }
}
