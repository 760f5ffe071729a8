package unnamed;

import androidx.camera.core.impl.QuirkSettingsHolder;
import java.util.concurrent.atomic.AtomicReference;

/**
 * CameraX's quirk settings holder (camera-core's QuirkSettingsHolder) as MultiTask's quirk loader
 * reads it: {@link #c} is the app's one holder, and {@code a.state} the latest settings it handed on
 * (a cl7), or PendingFuture.INSTANCE before the first.
 */
public final class dl7 {
    public static final dl7 c = new dl7(QuirkSettingsHolder.instance());

    public final Observed a = new Observed();

    public dl7(QuirkSettingsHolder holder) {
        // A direct executor: the current settings arrive during observe, later ones as they are set.
        holder.observe(Runnable::run, settings -> a.state.set(new cl7(settings)));
    }

    /** The settings as last observed. */
    public static final class Observed {
        public final AtomicReference<Object> state = new AtomicReference<>(PendingFuture.INSTANCE);
    }
}
