package unnamed

import android.net.DnsResolver
import android.os.CancellationSignal
import java.net.InetAddress
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * A host name's addresses through the platform resolver (resolveHostOrAddress, after the address
 * literals): [query] starts one lookup of a record type (DnsQueryCall, on the default network)
 * and DnsAnswerCallback resumes with its addresses, or null on an error or a non-zero response
 * code. Reading chosen: both address types, IPv4 (A) then IPv6 (AAAA), joined; null when neither
 * lookup answers.
 */
object HostResolver {
    suspend fun resolve(host: String, query: Function4<Any?, Any?, Any?, Any?, Any?>): Array<InetAddress>? {
        val v4 = lookup(host, DnsResolver.TYPE_A, query)
        val v6 = lookup(host, DnsResolver.TYPE_AAAA, query)
        if (v4 == null && v6 == null) return null
        return (v4.orEmpty().toList() + v6.orEmpty().toList()).toTypedArray()
    }

    private suspend fun lookup(host: String, type: Int, query: Function4<Any?, Any?, Any?, Any?, Any?>): Array<InetAddress>? =
        suspendCancellableCoroutine { continuation ->
            val signal = CancellationSignal()
            // A cancelled caller stops the lookup; the callback then resumes no one.
            continuation.invokeOnCancellation { signal.cancel() }
            query.invoke(host, type, signal, DnsAnswerCallback(AtomicBoolean(false), continuation))
        }
}
