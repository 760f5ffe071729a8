package unnamed;

import dev.ipf.marmotkit.ChatNotificationSettingsFfi;
import dev.ipf.marmotkit.MarmotInterface;
import dev.ipf.whitenoise.android.state.ChatNotifyMode;

/**
 * A chat's notify mode from the core's settings (ServiceFunctionAdapter 5, "mode(account, group)"):
 * the account's local notifications first, then the chat's mute. A mute with an end time lasts until
 * then; one without lasts until it is cleared.
 */
public final class ChatNotifyModeResolver {
    public final MarmotInterface marmot;

    public ChatNotifyModeResolver(MarmotInterface marmot) {
        this.marmot = marmot;
    }

    public final ChatNotifyMode mode(String accountRef, String groupIdHex) {
        if (!this.marmot.notificationSettings(accountRef).getLocalNotificationsEnabled()) {
            return ChatNotifyMode.AccountOff;
        }
        ChatNotificationSettingsFfi chat = this.marmot.chatNotificationSettings(accountRef, groupIdHex);
        Long mutedUntilMs = chat.getMutedUntilMs();
        boolean muted = mutedUntilMs != null ? mutedUntilMs > System.currentTimeMillis() : chat.getMuted();
        return muted ? ChatNotifyMode.Muted : ChatNotifyMode.Notify;
    }
}
