package unnamed;

import java.io.IOException;

/**
 * Thrown by ExposedByteStream when a write would pass its byte limit.
 */
public final class OutputLimitException extends IOException {
    public OutputLimitException(String message) {
        super(message);
    }
}
