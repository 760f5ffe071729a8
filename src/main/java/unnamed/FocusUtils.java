package unnamed;

import androidx.compose.ui.focus.FocusTargetNode;
import androidx.compose.ui.focus.FocusTraversalKt;

/**
 * SortOrderComparator kind 0's focus test (a copy of ui's focusable-children order): the two nodes
 * are ordered by their place in the layout tree only when both are eligible for focus search; else
 * the eligible one comes first. That is ui's FocusTraversalKt.isEligibleForFocusSearch, which this
 * hands on to.
 */
public final class FocusUtils {
    private FocusUtils() {
    }

    public static boolean isUnset(FocusTargetNode node) {
        return FocusTraversalKt.isEligibleForFocusSearch(node);
    }
}
