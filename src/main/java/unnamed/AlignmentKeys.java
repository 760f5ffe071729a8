package unnamed;

import androidx.compose.ui.layout.AlignmentLineKt;
import androidx.compose.ui.layout.HorizontalAlignmentLine;

/** The alignment lines a layout reports: Compose's own. */
public final class AlignmentKeys {
    /** The first baseline (Compose's FirstBaseline). */
    public static final HorizontalAlignmentLine BASELINE = AlignmentLineKt.getFirstBaseline();

    private AlignmentKeys() {
    }
}
