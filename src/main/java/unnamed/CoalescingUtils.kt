package unnamed

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerId
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.unit.dp
import kotlin.math.max
import kotlin.math.min

/**
 * Helpers for text candidate ordering and hit testing, pointer handling and
 * diff state resolution.
 */
object CoalescingUtils {

    /**
     * Compares two text layout candidates by their bounds in the window.
     *
     * Candidates that share a row (vertical overlap of at least half the height of
     * one of them) and lie side by side (horizontal overlap below half of both
     * widths) are ordered by their left edge; all others by their top edge.
     */
    @JvmStatic
    fun compareCandidates(
        a: SelectableTextLayoutInfo,
        b: SelectableTextLayoutInfo,
    ): Int {
        // Both bounds are window coordinates, so candidates in different layouts can be compared.
        val aBounds = a.coordinates.boundsInWindow(true)
        val bBounds = b.coordinates.boundsInWindow(true)

        val yOverlap = max(
            0f,
            min(aBounds.bottom, bBounds.bottom) - max(aBounds.top, bBounds.top),
        )
        val xOverlap = max(
            0f,
            min(aBounds.right, bBounds.right) - max(aBounds.left, bBounds.left),
        )

        // The same row when the overlap covers half of either height, e.g. heights 20 and 40 with
        // overlap 12: 12 >= 10, so same row.
        val sameRow = yOverlap >= aBounds.height * 0.5f || yOverlap >= bBounds.height * 0.5f
        // Side by side only when the overlap is under half of both widths, so a narrow box lying
        // inside a wide one is still ordered by top.
        val sideBySide = xOverlap < aBounds.width * 0.5f && xOverlap < bBounds.width * 0.5f

        // Rows read left to right; everything else reads top to bottom.
        return if (sameRow && sideBySide) {
            aBounds.left.compareTo(bBounds.left)
        } else {
            aBounds.top.compareTo(bBounds.top)
        }
    }

    /**
     * Consumes the changes of the pointer with the given [id] on the initial pass
     * for as long as that pointer stays pressed.
     */
    suspend fun AwaitPointerEventScope.retryUntilReady(id: PointerId) {
        // The Initial pass reaches this handler before the Main pass, so consuming here hides the
        // pointer from handlers that read it later.
        var cont = awaitPointerEvent(PointerEventPass.Initial)
        while (true) {
            val readyRequest = cont.changes.firstOrNull { change ->
                change.id == id
            }
            // The loop ends when an event lacks this pointer or reports it released; a release is
            // still consumed first.
            if (readyRequest != null) {
                readyRequest.consume()
                if (readyRequest.pressed) {
                    cont = awaitPointerEvent(PointerEventPass.Initial)
                    continue
                }
            }
            return
        }
    }

    /**
     * Tracks the layout coordinates of this modifier and installs a pointer input
     * handler keyed on [enabled] and [bounds].
     */
    @Composable
    fun Modifier.withPointerHandler(
        enabled: Boolean,
        bounds: Rect?,
        onEvent: () -> Unit,
    ): Modifier {
        // Holds the latest coordinates so the handler reads current bounds without being rebuilt
        // on every layout.
        val positionCalculator = remember { mutableStateOf<LayoutCoordinates?>(null) }
        val positioned = onGloballyPositioned { positionCalculator.value = it }
        // Keyed on the same values as pointerInput, so a key change restarts input with a handler
        // built from the new values.
        val inputHandler: PointerInputEventHandler = remember(enabled, bounds, onEvent) {
            BoundsPointerHandler(enabled, bounds, onEvent, positionCalculator)
        }

        // The positioning modifier comes first, so the handler and the position callback share
        // this modifier's coordinates.
        return positioned.pointerInput(enabled, bounds, inputHandler)
    }

    /**
     * Checks if the request has the given id.
     *
     * @param request Current request (may be null)
     * @param id ID to compare against
     * @return True if the request is present and its id matches
     */
    @JvmStatic
    fun isSameId(request: ChatRequest?, id: Long): Boolean {
        // A missing request never matches
        return request?.id == id
    }

    /**
     * Squared distance from [point] to the nearest point of [rect]; zero inside it.
     */
    fun distanceSquaredToRect(point: Offset, rect: Rect): Float {
        val dx = when {
            point.x < rect.left -> rect.left - point.x
            point.x > rect.right -> point.x - rect.right
            else -> 0f
        }
        val dy = when {
            point.y < rect.top -> rect.top - point.y
            point.y > rect.bottom -> point.y - rect.bottom
            else -> 0f
        }
        // Squared to skip a square root, which keeps the ordering. Point (0,0) and rect left 3,
        // top 4: 9 + 16 = 25.
        return dy * dy + dx * dx
    }

