package unnamed;

import android.content.Context;

/** The application's context as the app state hands it on (OnboardingScreen's check for an installed external signer). */
public final class AppContextHolder {
    public final Context context;

    public AppContextHolder(Context context) {
        this.context = context;
    }
}
