package unnamed;

import androidx.compose.ui.Alignment;

/**
 * compose ui's Alignment constants under LayoutUtils' name. DEFAULT_HORIZONTAL is the horizontal default,
 * Alignment.Start (Column's default horizontalAlignment).
 */
public final class AlignmentValues {
    public static final Alignment.Horizontal DEFAULT_HORIZONTAL = Alignment.Companion.getStart();

    private AlignmentValues() {
    }
}
