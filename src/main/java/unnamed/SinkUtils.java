package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

/**
 * SemanticsPropertiesKt's setters as R8 left them in the merged semantics lambdas, under the name those give
 * them (issue 7, NAMES.md). Only the setter that the callers show is here.
 */
public final class SinkUtils {
    private SinkUtils() {
    }

    /** The node's contentDescription. */
    public static void bindValue(SemanticsPropertyReceiver receiver, String description) {
        SemanticsPropertiesKt.setContentDescription(receiver, description);
    }
}
