package unnamed;

import java.util.concurrent.CancellationException;

/**
 * The cause a running attachment transfer's job is cancelled with (AttachmentWorker: "attachment
 * transfer cancelled by user"). As a CancellationException it ends the job as a normal
 * cancellation rather than a failure.
 */
public final class TransferCancelledException extends CancellationException {
    public TransferCancelledException(String message) {
        super(message);
    }
}
