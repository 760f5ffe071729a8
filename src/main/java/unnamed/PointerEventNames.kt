@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_PROPERTY_TYPE_IN_CONSTRUCTOR", "EXPOSED_FUNCTION_RETURN_TYPE")
package unnamed

import android.view.MotionEvent
import android.view.View
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.HitPathTracker
import androidx.compose.ui.input.pointer.PointerId
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputChangeEventProducer
import androidx.compose.ui.input.pointer.PointerInputEvent
import androidx.compose.ui.input.pointer.PointerInputEventData
import androidx.compose.ui.input.pointer.PointerType
import androidx.compose.ui.input.pointer.PositionCalculator
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.node.HitTestResult
import androidx.compose.ui.node.LayoutNode

/*
 * compose-ui's pointer input processing under the names R8 gave it, as ChatRecordStore.h (a copy of
 * PointerInputEventProcessor.process), ResultCallbackHandler and MixedStateHolder call it. Each holder wraps the
 * library's own object and hands on to it; the library's types are internal to compose-ui or have mangled members, so
 * the Java callers reach them here.
 */

/** A pointer's change (PointerInputChange): its id, position, pressed now and before, type and consumption. */
class r97(@JvmField val change: PointerInputChange) {
    fun d(): Long = change.id.value
    fun e(): Long = change.position.packedValue
    fun f(): Boolean = change.pressed
    fun i(): Boolean = change.previousPressed
    fun j(): Int = pointerTypeCode(change.type)
    fun l(): Boolean = change.isConsumed
    fun a() = change.consume()
}

/** A pointer input event (PointerInputEvent): its pointers ([Y]) and the MotionEvent it came from ([Z]). */
class f24(@JvmField val event: PointerInputEvent) {
    @JvmField val Y: List<PointerInputEventData> = event.pointers
    @JvmField val Z: MotionEvent? = event.motionEvent
}

/** The producer of pointer changes (PointerInputChangeEventProducer): each event's changes against the pointers before. */
class t97 {
    private val producer = PointerInputChangeEventProducer()

    /** The changes of [event], positions made local to [owner]'s view. */
    fun r(event: f24, owner: lm): fp = fp(producer.produce(event.event, ViewPositions(owner)))
}

/** Screen and local positions of a view that is not transformed: apart by the view's place on the screen. */
private class ViewPositions(private val view: View) : PositionCalculator {
    private fun origin(): Offset {
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        return Offset(location[0].toFloat(), location[1].toFloat())
    }

    override fun screenToLocal(positionOnScreen: Offset): Offset = positionOnScreen - origin()

    override fun localToScreen(localPosition: Offset): Offset = localPosition + origin()
}

/** The nodes a hit test found (HitTestResult); [X] tells whether it found none. */
class s94 {
    @JvmField val result = HitTestResult()
    @JvmField val X = Hits()

    fun clear() = result.clear()

    inner class Hits {
        fun h(): Boolean = result.isEmpty()
    }
}

/** The pointers' hit paths (HitPathTracker): a path is kept per pointer, and changes are dispatched along them. */
class p94(root: LayoutCoordinates) {
    private val tracker = HitPathTracker(root)

    fun a(pointerId: Long, hits: s94, prune: Boolean) = tracker.addHitPath(PointerId(pointerId), hits.result, prune)

    fun b(event: fp, isInBounds: Boolean): Boolean = tracker.dispatchChanges(event.pointerEvent!!, isInBounds)
}

/** LayoutNode's hit test, for jw4.B. */
object PointerHitTests {
    @JvmStatic
    fun hitTest(node: LayoutNode, position: Long, hits: s94, type: Int, isTouchEvent: Boolean) =
        node.hitTest(Offset(position), hits.result, pointerTypeOf(type), isTouchEvent)
}

private fun pointerTypeCode(type: PointerType): Int = when (type) {
    PointerType.Touch -> 1
    PointerType.Mouse -> 2
    PointerType.Stylus -> 3
    PointerType.Eraser -> 4
    else -> 0
}

private fun pointerTypeOf(code: Int): PointerType = when (code) {
    1 -> PointerType.Touch
    2 -> PointerType.Mouse
    3 -> PointerType.Stylus
    4 -> PointerType.Eraser
    else -> PointerType.Unknown
}
