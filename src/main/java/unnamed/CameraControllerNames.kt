package unnamed

import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CameraManager
import android.os.Handler
import android.os.StrictMode
import androidx.camera.core.CameraInfo
import androidx.camera.core.CameraSelector
import androidx.camera.core.CameraState
import androidx.camera.core.CameraXConfig
import androidx.camera.core.CompositionSettings
import androidx.camera.core.UseCase
import androidx.camera.core.UseCaseGroup
import androidx.camera.core.concurrent.CameraCoordinator.CAMERA_OPERATING_MODE_UNSPECIFIED
import androidx.camera.core.concurrent.CameraCoordinator.ConcurrentCameraModeListener
import androidx.camera.core.impl.AdapterCameraInfo
import androidx.camera.core.impl.CameraInfoInternal
import androidx.camera.core.impl.CameraInternal
import androidx.camera.core.impl.CameraRepository
import androidx.camera.core.impl.CameraConfig
import androidx.camera.core.impl.Identifier
import androidx.camera.core.impl.UseCaseConfigFactory
import androidx.camera.core.impl.utils.futures.Futures
import androidx.camera.core.internal.StreamSpecsCalculator
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.google.common.util.concurrent.ListenableFuture
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executor
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.runInterruptible
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull

/*
 * The names that CameraController.kt's camera layouts (its copy of camera-lifecycle's provider: attach,
 * setCameraMode, getCameraInfo, bindToLifecycle, unbindAll; and its camera opening layout: openCamera) give
 * CameraX's and camera2's parts. Public library classes are named by typealiases; where CameraX keeps the part
 * package-private (its CameraX fields, LifecycleCameraRepository, LifecycleCamera's constructor), a plain holder
 * under the called name keeps only the called members and hands on to the public library classes.
 */








/** The registry layout's first shutdown state: nothing to wait for. */
object ProviderDefaults {
    @JvmField
    val INITIAL: ListenableFuture<Void?> = Futures.immediateFuture(null)
}

/** The CameraX extension configs by their filter id (resolveConfig reads them under the lock). */
object ExtensionRegistry {
    @JvmField
    val lock = Any()

    @JvmField
    val configs = HashMap<Identifier, CameraConfig>()
}

/** The CameraX instance the registry layout is attached to: its cameras, its parts and its configuration. */
class CameraXInstance(
    @JvmField val cameraRepository: CameraRepository,
    @JvmField val components: CameraComponents?,
    @JvmField val factoryHolder: CameraFactoryHolder?,
    @JvmField val modeNotifier: CameraCoordinator?,
    @JvmField val layoutConfig: StateFlow<CameraXConfig>
)

/** The parts a use-case adapter is built from. */
class CameraComponents(
    @JvmField val manager: CameraCoordinator,
    @JvmField val dispatcher: StreamSpecsCalculator,
    @JvmField val registry: UseCaseConfigFactory
)

/** The camera factory's side of CameraX: its coordinator. */
class CameraFactoryHolder(@JvmField val coordinator: CameraCoordinator)

/**
 * A single-camera coordinator: keeps the operating mode (0 unspecified, 1 single, 2 concurrent) and tells its
 * listeners when it changes; setCameraMode marks it active and paused under its lock.
 */
class CameraCoordinator(@JvmField var registry: CameraRepository?) : androidx.camera.core.concurrent.CameraCoordinator {
    @JvmField
    val lock = Any()

    @JvmField
    var modeActive = false

    @JvmField
    var pausedMode = false

    @JvmField
    val listeners: MutableList<ConcurrentCameraModeListener> = CopyOnWriteArrayList()

    private var mode = CAMERA_OPERATING_MODE_UNSPECIFIED
    private var activeInfos: List<CameraInfo> = emptyList()

    override fun init(cameraRepository: CameraRepository) {
        registry = cameraRepository
    }

    override fun getConcurrentCameraSelectors(): List<List<CameraSelector>> = emptyList()

    override fun getActiveConcurrentCameraInfos(): List<CameraInfo> = activeInfos

    override fun setActiveConcurrentCameraInfos(cameraInfos: List<CameraInfo>) {
        activeInfos = cameraInfos
    }

    override fun onCamerasUpdated(cameraIds: List<String>) {
        activeInfos = activeInfos.filter { (it as CameraInfoInternal).cameraId in cameraIds }
    }

