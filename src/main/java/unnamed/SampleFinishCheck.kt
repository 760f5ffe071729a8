package unnamed

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.changedToUp
import androidx.compose.ui.input.pointer.isOutOfBounds
import androidx.compose.ui.input.pointer.positionChange
import androidx.compose.ui.input.pointer.positionChangeIgnoreConsumed
import androidx.compose.ui.unit.IntSize

/**
 * Hands Java callers on to compose-ui's pointer-change functions, whose mangled or extension names
 * Java cannot reach, and to Kotlin's addSuppressed.
 */
object SampleFinishCheck {
    @JvmStatic
    fun addSuppressed(exception: Throwable, suppressed: Throwable) = Throwables.addSuppressed(exception, suppressed)

    @JvmStatic
    fun isFinished(change: PointerInputChange): Boolean = change.changedToUp()

    /** The change's position delta as a packed Offset. */
    @JvmStatic
    fun packedValue(change: PointerInputChange, ignoreConsumed: Boolean): Long =
        (if (ignoreConsumed) change.positionChangeIgnoreConsumed() else change.positionChange()).packedValue

    /** Whether the change is outside [size] (a packed IntSize) grown by [padding] (a packed Size). */
    @JvmStatic
    fun isTimedOut(change: PointerInputChange, size: Long, padding: Long): Boolean =
        change.isOutOfBounds(IntSize((size shr 32).toInt(), size.toInt()), Size(padding))

    /** The change's position as a packed Offset (x in the high half): the photo editor stage's drag (RelayListSyncTask) reads it. */
    @JvmStatic
    fun position(change: PointerInputChange): Long = change.position.packedValue
}
