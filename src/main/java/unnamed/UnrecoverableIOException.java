package unnamed;

import java.io.IOException;

/**
 * A connection failure that another route or attempt cannot mend (MultiAdapter.takeNextItem and
 * SyncedStateCache stop trying at once and throw the first failure).
 */
public final class UnrecoverableIOException extends IOException {
    public UnrecoverableIOException(String message, Throwable cause) {
        super(message, cause);
    }
}
