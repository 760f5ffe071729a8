@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package unnamed

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.gestures.BringIntoViewSpec
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.runtime.collection.MutableVector
import androidx.compose.runtime.collection.mutableVectorOf
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.toRect
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.toSize
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.resume
import kotlin.math.abs
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel

/*
 * The app's copy of foundation's bring-into-view of a scroll container (ContentInViewNode): SwitchCoroutine 9 queues a
 * child's request (bringChildIntoView), SuspendTask2 0 runs the one animation that scrolls until every queued rect is
 * fully visible (launchAnimation), SuspendTask1's scroll form is its scroll block. SwitchCoroutine.kt and SuspendTask2.kt
 * read the node, the request and the spec under other names through import aliases (BringIntoViewRequester,
 * PendingRequest, ChatSession, ResultFlag name other things elsewhere).
 */


/** The rect of the child to show, in the child's coordinates (null: nothing to show). */
typealias BoundsSource = () -> Rect?

/** The bring-into-view responder: the scroll container's node that holds the requests. */
class BringIntoViewHost(@JvmField val scrollNode: ScrollableContentNode)

/** A request's rect in the container's coordinates, read anew each time: null while either side is detached. */
class TargetBounds(private val host: BringIntoViewHost, private val child: LayoutCoordinates, private val bounds: BoundsSource) {
    fun compute(): Rect? {
        val container = host.scrollNode.coordinates ?: return null
        if (!container.isAttached || !child.isAttached) return null
        val rect = bounds() ?: return null
        return rect.translate(container.localBoundingBoxOf(child, false).topLeft)
    }
}

/** One queued request: its rect and the caller waiting until it is shown. */
class BringRequest(@JvmField val bounds: TargetBounds, @JvmField val continuation: CancellableContinuation<Any?>)

/** The queued requests, the outermost first (foundation's BringIntoViewRequestPriorityQueue). */
class BringRequestQueue {
    @JvmField val items: MutableVector<BringRequest> = mutableVectorOf()

    fun remove(request: BringRequest) {
        items.remove(request)
    }

    /** The animation reached its end: every waiting caller goes on. */
    fun markDone() {
        for (i in 0 until items.size) items[i].continuation.resume(Unit)
        items.clear()
    }

    /** The animation ended otherwise: every waiting caller is cancelled with [cause]. */
    fun release(cause: Throwable?) {
        val waiting = items.asMutableList().toList()
        items.clear()
        for (request in waiting) request.continuation.cancel(cause)
    }

    /** Resumes the innermost requests, from the last, while their rects are shown (or gone). */
    fun resumeAndRemoveWhile(shown: (Rect?) -> Boolean) {
        while (items.isNotEmpty()) {
            val last = items[items.lastIndex]
            if (!shown(last.bounds.compute())) return
            items.removeAt(items.lastIndex)
            last.continuation.resume(Unit)
        }
    }
}

/** A request's caller was cancelled: the request leaves the queue (kind 17, the only one). */
class RequestCancelHandler(private val queue: BringRequestQueue, private val request: BringRequest, private val kind: Int) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        check(kind == 17) { "RequestCancelHandler kind $kind" }
        queue.remove(request)
    }
}

/** An insert at [index] under the name the copy calls it by. */
fun <T> MutableVector<T>.insert(index: Int, element: T) = add(index, element)

/** The container's scrolling: the scroll block runs while it holds the scroll at [MutatePriority]. */
class ScrollMutator(private val state: ScrollableState) {
    fun mutate(priority: MutatePriority, block: suspend ScrollScope.() -> Unit, continuation: Continuation<Any?>): Any? =
        suspend { state.scroll(priority, block) }.startCoroutineUninterceptedOrReturn(continuation)
}

/**
 * The scroll container's node: its placement ([coordinates], [viewportSize]), the queued requests, the running flags
 * (the animation's, [isAnimating]/[running]; the focused child's tracking, [active]) and its scrolling ([mutator]).
 */
