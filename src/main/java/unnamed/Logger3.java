package unnamed;

import okhttp3.internal.platform.Platform;

/** OkHttp's platform (its logging and leak reports) under the callers' name. */
public final class Logger3 {
    public final Platform platform;

    public Logger3(Platform platform) {
        platform.getClass();
        this.platform = platform;
    }
}
