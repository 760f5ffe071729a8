/*
 * Packs four unrelated suspendable jobs into one class, selected by the variant byte. Each invoke
 * builds a fresh copy through create and runs its invokeSuspend; label records the suspension
 * point a copy resumes at, and input and saved carry values across suspensions. Variant 0 parses
 * query text and writes idle, loading, found or not-found values into a search state. Variant 1
 * collects an upstream flow into a shared flow according to a SharingStarted policy, and variant 2
 * repeatedly runs a FrameTask on the context's frame clock. Variant 3 adds reference counts for
 * table ids, syncs when needed and collects invalidations, and it releases those counts when it
 * ends with an exception.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS", "NOTHING_TO_OVERRIDE", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE", "RETURN_TYPE_MISMATCH_ON_OVERRIDE")
package unnamed

import dev.ipf.whitenoise.android.R
import java.util.concurrent.locks.ReentrantLock

/**
 * Suspend lambda with four shapes: 0 resolves a search query to a public key,
 * 1 starts sharing an upstream flow by policy, 2 drives a frame loop,
 * 3 observes table invalidations while holding table reference counts.
 */
import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.flow.FlowCollector
import androidx.compose.animation.core.InfiniteTransition
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
class Nip05LookupJob : SuspendLambdaBase, Function2<Any?, Any?, Any?> {

    /**
     * Resume point within the current variant; 0 means not yet started, and each variant gives its
     * own meaning to the non-zero values.
     */
    private var label: Byte = 0
    private val variant: Byte
    /**
     * Query text in variant 0, upstream flow in variant 1, coroutine scope in variant 2 and table
     * observer tracker in variant 3.
     */
    private var input: Any? = null
    private val source: Any?
    private val target: Any?
    private var saved: Any? = null

    /**
     * Frame-loop shape (variant 2); the scope arrives later through create's value.
     */
    constructor(frameState: MutableState<Any?>, frameSource: InfiniteTransition, completion: Continuation<Any?>?) : super(2, completion) {
        variant = 2
        target = frameState
        source = frameSource
    }

    /**
     * General shape that create uses for variants 0 and 3, with the variant passed explicitly.
     */
    constructor(input: Any?, source: Any?, target: Any?, completion: Continuation<Any?>?, variant: Byte) : super(2, completion) {
        this.variant = variant
        this.input = input
        this.source = source
        this.target = target
    }

    /**
     * Sharing shape (variant 1): target holds the initial value, which is later given to
     * CommandCollector.
     */
    constructor(policy: SharingStarted, upstream: Flow<Any?>, sharedTarget: MutableSharedFlow<Any?>, initialValue: Any?, completion: Continuation<Any?>?) : super(2, completion) {
        variant = 1
        saved = policy
        input = upstream
        source = sharedTarget
        target = initialValue
    }

