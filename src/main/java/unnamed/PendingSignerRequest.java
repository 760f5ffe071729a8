package unnamed;

import java.util.concurrent.BlockingQueue;

/**
 * A signer request waiting in IntentDispatcher.pending: the package it went to (null when the
 * intent named none) and the queue its result arrives on.
 */
public record PendingSignerRequest(String packageName, BlockingQueue<SignerResult> results) {
}
