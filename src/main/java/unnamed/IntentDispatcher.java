package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import androidx.activity.result.ActivityResultLauncher;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Sends intents to the external signer app and waits for their results. MainActivity registers
 * resultLauncher, whose callback (AmberRelayReceiver) hands each result on to complete() by the
 * request's id. The signer calls block their thread until then, so they run off the main thread.
 */
public final class IntentDispatcher {
    public static final IntentDispatcher INSTANCE = new IntentDispatcher();

    /** The current activity's launcher; null while no activity is there to start the signer. */
    public static volatile ActivityResultLauncher<Intent> resultLauncher;

    /** The request that goes through the relay activity, if one does. */
    public static final AtomicReference<RelayRequest> pendingRelay = new AtomicReference<>();

    /** The requests that wait for the signer's answer, by request id. */
    public static final ConcurrentHashMap<String, PendingSignerRequest> pending = new ConcurrentHashMap<>();

    private IntentDispatcher() {
    }

    /**
     * Starts the signer with intent and waits for its answer. When pinned, intent goes to a known
     * signer package and the request records it as the package that handles it. A left request
     * (cancelled without data) is Rejected; no launcher or no signer activity is Unavailable.
     */
    public static SignerResult dispatch(Intent intent, String requestId, boolean pinned) throws InterruptedException {
        ActivityResultLauncher<Intent> launcher = resultLauncher;
        if (launcher == null) {
            return SignerResultUnavailable.INSTANCE;
        }
        PendingSignerRequest request = new PendingSignerRequest(pinned ? intent.getPackage() : null, new LinkedBlockingQueue<>());
        pending.put(requestId, request);
        new Handler(Looper.getMainLooper()).post(() -> {
            try {
                launcher.launch(intent);
            } catch (ActivityNotFoundException | IllegalStateException e) {
                complete(requestId, SignerResultUnavailable.INSTANCE);
            }
        });
        try {
            SignerResult result = request.results().take();
            if (result instanceof CompletedResult completed && !completed.resultOk && completed.data == null) {
                return SignerResultRejected.INSTANCE;
            }
            return result;
        } finally {
            pending.remove(requestId, request);
        }
    }

    /** Hands result to the request with this id, if it still waits. */
    public static void complete(String requestId, SignerResult result) {
        PendingSignerRequest request = pending.remove(requestId);
        if (request != null) {
            request.results().offer(result);
        }
    }
}
