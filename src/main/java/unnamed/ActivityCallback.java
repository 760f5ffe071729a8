package unnamed;

import dev.ipf.whitenoise.android.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * MainActivity's callback that the app state holds while the activity lives
 * (AccountManager.eligibilityGate): a changed screenshot setting reaches the window at once.
 */
public final class ActivityCallback implements Function1 {
    public final MainActivity activity;

    public ActivityCallback(MainActivity activity, byte kind) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object allowed) {
        this.activity.setSecureFlag((Boolean) allowed);
        return Unit.INSTANCE;
    }
}
