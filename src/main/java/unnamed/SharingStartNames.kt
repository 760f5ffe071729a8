package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow

/*
 * kotlinx.coroutines' sharing start (the upstream flow, the shared flow it fills, the start policy
 * and the shared flow's subscriber count) under the names Nip05LookupJob's variant 1 (a copy of
 * shareIn's start) and ResumableLambda call them by (issue 4, NAMES.md).
 */

/** How a shared flow starts collecting its upstream. */
typealias StartPolicy = SharingStarted

/** The upstream flow that a coroutine class collects with its own continuation. */
typealias SourceFlow = Flow<Any?>

/** The shared flow that the upstream is collected into. */
typealias SharedTarget = MutableSharedFlow<Any?>

/** The shared flow, read for its subscriber count. */
typealias SharedFlowBase = MutableSharedFlow<Any?>

/** The two start policies that need no subscriber commands: at once, and at the first subscriber. */
object StartPolicies {
    @JvmField val IMMEDIATE: SharingStarted = SharingStarted.Eagerly
    @JvmField val WHEN_SUBSCRIBED: SharingStarted = SharingStarted.Lazily
}

/** The shared flow's number of subscribers, as a state flow. */
fun MutableSharedFlow<*>.subscriberCounts(): StateFlow<Int> = subscriptionCount

/** Collects this flow into [collector] with a coroutine class's own [continuation]: its result, or COROUTINE_SUSPENDED. */
fun <T> Flow<T>.collect(collector: FlowCollector<T>, continuation: Continuation<*>): Any? =
    FlowOps.collect(this, collector, continuation)

/**
 * What the Kotlin compiler throws when a call typed Nothing returns (Nip05LookupJob's variant 3):
 * KotlinNothingValueException, which only Java can make (the library marks it internal for Kotlin).
 */
@Suppress("FunctionName")
fun NothingValueError(): Throwable = ResumeErrors.nothingValue()
