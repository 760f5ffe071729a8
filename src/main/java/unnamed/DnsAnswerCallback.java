/*
 * Adapts a DnsResolver callback to a coroutine. Whichever of onAnswer or onError first wins the
 * shared resolved flag resumes continuation, with the address array on success and null otherwise.
 * Later calls, or calls after another holder of the same flag has set it, are ignored.
 */
package unnamed;

import android.net.DnsResolver;

import java.net.InetAddress;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import kotlinx.coroutines.CancellableContinuation;

public final class DnsAnswerCallback implements DnsResolver.Callback {
    public final AtomicBoolean resolved;
    public final CancellableContinuation continuation;

    public DnsAnswerCallback(AtomicBoolean atomicBoolean, CancellableContinuation continuation) {
        this.resolved = atomicBoolean;
        this.continuation = continuation;
    }

    @Override
    public final void onAnswer(Object answer, int rcode) {
        Collection collection = (List) answer;
        // Throws if the answer is null, even when rcode is non-zero.
        collection.getClass();
        InetAddress[] addresses = null;
        // A non-zero response code means the answer carries no usable addresses.
        if (rcode != 0) {
            collection = null;
        }
        if (collection != null) {
            // A zero-length array lets toArray allocate one of the right size, so an empty answer
            // gives an empty array, not null.
            addresses = (InetAddress[]) collection.toArray(new InetAddress[0]);
        }
        if (this.resolved.compareAndSet(false, true)) {
            this.continuation.resumeWith(addresses);
        }
    }

    @Override
    public final void onError(DnsResolver.DnsException dnsException) {
        dnsException.getClass();
        if (!this.resolved.compareAndSet(false, true)) {
            return;
        }
        this.continuation.resumeWith(null);
    }
}
