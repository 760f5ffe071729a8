package unnamed

import dev.ipf.whitenoise.android.state.AttachmentDownloadPriority

/**
 * A media tile's download as the tile's state holds it (VoiceAutoMaterializer's downloadState, VideoTileMaterializeTask's
 * loaderState): [Idle] while none was asked for. Its handle is the priority its download is asked with; an idle tile's
 * download is the automatic one, which it starts on its own. A cancelled download leaves the tile Idle.
 */
sealed class DownloadController {
    abstract fun createHandle(): AttachmentDownloadPriority

    /** [createHandle] under the name VideoTileMaterializeTask calls it by. */
    fun handle(): AttachmentDownloadPriority = createHandle()

    /** Cancels the download this controller runs with [cause]; an idle one runs none. */
    abstract fun cancel(cause: Throwable)

    object Idle : DownloadController() {
        override fun createHandle(): AttachmentDownloadPriority = AttachmentDownloadPriority.Automatic

        override fun cancel(cause: Throwable) = Unit
    }

    companion object {
        /** A cancelled automatic download (VoiceAutoMaterializer): the tile's controller, Idle, has none left to cancel. */
        @JvmStatic
        fun cancelPending(cause: Throwable) = Idle.cancel(cause)
    }
}
