package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

/** The system's settings of the app's notification categories (StateMachineTask 6's app-wide rows). */
public final class SystemSettings {
    private SystemSettings() {
    }

    /**
     * Opens the system's page of the app-wide channel of category section (its id is the category's
     * key); where the system has no such page, the app's notification page opens instead.
     */
    public static ConversationNotificationSettingsLaunchAttempt openSection(Context context, MessageKind section) {
        Intent intent = new Intent(Settings.ACTION_CHANNEL_NOTIFICATION_SETTINGS)
                .putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName())
                .putExtra(Settings.EXTRA_CHANNEL_ID, section.key)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ClickTrace trace = ClickTrace.Page.of(intent);
        try {
            context.startActivity(intent);
            return new ConversationNotificationSettingsLaunchAttempt(true, false, trace);
        } catch (ActivityNotFoundException e) {
            try {
                context.startActivity(SettingsLauncher.appSettingsIntent(context));
                return new ConversationNotificationSettingsLaunchAttempt(true, true, trace);
            } catch (ActivityNotFoundException e2) {
                return new ConversationNotificationSettingsLaunchAttempt(false, true, trace);
            }
        }
    }
}
