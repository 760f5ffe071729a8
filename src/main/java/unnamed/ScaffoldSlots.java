package unnamed;

import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsPropertyKey;

/**
 * compose-ui's SemanticsActions keys that a modal bottom sheet's semantics sets (RenderTask case 0): the
 * dismiss action always, then expand while the sheet is partially expanded, else collapse when it has a
 * partially expanded anchor (the collapse is ActionLambda 20's partialExpand launch).
 */
public final class ScaffoldSlots {
    private ScaffoldSlots() {
    }

    public static final SemanticsPropertyKey SLOT_A = SemanticsActions.INSTANCE.getDismiss();
    public static final SemanticsPropertyKey SLOT_B = SemanticsActions.INSTANCE.getExpand();
    public static final SemanticsPropertyKey SLOT_C = SemanticsActions.INSTANCE.getCollapse();
}
