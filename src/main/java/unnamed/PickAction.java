package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

/**
 * A read-aloud picker's item button (SettingsScreenLambda 25): SwitchTask 8 under the name that caller uses, which
 * hands the chosen sentence to the source's onSelect and then closes the picker.
 */
public final class PickAction implements Function0 {
    public final SwitchTask task;

    public PickAction(SentenceSource sentences, Object item, MutableState selection, byte kind) {
        this.task = new SwitchTask(sentences, item, selection, kind);
    }

    @Override
    public Object invoke() {
        return this.task.invoke();
    }
}
