package unnamed

import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CaptureRequest
import android.hardware.camera2.params.OutputConfiguration
import android.os.Handler
import android.view.Surface
import androidx.compose.runtime.MutableState
import android.content.Context
import android.graphics.Typeface
import androidx.core.provider.FontsContractCompat
import android.view.Menu
import android.view.Window
import android.widget.PopupWindow
import androidx.appcompat.view.SupportActionModeWrapper
import androidx.collection.SimpleArrayMap
import androidx.core.view.ViewPropertyAnimatorCompat
import android.text.Editable
import android.text.method.KeyListener
import android.view.KeyEvent
import android.view.View
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import androidx.emoji2.text.EmojiCompat
import com.google.android.gms.tasks.Tasks
import java.util.concurrent.Executor
import androidx.appcompat.view.ActionMode

// The library names MultiModeHelper's modes use under R8's names (checked with javap on the build's jars).



/** Play services' Tasks (`call`, `forResult`), as the message send's steps are run. */
typealias TaskUtils = Tasks


/** The emoji-aware input connection that mode 15 wraps a field's connection in. */
typealias InputConnectionWrapper = EditorInputConnection

/** The camera service of a context (mode 24's `get()`). */
class ManagerProvider(private val context: Context) {
    fun get(): Any = context.getSystemService(CameraManager::class.java)!!
}

/** The executor that camera callbacks run on, made on first use (mode 24's openCamera). */
class CameraThreads(executor: () -> Executor) {
    val cameraExecutor: Lazy<Executor> = lazy(executor)
}

/** The trace labels of camera calls: `Camera<id>#openCamera`. */
object CameraTrace {
    @JvmStatic
    fun label(cameraId: String): String = "Camera$cameraId"
}

/**
 * A field's key listener that lets emoji2 delete a whole emoji on a delete key first (mode 15's
 * wrapKeyListener); every other key goes to the wrapped listener.
 */
class KeyListenerWrapper(private val wrapped: KeyListener) : KeyListener by wrapped {
    override fun onKeyDown(view: View, content: Editable, keyCode: Int, event: KeyEvent): Boolean =
        EmojiCompat.handleOnKeyDown(content, keyCode, event) || wrapped.onKeyDown(view, content, keyCode, event)
}

/** A camera's characteristics, each value read once and kept (the zoom's settings-override check, mode 2). */
class CharacteristicsCache(private val characteristics: CameraCharacteristics) {
    private val values = HashMap<CameraCharacteristics.Key<*>, Any?>()

    @Synchronized
    fun get(key: CameraCharacteristics.Key<*>): Any? = values.getOrPut(key) { characteristics.get(key) }
}

/** The camera whose zoom a ZoomControl sets: its characteristics. */
class DeviceHolder(@JvmField val characteristics: CharacteristicsCache)

/** The styleables mode 15 reads an emoji-aware field's attributes by: appcompat's text view's (14: emojiCompatEnabled). */
object Styleables {
    @JvmField
    val EDIT_TEXT_ATTRS: IntArray = androidx.appcompat.R.styleable.AppCompatTextView
}




/**
 * A framework action mode callback as appcompat's action modes call it (mode 14's primary): the callback,
 * the context its menus are wrapped in, and the wrapped menus.
 */
class MenuHolder(@JvmField val context: Any?, @JvmField val callback: Any?) {
    @JvmField
    val menuCache: Any? = SimpleArrayMap<Menu, Menu>()

    private val modes = HashMap<ActionMode, SupportActionModeWrapper>()

    /** The framework action mode over [handle]: the one made before for it, or a new one. */
    fun wrapActionMode(handle: ActionMode): android.view.ActionMode =
        modes.getOrPut(handle) { SupportActionModeWrapper(context as Context, handle) }

    companion object {
        /** The wake lock permission check that MultiModeHelper.sendToService asks for its wakeful sends. */
        @JvmStatic
        fun getInstance(): WakeLockPermission = WakeLockPermission
    }
}

/**
 * A window's action mode as mode 14 ends it: the window and its root view, the mode's bar view with its
 * running fade, the pending popup show, and what is told once the mode has finished.
 */
class ZoomHolder(@JvmField val window: Window, @JvmField val rootView: View) {
    @JvmField
    var popup: PopupWindow? = null

    @JvmField
    var showPopupRunnable: Runnable? = null

    @JvmField
    var contextView: View? = null

    @JvmField
    var fadeAnimator: ViewPropertyAnimatorCompat? = null

    @JvmField
    var actionMode: Any? = null

