package unnamed;

import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsPropertyKey;

/**
 * compose-ui's SemanticsActions keys under their shrunk names, those whose use shows which they are: the
 * autofill pair (ChatAppUtils.kt: a node takes autofill while it holds either), the text substitution that a
 * translation response is handed to (CompatUtils), and the pager's page actions (MultiCaseAction: up and down
 * when vertical, else left and right). The letters follow SemanticsActions' declaration order (javap): a to l
 * without a gap (g, h, l), and one unread key dropped between m and y (y to B are PageUp to PageRight). So d
 * is ScrollBy, and v Dismiss (MultiCaseAction's button): it is Collapse only if the dropped key came after it,
 * and those (Dismiss, RequestFocus, CustomActions) are read by compose-ui's accessibility delegate.
 */
public final class w78 {
    private w78() {
    }

    public static final SemanticsPropertyKey d = SemanticsActions.INSTANCE.getScrollBy();
    public static final SemanticsPropertyKey g = SemanticsActions.INSTANCE.getOnAutofillText();
    public static final SemanticsPropertyKey h = SemanticsActions.INSTANCE.getOnFillData();
    public static final SemanticsPropertyKey l = SemanticsActions.INSTANCE.getSetTextSubstitution();
    public static final SemanticsPropertyKey v = SemanticsActions.INSTANCE.getDismiss();
    public static final SemanticsPropertyKey y = SemanticsActions.INSTANCE.getPageUp();
    public static final SemanticsPropertyKey z = SemanticsActions.INSTANCE.getPageLeft();
    public static final SemanticsPropertyKey A = SemanticsActions.INSTANCE.getPageDown();
    public static final SemanticsPropertyKey B = SemanticsActions.INSTANCE.getPageRight();
}
