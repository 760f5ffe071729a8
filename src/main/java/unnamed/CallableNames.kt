package unnamed

/*
 * Kotlin's function types under the made-up names that ComposeUtils.awaitAllTrue (and SuspendInvoker's
 * suspend lambda) give them, with `call` for invoke (as Function0's `call` in DragTrackingNames.kt).
 * Typealiases, not import aliases: an import alias cannot fix the type arguments these raw uses need.
 */



fun Function1<Any?, Any?>.call(p1: Any?): Any? = invoke(p1)
