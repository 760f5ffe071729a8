package unnamed;

import androidx.compose.ui.layout.AlignmentLineKt;
import androidx.compose.ui.layout.HorizontalAlignmentLine;

public abstract class SharedInstances {
    /**
     * Two shared stores, one built with a min function and one with a max function.
     * They are Compose's FirstBaseline and LastBaseline, the very lines that text layouts report
     * (a line is looked up by identity, so a new line of the same merger would never be found); the first
     * under the key ThreeSlotMeasurePolicy aligns its slots by.
     */
    public static final BaselineKey primaryStore = new BaselineKey(AlignmentLineKt.getFirstBaseline());
    public static final HorizontalAlignmentLine secondaryStore = AlignmentLineKt.getLastBaseline();
}
