package unnamed;

/**
 * ColorConversions.toHsv under the name that ContentUriCollector's kind 4 calls it by: the color
 * picker's effect (ColorPickerComponents) sets its HSV state from a new color, which the picker
 * reads back as an HsvColor.
 */
public final class LongBoxing {
    private LongBoxing() {
    }

    public static HsvColor box(long color) {
        return ColorConversions.toHsv(color);
    }
}
