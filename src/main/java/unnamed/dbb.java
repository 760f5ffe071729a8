package unnamed;

/** ZoomCalculator under R8's name (MediaComposablesKt's pager: {@code dbb.c(index, pageCount)}). */
public final class dbb {
    private dbb() {
    }

    public static int c(int index, int size) {
        return ZoomCalculator.clampIndex(index, size);
    }
}
