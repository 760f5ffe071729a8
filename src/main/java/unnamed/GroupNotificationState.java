package unnamed;

import kotlinx.coroutines.flow.StateFlow;

/**
 * The chats' notification settings as the settings screen reads them (NotificationSettingsKt's
 * channel section and content, the app state's groupCache value): the stored channel routes, one
 * policy per chat and category, whose changes make the screen load a chat's channels again.
 * NotificationSettings2 is the one that stores them.
 */
public abstract class GroupNotificationState {
    public final StateFlow channelStates;

    protected GroupNotificationState(StateFlow channelStates) {
        this.channelStates = channelStates;
    }
}
