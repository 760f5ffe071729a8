package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The chat list search's check of a typed public key (Nip05LookupJob 0): the key's npub as the core
 * encodes it, or null when the core takes it for no key (the search then shows no match).
 */
suspend fun AccountRepository.lookupPubkey(pubkey: String): String? =
    withContext(Dispatchers.IO) { runCatching { resolveNpubCached(pubkey) }.getOrNull() }
