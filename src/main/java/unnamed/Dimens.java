package unnamed;

/** Dp's compareTo on the values (GroupImageSearchContent: GridCells.Adaptive's check that the minimum size is above zero). */
public final class Dimens {
    private Dimens() {
    }

    public static int compare(float a, float b) {
        return Float.compare(a, b);
    }
}
