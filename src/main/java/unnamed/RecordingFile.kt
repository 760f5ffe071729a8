package unnamed

import android.media.MediaRecorder
import java.io.File

/**
 * A voice recording in progress as MultiTaskCoroutine kind 15 stops it: the recorder, the file it
 * writes and when it started (SystemClock.elapsedRealtime, as VoiceRecorder counts).
 */
class RecordingFile(
    @JvmField val recorder: MediaRecorder,
    @JvmField val file: File,
    @JvmField val startedAt: Long,
)
