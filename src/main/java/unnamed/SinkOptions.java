package unnamed;

import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.semantics.SemanticsPropertyKey;

/**
 * SemanticsProperties' keys under the names that the merged semantics lambdas and the app's copy of the
 * traversal sorting give them (issue 7, NAMES.md). Only the key that the callers show is here.
 */
public final class SinkOptions {
    private SinkOptions() {
    }

    /** isTraversalGroup. */
    public static final SemanticsPropertyKey TRAVERSAL_GROUP = SemanticsProperties.INSTANCE.getIsTraversalGroup();
}
