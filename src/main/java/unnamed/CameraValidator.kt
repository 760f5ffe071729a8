/*
 * Holds one payload chosen by the constructor and a boolean flag whose meaning follows that
 * payload. Used as a builder, add appends indices until build freezes them into a BooleanFlagSet.
 * Used as a suspend lock, lockIfOpen pairs with release, and release(true) closes it. Used for
 * lens facing, the context constructor records which facings must exist, validate checks them, and
 * isRemovalInvalid guards camera removal. Each method casts the payload to its own type, so
 * calling a method that does not match the constructor throws ClassCastException.
 */
package unnamed
import kotlinx.coroutines.sync.Mutex

import android.content.Context
import android.hardware.camera2.CameraCharacteristics
import android.os.Build
import android.util.SparseBooleanArray
import androidx.camera.core.internal.compat.quirk.IncorrectJpegMetadataQuirk
import androidx.camera.core.internal.compat.quirk.LowMemoryQuirk
import java.util.concurrent.Executor
import kotlinx.coroutines.sync.Mutex as SuspendLock
import androidx.camera.core.impl.CameraInternal
import androidx.camera.core.impl.CameraRepository
import androidx.camera.core.impl.Quirks
import androidx.core.text.TextDirectionHeuristicsCompat

// Holds one payload object and a boolean flag; what the payload is depends on the constructor used
// (flag set builder, suspend lock, quirk set, lens availability or text direction algorithm).
class CameraValidator {
    val payload: Any?
    var flag: Boolean = false

    /**
     * Kind 2 creates the suspend lock used by lockIfOpen and release, and any other kind creates
     * the sparse array used by add and build.
     */
    constructor(kind: Byte) {
        payload = when (kind.toInt()) {
            2 -> SuspendLock()
            else -> SparseBooleanArray()
        }
    }

    constructor(executor: Executor, characteristics: CameraCharacteristics) {
        val quirks = DeviceQuirkRegistry.quirks
        if (DeviceQuirkRegistry.quirks.get(LowMemoryQuirk::class.java) != null) {
            SerialExecutor(executor)
        }
        payload = quirks
        // The flag only records whether the device quirks include IncorrectJpegMetadataQuirk.
        flag = (payload as Quirks).contains(IncorrectJpegMetadataQuirk::class.java)
    }

    constructor(item: WrappedItem, flag: Boolean) {
        this.payload = item
        this.flag = flag
    }

    constructor(algorithm: DirectionAlgorithm?, flag: Boolean) {
        this.payload = algorithm
        this.flag = flag
    }

    constructor(context: Context, selector: LensSelector?) {
        // Virtual devices (API 34+) skip lens validation.
        flag = Build.VERSION.SDK_INT >= 34 && context.deviceId != 0
        val packageManager = context.packageManager
        val lensFacing: Int? = selector?.lensFacing()
        val hasBackFeature = packageManager.hasSystemFeature("android.hardware.camera")
        val hasFrontFeature = packageManager.hasSystemFeature("android.hardware.camera.front")
        // A selector without a facing expects both lenses, facing 1 expects only back and facing 0
        // only front, and each also needs the matching system feature.
        val expectBack = hasBackFeature && (lensFacing == null || lensFacing == 1)
        val expectFront = hasFrontFeature && (lensFacing == null || lensFacing == 0)
        payload = LensAvailability(expectBack, expectFront)
    }

    // Locks; if the holder was closed meanwhile, unlocks again and reports false.
    suspend fun lockIfOpen(): Boolean {
        val lock = payload as SuspendLock
        lock.lock()
        // The flag is set only by release(true), so once the holder is closed every later caller
        // gets false and the lock is left free.
        if (flag) {
            lock.unlock(null)
            return false
        }
        return true
    }

    fun add(flagIndex: Int) {
        // Once build has set the flag, any further add fails this state check.
        StateChecks.checkState(!flag)
        (payload as SparseBooleanArray).append(flagIndex, true)
    }

    fun build(): BooleanFlagSet {
        StateChecks.checkState(!flag)
        // Setting the flag makes build single-use, because a second call fails the check above.
        flag = true
        return BooleanFlagSet(payload as SparseBooleanArray)
    }

    /**
     * The unlock happens whether or not close is requested, so each successful lockIfOpen must be
     * followed by exactly one release.
     */
    fun release(close: Boolean) {
        if (close) {
            flag = true
        }
        (payload as SuspendLock).unlock(null)
    }

