package unnamed;

import android.content.Context;
import android.content.Intent;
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
}
