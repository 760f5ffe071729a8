package unnamed

import android.content.Context
import java.io.File
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The app's self-update controller (the app state's `accountSource`): the update state that
 * ChatAppUtils.SelfUpdateDialog shows, the running download's job and the downloaded APK. Each new
 * state is handed to the listener that the caller gives, the app state's setter of
 * `selfUpdateState` (SettingsActionHandler 23, 25, 28).
 */
class UpdateManager(@JvmField val context: Context) {

    /** The same context under the name UpdateInstallTask reads it by. */
    @JvmField val appContext: Context = context

    @JvmField var state: UpdateState = SelfUpdateIdle

    /** The running download (ViewModelAction 5 stores it here). */
    @JvmField var job: Job? = null

    /** The running release check (SuspendTask 18, the settings' "check for updates"), null when none. */
    @JvmField var session: Job? = null

    /** The downloaded APK while it waits to be installed; cleared when its install fails. */
    @JvmField var activeInstall: File? = null

    fun setState(state: UpdateState, listener: (UpdateState) -> Unit) {
        this.state = state
        listener(state)
    }

    /** A failure; the release of the download under way (its progress is the state) is kept for the retry. */
    fun showError(messageRes: Int, listener: (UpdateState) -> Unit) =
        setState(SelfUpdateFailed(messageRes, (state as? DownloadProgress)?.asset), listener)

    /** The failure dialog's retry of a download (SelfUpdateRetryButton): the failed release is available again, and ViewModelAction 5 downloads it. */
    fun retry(failed: SelfUpdateFailed, listener: (UpdateState) -> Unit) {
        val release = failed.release ?: return
        setState(AvailableUpdate(release), listener)
    }

    /**
     * Settles a downloaded update once the running app is the latest release, [version] (ViewModelAction 3): a
     * download that is not newer than it is obsolete, so its APK is deleted on [scope], off the main thread, and
     * the state goes idle.
     */
    fun dispatch(scope: CoroutineScope, version: String, listener: (UpdateState) -> Unit) {
        val downloaded = state as? VerifiedApk ?: return
        if (VersionComparator.compare(downloaded.asset.versionName, version) > 0) return
        activeInstall = null
        setState(SelfUpdateIdle, listener)
        scope.launch(Dispatchers.IO) { downloaded.apkFile.delete() }
    }

    /** Shows how far a download has got. */
    fun track(progress: DownloadProgress, listener: (UpdateState) -> Unit) = setState(progress, listener)

    /** Stops the running download, if any, before another starts. */
    fun reset(cause: CancellationException?) {
        job?.cancel(cause)
        job = null
    }
}