    fun flagValue(): Boolean {
        return flag
    }

    // True when removing the given cameras would leave no camera for an expected lens facing.
    fun isRemovalInvalid(cameras: LinkedHashSet<CameraInternal>, removed: Set<RemovedCamera>): Boolean {
        val availability = payload as LensAvailability
        val hasFront = availability.hasFront
        val hasBack = availability.hasBack
        // Virtual devices, or contexts expecting no facing, never block a removal.
        if (!flag && (hasBack || hasFront)) {
            val backBefore = passesSelector(cameras, LensSelector.DEFAULT_BACK)
            val frontBefore = passesSelector(cameras, LensSelector.DEFAULT_FRONT)
            val removedIds = removed.map { it.cameraId() }.toSet()
            val remaining = cameras.filter { !removedIds.contains(it.cameraInfo().cameraId()) }.toSet()
            val backAfter = passesSelector(remaining, LensSelector.DEFAULT_BACK)
            val frontAfter = passesSelector(remaining, LensSelector.DEFAULT_FRONT)
            // For example, if back is expected, the set holds one back camera and that camera is
            // removed, then backBefore is true and backAfter is false, so the result is true. A
            // facing that was already missing before the removal never counts.
            if ((hasBack && backBefore && !backAfter) || (hasFront && frontBefore && !frontAfter)) {
                return true
            }
        }
        return false
    }

    // First-strong direction check over the first count characters; neutral text falls back to the flag.
    fun isRtl(count: Int, text: String): Boolean {
        // Count must lie between zero and the text length, otherwise ArgumentFailure.raise is
        // called.
        if (count >= 0 && text.length - count >= 0) {
            if (payload as DirectionAlgorithm? == null) {
                return flagValue()
            }
            // In this loop, state 2 means undetermined, 1 means left-to-right and 0 means
            // right-to-left, and the loop stops at the first strong character. For "a…",
            // directionality 0 gives state 1 and the method returns false.
            var state = 2
            var index = 0
            while (index < count && state == 2) {
                val directionality = Character.getDirectionality(text[index])
                // Reads the shared left-to-right instance, as the original loop does.
                TextDirectionHeuristicsCompat.LTR
                state = when (directionality.toInt()) {
                    0, 14, 15 -> 1
                    1, 2, 16, 17 -> 0
                    else -> 2
                }
                index++
            }
            // If only weak or neutral characters were seen, the result comes from flagValue.
            if (state != 0) {
                if (state != 1) {
                    return flagValue()
                }
                return false
            }
            return true
        }
        ArgumentFailure.raise()
        return false
    }

    @Throws(CameraListInvalidException::class)
    fun validate(registry: CameraRepository) {
        val availability = payload as LensAvailability
        if (flag) {
            CameraLog.debug("CameraValidator", "Virtual device with " + registry.cameras().size + " cameras. Skipping validation.")
            return
        }
        CameraLog.debug("CameraValidator", "Verifying camera lens facing on " + Build.DEVICE)
        // Both facings are always checked so that both warnings get logged, but only the first
        // failure is kept as the cause.
        var failure: RuntimeException? = null
        if (availability.hasBack) {
            try {
                LensSelector.DEFAULT_BACK.filter(registry.cameras())
            } catch (e: RuntimeException) {
                failure = e
                CameraLog.warn("CameraValidator", "Camera LENS_FACING_BACK verification failed", e)
            }
        }
        if (availability.hasFront) {
            try {
                LensSelector.DEFAULT_FRONT.filter(registry.cameras())
            } catch (e: RuntimeException) {
                CameraLog.warn("CameraValidator", "Camera LENS_FACING_FRONT verification failed", e)
                if (failure == null) {
                    failure = e
                }
            }
        }
        if (failure != null) {
            throw CameraListInvalidException(registry.cameras().size, failure)
        }
    }

    companion object {
        /**
         * Returns false only when filter throws IllegalArgumentException, and any other exception
         * propagates to the caller. The set is copied first, so the selector filters a fresh
         * LinkedHashSet.
         */
        fun passesSelector(cameras: Set<CameraInternal>, selector: LensSelector): Boolean {
            return try {
                selector.filter(LinkedHashSet(cameras))
                true
            } catch (e: IllegalArgumentException) {
                false
            }
        }
    }
}
