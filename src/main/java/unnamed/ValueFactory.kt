package unnamed

import kotlinx.coroutines.CoroutineScope


/** The value made for [scope]. */
fun Function1<CoroutineScope, Any?>.produce(scope: CoroutineScope): Any? = invoke(scope)
