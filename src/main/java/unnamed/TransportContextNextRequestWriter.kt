package unnamed

import android.os.SystemClock
import androidx.core.splashscreen.SplashScreen
import dev.ipf.marmotkit.HostPerformanceOperationFfi
import dev.ipf.marmotkit.HostPerformanceOutcomeFfi
import dev.ipf.whitenoise.android.MainActivity

/**
 * MainActivity's splash condition: the splash stays while the launch that onCreate started (the
 * app state's prepareLaunch: the core started and its accounts read) runs. Once it is over the
 * content is ready, and the time since the activity's creation began is recorded with the core as
 * its SPLASH_READY measure, a failed launch as a failure.
 */
class TransportContextNextRequestWriter(val activity: MainActivity, val creationUptimeMs: Long) :
    SplashScreen.KeepOnScreenCondition {
    override fun shouldKeepOnScreen(): Boolean {
        if (activity.contentReady) return false
        val appState = activity.appState
        val launch = appState.prepareLaunch()
        if (launch.isActive) return true
        activity.contentReady = true
        val elapsedMs = SystemClock.elapsedRealtime() - creationUptimeMs
        val outcome = if (launch.isCancelled) HostPerformanceOutcomeFfi.FAILURE else HostPerformanceOutcomeFfi.SUCCESS
        appState.marmot.recordHostPerformance(HostPerformanceOperationFfi.SPLASH_READY, elapsedMs.toULong(), outcome)
        return false
    }
}