    /** Run once an action mode has finished. */
    @JvmField
    var finishedListener: Runnable? = null

    fun onActionModeFinished() {
        finishedListener?.run()
    }
}


/**
 * What a font request answered (MultiModeHelper's deliver names it FontResult by import): the typeface, and the
 * request's status (0: the typeface came; else the failure reason).
 */
class FontRequestResult(@JvmField val typeface: Typeface?, @JvmField val result: Int)

/** Hands a retrieved typeface to the request's callback (run on the request's executor). */
class FontApply(private val callback: FontsContractCompat.FontRequestCallback, private val typeface: Typeface?, private val kind: Int) : Runnable {
    override fun run() {
        callback.onTypefaceRetrieved(typeface)
    }
}

/** Tells the request's callback that the font could not be had, with the reason. */
class FontFailure(private val callback: FontsContractCompat.FontRequestCallback, private val reason: Int, private val kind: Int) : Runnable {
    override fun run() {
        callback.onTypefaceRequestFailed(reason)
    }
}

/** Whether this app holds the wake lock permission (sendToService's wakeful sends take one only then). */
object WakeLockPermission {
    fun canUseWakeLock(context: Context): Boolean =
        context.checkCallingOrSelfPermission(android.Manifest.permission.WAKE_LOCK) ==
            android.content.pm.PackageManager.PERMISSION_GRANTED
}

/**
 * An entry of the list MultiModeHelper.applyEntries goes through: its type (1 is the kind the helper takes a handler
 * for) and what it carries.
 */
class EntrySpec(@JvmField val type: Int, @JvmField val data: Any?)

/** Why an entry gives no handler. */
class EntryException(message: String) : Exception(message)

/** The handler applyEntries keeps for a type-1 entry: what the entry carries; an entry that carries nothing gives none. */
class EntryHandler(spec: EntrySpec) {
    @JvmField
    val data: Any = spec.data ?: throw EntryException("entry of type ${spec.type} carries nothing")
}

/** The callbacks a combined session callback tells, in order (MultiModeHelper's onConfigured/onConfigureFailed/onClosed). */
class ListHolder(@JvmField val items: List<Any?>)

/**
 * A reference to a camera capture session (the one MultiModeHelper's combined session callback reports to each of its
 * callbacks; mode 26 starts with none): every call is handed on to [session], which must be set by then.
 */
class CameraDeviceRef(@JvmField var session: CameraCaptureSession? = null) : CameraCaptureSession() {
    private fun held(): CameraCaptureSession = checkNotNull(session) { "no capture session yet" }

    override fun getDevice(): CameraDevice = held().device

    override fun prepare(surface: Surface) = held().prepare(surface)

    override fun prepare(maxCount: Int, surface: Surface) = held().prepare(maxCount, surface)

    override fun tearDown(surface: Surface) = held().tearDown(surface)

    override fun finalizeOutputConfigurations(configs: List<OutputConfiguration>) = held().finalizeOutputConfigurations(configs)

    override fun capture(request: CaptureRequest, listener: CaptureCallback?, handler: Handler?): Int =
        held().capture(request, listener, handler)

    override fun captureBurst(requests: List<CaptureRequest>, listener: CaptureCallback?, handler: Handler?): Int =
        held().captureBurst(requests, listener, handler)

    override fun setRepeatingRequest(request: CaptureRequest, listener: CaptureCallback?, handler: Handler?): Int =
        held().setRepeatingRequest(request, listener, handler)

    override fun setRepeatingBurst(requests: List<CaptureRequest>, listener: CaptureCallback?, handler: Handler?): Int =
        held().setRepeatingBurst(requests, listener, handler)

    override fun stopRepeating() = held().stopRepeating()

    override fun abortCaptures() = held().abortCaptures()

    override fun isReprocessable(): Boolean = held().isReprocessable

    override fun getInputSurface(): Surface? = held().inputSurface

    override fun close() {
        session?.close()
    }
}

/** MultiModeHelper mode 27's state: the list state it is given (an empty list at first). */
class ThemeState {
    @JvmField
    var state: MutableState<*>? = null
}


/** What MultiModeHelper mode 13 is built over and keeps as its primary, under a name (no file reads a member of it). */
interface SourceHandle

/** The listener mode 13 is built with; the helper does not keep it (no file reads a member of it). */
interface SourceListener

/** MultiModeHelper.awaitResult's run of an action, as its frame (SuspendingCallback) holds it: its kotlinx Deferred. */
class f96(@JvmField val deferred: kotlinx.coroutines.Deferred<Any?>) {
    suspend fun await(): Any? = deferred.await()
}
