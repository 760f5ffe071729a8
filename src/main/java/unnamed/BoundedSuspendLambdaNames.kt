package unnamed

import kotlin.coroutines.Continuation

// The names BoundedSuspendLambda calls, written from what its four kinds do with them.

/** Whether a screen is shown; a hidden one with its flag set gets the long delay (BoundedSuspendLambda 0). */
enum class VisibilityValue { Visible, Hidden }

/** A write run as a step of a coroutine (BoundedSuspendLambda 1): COROUTINE_SUSPENDED while it goes on, [continuation] resumed when done. */
fun interface DataWriter {
    fun write(continuation: Continuation<Any?>): Any?
}

/** The item that BoundedSuspendLambda 2 pairs with a flag (Kotlin's Pair). */
interface PairedItem

/** A factory whose product is made as a step of a coroutine (BoundedSuspendLambda 3); COROUTINE_SUSPENDED while it is made. */
fun interface SocketAdapterFactory {
    fun create(continuation: Continuation<Any?>): Any?

    companion object {
        /** [factory]'s product, made in [continuation]'s coroutine. */
        fun create(factory: SocketAdapterFactory, continuation: Continuation<Any?>): Any? = factory.create(continuation)
    }
}
