package unnamed;

import dev.ipf.whitenoise.android.MainActivity;

/**
 * MainActivity's callback that the app state holds while the activity lives
 * (AccountRepository.eligibilityGate): a changed screenshot setting reaches the window at once.
 */
public final class ActivityCallback {
    public final MainActivity activity;

    public ActivityCallback(MainActivity activity, byte kind) {
        this.activity = activity;
    }

    public final void setScreenshotsAllowed(boolean allowed) {
        this.activity.setSecureFlag(allowed);
    }
}
