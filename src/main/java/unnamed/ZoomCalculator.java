package unnamed;

/**
 * The media viewer's index helper (ListItemContent2's page content; MediaComposablesKt's pager as {@code dbb.c}).
 * ZoomSliderLoop's applyZoom, another member under this name, is not written here.
 */
public final class ZoomCalculator {
    private ZoomCalculator() {
    }

    /**
     * index brought into the list's range 0 to size - 1 (0 for an empty list), as the pager's page-count effect
     * clamps its current index (SwitchableSuspendLambda 28).
     */
    public static int clampIndex(int index, int size) {
        return ComposeUtils4.clampInt(index, 0, size - 1 < 0 ? 0 : size - 1);
    }
}
