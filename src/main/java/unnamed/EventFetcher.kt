package unnamed
import kotlinx.coroutines.Dispatchers

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.sync.withPermit
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class EventFetcher(
    parentScope: CoroutineScope,
    private val relaySource: suspend () -> List<String>,
) : AutoCloseable {

    private var cachedRelays: List<String>? = null
    private val resolveRelayHints: suspend (List<String>) -> List<String> = { hints -> hints }
    private val queryEvents: suspend (List<String>, JSONObject) -> List<NostrEvent> =
        { relays, filter -> RelayClient.query(relays, filter) }
    private val verify: (NostrEvent) -> Boolean = EventVerifier::verifies

    /** The event check under the name the loads' background bodies read it (DmAppStateWorker 2 and 3). */
    @JvmField
    val verifier: (NostrEvent) -> Boolean = verify
    private val dispatcher: CoroutineDispatcher = Dispatchers.Default
    /**
     * Children of the parent job, so cancelling the parent stops loads while one failing load does
     * not cancel the others.
     */
    private val scope = CoroutineScope(
        parentScope.coroutineContext + SupervisorJob(parentScope.coroutineContext[Job])
    )
    @JvmField val lock = Any()
    private val relaysMutex = Mutex()
    private val hintPermits = Semaphore(3)

    // Access-ordered so that iteration starts with the least recently used entry
    private val states = LinkedHashMap<String, MutableStateFlow<FetchOutcome>>(16, 0.75f, true)
    private val jobs = HashMap<String, Job>()

    /** The entries' states and their loads under the names the fetch request's Java body reads them (DispatchAction 20). */
    @JvmField
    val requestCache: LinkedHashMap<String, MutableStateFlow<FetchOutcome>> = states

    @JvmField
    val activeJobs: HashMap<String, Job> = jobs

    /**
     * [reference]'s state (MentionPanels): the one kept for its key, else a new one that [launchLoad] starts filling
     * (an idle entry evicted first, as DispatchAction 20 adds one).
     */
    fun request(reference: ChatMetadata): MutableStateFlow<FetchOutcome> = synchronized(lock) {
        states[reference.key] ?: MutableStateFlow<FetchOutcome>(FetchOutcome.Loading).also {
            evictOldest()
            states[reference.key] = it
            launchLoad(reference, it, false)
        }
    }

    /** evictOldest under the name DispatchAction 20 frees a place by before it adds an entry. */
    fun evictIdleEntry() = evictOldest()

    /** launchLoad under the name DispatchAction 20 starts a reference's load by. */
    fun launchRequest(reference: ChatMetadata, state: MutableStateFlow<FetchOutcome>, forceRefresh: Boolean) =
        launchLoad(reference, state, forceRefresh)

    fun evictOldest() {
        if (states.size < 64) return
        // Prefer an entry that is neither loading nor owned by a running job
        val entry = states.entries.firstOrNull {
            it.value.value != FetchOutcome.Loading && it.key !in jobs
        } ?: states.entries.firstOrNull() ?: return

        // The evicted job is cancelled and can no longer publish, so a Loading flow is set to
        // Empty rather than left loading for its collectors.
        if (entry.value.value == FetchOutcome.Loading) {
            entry.value.value = FetchOutcome.Empty
        }
        states.remove(entry.key)
        jobs.remove(entry.key)?.cancel()
    }

    override fun close() {
        scope.cancel()
        synchronized(lock) {
            jobs.clear()
            states.clear()
        }
    }

    /**
     * The mutex makes concurrent callers share one relaySource call. An empty result is cached
     * too, because only null triggers a reload.
     */
    suspend fun relays(forceRefresh: Boolean): List<String> = relaysMutex.withLock {
        if (forceRefresh) cachedRelays = null
        cachedRelays ?: relaySource.invoke().take(4).also { cachedRelays = it }
    }

    // Only the job that currently owns the entry may publish into its state
    fun publish(
        reference: ChatMetadata,
        state: MutableStateFlow<FetchOutcome>,
        job: Job?,
        outcome: FetchOutcome,
        finished: Boolean
    ): Boolean {
        synchronized(lock) {
            // Identity checks reject a job that was replaced, evicted or cleared by close, so a
            // stale load never overwrites a newer state.
            if (jobs[reference.key] !== job || states[reference.key] !== state) return false
            state.value = outcome
            if (finished) jobs.remove(reference.key)
            return true
        }
    }

    /**
     * [relaysFor] as SuspendContinuation5 (its frame, handed last) re-enters it: the relays asked for [reference]'s
     * event, its hinted relays first. A resumed frame hands back the relays it was resumed with.
     */
    fun fetchEvents(reference: ChatMetadata?, forceRefresh: Boolean, continuation: Continuation<Any?>): Any? {
        if (continuation is SuspendContinuation5 && continuation.suspendState and Int.MIN_VALUE != 0) {
            CoroutineHelpers.throwOnFailure(continuation.result)
            return continuation.result
        }
        val frame = SuspendContinuation5(this, continuation)
        frame.collector = reference
        frame.isDone = forceRefresh
        return suspend { relaysFor(reference!!, forceRefresh) }.startCoroutineUninterceptedOrReturn(frame)
    }

    suspend fun relaysFor(reference: ChatMetadata, forceRefresh: Boolean): List<String> {
        val hinted = if (reference.relayHints.isEmpty()) {
            emptyList()
        } else {
            // At most 3 hint resolutions run at once across all loads.
            hintPermits.withPermit { resolveRelayHints(reference.relayHints) }
        }
        // Hinted relays come first so they survive the cap; duplicates are removed before it.
        // Hints [a, b, c] with defaults [b, d, e] give [a, b, c, d].
        return (hinted + relays(forceRefresh)).distinct().take(4)
    }

    suspend fun load(reference: ChatMetadata, state: MutableStateFlow<FetchOutcome>, forceRefresh: Boolean) {
        val result: Pair<List<String>, FetchOutcome> = try {
            val relays = relaysFor(reference, forceRefresh)
            relays to (if (relays.isEmpty()) FetchOutcome.Empty else fetchRelayEvents(reference, relays))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Any failure yields Empty with no relays, so the profile step never runs.
            emptyList<String>() to FetchOutcome.Empty
        }
        val (relays, outcome) = result

        val job = coroutineContext[Job]
        if (outcome !is FetchOutcome.Found) {
            publish(reference, state, job, outcome, true)
            return
        }
        // Show the event right away, then enrich it with the author's profile
        if (!publish(reference, state, job, outcome, false)) return
        val completed = try {
            val profile = fetchProfile(outcome.event.pubkey, relays)
            if (profile != null) {
                outcome.copy(event = ReferencedEvent.withProfile(outcome.event, profile))
            } else {
                outcome
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            outcome
        }
        publish(reference, state, job, completed, true)
    }

    suspend fun fetchProfile(author: String, relays: List<String>): AuthorProfile? {
        val filter = JSONObject().put("authors", JSONArray().put(author))
            .put("kinds", JSONArray().put(0)).put("limit", 1)
        val events = queryEvents(relays, filter)
        return withContext(dispatcher) {
            events.firstOrNull { it.pubkey == author && verify(it) }?.let { AuthorProfile.from(it) }
        }
    }

    /**
     * [fetchProfile] as ServiceContinuation (its frame, handed first) re-enters it: the author's profile from
     * [relayList], or from this fetcher's relays when none are given. A resumed frame hands back the profile it was
     * resumed with.
     */
    fun fetchAuthorProfile(continuation: Continuation<Any?>, author: String?, relayList: List<String>?): Any? {
        if (continuation is ServiceContinuation && continuation.label and Int.MIN_VALUE != 0) {
            CoroutineHelpers.throwOnFailure(continuation.result)
            return continuation.result
        }
        val frame = ServiceContinuation(this, continuation)
        frame.name = author
        return suspend { fetchProfile(author!!, relayList ?: relays(false)) }.startCoroutineUninterceptedOrReturn(frame)
    }

    suspend fun fetchRelayEvents(reference: ChatMetadata, relays: List<String>): FetchOutcome {
        val filter = when (reference) {
            is EventRecord -> JSONObject().put("ids", JSONArray().put(reference.eventId)).put("limit", 1)
            is AuthorRecord -> JSONObject().put("authors", JSONArray().put(reference.author))
                .put("kinds", JSONArray().put(reference.kind.toLong() and 4294967295L))
                .put("#d", JSONArray().put(reference.identifier))
                .put("limit", 8)
        }
        val events = queryEvents(relays, filter)
        return withContext(dispatcher) {
            events.firstOrNull { verify(it) }
                ?.let { FetchOutcome.Found(ReferencedEvent.from(reference, it)) }
                ?: FetchOutcome.Empty
        }
    }

    /**
     * [reference]'s card read from [event] as the load's background body reads it (DmAppStateWorker 3: the
     * event matched against the reference, then read into its card). An event that does not match the
     * reference has no card: the load then ends Empty, as on any failure.
     */
    private fun DocumentState.Companion.from(reference: ChatMetadata, event: NostrEvent): ReferencedEvent =
        (DmAppStateWorker(listOf(event), this@EventFetcher, reference, null, 3.toByte()).invokeSuspend(Unit) as? ContentLoaded)?.document
            ?: throw NoSuchElementException("no event matches ${reference.key}")

    fun launchLoad(reference: ChatMetadata, state: MutableStateFlow<FetchOutcome>, forceRefresh: Boolean) {
        // A job already stored under the key is replaced without being cancelled, and its later
        // publishes are rejected.
        val job = scope.launch(start = CoroutineStart.LAZY) { load(reference, state, forceRefresh) }
        // Registered before starting so that the job owns the entry when it publishes
        jobs[reference.key] = job
        job.start()
    }
}
