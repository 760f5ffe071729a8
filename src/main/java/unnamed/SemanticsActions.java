package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import java.util.ArrayList;
import java.util.List;

/**
 * A node's custom accessibility actions (StateMachineTask 19), handed on to
 * CollectionUtils2.setCustomActions: LabeledCommand items as their TtsChoiceEntry, other entries as
 * they are.
 */
public final class SemanticsActions {
    private SemanticsActions() {
    }

    public static void setCustomActions(SemanticsPropertyReceiver receiver, List actions) {
        ArrayList entries = new ArrayList(actions.size());
        for (Object action : actions) {
            entries.add(action instanceof LabeledCommand ? ((LabeledCommand) action).entry() : action);
        }
        CollectionUtils2.setCustomActions(receiver, entries);
    }
}
