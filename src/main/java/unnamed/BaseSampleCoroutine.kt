@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.RestrictedSuspendLambda

/** Kotlin's restricted suspend lambda of two parameters (a receiver scope and the continuation). */
abstract class BaseSampleCoroutine(completion: Continuation<Any?>?) : RestrictedSuspendLambda(2, completion)