    override fun getPairedConcurrentCameraId(cameraId: String): String? = null

    override fun getCameraOperatingMode(): Int = mode

    override fun setCameraOperatingMode(cameraOperatingMode: Int) {
        val previous = mode
        mode = cameraOperatingMode
        if (previous != cameraOperatingMode) {
            for (listener in listeners) listener.onCameraOperatingModeUpdated(previous, cameraOperatingMode)
        }
    }

    override fun addListener(listener: ConcurrentCameraModeListener) {
        listeners.add(listener)
    }

    override fun removeListener(listener: ConcurrentCameraModeListener) {
        listeners.remove(listener)
    }

    override fun shutdown() {
        listeners.clear()
        activeInfos = emptyList()
        mode = CAMERA_OPERATING_MODE_UNSPECIFIED
    }
}

/** The main thread's executor that attach posts its first mode sync to. */
object MainExecutors {
    @JvmStatic
    fun scheduled(): HandlerExecutor = HandlerExecutor()
}

/** A camera whose capture session can be switched on and off. */
interface SessionCamera {
    val session: CameraSessionState
}

/** A capture session's on/off flag, set under its own lock. */
class CameraSessionState {
    @JvmField
    val lock = Any()

    @JvmField
    var enabled = true
}

/** A camera in a use-case adapter, with its information. */
class BoundCamera(@JvmField val camera: CameraInternal, @JvmField val info: AdapterCameraInfo)

/** A camera (its device) that CameraX reported as removed. */
fun CameraInternal.isRemoved(): Boolean = cameraInfo.cameraState.value?.error?.code == CameraState.ERROR_CAMERA_REMOVED

/** CameraX's use-case adapter with the cameras it was built on: primary, and secondary for a pair. */
class CameraUseCaseAdapter(
    primaryCamera: CameraInternal,
    secondaryCamera: CameraInternal?,
    primaryInfo: AdapterCameraInfo,
    secondaryInfo: AdapterCameraInfo?,
    primarySettings: CompositionSettings,
    secondarySettings: CompositionSettings,
    coordinator: CameraCoordinator,
    calculator: StreamSpecsCalculator,
    configFactory: UseCaseConfigFactory
) {
    @JvmField
    val primary = BoundCamera(primaryCamera, primaryInfo)

    @JvmField
    val secondary = if (secondaryCamera != null && secondaryInfo != null) BoundCamera(secondaryCamera, secondaryInfo) else null

    @JvmField
    val adapter = androidx.camera.core.internal.CameraUseCaseAdapter(primaryCamera, secondaryCamera, primaryInfo,
        secondaryInfo, primarySettings, secondarySettings, coordinator, calculator, configFactory)

    fun useCases(): ArrayList<UseCase> = ArrayList(adapter.useCases)
}

/** A use-case adapter bound to an owner's lifecycle: its use cases run while the owner is started. */
class LifecycleCamera(private val owner: LifecycleOwner, @JvmField val adapter: CameraUseCaseAdapter, @JvmField val config: CameraXConfig) {
    @JvmField
    val lock = Any()

    fun owner(): LifecycleOwner = owner

    fun bind(useCases: List<UseCase>) = synchronized(lock) {
        adapter.adapter.addUseCases(useCases)
        if (owner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) adapter.adapter.attachUseCases()
    }

    fun unbindAll() = synchronized(lock) { adapter.adapter.removeUseCases(adapter.useCases()) }
}

/** The lifecycle cameras by owner and camera (CameraX's own repository is package-private). */
class LifecycleCameraRepository {
    @JvmField
    val lock = Any()

    @JvmField
    val cameras = LinkedHashMap<CameraKey, LifecycleCamera>()

    fun create(owner: LifecycleOwner, adapter: CameraUseCaseAdapter, config: CameraXConfig): LifecycleCamera =
        synchronized(lock) {
            LifecycleCamera(owner, adapter, config).also {
                cameras[CameraKey(System.identityHashCode(owner), adapter.adapter.adapterIdentifier)] = it
            }
        }

    fun remove(camera: LifecycleCamera) = synchronized(lock) { cameras.values.remove(camera) }

    fun bind(camera: LifecycleCamera, group: UseCaseGroup, coordinator: CameraCoordinator) {
        coordinator.activeConcurrentCameraInfos = listOf(camera.adapter.primary.info)
        camera.bind(group.useCases)
    }

