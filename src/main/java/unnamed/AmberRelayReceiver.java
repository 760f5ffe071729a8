/*
 * Receives relay activity results and hands each one to the waiting request it belongs to in
 * IntentDispatcher. A result is matched either through the single pending relay handle or through
 * the pending map keyed by request id. A relay reply goes onto the handle's results queue, while a
 * signer reply completes entries of the pending map with a RelayResult holding an Intent and the
 * ok flag. The class also holds static helpers that join a message with their arguments through
 * StringBuilder and each throw one exception type; the ones declared to return RuntimeException
 * never return normally. It reports isEnabled as false and maps a double to itself.
 */
package unnamed;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;


import java.security.GeneralSecurityException;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.concurrent.ConcurrentHashMap;
import kotlin.NoWhenBranchMatchedException;

public final class AmberRelayReceiver implements ActivityResultCallback, EnabledFlag, Availability {

    public static void illegalArgument() {
        throw new IllegalArgumentException();
    }

    /**
     * The text is message followed by value's string form. Throwing and catching the checked
     * GeneralSecurityException inside the method, then passing it to sneakyThrow, lets it leave
     * without a throws clause.
     */
    public static void securityFailureWithValue(String message, Object value) {
        try {
            throw new GeneralSecurityException(new StringBuilder(message).append(value).toString());
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static void illegalArgumentWithValues(String message, Object first, Object second) {
        String text = new StringBuilder(message).append(first).append(second).toString();
        throw new IllegalArgumentException(text);
    }

    /** The message made of four parts in order (CaptureTargetConfig's target class check). */
    public static void throwIllegalArgumentTriple(String message, Object first, String separator, Object second) {
        // separator is appended as the second of three values, so the text is message, first,
        // separator and second in that order; for example "bad " with A, " vs " and B gives "bad A
        // vs B".
        illegalArgumentWithThreeValues(message, first, separator, second);
    }

    public static void illegalState() {
        throw new IllegalStateException();
    }

    /** The outlined throw of an operation that is not supported (BackgroundWorkCoroutine2's listener check). */
    public static void unsupported() {
        throw new UnsupportedOperationException();
    }

    public static void statusFailure() {
        throw new StatusException((byte) 5);
    }

    public static void illegalArgumentWithIndex(int index, String message) {
        String text = new StringBuilder(message).append(index).toString();
        throw new IllegalArgumentException(text);
    }

    /**
     * The caller's builder is changed in place: index is appended to whatever it already holds,
     * and that whole text becomes the message.
     */
    public static void indexOutOfBoundsWithIndex(int index, StringBuilder builder) {
        builder.append(index);
        String text = builder.toString();
        throw new IndexOutOfBoundsException(text);
    }

    /**
     * message is turned into text with toString, so passing null raises NullPointerException
     * instead of IllegalStateException.
     */
    public static void illegalStateOf(Object message) {
        throw new IllegalStateException(message.toString());
    }

    /**
     * Takes the same checked-exception route as securityFailureWithValue, but uses message as it
     * is.
     */
    public static void securityFailure(String message) {
        try {
            throw new GeneralSecurityException(message);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static void illegalArgumentWithValue(String message, Object value) {
        throw new IllegalArgumentException(new StringBuilder(message).append(value).toString());
    }

    public static void illegalArgumentWithPair(String message, Object first, Object second) {
        throw new IllegalArgumentException(new StringBuilder(message).append(first).append(second).toString());
    }

    public static void illegalArgumentWithThreeValues(String message, Object first, Object second, Object third) {
        throw new IllegalArgumentException(new StringBuilder(message).append(first).append(second).append(third).toString());
    }

    public static void illegalStateWithFourValues(String message, Object first, Object second, Object third, Object fourth) {
        String text = new StringBuilder(message).append(first).append(second).append(third).append(fourth).toString();
        throw new IllegalStateException(text);
    }

    /**
     * Throws an Error, not an Exception, and keeps cause attached; the last parameter is the
     * cause, so only three values join the text.
     */
    public static void errorWithCause(String message, Object first, Object second, Object third, Throwable cause) {
        String text = new StringBuilder(message).append(first).append(second).append(third).toString();
        throw new Error(text, cause);
    }

    public static void runtimeFailureWithCause(String message, Throwable cause) {
        throw new RuntimeException(message, cause);
    }

    public static void runtimeFailure(Throwable cause) {
        throw new RuntimeException(cause);
    }

    public static void noSuchElement() {
        throw new NoSuchElementException();
    }

    public static void illegalStateWithIndex(int index, String message) {
        throw new IllegalStateException(new StringBuilder(message).append(index).toString());
    }

    /**
     * As with illegalStateOf, a null message fails inside toString with NullPointerException.
     */
    public static void illegalArgumentOf(Object message) {
        throw new IllegalArgumentException(message.toString());
    }

    public static void indexOutOfBounds(String message) {
        throw new IndexOutOfBoundsException(message);
    }

    public static void illegalStateWithValue(String message, Object value) {
        String text = new StringBuilder(message).append(value).toString();
        throw new IllegalStateException(text);
    }

    public static void illegalArgumentWithTwoValues(String message, Object first, Object second) {
        String text = new StringBuilder(message).append(first).append(second).toString();
        throw new IllegalArgumentException(text);
    }

    public static void illegalArgumentWithFourValues(String message, Object first, Object second, Object third, Object fourth) {
        String text = new StringBuilder(message).append(first).append(second).append(third).append(fourth).toString();
        throw new IllegalArgumentException(text);
    }

    public static void classCast() {
        throw new ClassCastException();
    }

    public static void noSuchElementWithMessage(String message) {
        throw new NoSuchElementException(message);
    }

    public static void illegalStateWithObject(String message, Object value) {
        String text = new StringBuilder(message).append(value).toString();
        throw new IllegalStateException(text);
    }

    /**
     * Unlike securityFailure, this declares the checked exception and throws it directly, so
     * callers must catch or declare GeneralSecurityException.
     */
    public static void securityFailureWithTwoValues(String message, Object first, Object second) throws GeneralSecurityException {
        throw new GeneralSecurityException(new StringBuilder(message).append(first).append(second).toString());
    }

    @Override
    public final boolean isEnabled() {
        // Always false; no field or argument affects the answer.
        return false;
    }

    @Override
    public double map(double d) {
        // Identity mapping: the input comes back unchanged, so 2.5 maps to 2.5.
        return d;
    }

    /** The activity result callback: {@link #onRelayResult}. */
    @Override
    public void onActivityResult(Object o) {
        onRelayResult(o);
    }

    /**
     * Tries the routes in a fixed order and stops at the first that applies. First comes the
     * pending relay handle with the same request id, then a logged drop of any other non-blank
     * relay id, then the batch in the "results" extra, then a single "id" extra. Last, when there
     * is no id, a failed or rejected result fails every pending request. An ok, unrejected result
     * with no id and no batch completes nothing.
     */
    public void onRelayResult(Object o) {
        // The cast expects an ActivityResult; any other object fails with ClassCastException.
        ActivityResult result = (ActivityResult) o;
        IntentDispatcher dispatcher = IntentDispatcher.INSTANCE;
        // -1 is Activity.RESULT_OK
        boolean ok = result.getResultCode() == -1;
        Intent data = result.getData();
        // A null Intent leaves resultId null, so the handle match below cannot succeed and the
        // stale-result drop is skipped.
        String resultId = data != null ? data.getStringExtra("dev.ipf.whitenoise.android.amber.SIGNER_RELAY_REQUEST_ID") : null;
        RelayRequest handle = (RelayRequest) IntentDispatcher.pendingRelay.get();
        // equals is called on the handle's id, so a null resultId simply fails the match. The
        // handle's queue gets either the launch-failed marker or the data with the ok flag, never
        // both.
        if (handle != null && handle.requestId().equals(resultId)) {
            if (data != null && data.getBooleanExtra("dev.ipf.whitenoise.android.amber.SIGNER_RELAY_LAUNCH_FAILED", false)) {
                handle.results().offer(RelayLaunchFailed.INSTANCE);
            } else
                handle.results().offer(new RelayResult(data, ok));
            // Returning here keeps a matched relay result from also being handled as a signer
            // reply by the code below.
            return;
        }

        // A non-blank relay id that matches no current handle is treated as stale. It is logged
        // and discarded without completing anything.
        if (resultId != null && !StringUtils.isBlank(resultId)) {
            Log.w("AmberSigner", "dropped stale relay result: resultId=" + resultId + " ok=" + ok);
            return;
        }

        // From here the result is matched against IntentDispatcher.pending, which is looked up by
        // request id and yields a PendingSignerRequest.
        ConcurrentHashMap queues = IntentDispatcher.pending;
        String results = data != null ? data.getStringExtra("results") : null;
        if (results != null) {
            // Only a ParsedEventBatch is acted on; any other parse outcome is ignored and
            // completes nothing.
            EventBatchResult response = ResponseHelpers.parseEventBatch(results);
            if (response instanceof ParsedEventBatch) {
                for (BatchEvent row : (List<BatchEvent>) ((ParsedEventBatch) response).entries()) {
                    PendingSignerRequest queue = (PendingSignerRequest) queues.get(row.id());
                    // Entries whose id has no pending request are skipped. Each match gets its own
                    // Intent, built from the entry and that request's packageName, and every entry
                    // shares the one ok flag.
                    if (queue != null) {
                        IntentDispatcher.complete(
                                row.id(), new RelayResult(row.toIntent(queue.packageName()), ok));

                    }
                }
            }
        } else {
            String id = data != null ? data.getStringExtra("id") : null;
            if (id != null && !StringUtils.isBlank(id)) {
                PendingSignerRequest queue = (PendingSignerRequest) queues.get(id);
                if (queue != null) {
                    String packageName = queue.packageName();
                    // data is non-null here because id was read from it. The copy keeps the
                    // signer's extras and drops the two relay-only keys so they do not reach the
                    // completed request. It then records the id and the package that handled it.
                    Intent forwarded = new Intent();
                    Bundle extras = data.getExtras();
                    if (extras != null) {
                        forwarded.putExtras(extras);
                    }
                    forwarded.removeExtra("dev.ipf.whitenoise.android.amber.SIGNER_RELAY_REQUEST_ID");
                    forwarded.removeExtra("dev.ipf.whitenoise.android.amber.SIGNER_RELAY_LAUNCH_FAILED");
                    forwarded.putExtra("id", id) ;
                    forwarded.putExtra("dev.ipf.whitenoise.android.amber.SIGNER_RELAY_HANDLED_PACKAGE", packageName);
                    IntentDispatcher.complete(id, new RelayResult(forwarded, ok));
                }
            } else if (!ok || InviteComposablesKt.isRejected(data)) {
                Iterator<String> it = ListUtils.toList(queues.keySet()).iterator();
                while (it.hasNext()) {
                    IntentDispatcher.complete(it.next(), new RelayResult(null, false));
                }
                return;
            }
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original exception is thrown unchanged.
        // The RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }

    // Kotlin standard library and kotlinx.coroutines

    public static RuntimeException throwClassCast() {
        throw new ClassCastException();
    }

    public static RuntimeException throwIllegalArgument() {
        throw new IllegalArgumentException();
    }

    public static RuntimeException throwIllegalArgumentObject(Object message) {
        // String.valueOf turns a null message into the text "null" instead of failing, unlike
        // illegalArgumentOf.
        throw new IllegalArgumentException(String.valueOf(message));
    }

    public static RuntimeException throwIllegalState() {
        throw new IllegalStateException();
    }

    public static RuntimeException throwIndexOutOfBounds(String message) {
        throw new IndexOutOfBoundsException(message);
    }

    public static RuntimeException throwIndexOutOfBoundsMessage(String message) {
        throw new IndexOutOfBoundsException(message);
    }

    public static RuntimeException throwNoSuchElement() {
        throw new NoSuchElementException();
    }

    public static RuntimeException throwNoSuchElementMessage(String message) {
        throw new NoSuchElementException(message);
    }

    public static RuntimeException throwNoSuchElementWithMessage(String message) {
        throw new NoSuchElementException(message);
    }

    public static RuntimeException throwRuntimeWithCause(String message, Throwable cause) {
        throw new RuntimeException(message, cause);
    }

    /** [throwRuntimeWithCause] under the names the marmotkit converters call. */
    public static RuntimeException fail(String message, Throwable cause) {
        return throwRuntimeWithCause(message, cause);
    }

    public static RuntimeException failWithCause(String message, Throwable cause) {
        return throwRuntimeWithCause(message, cause);
    }

    public static RuntimeException raise(String message, Throwable cause) {
        return throwRuntimeWithCause(message, cause);
    }

    public static RuntimeException error(String message, Throwable cause) {
        return throwRuntimeWithCause(message, cause);
    }

    public static RuntimeException reportError(String message, Throwable cause) {
        return throwRuntimeWithCause(message, cause);
    }

    /** [throwUnreachable] under the name the converters call. */
    public static RuntimeException reportUnreachable() {
        return throwUnreachable();
    }

    public static RuntimeException throwUnreachable() {
        // NoWhenBranchMatchedException is the Kotlin runtime's exception for a when expression
        // that matched no branch.
        throw new NoWhenBranchMatchedException();
    }

    public static RuntimeException unreachable() {
        throw new NoWhenBranchMatchedException();
    }


    /** [securityFailureWithTwoValues] under the name the key factories call (ChaCha20Poly1305Key.create). */
    public static void throwGeneralSecurityValues(String message, Object first, Object second) throws GeneralSecurityException {
        securityFailureWithTwoValues(message, first, second);
    }

    /** The checked GeneralSecurityException with the message alone, as ChaCha20Poly1305Key.create declares it. */
    public static void throwGeneralSecurityMessage(String message) throws GeneralSecurityException {
        throw new GeneralSecurityException(message);
    }
}
