@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package unnamed

/**
 * The failed outcome of a caught call, kotlin.Result's own failure box: the coroutines that
 * run a step and keep its error (BackgroundJobCoroutine, MultiTaskCoroutine, MarmotSuspendLambda,
 * ChatMuteUpdater) build it from the error and test an outcome against it.
 */
internal typealias ResultFailure = Result.Failure
