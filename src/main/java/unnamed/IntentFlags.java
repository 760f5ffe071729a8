package unnamed;

import android.content.pm.PackageManager;

/** The flags NotificationSettingsContent's PROCESS_TEXT query hands to the API 33 overload: none, as older levels pass 0. */
public final class IntentFlags {
    private IntentFlags() {
    }

    public static PackageManager.ResolveInfoFlags resolveInfoFlags() {
        return PackageManager.ResolveInfoFlags.of(0L);
    }
}
