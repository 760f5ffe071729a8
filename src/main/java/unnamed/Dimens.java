package unnamed;

/** Dp's compareTo on the values (GroupImageSearchContent: GridCells.Adaptive's check that the minimum size is above zero). */
public final class Dimens {
    private Dimens() {
    }

    public static int compare(float a, float b) {
        return Float.compare(a, b);
    }

    /** The first (high) value of a packed pair of dp values, as PackedSize reads a width (DispatchFunction2 13). */
    public static float widthOf(long packed) {
        return PackedSize.width(packed);
    }

    /** The second (low) value of a packed pair of dp values, as PackedSize reads a height. */
    public static float heightOf(long packed) {
        return PackedSize.height(packed);
    }
}
