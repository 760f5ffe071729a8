package unnamed

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/*
 * A seekable transition as MultiTaskCoroutine 8 drives it and CleanupTask 24 ends it: the controller points at
 * a target and holds the progress towards it (0 to 1); a move to another target seeks (the progress starts over),
 * a move to the same one animates the rest of the way.
 */

/** A state a transition moves to. */
typealias TransitionTarget = Any

/**
 * The transition's driver: the target it points at ([currentTarget]), the progress towards it, the transition's
 * state, and the lock that seeks take.
 */
class TransitionController {
    @JvmField val currentTarget: MutableState<Any?> = mutableStateOf(null)

    @JvmField val progress: MutableFloatState = mutableFloatStateOf(0.0f)

    @JvmField var transition: TransitionState? = null

    @JvmField val mutex = Mutex()

    /** Ends the transition where it was going: at its state's target, with no progress left to make. */
    fun finish() {
        transition?.let { currentTarget.value = it.targetState.value }
        progress.floatValue = 0.0f
    }
}

/** The transition's own state: the target it moves to and the whole move's duration. */
class TransitionState(@JvmField val transition: TransitionController) {
    @JvmField val targetState: MutableState<Any?> = mutableStateOf(null)

    @JvmField val durationNanos: MutableState<Long> = mutableStateOf(0L)

    init {
        transition.transition = this
    }

    /** Back at rest: the target is the one the controller points at. */
    fun reset() {
        targetState.value = transition.currentTarget.value
    }
}

/** The progress now. */
fun MutableFloatState.read(): Float = floatValue

/** Runs [block] holding [mutex], with a coroutine class's own continuation. */
object MutexRunner {
    @JvmStatic
    fun runLocked(mutex: Mutex, block: suspend () -> Any?, continuation: Continuation<Any?>): Any? =
        suspend { mutex.withLock { block() } }.startCoroutineUninterceptedOrReturn(continuation)
}

/** The seek to another target (kind 0): the controller and the transition point at [target], and the progress starts over. */
class TransitionSeekTask(
    private val controller: TransitionController,
    private val target: Any?,
    private val transition: TransitionState,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        transition.targetState.value = target
        controller.currentTarget.value = target
        controller.progress.floatValue = 0.0f
        return Unit
    }
}

/**
 * Each frame of the animated progress: the controller's progress follows the value, and a move that reaches the
 * end (1) has arrived at [target].
 */
class ProgressUpdater(
    @Suppress("UNUSED_PARAMETER") scope: CoroutineScope,
    private val targetValue: Float,
    private val controller: TransitionController,
    private val target: Any?,
) : (Float, Float) -> Unit {
    override fun invoke(value: Float, velocity: Float) {
        controller.progress.floatValue = value
        if (value == targetValue && targetValue == 1.0f) {
            controller.currentTarget.value = target
            controller.progress.floatValue = 0.0f
        }
    }
}
