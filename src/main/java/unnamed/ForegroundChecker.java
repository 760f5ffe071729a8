package unnamed;

import android.content.Context;
import dev.ipf.whitenoise.android.WhiteNoiseApplication;

/** Whether the app is in the foreground, as the notification broadcast's job asks (NotificationSuspendAction 0). */
public final class ForegroundChecker {
    private ForegroundChecker() {
    }

    /** MainActivity between its start and its stop: the app state's activity state (AccountManager.setForeground). */
    public static boolean isForeground(Context context) {
        Context application = context.getApplicationContext();
        return application instanceof WhiteNoiseApplication
                && ((WhiteNoiseApplication) application).getAppState().activityState.active;
    }
}
