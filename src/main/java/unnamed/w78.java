package unnamed;

import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsPropertyKey;

/**
 * compose-ui's SemanticsActions keys under their shrunk names, those whose use shows which they are: the
 * autofill pair (ChatAppUtils.kt: a node takes autofill while it holds either), the text substitution that a
 * translation response is handed to (CompatUtils), and the pager's page actions (MultiCaseAction: up and down
 * when vertical, else left and right).
 */
public final class w78 {
    private w78() {
    }

    public static final SemanticsPropertyKey g = SemanticsActions.INSTANCE.getOnAutofillText();
    public static final SemanticsPropertyKey h = SemanticsActions.INSTANCE.getOnFillData();
    public static final SemanticsPropertyKey l = SemanticsActions.INSTANCE.getSetTextSubstitution();
    public static final SemanticsPropertyKey y = SemanticsActions.INSTANCE.getPageUp();
    public static final SemanticsPropertyKey z = SemanticsActions.INSTANCE.getPageLeft();
    public static final SemanticsPropertyKey A = SemanticsActions.INSTANCE.getPageDown();
    public static final SemanticsPropertyKey B = SemanticsActions.INSTANCE.getPageRight();
}
