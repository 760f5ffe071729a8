package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;

/**
 * A no-argument callback over two states, chosen by kind. Kind 14 (ConversationPane: the settings
 * screen's link out, over the home list's place and the main screen's tab) is StateResetAction 14 over
 * the same two states in the same order: the place resolved for the diagnostics, the tab "Diagnostics".
 */
public final class PairStateCallback implements Function0 {
    public final MutableState first;
    public final MutableState second;
    public final byte kind;

    public PairStateCallback(MutableState first, MutableState second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return new StateResetAction(this.first, this.second, this.kind).invoke();
    }
}
