package unnamed;

/**
 * The app's account manager as the screen frame takes it (ComposeRenderUtils.renderScreen and its restart,
 * ScreenRestartLambda): AccountManager, the app state, is the one. Neither caller calls a member of it; the frame hands
 * it on to the screen's body.
 */
public interface AppAccountManager {
}
