package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.UserHandle;
import android.provider.Settings;

/** The system notification settings pages the chat notification settings open (StateMachineTask 6). */
public final class SettingsLauncher {
    private SettingsLauncher() {
    }

    /** The app's own notification settings page, started from any context (FLAG_ACTIVITY_NEW_TASK). */
    public static Intent appSettingsIntent(Context context) {
        return new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName())
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    /**
     * Opens a settings page for the device profile account (null when the directory holds no such profile). Where the
     * page cannot open (the profile is gone or locked, or the system has no such page), the app's notification page
     * opens in place of it and the result says it fell back.
     */
    public static ConversationNotificationSettingsLaunchAttempt open(Context context, Intent intent, UserHandle account, AccountDirectory directory) {
        ClickTrace trace = ClickTrace.Page.of(intent);
        if (account != null && directory.isUnlocked(account)) {
            try {
                context.startActivity(intent);
                return new ConversationNotificationSettingsLaunchAttempt(true, false, trace);
            } catch (ActivityNotFoundException e) {
                // falls back to the app's page below
            }
        }
        try {
            context.startActivity(appSettingsIntent(context));
            return new ConversationNotificationSettingsLaunchAttempt(true, true, trace);
        } catch (ActivityNotFoundException e) {
            return new ConversationNotificationSettingsLaunchAttempt(false, true, trace);
        }
    }
}
