package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;

/**
 * The self-update's record in the app's preferences: the latest version a check found ("latest_version") and the
 * version whose prompt the user dismissed ("dismissed_version", ViewModelAction 8), read into the update info that
 * the update prompt shows beside the installed version.
 */
public final class UpdatePreferences {
    public final Context context;
    public final SharedPreferences prefs;

    public UpdatePreferences(Context context, SharedPreferences prefs) {
        this.context = context;
        this.prefs = prefs;
    }

    /** The installed version's name, empty when the package manager has none. */
    public String currentVersion() {
        try {
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return name != null ? name : "";
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /** Keeps the latest version a check found. */
    public void recordLatest(String versionName) {
        prefs.edit().putString("latest_version", versionName).apply();
    }

    /** The update info for the installed version: the latest version found and the dismissed one, as kept. */
    public AppUpdateInfo buildInfo(String installedVersion) {
        return new AppUpdateInfo(installedVersion, prefs.getString("latest_version", null), null,
                prefs.getString("dismissed_version", null), null, null, null);
    }
}
