package unnamed

import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject
import kotlin.coroutines.Continuation

/*
 * The blocks SuspendingRequestLambda runs. Its kind 0, the content cache's read of a key (the bytes, else a leased
 * copy of the entry, handed to the callback and returned), is WorkerCoroutine's state 0, which takes the same
 * app state, key, cancellation check, callback, completion and state.
 */
typealias RepositoryRequestLambda = WorkerCoroutine

/**
 * SuspendingRequestLambda's other kind, run in its owner's context: the events that [relays] hold matching the JSON
 * [filter] (RelayClient's query), for [request], the request they answer. [kind] is the merged lambda's (3).
 */
@Suppress("UNUSED_PARAMETER")
class JsonRequestLambda(
    private val relays: List<*>?,
    private val filter: JSONObject?,
    @JvmField val request: RequestPayload,
    completion: Continuation<*>?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? =
        RelayClient.query(relays.orEmpty().map { it as String }, filter ?: JSONObject())
}
