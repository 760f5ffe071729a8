package unnamed

import android.content.Context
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
    /**
     * A recording started now into [file] from the given audio source (MarmotCallbackDispatcher 23), as
     * VoiceRecorder records: MPEG-4 AAC. The context is only null-checked: MediaRecorder(Context) came with
     * API 31, above the manifest's minSdk.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(context: Context, file: File, audioSource: Int) : this(startRecorder(file, audioSource), file, SystemClock.elapsedRealtime())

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
 * A recorder writing [file] from [audioSource] as MPEG-4 AAC, prepared and started; released again when it cannot
 * start (VoiceRecorder.start, RecordingFile). MediaRecorder(Context) came with API 31; the manifest's minSdk is 30.
 */
internal fun startRecorder(file: File, audioSource: Int): MediaRecorder {
    @Suppress("DEPRECATION") val recorder = MediaRecorder()
    try {
        recorder.setAudioSource(audioSource)
        recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
        recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
        recorder.setOutputFile(file.path)
        recorder.prepare()
        recorder.start()
    } catch (e: Exception) {
        recorder.release()
        throw e
    }
    return recorder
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
