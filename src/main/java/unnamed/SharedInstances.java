package unnamed;

import androidx.compose.ui.layout.HorizontalAlignmentLine;

public abstract class SharedInstances {
    /**
     * Two shared stores, one built with a min function and one with a max function.
     */
    public static final HorizontalAlignmentLine primaryStore = new HorizontalAlignmentLine(MinFunction.MIN);
    public static final HorizontalAlignmentLine secondaryStore = new HorizontalAlignmentLine(MaxFunction.INSTANCE);
}
