package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The invite bar's accept (ChatMessageComposables, kind 0): the conversation accepts the group's
 * invite. The app state, the group id and the welcome message it came with are the ones the bar was
 * composed with; the controller reads the group as its reading account.
 */
public class WelcomeActionLambda implements Function0<Unit> {
    public final AccountManager accountManager;
    public final ChatController controller;
    public final String groupIdHex;
    public final String viaWelcomeMessageIdHex;

    public WelcomeActionLambda(AccountManager accountManager, ChatController controller, String groupIdHex, String viaWelcomeMessageIdHex, byte kind) {
        this.accountManager = accountManager;
        this.controller = controller;
        this.groupIdHex = groupIdHex;
        this.viaWelcomeMessageIdHex = viaWelcomeMessageIdHex;
    }

    @Override
    public final Unit invoke() {
        controller.acceptInvite();
        return Unit.INSTANCE;
    }
}
