package unnamed

/**
 * The app's self-update progress, the value of the app state's `selfUpdateState` that
 * ChatAppUtils.SelfUpdateDialog shows: nothing, resolving the release, an update available, its
 * download, ready to install, installing, or failed.
 */
interface SelfUpdateState

object SelfUpdateIdle : SelfUpdateState

object SelfUpdateResolving : SelfUpdateState

class SelfUpdateAvailable : SelfUpdateState

/** The download so far; a null total is not known yet. */
class SelfUpdateDownloading(private val downloaded: Long, private val total: Long?) : SelfUpdateState {
    fun downloadedBytes(): Long = downloaded

    fun totalBytes(): Long? = total
}

class SelfUpdateReady : SelfUpdateState

class SelfUpdateInstalling : SelfUpdateState

class SelfUpdateFailed : SelfUpdateState
