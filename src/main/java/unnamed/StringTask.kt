package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * ValidationPatterns.runTask's job over a string, run on the IO pool: its kind 3, the only one any file builds, looks
 * [text] up as a NIP-05 address ("name@domain", ValidationPatterns.NAME_AT_DOMAIN's form) and gives the public key
 * hex its domain lists for the name, or null (Nip05Client.lookup). [completion] is the place of a compiled suspend
 * lambda's completion; the context switch runs it with its own.
 */
class StringTask(
    private val text: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = Nip05Client.lookup(text)
}
