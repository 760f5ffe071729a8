@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

/*
 * The checks that the suspend lambdas written as the compiler's classes call unqualified
 *: the raw result's failure is rethrown (as kotlin.throwOnFailure does; Result.Failure is
 * internal to the standard library), and a resume before invoke fails as the compiler's own classes do.
 */

fun rethrowIfFailed(result: Any?) {
    if (result is Result.Failure) throw result.exception
}

fun logCoroutineWarning(message: String): Nothing = throw IllegalStateException(message)

fun throwIfFailed(result: Any?) = rethrowIfFailed(result)

@JvmName("rethrowReceiverIfFailed")
fun Any?.rethrowIfFailed() = rethrowIfFailed(this)
