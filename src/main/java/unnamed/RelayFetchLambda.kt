package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * loadAccountRelays' relay step, run on the IO dispatcher (CommonHelpers.runOn): the account's relays
 * (default, NIP-65, then bootstrap; untyped, as ListUtils.concat joins them) as the canonical wss:// URLs
 * NetworkHelpers.normalizeAll accepts, each once, in that order (reading chosen: the list is put together
 * from three sources, so an entry may repeat, and the relays page keeps only acceptable ones). The
 * continuation and kind (2) are R8's and not read.
 */
class RelayFetchLambda(
    private val relays: List<*>,
    completion: Continuation<Any?>?,
    kind: Int,
) : Function2<CoroutineScope, Continuation<List<String>>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<List<String>>): Any? =
        NetworkHelpers.normalizeAll(relays.filterIsInstance<String>(), false)
}
