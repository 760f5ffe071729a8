package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.dropWhile
import kotlinx.coroutines.flow.flowOn

/*
 * The flow sharing names of Nip05LookupJob's variant 1 (kotlinx's sharing start: collect the upstream
 * into the shared flow at once, after its first subscriber, or by the commands its policy derives
 * from the subscriber count) and of the channel flows' default context.
 */


/** The two policies the sharing start tells apart: at once (Eagerly) and at the first subscriber (Lazily). */
object StartPolicies {
    @JvmField val IMMEDIATE: SharingStarted = SharingStarted.Eagerly
    @JvmField val WHEN_SUBSCRIBED: SharingStarted = SharingStarted.Lazily
}



/** The number of the shared flow's subscribers, as it changes. */
fun MutableSharedFlow<*>.subscriberCounts(): StateFlow<Int> = subscriptionCount

/** The wait for subscribers (Flow.first's predicate in its compiled form): a count of at least [min]. */
class CountPredicate(private val min: Int) : Function2<Any?, Continuation<Any?>, Any?> {
    override fun invoke(count: Any?, completion: Continuation<Any?>): Any? = (count as Int) >= min
}

/** The empty coroutine context, under the name the channel flows read it by. */
object EmptyContext {
    @JvmField val INSTANCE: CoroutineContext = EmptyCoroutineContext
}

/** What turns the subscriber count into the policy's commands: the policy itself (its SharingStarted.command). */
class PolicyCommandBlock(@JvmField val policy: SharingStarted, @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?)

/** The policy's commands for the subscriber count, buffered and run in the given context as the sharing asks. */
class CommandChannelFlow(
    block: PolicyCommandBlock,
    counts: StateFlow<Int>,
    context: CoroutineContext,
    capacity: Int,
    overflow: BufferOverflow,
) : Flow<SharingCommand> by block.policy.command(counts).buffer(capacity, overflow).flowOn(context)

/**
 * The commands that come before the first start, which the sharing drops (dropWhile's predicate in its compiled
 * form; the merged class's kind 1, the one built).
 */
class CommandFilter(
    @Suppress("UNUSED_PARAMETER") arity: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
    @JvmField val kind: Int,
) : Function2<Any?, Continuation<Any?>, Any?> {
    override fun invoke(command: Any?, completion: Continuation<Any?>): Any? = command !== SharingCommand.START
}

/** A flow without its first values while the predicate holds (dropWhile; the merged class's kind 0). */
@Suppress("UNCHECKED_CAST")
class FilteredFlow(upstream: Flow<Any?>, predicate: Function2<Any?, Continuation<Any?>, Any?>, @JvmField val kind: Int) :
    Flow<Any?> by upstream.dropWhile(predicate as suspend (Any?) -> Boolean)
