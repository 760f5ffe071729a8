package unnamed;

import androidx.compose.ui.Alignment;

/**
 * compose ui's Alignment constants under LayoutUtils' name. DEFAULT_HORIZONTAL is the alignment of the
 * conversation list's spacedBy(8.dp, alignment), a vertical one (its arrangement is not mirrored):
 * Alignment.Top (**reading chosen**: Top or Bottom is shown nowhere).
 */
public final class AlignmentValues {
    public static final Alignment.Vertical DEFAULT_HORIZONTAL = Alignment.Companion.getTop();

    private AlignmentValues() {
    }
}
