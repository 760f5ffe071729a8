package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A no-argument callback over three states, chosen by kind. Kind 1 (ConversationPane: the settings
 * screen's back from its home list, over the main screen's tab, the settings page and the home list's
 * place) leaves the settings as StateLambda 6 leaves them for a chat: back on the chats tab, no page
 * open, the place resolved for the exit.
 */
public final class TripleStateCallback implements Function0 {
    public final MutableState first;
    public final MutableState second;
    public final MutableState third;
    public final byte kind;

    public TripleStateCallback(MutableState first, MutableState second, MutableState third, byte kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 1:
                this.first.setValue("Chats");
                this.second.setValue(null);
                this.third.setValue(SettingsScreensKt.resolveTab((SettingsHomeViewport) this.third.getValue(), SettingsAction.ExitSettings));
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("TripleStateCallback kind " + this.kind);
        }
    }
}
