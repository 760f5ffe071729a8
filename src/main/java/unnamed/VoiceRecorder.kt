package unnamed

import android.content.Context
import android.media.MediaRecorder
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import java.io.File
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

/**
 * The composer's voice-message recorder. The mic button's pointer handler (ScrollPollingCoroutine)
 * starts it on a press, cancels it when released past the horizontal limit, locks it past the
 * vertical one and stops it on release. It records the microphone with MediaRecorder as MPEG-4 AAC
 * (the "audio/mp4" of the app's voice attachments) into a file of [cacheDir]; a stopped recording
 * goes to [resultSink], a failure to [errorCallback]. While a press records unlocked, the composer's
 * slide panel and status row (ChatComposeUi) follow the gesture: [offsetY] moves the lock circle up,
 * [silent] marks the press past the vertical (lock) limit, [paused] past the horizontal (cancel) one.
 */
class VoiceRecorder(
    context: Context,
    @JvmField val resultSink: ResultSink,
    @JvmField val errorCallback: ErrorCallback,
) : Recorder {
    fun interface ResultSink {
        fun onRecorded(file: File, durationMs: Long)
    }

    fun interface ErrorCallback {
        fun onError(error: Throwable)
    }

    private val appContext: Context = context.applicationContext ?: context

    @JvmField val cacheDir = File(appContext.cacheDir, "voice_attachments")

    @JvmField val recorderContext: CoroutineContext = Dispatchers.IO

    @JvmField val elapsedMillis: MutableLongState = mutableLongStateOf(0L)

    @JvmField val silent: MutableState<Boolean> = mutableStateOf(false)

    @JvmField val paused: MutableState<Boolean> = mutableStateOf(false)

    @JvmField val offsetX: MutableFloatState = mutableFloatStateOf(0f)

    @JvmField val offsetY: MutableFloatState = mutableFloatStateOf(0f)

    @JvmField var currentFile: File? = null

    @JvmField var disposed = false

    /** The recording's capture, its silence watch and its start: jobs while they run (DispatchFunction2 21 reads them when a capture ends). */
    @JvmField var captureJob: Job? = null

    @JvmField var silenceJob: Job? = null

    @JvmField var startJob: Job? = null

    private var mediaRecorder: MediaRecorder? = null
    private var startedAt = 0L
    // snapshot state: the composer reads isVisible() while it draws, and shows the recording row once a session starts
    private var sessionActive by mutableStateOf(false)
    private var locked = false
    private val ticker = Handler(Looper.getMainLooper())

    // Reads the elapsed time again at each whole second of the recording, as the composer's timer shows seconds.
    private val tick: Runnable = object : Runnable {
        override fun run() {
            if (mediaRecorder == null) return
            updateState()
            ticker.postDelayed(this, 1000L - elapsedMillis.longValue % 1000L)
        }
    }

    /** Asked before each start: whether the microphone may be recorded (the composer asks the user for it when not). */
    @JvmField var permitted: () -> Boolean = { true }

    fun isRecording(): Boolean = mediaRecorder != null

    fun isSessionActive(): Boolean = sessionActive

    fun isLocked(): Boolean = locked

    /** The recording row stands in the composer (ComposerReplyContent's recorder row): while a recording session runs. */
    fun isVisible(): Boolean = sessionActive

    /**
     * The recording row takes the taller height (84dp over 44dp, ComposerReplyContent): a locked recording, whose row
     * holds its own controls. Reading chosen.
     */
    fun hasTallContent(): Boolean = locked

    fun lock() {
        locked = true
    }

    /** The press is past the cancel limit: the status row turns to the error colour. */
    fun setPastHorizontalLimit(past: Boolean) {
        paused.value = past
    }

    /** The press is past the lock limit: the slide panel's lock circle turns to the primary colour. */
    fun setPastVerticalLimit(past: Boolean) {
        silent.value = past
    }

    /** Starts recording into a new file; false when disposed, already recording, not permitted, or the microphone fails. */
    fun start(): Boolean {
        if (disposed || mediaRecorder != null || !permitted()) return false
        cacheDir.mkdirs()
        val file = File(cacheDir, "voice_" + System.currentTimeMillis() + ".m4a")
        val recorder = try {
            startRecorder(file, MediaRecorder.AudioSource.MIC)
        } catch (e: Exception) {
            file.delete()
            errorCallback.onError(e)
            return false
        }
        mediaRecorder = recorder
        currentFile = file
        startedAt = SystemClock.elapsedRealtime()
        sessionActive = true
        tick.run()
        return true
    }

    /** Ends the recording and hands the file and its length to [resultSink]. */
    fun stop() {
        val recorder = mediaRecorder ?: return
        val file = currentFile
        val durationMs = SystemClock.elapsedRealtime() - startedAt
        mediaRecorder = null
        ticker.removeCallbacks(tick)
        try {
            val recorded = stopRecorder(recorder)
            if (!recorded || file == null) {
                file?.delete()
                errorCallback.onError(IllegalStateException("voice recording too short"))
            } else {
                currentFile = null
                resultSink.onRecorded(file, durationMs)
            }
        } catch (e: Throwable) {
            errorCallback.onError(e)
        } finally {
            recorder.release()
            if (!disposed) {
                resetRecording()
                updateState()
            }
        }
    }

    /** Drops the recording and its file. */
    fun cancel() {
        val recorder = mediaRecorder
        mediaRecorder = null
        ticker.removeCallbacks(tick)
        if (recorder != null) {
            stopRecorder(recorder)
            recorder.release()
        }
        currentFile?.delete()
        resetRecording()
        updateState()
    }

    /**
     * Gives up the microphone once nothing records, finishes or waits for a file (DispatchFunction2 21,
     * when a capture job ends): a recorder still held is stopped and released.
     */
    fun releaseArbitration() {
        val recorder = mediaRecorder ?: return
        mediaRecorder = null
        ticker.removeCallbacks(tick)
        stopRecorder(recorder)
        recorder.release()
    }

    /** Stops [recorder]; false when nothing was recorded yet (MediaRecorder.stop throws then). */
    private fun stopRecorder(recorder: MediaRecorder): Boolean = try {
        recorder.stop()
        true
    } catch (e: RuntimeException) {
        false
    }

    /** Ends the recorder for good: a running recording is still stopped and delivered. */
    fun stopAndFinish() {
        stop()
        disposed = true
    }

    /** Clears the session, its file and the gesture state. */
    fun resetRecording() {
        if (mediaRecorder == null) currentFile = null
        sessionActive = false
        locked = false
        paused.value = false
        silent.value = false
        offsetX.floatValue = 0f
        offsetY.floatValue = 0f
    }

    /** Reads the elapsed time of the recording (0 when none runs) into [elapsedMillis]. */
    fun updateState() {
        elapsedMillis.longValue = if (mediaRecorder == null) 0L else SystemClock.elapsedRealtime() - startedAt
    }
}
