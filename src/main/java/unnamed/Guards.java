package unnamed;

import androidx.work.impl.utils.CancelWorkRunnable;

/**
 * The download work's cancellation by name (ActionTask 0, over the app's WorkManager): WorkManager's own cancel of the
 * unfinished work of a unique name (CancelWorkRunnable.forNameInline: the work and what depends on it are marked
 * cancelled and stopped, and the pending work is scheduled again).
 */
public final class Guards {
    private Guards() {
    }

    public static void checkHost(DownloadHost host, String uniqueWorkName) {
        CancelWorkRunnable.forNameInline(uniqueWorkName, host.workManager);
    }

    /** Play services' Preconditions.checkNotNull under the name MlKitContext calls it by. */
    public static <T> T checkNotNull(T reference) {
        return com.google.android.gms.common.internal.Preconditions.checkNotNull(reference);
    }
}
