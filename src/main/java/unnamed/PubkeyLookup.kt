package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The chat list search's check of a typed public key (Nip05LookupJob 0): the key's npub as the core
 * encodes it, or null when the core takes it for no key (the search then shows no match).
 */
suspend fun AccountRepository.lookupPubkey(pubkey: String): String? =
    withContext(Dispatchers.IO) { runCatching { resolveNpubCached(pubkey) }.getOrNull() }

/**
 * [lookupPubkey] for a caller that hands its continuation in itself (Nip05LookupJob 0's state
 * machine): the npub or null, or COROUTINE_SUSPENDED when the lookup suspended, in which case the
 * result is delivered to [completion].
 */
@Suppress("UNCHECKED_CAST")
@JvmName("lookupPubkeyResuming")
fun AccountRepository.lookupPubkey(pubkey: String, completion: Continuation<*>): Any? {
    val repository = this
    val block: suspend () -> String? = { repository.lookupPubkey(pubkey) }
    return block.startCoroutineUninterceptedOrReturn(completion as Continuation<String?>)
}