class ScrollableContentNode(
    private val scope: CoroutineScope,
    scrollState: ScrollableState,
    private val orientation: Orientation,
    @JvmField val reverseDirection: Boolean,
    private val spec: BringIntoViewSpec,
) {
    @JvmField val requests = BringRequestQueue()
    @JvmField val lock = requests
    @JvmField val mutator = ScrollMutator(scrollState)
    @JvmField var coordinates: LayoutCoordinates? = null
    var viewportSize: IntSize = IntSize.Zero
    @JvmField var isAnimating = false
    @JvmField var active = false

    /** The animation's flag under the name its coroutine sets it by. */
    var running: Boolean
        get() = isAnimating
        set(value) {
            isAnimating = value
        }

    /** How far [rect] must scroll to be shown as the spec shows it in a viewport of [viewport], along the container's axis. */
    fun scrollDistance(rect: Rect, viewport: IntSize = viewportSize): Float {
        val size = viewport.toSize()
        return when (orientation) {
            Orientation.Vertical -> spec.calculateScrollDistance(rect.top, rect.bottom - rect.top, size.height)
            Orientation.Horizontal -> spec.calculateScrollDistance(rect.left, rect.right - rect.left, size.width)
        }
    }

    /** Whether [rect] is shown as far as it can be in a viewport of [viewport]. */
    fun isMaxVisible(rect: Rect, viewport: IntSize = viewportSize): Boolean = abs(scrollDistance(rect, viewport)) <= 0.5f

    /**
     * The scroll still to go: toward the outermost queued rect that fits the viewport, or the smallest one when none
     * fits; 0 with no viewport or no request.
     */
    fun scrollDelta(): Float {
        if (viewportSize == IntSize.Zero) return 0f
        val viewport = viewportSize.toSize()
        var target: Rect? = null
        for (i in requests.items.size - 1 downTo 0) {
            val bounds = requests.items[i].bounds.compute() ?: continue
            if (bounds.width <= viewport.width && bounds.height <= viewport.height) target = bounds else return scrollDistance(target ?: bounds)
        }
        return target?.let(::scrollDistance) ?: 0f
    }

    /**
     * Starts the animation (SuspendTask2 0) in the node's scope, at once; [generation] is the Long the copy's callers
     * hand on to it (0 from the request's queueing), which the scroll block does not read.
     */
    fun launchAnimation(generation: Long) {
        check(!isAnimating) { "launchAnimation called when previous animation was running" }
        val animator = ValueAnimator2(SpringSpec(null))
        CoroutineBuilders.launch(scope, null, CoroutineStart.UNDISPATCHED, SuspendTask2(this, animator, spec, generation, null), 1)
    }

    /** The node that places the child for its parent (StateAction 9 reads the container under this name). */
    val coordinator: ScrollableContentNode
        get() = this

    /** The viewport as it is now (StateAction 9). */
    fun currentViewportSize(): IntSize = viewportSize

    /**
     * How far [rect], shifted by [shift] (a packed Offset), must move along the container's axis to be shown as the
     * spec shows it in a viewport of [viewport], as a packed Offset (StateAction 9 moves the rect back by it).
     */
    fun relocationOffset(rect: Rect, viewport: IntSize, shift: Long): Long {
        val distance = scrollDistance(rect.translate(Offset(shift)), viewport)
        return when (orientation) {
            Orientation.Vertical -> Offset(0f, distance)
            Orientation.Horizontal -> Offset(distance, 0f)
        }.packedValue
    }

    companion object {
        /**
         * A child's rect in the container's coordinates (StateAction 9, foundation's bring-into-view responder): the
         * rect [bounds] gives (a () -> Rect?), or the child's whole size without one, placed where the child sits in
         * the container; null while the container or the child is not attached.
         */
        @JvmStatic
        fun findBringRect(node: ScrollableContentNode, child: LayoutCoordinates?, bounds: (() -> Any?)?): Rect? {
            val container = node.coordinates ?: return null
            if (child == null || !container.isAttached || !child.isAttached) return null
            val rect = bounds?.invoke() as Rect? ?: child.size.toSize().toRect()
            return rect.translate(container.localBoundingBoxOf(child, false).topLeft)
        }

        /**
         * [isMaxVisible] in the compiled default-argument form: [size] (a packed IntSize) is the viewport unless mask
         * bit 1 leaves it at the node's own, [offset] (a packed Offset) shifts [rect] unless bit 2 leaves it at none.
         */
        @JvmStatic
        fun isVisibleWithDefaults(node: ScrollableContentNode, rect: Rect, size: Long, offset: Long, mask: Int): Boolean =
            node.isMaxVisible(if (mask and 2 == 0) rect.translate(Offset(offset)) else rect, if (mask and 1 == 0) IntSize(size) else node.viewportSize)
    }
}

/**
 * The animation's scroll block (SuspendTask2 0 runs it under the node's scrolling): the animator takes the scroll
 * still to go and springs it to 0; before each frame the step is scrolled (a step the container does not take
 * cancels [job]), after each frame the shown requests are resumed and the scroll to go is read again.
 */
@Suppress("UNUSED_PARAMETER")
fun SuspendTask1(
    animator: ValueAnimator2,
    node: ScrollableContentNode,
    spec: BringIntoViewSpec,
    generation: Long,
    job: Job,
    completion: Continuation<*>?,
): suspend ScrollScope.() -> Unit = {
    animator.currentValue = node.scrollDelta()
    animator.animateToZero(
        { delta: Float ->
            val multiplier = if (node.reverseDirection) 1f else -1f
            val consumed = multiplier * scrollBy(multiplier * delta)
            if (abs(consumed) < abs(delta)) {
                job.cancel("Scroll animation cancelled because scroll was not consumed (${abs(consumed)} < ${abs(delta)})")
            }
        },
        {
            node.requests.resumeAndRemoveWhile { it == null || node.isMaxVisible(it) }
            animator.currentValue = node.scrollDelta()
        },
    )
}

/**
 * StateAction 9 (the bring-into-view responder's rect for its parent: the child's rect moved by the scroll that shows
 * it): the scroll container's node under the name StateAction gives it.
 */
typealias BringIntoViewNode = ScrollableContentNode

/** [Rect.translate] by a packed Offset, as StateAction 9 hands the negated relocation on. */
fun Rect.translate(packedOffset: Long): Rect = translate(Offset(packedOffset))
