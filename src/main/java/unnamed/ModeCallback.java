package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Kind 14, the conversation pane's open-target callback (ConversationPane hands it to OpenTargetHandler, which hands it
 * the pane's OpenTarget once the screen's lifecycle moves): the app state takes the target's chat as the conversation on
 * screen and clears its notifications, as a chat's opening does (SecuritySettingsLambda 15).
 */
public final class ModeCallback implements Function1 {
    public final ConversationMode appState;
    public final byte kind;

    public ModeCallback(ConversationMode appState, byte kind) {
        this.appState = appState;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        if (this.kind != 14) {
            throw new IllegalStateException("ModeCallback kind " + this.kind);
        }
        OpenTarget target = (OpenTarget) value;
        new SecuritySettingsLambda((AccountRepository) this.appState, (byte) 15).invoke(target.accountRef, target.groupIdHex);
        return Unit.INSTANCE;
    }
}
