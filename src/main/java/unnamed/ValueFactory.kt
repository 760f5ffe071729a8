package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * What makes MultiTaskCoroutine kind 12's value in the calling scope (a session's initializer,
 * as compose-ui's SessionMutex takes one): a function of the scope.
 */
typealias ValueFactory = Function1<CoroutineScope, Any?>

/** The value made for [scope]. */
fun ValueFactory.produce(scope: CoroutineScope): Any? = invoke(scope)
