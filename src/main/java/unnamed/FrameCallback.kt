package unnamed

import kotlin.coroutines.CoroutineContext

/**
 * The frame callback of a job that only waits for the next frame (SuspendInvoker kinds 0 and 1 hand FrameCallback 21
 * and 27 to the context's frame clock): the frame's time is not used, so the job resumes once that frame comes.
 */
class FrameCallback(@JvmField val kind: Byte) : (Long) -> Unit {
    override fun invoke(frameTimeNanos: Long) = Unit
}

/** A Java-written coroutine frame's context under the getter's name, as SuspendInvoker reads it from Kotlin. */
fun SuspendLambdaBase.getContext(): CoroutineContext = context
