package unnamed

/*
 * Kotlin's function types under the made-up names that ComposeUtils.awaitAllTrue (and SuspendInvoker's
 * suspend lambda) give them, with `call` for invoke (as Function0's `call` in DragTrackingNames.kt).
 * Typealiases, not import aliases: an import alias cannot fix the type arguments these raw uses need.
 */

/** A one-argument function; a suspend function of no argument is one too, called with its continuation. */
typealias UnaryCallable = Function1<Any?, Any?>

/** A function of no argument. */
typealias NullaryCallable = Function0<Any?>

fun Function1<Any?, Any?>.call(p1: Any?): Any? = invoke(p1)
