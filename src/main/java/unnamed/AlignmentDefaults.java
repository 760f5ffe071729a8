package unnamed;

import androidx.compose.ui.Alignment;

/** The rows' vertical alignments: rowCenter centres the children (compose-ui's CenterVertically). */
public final class AlignmentDefaults {
    public static final RowAlignment rowCenter = new RowAlignment(Alignment.Companion.getCenterVertically());

    private AlignmentDefaults() {
    }
}
