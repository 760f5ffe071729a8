package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * An accessibility custom action (StateMachineTask 19's extra actions of a message): its action and
 * the label a screen reader offers. It is the app's TtsChoiceEntry under the name StateMachineTask
 * builds it by (TtsChoiceEntry is final); entry() gives that.
 */
public final class LabeledCommand {
    public final Function0 action;
    public final String label;

    public LabeledCommand(Function0 action, String label) {
        this.action = action;
        this.label = label;
    }

    public TtsChoiceEntry entry() {
        return new TtsChoiceEntry(action, label);
    }
}
