package unnamed;

/**
 * The group's invite accepted from a message row (GroupComposables.showGroupDetails, kind 1: its onOpenGroup, built
 * from the same app state, controller, group id and welcome message as the invite bar's accept): WelcomeActionLambda,
 * the lambda of that shape, under the name the row builds.
 */
public final class OpenGroupAction extends WelcomeActionLambda {
    public OpenGroupAction(AccountManager accountManager, ChatController controller, String groupIdHex, String viaWelcomeMessageIdHex, byte kind) {
        super(accountManager, controller, groupIdHex, viaWelcomeMessageIdHex, kind);
    }
}
