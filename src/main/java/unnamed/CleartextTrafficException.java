package unnamed;

import java.io.IOException;

/**
 * The NetworkException of a request whose cleartext HTTP traffic the platform does not permit
 * (NetworkException.fromIOException's code 2007).
 */
public final class CleartextTrafficException extends NetworkException {
    public CleartextTrafficException(String message, IOException cause, int errorCode) {
        super(message, cause, errorCode);
    }
}
