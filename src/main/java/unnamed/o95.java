package unnamed;

import android.util.Log;
import androidx.work.impl.WorkManagerImpl;

/**
 * WorkManager's Logger (androidx.work.Logger) as buildNetworkRequest reads it: d() is Logger.get(),
 * a the lowest level it writes. The library keeps that level private (LogcatLogger.mLoggingLevel);
 * it is the minimum logging level of the configuration WorkManager was initialised with, Log.INFO
 * (the configuration's default) before that.
 */
public final class o95 {
    public final int a;

    private o95(int level) {
        this.a = level;
    }

    public static o95 d() {
        WorkManagerImpl workManager = WorkManagerImpl.getInstance();
        return new o95(workManager != null ? workManager.getConfiguration().getMinimumLoggingLevel() : Log.INFO);
    }
}
