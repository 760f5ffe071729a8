package unnamed;

/**
 * The media viewer's index helper (ListItemContent2's page content; MediaComposablesKt's pager as {@code dbb.c}).
 * Also the zoomable image's pinch step (ZoomSliderLoop's applyZoom).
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

    /**
     * One pinch step on the zoomable image: the scale multiplied by the step's zoom, never below the fitted size (1),
     * and the translation moved by the step's pan, kept so that the scaled image covers the view where it is larger
     * than it: an image of imageWidth by imageHeight fitted in the view (containerWidth by containerHeight) and scaled
     * about its centre may move at most half of its overhang either way, and not at all where it is smaller.
     */
    public static ScaleState applyZoom(ScaleState state, float zoom, long pan, int containerWidth, int containerHeight, int imageWidth, int imageHeight) {
        float scale = Math.max(1.0f, state.scale * zoom);
        float fit = imageWidth > 0 && imageHeight > 0
                ? Math.min(containerWidth / (float) imageWidth, containerHeight / (float) imageHeight)
                : 1.0f;
        float shownWidth = (imageWidth > 0 ? imageWidth * fit : containerWidth) * scale;
        float shownHeight = (imageHeight > 0 ? imageHeight * fit : containerHeight) * scale;
        float maxX = Math.max(0.0f, (shownWidth - containerWidth) / 2.0f);
        float maxY = Math.max(0.0f, (shownHeight - containerHeight) / 2.0f);
        float x = Math.max(-maxX, Math.min(maxX, PackedOffset.getX(state.offset) + PackedOffset.getX(pan)));
        float y = Math.max(-maxY, Math.min(maxY, PackedOffset.getY(state.offset) + PackedOffset.getY(pan)));
        long offset = PackedFloats.pack(x, y);
        return new ScaleState(offset, scale);
    }
}
