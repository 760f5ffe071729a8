package unnamed;

import java.util.concurrent.BlockingQueue;

/**
 * The one signer request that goes through the relay activity (IntentDispatcher.pendingRelay):
 * its id, echoed back in the SIGNER_RELAY_REQUEST_ID extra, and the queue its result arrives on.
 */
public record RelayRequest(String requestId, BlockingQueue<SignerResult> results) {
}
