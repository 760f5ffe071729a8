package unnamed;

public abstract class LayoutUtils {

    public static final SpacedArrangement defaultInsets;

    static {
        HorizontalAligner aligner = new HorizontalAligner(AlignmentValues.DEFAULT_HORIZONTAL, (byte) 2);
        SpacedArrangement arrangement = new SpacedArrangement(8.0f, false, aligner);
        defaultInsets = arrangement;
    }

    public static final int countTopAlignedFlags(ChatController chatController, int count) {
        // Result is 0 to 2. One counts leading or extra content; one counts a top accessory, and
        // only when count is positive.
        return (!chatController.hasLeadingContent() && !chatController.hasExtraContent() ? 0 : 1)
                + (count <= 0 || chatController.getAccessory() == null
                        || chatController.getAccessoryPosition() != Priority2.TOP ? 0 : 1);
    }

    /**
     * Null unless value is positive: (3, 2) gives 5, (0, 2) gives null.
     */
    public static final Integer sumIfPositive(int value, int offset) {
        if (value > 0) {
            return value + offset;
        }
        return null;
    }

    /**
     * ComposeUtils.shouldRetry's name for sumIfPositive: the index after the counted messages and the
     * rows before them (the same sum ActionDispatcher's anchor step takes), or null without messages.
     */
    public static final Integer targetIndex(int value, int offset) {
        return sumIfPositive(value, offset);
    }

    /** The root of the coordinates' tree (compose-ui's findRootCoordinates): SemanticsNode's bounds in the root. */
    public static androidx.compose.ui.layout.LayoutCoordinates findRoot(androidx.compose.ui.layout.LayoutCoordinates coordinates) {
        return androidx.compose.ui.layout.LayoutCoordinatesKt.findRootCoordinates(coordinates);
    }

    /** The coordinates' bounds in the window, clipped by their parents when clipBounds (compose-ui's boundsInWindow). */
    public static androidx.compose.ui.geometry.Rect boundsInWindow(androidx.compose.ui.layout.LayoutCoordinates coordinates, boolean clipBounds) {
        return androidx.compose.ui.layout.LayoutCoordinatesKt.boundsInWindow(coordinates, clipBounds);
    }
}
