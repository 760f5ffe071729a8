package unnamed

import android.media.MediaRecorder
import android.os.SystemClock
import java.io.File
import kotlin.coroutines.Continuation

/**
 * A voice recording under way, as MultiTaskCoroutine 15 stops it on the recorder's context: the
 * MediaRecorder, the file it writes and when it started (SystemClock.elapsedRealtime).
 */
class RecordingFile(
    @JvmField val recorder: MediaRecorder,
    @JvmField val file: File,
    @JvmField val startedAt: Long,
) {
    /** Whether [stop] gave a clip; a recording that gave none keeps no file after [release]. */
    private var delivered = false

    /**
     * Stops the recorder and gives the clip with its length; null when nothing was recorded yet (MediaRecorder.stop
     * throws then), which the caller reports as a recording too short.
     */
    fun stop(): RecordedClip? {
        val durationMs = SystemClock.elapsedRealtime() - startedAt
        try {
            recorder.stop()
        } catch (e: RuntimeException) {
            return null
        }
        delivered = true
        return RecordedClip(file, durationMs)
    }

    /** Frees the recorder; the file of a recording that gave no clip is deleted. */
    fun release() {
        recorder.release()
        if (!delivered) file.delete()
    }
}

/**
 * One step of ending a voice recording, run as a suspend block (receiver, continuation) on the recorder's context
 * (MultiTaskCoroutine 15): kind 3 stops it and gives its clip or null, kind 2 (the cleanup that runs in any case)
 * releases it.
 */
class RecordingStep(
    private val recording: RecordingFile,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        if (kind == 3) {
            recording.stop()
        } else {
            recording.release()
            Unit
        }
}