    /**
     * value is the receiver passed to invoke; variant 2 keeps it as the scope and variant 3 as the
     * collector, while variants 0 and 1 ignore it.
     */
    override fun create(value: Any?, completion: Continuation<Any?>): Continuation<Any?> {
        val variant = this.variant
        val target = this.target
        val source = this.source
        when (variant.toInt()) {
            0 -> return Nip05LookupJob(input as String?, source as AccountRepository?, target as MutableState<Any?>?, completion, 0)
            1 -> return Nip05LookupJob(saved as SharingStarted, input as Flow<Any?>, source as MutableSharedFlow<Any?>, this.target, completion)
            2 -> {
                val job = Nip05LookupJob(target as MutableState<Any?>, source as InfiniteTransition, completion)
                job.input = value
                return job
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val job = Nip05LookupJob(input as TableObserverTracker?, source as IntArray?, target as Array<String>?, completion, 3)
                job.saved = value
                return job
            }
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val variant = this.variant
        var unit: Any? = UnitValue.INSTANCE
        val target = this.target
        val suspended = CoroutineMarker.COROUTINE_SUSPENDED
        val source = this.source
        var index = 0
        when (variant.toInt()) {
            0 -> {
                val repository = source as AccountRepository
                val searchState = target as MutableState<Any?>
                val state = label
                val query: ContactQuery
                var lookupResult: Any? = null
                var resolveResult: Any? = null
                // 1: public key lookup done, 2: delay before NIP-05 resolution done, 3: NIP-05 resolution done
                val step: Int
                // Non-zero labels restore the parsed query from saved; labels 1 and 3 also take
                // the lookup or resolve result from result.
                if (state.toInt() != 0) {
                    if (state.toInt() != 1) {
                        if (state.toInt() != 2) {
                            if (state.toInt() == 3) {
                                query = saved as ContactQuery
                                CoroutineUtils.throwOnFailure(result)
                                resolveResult = result
                                step = 3
                            } else {
                                ErrorHelper.illegalState("call to 'resume' before 'invoke' with coroutine")
                                return null
                            }
                        } else {
                            query = saved as ContactQuery
                            CoroutineUtils.throwOnFailure(result)
                            step = 2
                        }
                    } else {
                        query = saved as ContactQuery
                        CoroutineUtils.throwOnFailure(result)
                        lookupResult = result
                        step = 1
                    }
                } else {
                    CoroutineUtils.throwOnFailure(result)
                    val text = input as String
                    val cleaned = QueryText.clean(text, text)
                    val parsed: ContactQuery?
                    if (cleaned.length != 0) {
                        val keyHandle = PublicKey.shared
                        // A parsable key takes precedence; otherwise the text counts as an address
                        // only if the format check passes and it contains '@'. Anything else,
                        // including empty text after cleaning, resets the search to idle.
                        val key = KeyParser.parse(cleaned)
                        if (key != null) {
                            val hex = key.hex()
                            parsed = PubkeyQuery(hex)
                        } else if (Nip05Format.isValid(cleaned) && CharSearch.contains(cleaned, '@')) {
                            parsed = Nip05Query(cleaned)
                        } else {
                            parsed = null
                        }
                    } else {
                        parsed = null
                    }
                    if (parsed == null) {
                        searchState.value = SearchIdle.INSTANCE
                        return unit
                    }
                    if (parsed !is PubkeyQuery) {
                        if (parsed is Nip05Query) {
                            // Loading is shown only for address lookups, and the job waits 275 ms
                            // before resolving the address.
                            searchState.value = SearchLoading.INSTANCE
                            saved = parsed
                            label = 2
                            if (Checks.delay(275L, this) === suspended) {
                                return suspended
                            }
                            query = parsed
                            step = 2
                        } else {
                            Failures.noWhenBranch()
                            return null
                        }
                    } else {
                        val pubkey = parsed.pubkey()
                        saved = parsed
                        label = 1
                        // Label 1 is set first, so a suspended lookup resumes with its result in
                        // the step-1 branch.
                        lookupResult = repository.lookupPubkey(pubkey, this)
                        if (lookupResult === suspended) {
                            return suspended
                        }
                        query = parsed
                        step = 1
                    }
                }
                if (step == 1) {
                    val found: Any
                    // A found result carries the parsed hex key, not the returned string, whose
                    // only role is to be non-null.
                    if ((lookupResult as String?) != null) {
                        val pubkey = (query as PubkeyQuery).pubkey()
                        found = SearchFound(pubkey)
                    } else {
                        found = SearchNotFound()
                    }
                    searchState.value = found
                    return unit
                }
                if (step == 2) {
                    val resolverHandle = Nip05Client.shared
                    val address = (query as Nip05Query).address()
                    saved = query
                    label = 3
                    // Label 3 is set first, so a suspended resolve resumes at the branch that
                    // reads the resolved value from result.
                    resolveResult = Nip05Client.resolve(address, this)
                    if (resolveResult === suspended) {
                        return suspended
                    }
                }
                // Reached after resolution, either directly or on resume at label 3.
                val resolved = resolveResult as String?
                val toNpub = repository::toNpub
                var npub: String? = null
                if (resolved != null) {
                    // The resolved value is passed through repository.toNpub and is accepted only
                    // if the converted text starts with "npub1".
                    val candidate = toNpub.invoke(resolved) as String
                    if (PrefixCheck.startsWith(candidate, "npub1", false)) {
                        npub = candidate
                    }
                }
                val outcome: Any
                if (npub != null) {
                    outcome = SearchFound(npub)
                } else {
                    val address = (query as Nip05Query).address()
                    // Not-found carries a string resource together with the address, so the
                    // message can name the address that failed.
                    outcome = SearchNotFound(R.string.chat_list_search_nip05_not_found, address)
                }
                searchState.value = outcome
                return unit
            }
            1 -> {
                val upstream = input as Flow<Any?>
                val sharedTarget = source as MutableSharedFlow<Any?>
                val state = label
                if (state.toInt() != 0) {
                    // Labels 1, 3 and 4 mark a collect that has returned, so the job just
                    // finishes; label 2 means the wait for a subscriber has ended, and control
                    // falls through to collecting.
                    if (state.toInt() == 1) {
                        CoroutineUtils.throwOnFailure(result)
                        return unit
                    }
                    if (state.toInt() != 2) {
                        if (state.toInt() != 3 && state.toInt() != 4) {
                            ErrorHelper.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        CoroutineUtils.throwOnFailure(result)
                        return unit
                    }
                    CoroutineUtils.throwOnFailure(result)
                } else {
                    CoroutineUtils.throwOnFailure(result)
                    val policy = saved as SharingStarted
                    // IMMEDIATE starts collecting right away; the job ends only when the upstream
                    // collection returns.
                    if (policy === StartPolicies.IMMEDIATE) {
                        label = 1
                        if (upstream.collect(sharedTarget, this) === suspended) {
                            val pending: Any? = suspended
                            return pending
                        }
                        return unit
                    }
                    if (policy !== StartPolicies.WHEN_SUBSCRIBED) {
                        // Any other policy: react to the commands it derives from the subscriber count
                        val subscriberCounts = (sharedTarget as MutableSharedFlow<Any?>).subscriberCounts()
                        val commandBlock = PolicyCommandBlock(policy, null)
                        val defaultCapacity = ChannelDefaults.capacity
                        val overflow = BufferOverflow.SUSPEND
                        val emptyContext = EmptyContext.INSTANCE
                        val commands = CommandChannelFlow(commandBlock, subscriberCounts, emptyContext, -2, overflow)
                        val filter = CommandFilter(2, null, 1)
                        val commandFlow = FlowOps.transform(FlowOps.transform(FilteredFlow(commands, filter, 0)))
                        // target here is the initial value from the constructor; the collector
                        // reacts to each filtered command from the policy.
                        val collector = CommandCollector(upstream, sharedTarget, target, null)
                        label = 4
                        if (FlowCollect.collectEach(commandFlow, collector, this) === suspended) {
                            val pending: Any? = suspended
                            return pending
                        }
                        return unit
                    }
                    // Wait for the first subscriber before collecting
                    val subscriberCounts = (sharedTarget as MutableSharedFlow<Any?>).subscriberCounts()
                    val waitForSubscriber = CountPredicate(1)
                    label = 2
                    if (CoroutineUtils.collectInto(subscriberCounts, waitForSubscriber, this) === suspended) {
                        val pending: Any? = suspended
                        return pending
                    }
                }
                // Reached on the first run when the subscriber wait completed without suspending,
                // or on resume at label 2.
                label = 3
                if (upstream.collect(sharedTarget, this) !== suspended) {
                    return unit
                }
                unit = suspended
                return unit
            }
            2 -> {
                val state = label
                val progress: FloatHolder
                val scope: CoroutineScope
                if (state.toInt() != 0) {
                    if (state.toInt() != 1) {
                        if (state.toInt() != 2) {
                            ErrorHelper.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        progress = saved as FloatHolder
                        scope = input as CoroutineScope
                        CoroutineUtils.throwOnFailure(result)
                    } else {
                        progress = saved as FloatHolder
                        scope = input as CoroutineScope
                        CoroutineUtils.throwOnFailure(result)
                        // After a frame, progress of exactly 0 sends the job to collect an idle
                        // flow at label 2 before the loop continues.
                        if (progress.value == 0.0F) {
                            val idleFlow = FlowFactory.fromBlock(ScopeBlock(scope, 7))
                            val collector = IdleCollector()
                            input = scope
                            saved = progress
                            label = 2
                            if (CoroutineUtils.collectInto(idleFlow, collector, this) === suspended) {
                                return suspended
                            }
                        }
                    }
                } else {
                    CoroutineUtils.throwOnFailure(result)
                    scope = input as CoroutineScope
                    // Progress starts at 1, so the first pass runs a frame without the idle wait.
                    progress = FloatHolder()
                    progress.value = 1.0F
                }
                // Each pass saves scope and progress and sets label 1 before asking the frame
                // clock to run the task, so a resume re-enters with the same holder.
                while (true) {
                    val frameState = target as MutableState<Any?>
                    val frameSource = source as InfiniteTransition
                    val frameTask = FrameTask(frameState, frameSource, progress, scope, 1)
                    input = scope
                    saved = progress
                    label = 1
                    // A guard key in the context stops the loop through illegalContext instead of
                    // running frames.
                    if (context.get(ContextKeys.guardKey) != null) {
                        Failures.illegalContext()
                        break
                    }
                    if (FrameClocks.of(context).runOnFrame(this, frameTask) === suspended) {
                        return suspended
                    }
                    if (progress.value == 0.0F) {
                        val idleFlow = FlowFactory.fromBlock(ScopeBlock(scope, 7))
                        val collector = IdleCollector()
                        input = scope
                        saved = progress
                        label = 2
                        if (CoroutineUtils.collectInto(idleFlow, collector, this) === suspended) {
                            return suspended
                        }
                    }
                }
                // Only reached after the guard break.
                return null
            }
            else -> {
                val tableIds = source as IntArray
                val tracker = input as TableObserverTracker
                val state = label
                var failure: Throwable? = null
                lateinit var sink: FlowCollector<Any?>
                var contextResult: Any? = null
                var syncNeeded = false
                if (state.toInt() != 0) {
                    if (state.toInt() != 1) {
                        if (state.toInt() != 2) {
                            if (state.toInt() != 3) {
                                ErrorHelper.illegalState("call to 'resume' before 'invoke' with coroutine")
                                return null
                            }
                            // Label 3 means the invalidation collect has returned, and such a
                            // return is turned into a NothingValueError so that the counts are
                            // still released.
                            try {
                                CoroutineUtils.throwOnFailure(result)
                                throw NothingValueError()
                            } catch (e: Throwable) {
                                failure = e
                            }
                        } else {
                            sink = saved as FlowCollector<Any?>
                            try {
                                CoroutineUtils.throwOnFailure(result)
                            } catch (e: Throwable) {
                                failure = e
                            }
                        }
                    } else {
                        // Label 1 resumes with the database context in result, and syncNeeded is
                        // set so that the sync runs next.
                        sink = saved as FlowCollector<Any?>
                        try {
                            CoroutineUtils.throwOnFailure(result)
                            contextResult = result
                            syncNeeded = true
                        } catch (e: Throwable) {
                            failure = e
                        }
                    }
                } else {
                    CoroutineUtils.throwOnFailure(result)
                    sink = saved as FlowCollector<Any?>
                    // Add a reference for every observed table; a sync is needed if one went from zero
                    val counter = tracker.refCounter
                    val lock = counter.lock as ReentrantLock
                    lock.lock()
                    var changed = 0
                    try {
                        val length = tableIds.size
                        for (i in 0 until length) {
                            val tableId = tableIds[i]
                            val counts = counter.counts as LongArray
                            // Post-increment means the check is true only when the table had no
                            // observers. For example, a count of 0 becomes 1 and sets pendingSync
                            // and changed, while a count of 2 becomes 3 without a sync.
                            if (counts[tableId]++ == 0L) {
                                counter.pendingSync = true
                                changed = 1
                            }
                        }
                    } finally {
                        lock.unlock()
                    }
                    // The database context is fetched and the sync run only when at least one
                    // table went from zero.
                    if (changed != 0) {
                        val database = tracker.database
                        saved = sink
                        label = 1
                        try {
                            contextResult = FlowFactory.databaseContext(database, false, this)
                            if (contextResult === suspended) {
                                return suspended
                            }
                            syncNeeded = true
                        } catch (e: Throwable) {
                            failure = e
                        }
                    }
                }
                if (failure == null) {
                    try {
                        if (syncNeeded) {
                            val syncContext = contextResult as CoroutineContext
                            // The sync for the tracker runs inside the database context; label 2
                            // resumes straight into setting up the collector.
                            val syncBlock = SyncBlock(tracker, null, 6)
                            saved = sink
                            label = 2
                            if (ContextRunner.withContext(syncContext, syncBlock, this) === suspended) {
                                return suspended
                            }
                        }
                        val holder = ValueHolder()
                        val invalidations = tracker.invalidations
                        @Suppress("UNCHECKED_CAST")
                        val tableNames = target as Array<String>
                        val collector = InvalidationCollector(holder, sink, tableNames, tableIds)
                        // saved is cleared because the collector now holds the sink.
                        saved = null
                        label = 3
                        // The collect result is not checked; the suspension marker is returned
                        // either way.
                        invalidations.collect(collector, this)
                        return suspended
                    } catch (e: Throwable) {
                        failure = e
                    }
                }
                // Release the references taken for the observed tables
                val counter = tracker.refCounter
                val lock = counter.lock as ReentrantLock
                lock.lock()
                try {
                    val length = tableIds.size
                    while (index < length) {
                        val tableId = tableIds[index]
                        val counts = counter.counts as LongArray
                        // Post-decrement mirrors the increment: a count going from 1 to 0 sets
                        // pendingSync, while 3 becomes 2 silently; index starts at 0 from the top
                        // of the method.
                        if (counts[tableId]-- == 1L) {
                            counter.pendingSync = true
                        }
                        index++
                    }
                } finally {
                    lock.unlock()
                }
                // The failure is rethrown once every reference has been released under the lock.
                throw failure!!
            }
        }
    }

    /**
     * Variants 0 and 1 return whatever invokeSuspend returns, while variants 2 and 3 discard it
     * and always report suspension.
     */
    override fun invoke(scope: Any?, completion: Any?): Any? {
        val variant = this.variant
        val suspended = CoroutineMarker.COROUTINE_SUSPENDED
        val unit = UnitValue.INSTANCE
        when (variant.toInt()) {
            0 -> return (create(scope as CoroutineScope?, completion as Continuation<Any?>) as Nip05LookupJob).invokeSuspend(unit)
            1 -> return (create(scope as CoroutineScope?, completion as Continuation<Any?>) as Nip05LookupJob).invokeSuspend(unit)
            2 -> {
                (create(scope as CoroutineScope?, completion as Continuation<Any?>) as Nip05LookupJob).invokeSuspend(unit)
                return suspended
            }
            else -> {
                (create(scope as FlowCollector<Any?>?, completion as Continuation<Any?>) as Nip05LookupJob).invokeSuspend(unit)
                return suspended
            }
        }
    }
}
