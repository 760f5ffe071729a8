package unnamed

import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraDevice
import android.util.Log
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

/*
 * SwitchCoroutine 11 and 18: the app's copy of camera-pipe's camera open step: the opener opens the device with the camera's
 * state callback; an open that throws is logged and, with a known error code, reported to the same callback as the
 * camera's closing with that error.
 */

/** The device opener: MultiModeHelper in its camera opener role (CameraManager.openCamera on the camera executor). */
typealias CameraOpener = MultiModeHelper

/** Opens [cameraId]'s device; its state arrives at [listener]. */
fun MultiModeHelper.open(cameraId: String, listener: CameraStateListener) = openCamera(cameraId, listener)

/** A camera's state as handed to the one who asked for it opened: the device (null when there is none) and the event. */
typealias CameraCallback = (CameraDevice?, Any) -> Unit

/** The camera to open (SwitchCoroutine 18). */
data class CameraRequest(@JvmField val cameraId: String)

/** What the open steps reach the opener through. */
class CameraAccess(@JvmField val opener: CameraOpener) {
    /**
     * Opens the request's camera (SwitchCoroutine 18, with the caller's frame): every state of the device goes to
     * [callback]; the call goes on once the first one has come (the device opened, or failed), and an open that throws
     * fails it.
     */
    fun openDevice(request: CameraRequest, callback: CameraCallback, continuation: Continuation<Any?>): Any? =
        suspend { awaitFirstState(request, callback) }.startCoroutineUninterceptedOrReturn(continuation)

    private suspend fun awaitFirstState(request: CameraRequest, callback: CameraCallback) =
        suspendCancellableCoroutine<Unit> { waiting ->
            val listener = CameraStateListener { device, event ->
                callback(device, event)
                if (waiting.isActive) waiting.resume(Unit)
            }
            try {
                opener.open(request.cameraId, listener)
            } catch (e: Exception) {
                Log.e("CameraAccess", "Failed to open ${CameraIds.format(request.cameraId)}", e)
                if (waiting.isActive) waiting.resumeWithException(e)
                val code = CameraErrors.codeOf(e)
                if (code != CameraErrors.UNDETERMINED) {
                    listener.onStateChanged(
                        null,
                        CameraErrorEvent(CameraErrorKind.CAMERA2_EXCEPTION, CameraErrorCode(code), e),
                    )
                }
            }
        }
}

/** A camera's id as the camera logs write it. */
object CameraIds {
    @JvmStatic
    fun format(cameraId: String): String = "Camera-$cameraId"
}

/** A camera error's code (0: undetermined, never reported). */
data class CameraErrorCode(@JvmField val value: Int)

/** Why a camera closed. */
enum class CameraErrorKind {
    CAMERA2_CLOSED,
    CAMERA2_DISCONNECTED,
    CAMERA2_ERROR,
    CAMERA2_EXCEPTION,
}

/** The camera opened: its device is handed on with this event. */
object CameraOpened

/**
 * The camera closed ([kind]), with its error's [code] and the exception the open threw, if any. The last argument of
 * the copy's call is its defaults mask (2: the camera id is not given), which this form does not keep.
 */
data class CameraErrorEvent(@JvmField val kind: CameraErrorKind, @JvmField val code: CameraErrorCode, @JvmField val error: Throwable?) {
    @Suppress("UNUSED_PARAMETER")
    constructor(kind: CameraErrorKind, code: CameraErrorCode, error: Throwable?, mask: Int) : this(kind, code, error)
}

/** The error codes of a camera's failures, as the open step reports them. */
object CameraErrors {
    const val UNDETERMINED = 0
    const val CAMERA_IN_USE = 1
    const val CAMERA_LIMIT_EXCEEDED = 2
    const val CAMERA_DISABLED = 3
    const val CAMERA_DEVICE = 4
    const val CAMERA_SERVICE = 5
    const val CAMERA_DISCONNECTED = 6
    const val ILLEGAL_ARGUMENT = 7
    const val SECURITY_EXCEPTION = 8

    /** The code of what an open threw: a camera access failure's reason, a bad argument, a refused permission. */
    @JvmStatic
    fun codeOf(error: Throwable): Int = when (error) {
        is CameraAccessException -> when (error.reason) {
            CameraAccessException.CAMERA_IN_USE -> CAMERA_IN_USE
            CameraAccessException.MAX_CAMERAS_IN_USE -> CAMERA_LIMIT_EXCEEDED
            CameraAccessException.CAMERA_DISABLED -> CAMERA_DISABLED
            CameraAccessException.CAMERA_ERROR -> CAMERA_DEVICE
            CameraAccessException.CAMERA_DISCONNECTED -> CAMERA_DISCONNECTED
            else -> UNDETERMINED
        }
        is IllegalArgumentException -> ILLEGAL_ARGUMENT
        is SecurityException -> SECURITY_EXCEPTION
        else -> UNDETERMINED
    }

    /** The code of an error the device reports once open (CameraDevice.StateCallback's error). */
    @JvmStatic
    fun codeOfDeviceError(error: Int): Int = when (error) {
        CameraDevice.StateCallback.ERROR_CAMERA_IN_USE -> CAMERA_IN_USE
        CameraDevice.StateCallback.ERROR_MAX_CAMERAS_IN_USE -> CAMERA_LIMIT_EXCEEDED
        CameraDevice.StateCallback.ERROR_CAMERA_DISABLED -> CAMERA_DISABLED
        CameraDevice.StateCallback.ERROR_CAMERA_DEVICE -> CAMERA_DEVICE
        CameraDevice.StateCallback.ERROR_CAMERA_SERVICE -> CAMERA_SERVICE
        else -> UNDETERMINED
    }
}

/**
 * A camera's state callback (camera-pipe's camera state): the device's open, disconnect, error and close, and a failed
 * open's error, each handed to [onState] with the device (null when there is none) and its event.
 */
class CameraStateListener(private val onState: (CameraDevice?, Any) -> Unit) : CameraDevice.StateCallback() {
    fun onStateChanged(device: CameraDevice?, event: Any) = onState(device, event)

    override fun onOpened(camera: CameraDevice) = onStateChanged(camera, CameraOpened)

    override fun onDisconnected(camera: CameraDevice) = onStateChanged(
        camera,
        CameraErrorEvent(CameraErrorKind.CAMERA2_DISCONNECTED, CameraErrorCode(CameraErrors.CAMERA_DISCONNECTED), null),
    )

    override fun onError(camera: CameraDevice, error: Int) = onStateChanged(
        camera,
        CameraErrorEvent(CameraErrorKind.CAMERA2_ERROR, CameraErrorCode(CameraErrors.codeOfDeviceError(error)), null),
    )

    override fun onClosed(camera: CameraDevice) = onStateChanged(
        camera,
        CameraErrorEvent(CameraErrorKind.CAMERA2_CLOSED, CameraErrorCode(CameraErrors.UNDETERMINED), null),
    )
}