    /**
     * Finds the word nearest to a pointer position among attached candidates.
     *
     * - Without a position the first candidate with non-blank text is used at offset 0,
     *   otherwise the candidate whose bounds are closest to the position.
     * - The nearest non-whitespace character around the hit offset is located and its
     *   word boundary is taken.
     * - The range is shifted by the length of the text that precedes the candidate,
     *   taken from [contentText] when given, else from the preceding candidates.
     */
    fun findNearestMatch(
        candidates: Collection<SelectableTextLayoutInfo>,
        pointerPos: Offset?,
        contentText: List<AnnotatedString>?,
    ): TextRange? {
        // Detached layouts are dropped, since window bounds and windowToLocal need attached
        // coordinates.
        val sorted = candidates
            .filter { it.coordinates.isAttached }
            .sortedWith(Comparator(::compareCandidates))

        if (sorted.isEmpty()) return null

        val bestCandidate = if (pointerPos == null) {
            sorted.firstOrNull { !it.layoutResult.layoutInput.text.text.isBlank() }
        } else {
            // minByOrNull keeps the first of equal distances, so ties go to the earlier candidate
            // in reading order.
            sorted.asSequence()
                .filter { it.layoutResult.layoutInput.text.text.isNotBlank() }
                .minByOrNull { candidate ->
                    distanceSquaredToRect(
                        pointerPos,
                        candidate.coordinates.boundsInWindow(true),
                    )
                }
        }

        // Null when every candidate's text is blank.
        if (bestCandidate == null) return null

        val key = bestCandidate.key
        val coordinates = bestCandidate.coordinates
        val layoutResult = bestCandidate.layoutResult
        val start = layoutResult.layoutInput.text.text

        // Character offset under the pointer, with the position clamped to the layout size
        val targetTransformedIndex = if (pointerPos == null) {
            0
        } else {
            val pointOffset = coordinates.windowToLocal(pointerPos)
            // Clamping maps a pointer outside the layout to the nearest edge, so a miss still
            // picks a character.
            val clampedX = pointOffset.x.coerceIn(0f, coordinates.size.width.toFloat())
            val clampedY = pointOffset.y.coerceIn(0f, coordinates.size.height.toFloat())
            layoutResult.multiParagraph.getOffsetForPosition(Offset(clampedX, clampedY))
        }

        // Nearest non-whitespace character, searching forward first, then backward
        val nearestIndex: Int? = if (start.isEmpty()) {
            null
        } else {
            // The position lookup may return the text length, one past the last character, so it
            // is clamped into the valid index range.
            val clampedTransformed = targetTransformedIndex.coerceIn(0, start.length - 1)
            if (!start[clampedTransformed].isWhitespace()) {
                clampedTransformed
            } else {
                var found: Int? = null
                // Each step tries forward before backward, so forward wins at equal distance. "ab
                // cd" at index 2: index 3 is a space, index 1 'b' is taken.
                for (i in 1..start.length) {
                    val forwardIdx = clampedTransformed + i
                    if (forwardIdx <= start.length - 1 && !start[forwardIdx].isWhitespace()) {
                        found = forwardIdx
                        break
                    }
                    val backwardIdx = clampedTransformed - i
                    if (backwardIdx >= 0 && !start[backwardIdx].isWhitespace()) {
                        found = backwardIdx
                        break
                    }
                }
                // Stays null only when the text holds nothing but whitespace.
                found
            }
        }

        if (nearestIndex == null) return null

        val mappedRange = layoutResult.getWordBoundary(nearestIndex)

        // Turns the local word range into an offset within the combined text of all candidates.
        val cumulativePrefixLength: Int? = if (contentText == null) {
            // Sum of the text lengths of the candidates sorted before this one
            sorted.takeWhile { it.key !== key }
                .sumOf { it.layoutResult.layoutInput.text.text.length }
        } else {
            val targetAnnotatedString = layoutResult.layoutInput.text

            // Identity first, so the exact string instance wins over an equal copy elsewhere in
            // the list.
            val foundIndex = contentText.indexOfFirst { it === targetAnnotatedString }
            if (foundIndex >= 0) {
                contentText.take(foundIndex).sumOf { it.text.length }
            } else {
                // Match the n-th candidate with equal text to the n-th equal entry in the list
                val equalIndices = contentText.indices.filter { contentText[it] == targetAnnotatedString }
                val candidateIndex = sorted.asSequence()
                    .filter { it.layoutResult.layoutInput.text == targetAnnotatedString }
                    .indexOfFirst { it.key === key }
                val matchIndex = if (candidateIndex >= 0) equalIndices.getOrNull(candidateIndex) else null
                if (matchIndex != null) {
                    contentText.take(matchIndex).sumOf { it.text.length }
                } else {
                    null
                }
            }
        }

        // No prefix is known when the candidate's text cannot be placed in contentText.
        if (cumulativePrefixLength == null) return null

        return TextRange(
            mappedRange.start + cumulativePrefixLength,
            cumulativePrefixLength + mappedRange.end,
        )
    }
}

/**
 * A chat-open request's number under the name [CoalescingUtils.isSameId] reads it by: the same
 * requestId that OpenChatCoroutine's isCurrentRequest compares.
 */
val ChatRequest.id: Long
    get() = requestId

/**
 * [CoalescingUtils.withPointerHandler]'s handler: while [enabled], a press that lands outside [bounds] (window
 * coordinates; with no bounds every press is outside) calls [onEvent], and the press is then consumed until it
 * lifts ([CoalescingUtils.retryUntilReady]), so it does not reach what lies beneath. The press's position is taken
 * into the window through the modifier's last coordinates ([positionCalculator]); before the first layout a press
 * is let through.
 */
class BoundsPointerHandler(
    private val enabled: Boolean,
    private val bounds: Rect?,
    private val onEvent: () -> Unit,
    private val positionCalculator: androidx.compose.runtime.MutableState<LayoutCoordinates?>,
) : PointerInputEventHandler {
    override suspend fun androidx.compose.ui.input.pointer.PointerInputScope.invoke() {
        if (!enabled) return
        awaitEachGesture {
            val down = awaitFirstDown(false, PointerEventPass.Initial)
            val coordinates = positionCalculator.value
            if (coordinates != null && coordinates.isAttached) {
                val inWindow = coordinates.localToWindow(down.position)
                if (bounds == null || !bounds.contains(inWindow)) {
                    onEvent()
                    down.consume()
                    with(CoalescingUtils) { retryUntilReady(down.id) }
                }
            }
        }
    }
}
