package unnamed;

/**
 * Two floats in one long as compose packs them (a TransformOrigin, an Offset, a Size): the first's
 * bits in the high 32, the second's in the low 32 (ActionDispatcher2 22's layer origin).
 */
public final class PackedFloats {
    private PackedFloats() {
    }

    public static long pack(float first, float second) {
        return ((long) Float.floatToRawIntBits(first) << 32) | (Float.floatToRawIntBits(second) & 0xffffffffL);
    }
}
