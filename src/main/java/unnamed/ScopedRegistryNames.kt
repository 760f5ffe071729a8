package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** Where a ScopedRegistry's coroutines run ([CacheDefaults.environment]): its dispatcher. */
class ServiceEnvironment(@JvmField val dispatcher: CoroutineDispatcher)


/** A context with a scope handle's own supervisor job added (ScopedRegistry's scope: its dispatcher and its job). */
operator fun CoroutineContext.plus(handle: ScopeHandle): CoroutineContext = plus(handle.coroutineContext)

/** A waiter's wait (ScopedRegistry.awaitSignal, under its timeout), kind 0: until the waiter is completed. */
class AwaitWaiter(private val waiter: Deferred2, private val kind: Int) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = waiter.deferred.await()
}

/**
 * The work a ScopedRegistry's init launches, kind 10: it publishes the registry under its name to the defaults'
 * actor (SwitchCoroutine 10, the actor's emit), and signals the registry's waiters at each later event published
 * under that name (another registry of the name starting), until the registry is closed.
 */
fun SwitchCoroutine(defaults: CacheDefaults, name: String, registry: ScopedRegistry, kind: Byte): suspend CoroutineScope.() -> Unit = {
    launch(start = CoroutineStart.UNDISPATCHED) {
        defaults.actor.state.events.filter { it.key == name && it.payload !== registry }.collect { registry.signal() }
    }
    suspendCoroutineUninterceptedOrReturn<Any?> { SwitchCoroutine(defaults.actor, name, registry, null, kind).invoke(this, it) }
}
