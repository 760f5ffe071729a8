package unnamed;

import android.content.Intent;
import android.provider.Settings;

/**
 * The trace of the click that led to a launch attempt (ConversationNotificationSettingsLaunchAttempt
 * keeps one and compares it by equals); no caller reads a member.
 */
public interface ClickTrace {
    /** The settings page a click asked for, as the settings launchers trace it: its action and its channel (none for the app's page). */
    record Page(String action, String channelId) implements ClickTrace {
        static Page of(Intent intent) {
            return new Page(intent.getAction(), intent.getStringExtra(Settings.EXTRA_CHANNEL_ID));
        }
    }
}
