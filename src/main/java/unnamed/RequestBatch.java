/*
 * Holds a vector of pending requests that are finished together, either all cancelled with one
 * cause or all resumed with Unit. The constructor byte picks the backing array type: 1 gives
 * BatchEntry, anything else PendingRequest, each with room for 16. cancelAll and resumeAll cast
 * every item to PendingRequest.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import kotlin.Unit;
import kotlin.ranges.IntProgression;

public final class RequestBatch {
    public final ObjectVector requests;

    public RequestBatch(byte b) {
        switch (b) {
            case 1:
                this.requests = new ObjectVector(0, new BatchEntry[16]);
                return;
            default:
                this.requests = new ObjectVector(0, new PendingRequest[16]);
                return;
        }
    }

    public void cancelAll(CancellationException cause) {
        ObjectVector requests = this.requests;
        int size = requests.size;

        // The continuations are copied out first because cancelling them shrinks the vector being
        // read.
        SuspendContinuation14[] continuations = new SuspendContinuation14[size];

        for (int i = 0; i < size; i++) {
            continuations[i] = ((PendingRequest) requests.items[i]).continuation;
        }

        for (SuspendContinuation14 continuation : continuations) {
            continuation.cancel(cause);
        }

        // Cancelling every continuation is expected to empty the batch.
        if (this.requests.size != 0) {
            RuntimeChecks.fail("uncancelled requests present");
        }
    }

    public void resumeAll() {
        ObjectVector requests = this.requests;
        // Covers indices 0 up to size - 1. With size 3, first is 0 and last is 2; with size 0,
        // first exceeds last, so nothing runs.
        IntProgression range = ComposeUtils4.rangeUntil(0, requests.size);
        int index = range.getFirst();
        int last = range.getLast();

        if (index <= last) {
            do {
                ((PendingRequest) requests.items[index]).continuation.resumeWith(Unit.INSTANCE);
                index++;
            } while (index != last + 1);
        }

        // The vector is cleared only after every request has been resumed.
        requests.clear();
    }
}
