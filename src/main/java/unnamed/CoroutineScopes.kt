package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext

/** A scope's context, as MultiTaskCoroutine reads it (`scope.currentContext()`). */
fun CoroutineScope.currentContext(): CoroutineContext = coroutineContext
