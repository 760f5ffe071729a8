package unnamed

import java.util.concurrent.CancellationException
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.math.abs
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableIntState
class ConversationScrollCommand(
    val controller: SyncStateController,
    val conversationId: Long,
) {
    private val listState: LazyListState
        get() = controller.scope.target as LazyListState

    private val currentPosition: Int
        get() = (listState.positionHolder.counter as MutableIntState).intValue

    suspend fun scrollToPositionWithRetries(position: Int, offset: Int, targetProvider: () -> Int?): Boolean {
        // A null target ends the command without scrolling and returns false.
        val target = settleTarget(targetProvider) ?: return false

        // Three nudges can still leave the target more than ten items away, so a far target
        // animates instead of snapping.
        if (isFarFromTarget(target)) {
            listState.animateTo(target, offset)
        } else {
            listState.snapTo(target, offset)
        }

        return true
    }

    /** [scrollToPositionWithRetries] under ScrollOffsetCalculator2's name (its target re-read from a ScrollAnchor). */
    suspend fun scrollToPositionAnimated(position: Int, offset: Int, targetProvider: () -> Int?): Boolean =
        scrollToPositionWithRetries(position, offset, targetProvider)

    suspend fun scrollToPositionSmooth(position: Int, targetProvider: () -> Int?): Boolean {
        val target = settleTarget(targetProvider) ?: return false

        if (isFarFromTarget(target)) {
            controller.scope.invokeSuspendWithDelay(target)
        } else {
            controller.scope.delayedInvoke(target)
        }

        return true
    }

    // Moves towards the target at most three times, re-reading the target after each step.
    private suspend fun settleTarget(targetProvider: () -> Int?): Int? {
        checkNotSuperseded()

        var attempts = 0
        // Negative targets clamp to 0. The target is read again after every nudge, so each step
        // uses the provider's latest value.
        var target = clampedTarget(targetProvider)

        while (target != null) {
            // Stops once the target is within ten items or after three nudges, and returns the
            // last target even if it is still far.
            if (attempts >= 3 || !nudgeTowardsTarget(target)) {
                return target
            }

            attempts++
            checkNotSuperseded()
            target = clampedTarget(targetProvider)
        }

        // Reached only when the provider returns null.
        return null
    }

    private fun clampedTarget(targetProvider: () -> Int?): Int? = targetProvider()?.coerceAtLeast(0)

    /**
     * Throws CancellationException when the coroutine is cancelled or when launchTracker no longer
     * reports this conversationId as current.
     */
    suspend fun checkNotSuperseded() {
        currentCoroutineContext().ensureActive()
        if (!controller.launchTracker.isCurrent(conversationId)) {
            throw CancellationException("Superseded conversation scroll command")
        }
    }

    /**
     * Ten items away still counts as near, and eleven counts as far.
     */
    fun isFarFromTarget(target: Int): Boolean = abs(target - currentPosition) > 10

    suspend fun nudgeTowardsTarget(target: Int): Boolean {
        val currentPosition = currentPosition

        if (!isFarFromTarget(target)) {
            return false
        }

        // Jump to within ten items of the target so the final scroll stays short.
        val nextIntermediatePosition = if (target > currentPosition) {
            // For example, at position 5 with target 40 this animates to 30, which leaves a
            // distance of 10 and counts as near.
            target - 10
        } else {
            target + 10
        }

        listState.animateTo(nextIntermediatePosition, 0)
        return true
    }

    suspend fun jumpToPosition(position: Int, offset: Int): Any? {
        checkNotSuperseded()
        return listState.animateTo(position.coerceAtLeast(0), offset)
    }

    /** [jumpToPosition] under ScrollOffsetCalculator2's name (its second, centring pass). */
    suspend fun scrollToPosition(position: Int, offset: Int): Any? = jumpToPosition(position, offset)

    suspend fun scrollToPositionAnimated(position: Int): Any? {
        checkNotSuperseded()
        return controller.scope.invokeSuspendWithDelay(position.coerceAtLeast(0))
    }

    /**
     * A jump to [index] with its continuation spelled out, as RepeatWithDelay calls it (it reads its
     * target again before each jump).
     */
    fun scrollToIndex(index: Int, continuation: kotlin.coroutines.Continuation<Any?>): Any? =
        suspend { jumpToPosition(index, 0) }.startCoroutineUninterceptedOrReturn(continuation)

    /** A jump to [position] at [offset] with its continuation spelled out, as BooleanFlagUpdater calls it. */
    fun moveTo(position: Int, offset: Int, continuation: kotlin.coroutines.Continuation<Any?>): Any? =
        suspend { jumpToPosition(position, offset) }.startCoroutineUninterceptedOrReturn(continuation)
}
