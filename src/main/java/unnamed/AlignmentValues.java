package unnamed;

import androidx.compose.ui.Alignment;

/**
 * compose ui's Alignment constants under LayoutUtils' name. DEFAULT_HORIZONTAL is the alignment of the
 * conversation list's spacedBy(8.dp, alignment), a vertical one (its arrangement is not mirrored):
 * Alignment.Bottom (**reading chosen**: neither is shown; an explicit Top would place as no alignment
 * does, and the list is not reversed, its newest messages last, so a short conversation sits by the
 * composer).
 */
public final class AlignmentValues {
    public static final Alignment.Vertical DEFAULT_HORIZONTAL = Alignment.Companion.getBottom();

    private AlignmentValues() {
    }
}
