package unnamed;

import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;

/**
 * A stringResource in a replace group of its own under the name ChipRowLambda gives it (the
 * performance log card's inactive status, the auto-download row's empty summary); hands on to
 * StringFormatter.
 */
public final class ComposeGroups {
    private ComposeGroups() {
    }

    public static String stringInGroup(Composer group, int key, int id, Composer composer, boolean node) {
        return StringFormatter.stringInGroup(group, key, id, composer, node);
    }

    /**
     * A box's content run in the box node the caller opened (ChipRowLambda kind 4's onPlaced box), with the box scope
     * as its receiver (static: flag 6); endNode closes that node after it.
     */
    public static void renderAndEndNode(int changed, Function3 content, Composer composer, boolean endNode) {
        content.invoke(BoxScopeInstance.INSTANCE, composer, changed | 6);
        if (endNode) {
            composer.endNode();
        }
    }
}