    fun unbind(keys: Set<CameraKey>) {
        val bound = synchronized(lock) { keys.mapNotNull { cameras[it] } }
        for (camera in bound) camera.unbindAll()
    }
}

/** The camera manager of the opening layout, with the characteristics it has read. */
class CameraManagerWrapper(private val manager: CameraManager, @JvmField val threads: Threads) {
    /** The context characteristics are read on. */
    class Threads(@JvmField val background: CoroutineContext)

    @JvmField
    val characteristicsCache = HashMap<String, CameraCharacteristics>()

    fun loadCharacteristics(cameraId: String): CameraCharacteristics {
        val characteristics = manager.getCameraCharacteristics(cameraId)
        synchronized(characteristicsCache) { characteristicsCache[cameraId] = characteristics }
        return characteristics
    }
}

/** Opens a camera device: a camera manager's openCamera. */
fun interface DeviceCallbacks {
    fun open(cameraId: String, executor: Executor, callback: CameraDevice.StateCallback)
}

/** Told of a device error while opening, with the attempt it came in. */
fun interface DeviceErrorHandler {
    fun onError(cameraId: String, attempt: Int, error: Int)
}

/** Makes the capture session for an opened device. */
fun interface SessionFactory {
    fun create(device: CameraDevice)
}

/** Told when a camera opened, with the attempt that opened it. */
fun interface OpenListener {
    fun onOpened(cameraId: String, attempt: Int)
}

/** The handler and executor camera callbacks run on. */
class CameraHandlers(@JvmField val handler: Handler, @JvmField val executor: Executor)

/** The runner of the opening layout's suspend call (the request is run in the caller's coroutine). */
object SuspendRunner {
    /**
     * Runs block on target, interruptibly (kotlinx's runInterruptible), in the form its frame re-enters it:
     * ContinuationHelper keeps block and target across the call; the block's result, or COROUTINE_SUSPENDED.
     * Reading no file decides: only the frame calls it (with nulls on re-entry), so the other three arguments
     * are not kept.
     */
    @JvmStatic
    fun run(target: Any?, block: Any?, a: Any?, b: Any?, c: Any?, continuation: Continuation<Any?>): Any? {
        val frame = if (continuation is ContinuationHelper && continuation.label and Int.MIN_VALUE != 0) {
            continuation.apply { label -= Int.MIN_VALUE }
        } else {
            ContinuationHelper(continuation)
        }
        if (frame.label == 0) {
            frame.target = target as CoroutineContext
            frame.block = block as yx3
            frame.label = 1
            val run: suspend () -> Any? = { runInterruptible(frame.target, frame.block::invoke) }
            return run.startCoroutineUninterceptedOrReturn(frame)
        }
        CoroutineHelpers.throwOnFailure(frame.result)
        return frame.result
    }
}

/**
 * One attempt at opening a camera: opens the device, makes its session and tells the caller's callbacks;
 * the open device, or null on an error, a disconnect or when timeoutMs passes first.
 */
class CameraOpenRequest(
    private val cameraId: String,
    @JvmField val characteristics: CameraCharacteristics,
    private val attempt: Int,
    private val timeoutMs: Long,
    private val sessionFactory: SessionFactory,
    private val opener: DeviceCallbacks,
    private val callbacks: CameraDevice.StateCallback,
    private val errorHandler: DeviceErrorHandler,
    @JvmField val threadPolicy: StrictMode.ThreadPolicy,
    private val listener: OpenListener,
    @JvmField val handler: Handler,
    private val executor: Executor
) {
    suspend fun open(): CameraDevice? = withTimeoutOrNull(timeoutMs) {
        suspendCancellableCoroutine { continuation ->
            opener.open(cameraId, executor, object : CameraDevice.StateCallback() {
                override fun onOpened(camera: CameraDevice) {
                    listener.onOpened(cameraId, attempt)
                    callbacks.onOpened(camera)
                    sessionFactory.create(camera)
                    if (continuation.isActive) continuation.resume(camera)
                }

                override fun onDisconnected(camera: CameraDevice) {
                    callbacks.onDisconnected(camera)
                    if (continuation.isActive) continuation.resume(null)
                }

                override fun onError(camera: CameraDevice, error: Int) {
                    errorHandler.onError(cameraId, attempt, error)
                    callbacks.onError(camera, error)
                    if (continuation.isActive) continuation.resume(null)
                }
            })
        }
    }
}
