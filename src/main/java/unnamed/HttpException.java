package unnamed;

import java.io.IOException;

/**
 * A load that the server answered with a status other than success (ManifestLoadable; MultiAdapter's
 * steering callback stops on 410 and waits out Retry-After on 429).
 */
public final class HttpException extends IOException {
    public final int responseCode;

    public HttpException(int responseCode, String message) {
        super(message);
        this.responseCode = responseCode;
    }
}
