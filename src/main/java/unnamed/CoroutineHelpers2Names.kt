@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(InternalCoroutinesApi::class)
@file:JvmName("CoroutineHelpers2Names")

package unnamed

import androidx.compose.ui.Modifier
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.internal.restoreThreadContext
import kotlinx.coroutines.internal.threadContextElements
import kotlinx.coroutines.internal.updateThreadContext

/*
 * The names CoroutineHelpers2 (first commit) calls: kotlinx.coroutines' flow context switch
 * (withContextUndispatched and the collectors ChannelFlow wraps) and the keys of its composable singletons.
 */

/** kotlinx.coroutines' thread context elements of [context]: the marker that [enterThreadContext] takes. */
fun threadContextMarker(context: CoroutineContext): Any = threadContextElements(context)

/** Installs [context]'s thread context elements on this thread; returns what [exitThreadContext] restores. */
fun enterThreadContext(context: CoroutineContext, marker: Any?): Any? = updateThreadContext(context, marker)

/** Puts back the thread context that [enterThreadContext] replaced. */
fun exitThreadContext(context: CoroutineContext, saved: Any?) = restoreThreadContext(context, saved)


/**
 * The modifier that CoroutineHelpers2.identityHash hashes by identity and ColorPickerContent chains: Compose's empty
 * Modifier, one object.
 */
object TrackedObject : Modifier by Modifier

/** A sink that drops every value (kotlinx.coroutines' NopCollector, internal there): no context to enter. */
class DiscardingSink<T> : FlowCollector<T> {
    override suspend fun emit(value: T) = Unit
}

/**
 * A collector that emits each value into [downstream] under [context] (kotlinx.coroutines'
 * UndispatchedContextCollector): the thread context is entered for the emit alone, without a dispatch.
 */
class BufferedFlow<T>(private val downstream: FlowCollector<T>, private val context: CoroutineContext) : FlowCollector<T> {
    private val marker = threadContextMarker(context)

    @Suppress("UNCHECKED_CAST")
    private val emitBlock: suspend (Any?) -> Any? = { value -> downstream.emit(value as T) }

    override suspend fun emit(value: T) {
        CoroutineHelpers2.runScoped(context, value, marker, emitBlock)
    }
}

/**
 * The keys of CoroutineHelpers2's composable singletons (kinds 18 to 20 of one factory, 13 to 17 of the other).
 * Nothing composes those singletons: their bodies come with a caller.
 */
class PrimaryFactory(@JvmField val kind: Int)

class SecondaryFactory(@JvmField val kind: Int)
