package unnamed

import android.os.SystemClock
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * MultiTaskCoroutine kind 15's steps on the recorder's context: 3 stops the recorder and gives the
 * clip, or null when nothing was recorded (MediaRecorder.stop throws then, as VoiceRecorder reads
 * it) after deleting the file; 2, the cleanup, releases the recorder. Called as a suspend block
 * (receiver, continuation), as withContext calls it.
 */
class RecordingStep(
    private val state: RecordingFile,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : Function2<Any?, Any?, Any?> {
    private fun run(): Any? = when (kind) {
        3 -> {
            val durationMs = SystemClock.elapsedRealtime() - state.startedAt
            val recorded = try {
                state.recorder.stop()
                true
            } catch (e: RuntimeException) {
                false
            }
            if (recorded) {
                RecordedClip(state.file, durationMs)
            } else {
                state.file.delete()
                null
            }
        }
        else -> {
            state.recorder.release()
            Unit
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        suspend { run() }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
}
