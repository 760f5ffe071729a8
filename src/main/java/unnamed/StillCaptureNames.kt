package unnamed

import java.util.LinkedList
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import android.hardware.camera2.CaptureRequest

// The app's copy of camera-pipe's still capture request control (SuspendTask6 9 and 10): left out with SuspendTask6.


/** Waits for the camera's capture session to be configured: true once it is, false when it closed first. */
suspend fun CameraSession.awaitReady(): Boolean = ready.await()

/**
 * Still captures on the current camera ([useCaseCamera]): a capture goes to the camera's session at once; one that
 * fails while another camera is current is submitted to that one (SuspendTask6 9), otherwise it waits in
 * [pendingRequests] for a future camera. Setting a camera starts the flush of the queue once it is ready
 * (SuspendTask6 10).
 */
class StillCaptureControl(private val scope: CoroutineScope) {
    /** Guards [pendingRequests] across the submit and flush tasks. */
    val submitMutex = Mutex()

    /** The captures that wait for a camera. */
    val pendingRequests = LinkedList<CaptureRequest?>()

    @Volatile
    var useCaseCamera: CameraSession? = null
        set(value) {
            field = value
            if (value != null) {
                scope.launch { SuspendTask6(this@StillCaptureControl).invoke(null) }
            }
        }

    /** Submits the capture to the camera's session; the result completes with the capture's result or its failure. */
    fun submit(request: CaptureRequest?, camera: CameraSession): Deferred<Any?> {
        val result = CompletableDeferred<Any?>()
        try {
            camera.capture(request, result)
        } catch (e: Exception) {
            result.completeExceptionally(e)
        }
        return result
    }

    /** A submit to [camera] failed: it is tried again as SuspendTask6 9 (the current camera, or the queue). */
    fun retry(request: CaptureRequest?, camera: CameraSession) {
        scope.launch { SuspendTask6(this@StillCaptureControl, camera, request).invoke(null) }
    }
}

/**
 * The end of a still capture submitted to [camera] (kind 23, the only one: the submit's completion handler): a
 * capture that failed, other than by cancellation, is retried through [control].
 */
@Suppress("UNUSED_PARAMETER")
class SubmitCompletionHandler(
    private val control: StillCaptureControl,
    deferred: Deferred<Any?>,
    private val request: CaptureRequest?,
    private val camera: CameraSession,
    kind: Int
) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        if (cause != null && cause !is CancellationException) {
            control.retry(request, camera)
        }
    }
}
