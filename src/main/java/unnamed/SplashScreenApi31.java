package unnamed;

import android.app.Activity;

/** The splash screen of API 31 and later (SplashScreen's Impl31): the library takes it on those levels. */
public final class SplashScreenApi31 extends SplashScreenImpl {
    public SplashScreenApi31(Activity activity) {
        super(activity);
    }
}
