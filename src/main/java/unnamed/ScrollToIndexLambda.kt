package unnamed

import kotlin.math.abs

/**
 * Scrolls to the item at [index] plus [scrollOffset], animated with [animationSpec].
 */
class ScrollToIndexLambda(
    private val state: py6,
    private val index: Int,
    private val scrollOffset: Float,
    private val animationSpec: tv,
) : suspend (b38) -> Unit {

    override suspend fun invoke(scope: b38) {
        val layoutInfo = n05(scope, state, 1.toByte())
        ry6.a
        val targetItem = state.j(index)
        state.q.i(targetItem)

        val forward = index > state.e
        // For example, a first visible index of 10 and a last of 14 give 5.
        val visibleItemCount = layoutInfo.e() - state.e + 1

        // Jump near the target first when it is off screen and at least 3 items away.
        if ((forward && index > layoutInfo.e() || !forward && index < state.e) &&
            abs(index - state.e) >= 3
        ) {
            // Lands about one screen short of the target, never behind the current first item. For
            // example, index 40 with 5 visible snaps to 35.
            val snapTargetIndex = if (forward) {
                (index - visibleItemCount).coerceAtLeast(state.e)
            } else {
                (visibleItemCount + index).coerceAtMost(state.e)
            }
            layoutInfo.f(snapTargetIndex, 0)
        }

        val targetOffset = layoutInfo.b(index) + scrollOffset
        val previousValue = pq7()
        // Animates from 0 to the offset; previousValue lets each frame scroll by the delta only.
        uf8.u(0.0f, targetOffset, animationSpec, mp6(previousValue, layoutInfo, 1.toByte()))
    }
}
