package unnamed;

/**
 * A selection handle popup's two alignments (ComposeUtils3.renderDirectionalBox): DEFAULT keeps the popup's
 * top-left corner on the anchor; FLIPPED, for a handle that points left, its top-right corner.
 */
public final class HandleAlignments {
    public static final HandleAlignment DEFAULT = new HandleAlignment(-1.0f, -1.0f);
    public static final HandleAlignment FLIPPED = new HandleAlignment(1.0f, -1.0f);

    private HandleAlignments() {
    }
}
