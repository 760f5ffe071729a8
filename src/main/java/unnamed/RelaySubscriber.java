/*
 * Queries a relay for events and suspends until the answer is complete. query runs a RelayQuery as
 * a suspending call. The static helpers close the socket and resume the waiting continuation once,
 * either with the collected values or with a failure when the relay closed before EOSE.
 */
package unnamed;

import java.io.IOException;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import kotlin.Result;
import kotlin.coroutines.Continuation;

import org.json.JSONObject;
import kotlin.Result.Failure;

public final class RelaySubscriber {

    public static final LazyValue CACHE_SLOT = new LazyValue(new StepSupplier((byte) 27));
    public final RelayHttpClient relay;

    public final PermitLimiter queue;

    public RelaySubscriber(RelayHttpClient relay, int limitAuthors) {
        this.relay = relay;
        // clamped to 1..3
        int limit = ComposeUtils4.clampInt(limitAuthors, 1, 3);
        int timeout = TimeConstants.DEFAULT_TIMEOUT;
        this.queue = new PermitLimiter(limit);
    }

    public static final void finishOnce(
            AtomicBoolean completed,
            SuspendContinuation14 continuation,
            AtomicReference callbackRef,
            Object result) {
        // Only the first caller wins the compare-and-set, so any later call does nothing and the
        // continuation is resumed at most once.
        if (completed.compareAndSet(false, true)) {
            try {
                SocketSession ws = (SocketSession) callbackRef.get();
                if (ws != null) {
                    // 1000 is the WebSocket normal-closure code; any error from closing is
                    // swallowed so it cannot block the resume below.
                    ws.close(1000, "done");
                }
            } catch (Throwable th) {}
            if (continuation.isActive()) {
                // A non-failure result must be the list of events; a failure resumes with its
                // exception instead.
                if (!(result instanceof Failure)) {
                    continuation.resumeWith((List) result);
                }
                Throwable err = ResultExceptions.exceptionOrNull(result);
                if (err != null) {
                    continuation.resumeWith(new Failure(err));
                }
            }
        }
    }

    public static final void completeOnEose(
            LinkedHashMap seenUrls,
            AtomicBoolean eoseSeen,
            AtomicBoolean completed,
            CancellableResumer continuation,
            AtomicReference callbackRef,
            String closeError) {
        Collection collection = seenUrls.values();
        Collection urls = ListUtils.toList((Iterable) collection);
        // Values keep the LinkedHashMap's insertion order. Having seen EOSE or collected any value
        // counts as success; only an empty result without EOSE becomes an IOException carrying
        // closeError.
        if (eoseSeen.get() || !urls.isEmpty()) {
            finishOnce(completed, continuation, callbackRef, urls);
        } else {
            IOException err = new IOException(Formatter2.format("Relay closed before EOSE: ", closeError));
            finishOnce(completed, continuation, callbackRef, new Failure(err));
        }
    }

    public final Object query(
            List filter,
            JSONObject context,
            long timeout,
            int debug,
            Continuation continuation) {
        return ArithmeticGuard.runSuspending(
                new RelayQuery(filter, debug, context, this, timeout, null),
                continuation);
    }
}
