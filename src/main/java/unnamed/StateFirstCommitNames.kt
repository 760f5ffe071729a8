package unnamed

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf
import kotlin.coroutines.Continuation
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers


/** Unit, as the first commit's suspend bodies return it (`tp9.a`; a static field for the Java bodies too). */
object tp9 {
    @JvmField val a: Unit = Unit
}

/** The marker of a suspended call (`jk2.COROUTINE_SUSPENDED`): CoroutineSingletons' constant, an enum's, so Serializable. */
object jk2 {
    @JvmField val COROUTINE_SUSPENDED: java.io.Serializable = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED as java.io.Serializable
}

/** The dispatcher of background work: Dispatchers.Default. */
object AppDispatchers {
    val background: CoroutineDispatcher get() = Dispatchers.Default
}

/** The dispatcher of blocking IO: Dispatchers.IO. */
object SharedDispatcher {
    val instance: CoroutineDispatcher get() = Dispatchers.IO
}

/** Collection and coroutine helpers under the first commit's names, handing on to the ones the build has. */
object CollectionSupport {
    fun listOf(elements: Array<*>): kotlin.collections.List<Any?> = ArithmeticGuard.listOf(elements)

    fun awaitAll(deferreds: Collection<*>, continuation: Continuation<*>): Any? = CoroutineScopes.awaitAll(deferreds, continuation)

    fun isActive(scope: CoroutineScope?): Boolean = ScopeChecks.isActive(scope)
}

object ArraySupport {
    fun asList(elements: Array<*>): kotlin.collections.List<Any?> = ArithmeticGuard.asList(elements)
}

object MapCopies {
    fun readOnlyCopy(map: Map<*, *>): Map<Any?, Any?> = CollectionsUtil2.copyOf(map)
}

object ScopeSupport {
    fun cancelScope(scope: CoroutineScope, cause: CancellationException?) = ArithmeticGuard.cancelScope(scope, cause)

    fun runScoped(block: kotlin.Function2<*, *, *>, continuation: Continuation<*>): Any? = ArithmeticGuard.runScoped(block, continuation)
}

/**
 * A generation counter held in an int state (Compose observes its value): a change of the state makes a new
 * generation; a caller keeps the value it read and later asks whether it is still the current one
 * (ContentUriCollector 0 and 1, under the selection's lock).
 */
class Counter2(initial: Int) : MutableIntState by mutableIntStateOf(initial) {
    fun isCurrent(generation: Long): Boolean = intValue.toLong() == generation
}
