package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The invite bar's decline (ChatMessageComposables, kind 0): the conversation declines the group's
 * invite, then runs the screen's callback (it leaves the group's conversation).
 */
public final class ControllerCallbackLambda implements Function0<Unit> {
    public final AccountManager accountManager;
    public final ChatController controller;
    public final Function0 onDeclined;

    public ControllerCallbackLambda(AccountManager accountManager, ChatController controller, Function0 onDeclined, byte kind) {
        this.accountManager = accountManager;
        this.controller = controller;
        this.onDeclined = onDeclined;
    }

    @Override
    public final Unit invoke() {
        controller.declineInvite(() -> {
            onDeclined.invoke();
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }
}
