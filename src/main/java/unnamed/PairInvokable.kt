package unnamed

/**
 * Kotlin's Function2 under the name SuspendTask2 gives it: a two-value suspend lambda (its scope or
 * value, then the continuation) that the class answers through invokePair. invoke hands on to it, so
 * that kotlinx.coroutines' launch (DispatchingFunction's BuildersKt.launch) starts it as any suspend
 * lambda.
 */
interface PairInvokable : Function2<Any?, Any?, Any?> {
    fun invokePair(input: Any?, completion: Any?): Any?

    override fun invoke(p1: Any?, p2: Any?): Any? = invokePair(p1, p2)
}

/** A two-value function called by the name SuspendTask2 gives invoke (its access check, its draft lookup). */
@Suppress("UNCHECKED_CAST")
fun Function2<*, *, *>.invokePair(p1: Any?, p2: Any?): Any? = (this as Function2<Any?, Any?, Any?>).invoke(p1, p2)
