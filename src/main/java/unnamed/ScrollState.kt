package unnamed

import androidx.compose.ui.input.pointer.PointerInputChange

/**
 * One pointer change as AppLockStore's pointer statics read it from Java: Compose's
 * PointerInputChange, whose Offset getters Java cannot call. offset is the packed position,
 * clampped the packed previous position (clampedPackedOffset subtracts it), consumed isConsumed.
 */
class ScrollState(change: PointerInputChange) {
    @JvmField val offset: Long = change.position.packedValue
    @JvmField val clampped: Long = change.previousPosition.packedValue
    @JvmField val pressed: Boolean = change.pressed
    @JvmField val previousPressed: Boolean = change.previousPressed
    @JvmField val consumed: Boolean = change.isConsumed
}
