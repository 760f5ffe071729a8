package unnamed

import androidx.camera.core.CameraSelector
import androidx.camera.core.impl.AdapterCameraInfo
import androidx.camera.core.impl.CameraConfig
import androidx.camera.core.impl.CameraConfigs
import androidx.camera.core.impl.CameraInfoInternal
import androidx.camera.core.impl.CameraInternal
import androidx.camera.core.impl.Identifier
import androidx.camera.core.impl.utils.Threads
import androidx.camera.core.CameraIdentifier

/*
 * CameraX's classes and members under the names that CameraController.kt's camera registry layout
 * (its copy of camera-lifecycle's LifecycleCameraProviderImpl: getCameraInfo, resolveConfig,
 * bindToLifecycle) gives them. Each one hands on to the library.
 */








/** A selector's filters. */
val CameraSelector.filters: LinkedHashSet<androidx.camera.core.CameraFilter>
    get() = cameraFilterSet

/** The selected camera's own information. */
fun CameraInternal.info(): CameraInfoInternal = cameraInfoInternal

/** The identifiers of cameras. */
object CameraIdentifiers {
    /** A camera by its id, an optional second (concurrent) camera's id and its compatibility id. */
    @JvmStatic
    fun forId(cameraId: String, secondCameraId: String?, compatibilityId: Identifier): CameraIdentifier =
        CameraIdentifier.create(cameraId, secondCameraId, compatibilityId)

    /** A camera by its information, with a second camera's when it is a pair. */
    @JvmStatic
    fun forInfo(info: AdapterCameraInfo, secondInfo: AdapterCameraInfo?): CameraIdentifier =
        CameraIdentifier.fromAdapterInfos(info, secondInfo)
}

/** The camera config of a selector without extensions: CameraX's default one. */
object DefaultCameraConfig {
    @JvmField
    val INSTANCE: CameraConfig = CameraConfigs.defaultConfig()
}

/** CameraX's main-thread check (binding and unbinding run on the main thread). */
object MainThread {
    @JvmStatic
    fun check() = Threads.checkMainThread()
}
