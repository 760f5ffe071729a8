package unnamed;

import androidx.activity.result.ActivityResultLauncher;

/**
 * The launcher slot of a launcher remembered in composition (LauncherDelegate, activity-compose's
 * launcher holder): the registered activity-result launcher once it is set, null before.
 */
public final class LauncherHolder {
    public ActivityResultLauncher launcher;
}
