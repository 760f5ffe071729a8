package unnamed;

import java.util.List;
import okhttp3.OkHttpClient;

/** OkHttp's client defaults as OkHttpClientBuilder starts from them: those of a client built with no settings. */
public final class HttpClient {
    public static final OkHttpClient DEFAULTS = new OkHttpClient();
    public static final List CONNECTION_SPECS = DEFAULTS.connectionSpecs();
    public static final List PROTOCOLS = DEFAULTS.protocols();

    private HttpClient() {
    }
}
