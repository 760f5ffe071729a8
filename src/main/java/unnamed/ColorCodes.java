package unnamed;

/** The bubble colour checks under the names ChatBubbleUiKt calls them by (ColorUtils': the palette check, the stored form). */
public final class ColorCodes {
    private ColorCodes() {
    }

    public static boolean isOpaque(long argb) {
        return ColorUtils.isPaletteColor(argb);
    }

    public static Long normalize(Long argb) {
        return ColorUtils.normalize(argb);
    }

    /** The palette the bubble colours are picked from (ColorUtils.PALETTE, the same list). */
    public static final java.util.List<Long> presets = ColorUtils.PALETTE;
}
