package unnamed

import android.util.SparseBooleanArray
import androidx.camera.core.CameraIdentifier
import androidx.camera.core.CameraSelector
import androidx.camera.core.impl.CameraInfoInternal
import androidx.camera.core.impl.CameraInternal
import androidx.camera.core.impl.CameraRepository
import androidx.camera.core.impl.Quirks
import androidx.camera.core.internal.compat.quirk.DeviceQuirks
import androidx.media3.common.FlagSet
import androidx.camera.core.impl.CameraValidator.CameraIdListIncorrectException as CameraIdListIncorrect

/*
 * The library classes and members that CameraValidator.kt's kinds call under other names (CameraX's
 * camera validation and quirks, Media3's FlagSet builder, core's text direction heuristic). Each one
 * hands on to the library.
 */




/** A camera reported as removed: CameraX's CameraIdentifier. */
typealias RemovedCamera = CameraIdentifier

/** A built flag set: Media3's FlagSet. */
@Suppress("CONFLICTING_OVERLOADS")
typealias BooleanFlagSet = FlagSet


/** The failed lens check: CameraX's CameraIdListIncorrectException. */
typealias CameraListInvalidException = CameraIdListIncorrect

/** The device's quirks, as CameraX loads them. */
object DeviceQuirkRegistry {
    val quirks: Quirks
        get() = DeviceQuirks.getAll()
}

/** A camera selector that CameraValidator checks the cameras against: hands on to CameraX's. */
class LensSelector(val selector: CameraSelector) {
    fun lensFacing(): Int? = selector.lensFacing

    /** The cameras that the selector keeps; throws IllegalArgumentException when none is left. */
    fun filter(cameras: LinkedHashSet<CameraInternal>): LinkedHashSet<CameraInternal> = selector.filter(cameras)

    companion object {
        @JvmField
        val DEFAULT_BACK = LensSelector(CameraSelector.DEFAULT_BACK_CAMERA)

        @JvmField
        val DEFAULT_FRONT = LensSelector(CameraSelector.DEFAULT_FRONT_CAMERA)
    }
}

/** Which lens facings the device advertises and the validation expects. */
class LensAvailability(val hasBack: Boolean, val hasFront: Boolean)

/** A text direction algorithm (core's is private); without one the heuristic gives its default. */
interface DirectionAlgorithm

/** The item a flag holder wraps with its flag; nothing reads it back. */
interface WrappedItem

/** The failure of an argument check. */
object ArgumentFailure {
    fun raise(): Nothing = throw IllegalArgumentException()
}

/** The failed lens check with the number of cameras found, as CameraX words it. */
fun CameraListInvalidException(count: Int, cause: Throwable?): CameraListInvalidException =
    CameraIdListIncorrect("Expected camera missing from device.", count, cause)

/** A flag set holding the keys set to true (Media3's own constructor is private, so it is built). */
@Suppress("CONFLICTING_OVERLOADS")
fun BooleanFlagSet(flags: SparseBooleanArray): BooleanFlagSet {
    val builder = FlagSet.Builder()
    for (i in 0 until flags.size()) {
        builder.addIf(flags.keyAt(i), flags.valueAt(i))
    }
    return builder.build()
}

/** The repository's cameras. */
fun CameraRepository.cameras(): LinkedHashSet<CameraInternal> = getCameras()

/** The camera's own information. */
fun CameraInternal.cameraInfo(): CameraInfoInternal = cameraInfoInternal

fun CameraInfoInternal.cameraId(): String = getCameraId()

/** The id of a removed camera: the first of its ids (a logical camera's own). */
fun CameraIdentifier.cameraId(): String = cameraIds.first()
