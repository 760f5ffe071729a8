package unnamed;

import android.view.Window;

import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import dev.ipf.whitenoise.android.MainActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The theme's side effect on MainActivity's window (kind 7, run after each composition of the
 * theme): the system bars' icons dark over a light theme and light over a dark one.
 */
public final class ActivityFlagAction implements Function0 {
    public final MainActivity activity;
    public final boolean darkTheme;

    public ActivityFlagAction(MainActivity activity, boolean darkTheme, byte kind) {
        this.activity = activity;
        this.darkTheme = darkTheme;
    }

    @Override
    public final Object invoke() {
        Window window = this.activity.getWindow();
        WindowInsetsControllerCompat controller = WindowCompat.getInsetsController(window, window.getDecorView());
        controller.setAppearanceLightStatusBars(!this.darkTheme);
        controller.setAppearanceLightNavigationBars(!this.darkTheme);
        return Unit.INSTANCE;
    }
}
