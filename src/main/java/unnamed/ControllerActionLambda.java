package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * No-argument actions over the app state and a conversation's controller; kind selects the body. 0: the attachment
 * bar's dismiss (ChatMessageComposables.ChatMessageItem, the bar shown while media is picked for the next message):
 * the picked media are all removed (PickedMedia.clear, which also clears the controller's pendingMedia), so the bar
 * gives way to the input bar's gap again.
 */
public final class ControllerActionLambda implements Function0 {
    public final AccountManager appState;
    public final ChatController controller;
    public final byte kind;

    public ControllerActionLambda(AccountManager appState, ChatController controller, byte kind) {
        this.appState = appState;
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 0:
                this.controller.attachmentSource.clear();
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("ControllerActionLambda kind " + this.kind);
        }
    }
}
