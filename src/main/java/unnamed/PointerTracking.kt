package unnamed

import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.changedToDownIgnoreConsumed
import androidx.compose.ui.input.pointer.changedToUpIgnoreConsumed

/**
 * A pointer change as the media preview's velocity tracking reads it (MediaPreviewContent.addPointerToTracker):
 * compose's PointerInputChange with its time, its position and the positions it passed through since the last
 * event as packed offsets.
 */
class PointerChange(@JvmField val change: PointerInputChange) {
    @JvmField val uptimeMillis: Long = change.uptimeMillis

    @JvmField val position: Long = change.position.packedValue

    /** The positions the pointer passed through since the last event, oldest first. */
    fun historical(): List<HistoricalPoint> =
        change.historical.map { HistoricalPoint(it.uptimeMillis, it.position.packedValue) }
}

/** One of a pointer change's earlier positions (compose's HistoricalChange), its offset packed. */
class HistoricalPoint(@JvmField val uptimeMillis: Long, @JvmField val position: Long)

/** Whether a change pressed or lifted the pointer, consumed or not (compose's changedToDown/UpIgnoreConsumed). */
object PointerChanges {
    @JvmStatic
    fun isDown(change: PointerChange): Boolean = change.change.changedToDownIgnoreConsumed()

    @JvmStatic
    fun isUp(change: PointerChange): Boolean = change.change.changedToUpIgnoreConsumed()

    /** A change's pointer id (PointerId.value, whose getter Java cannot call; ButtonColors.allExceedThreshold). */
    @JvmStatic
    fun id(change: PointerInputChange): Long = change.id.value

    /** A change's position, packed (Offset.packedValue; ButtonColors.allExceedThreshold reads its y). */
    @JvmStatic
    fun position(change: PointerInputChange): Long = change.position.packedValue
}

/**
 * A pointer's velocity tracking over both axes: each position sample goes to the x and the y axis, and
 * [lastEventTime] is the uptime of the last event fed in (addPointerToTracker drops the samples of a lift that
 * comes after a pause).
 */
class MotionTracker {
    @JvmField val xAxis: AxisTracker = AxisTracker()

    @JvmField val yAxis: AxisTracker = AxisTracker()

    @JvmField var lastEventTime: Long = 0L

    /** Adds the packed position (x in the high, y in the low 32 bits) at uptime (ms) to both axes. */
    fun addPosition(uptimeMillis: Long, position: Long) {
        xAxis.addSample(uptimeMillis, java.lang.Float.intBitsToFloat((position shr 32).toInt()))
        yAxis.addSample(uptimeMillis, java.lang.Float.intBitsToFloat((position and 0xffffffffL).toInt()))
    }
}

/** What holds a gesture's velocity tracker while the gesture lasts. */
class TrackerHolder {
    @JvmField val tracker: MotionTracker = MotionTracker()
}
