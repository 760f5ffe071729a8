package unnamed;

import android.app.Activity;

import androidx.core.splashscreen.SplashScreen;

/**
 * androidx.core.splashscreen's SplashScreen under the shape MainActivity gives it: the
 * library's own Impl and Impl31 are private to it, and its installSplashScreen picks the one for the
 * API level itself. setCallback is the keep-on-screen condition.
 */
public class SplashScreenImpl {
    public final Activity activity;
    public SplashScreen splashScreen;

    public SplashScreenImpl(Activity activity) {
        this.activity = activity;
    }

    public final void install() {
        this.splashScreen = SplashScreen.installSplashScreen(this.activity);
    }

    public final void setCallback(SplashScreen.KeepOnScreenCondition condition) {
        this.splashScreen.setKeepOnScreenCondition(condition);
    }
}
