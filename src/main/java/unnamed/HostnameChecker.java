package unnamed;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSession;

/** OkHttp's default hostname verifier under OkHttpClientBuilder's name: a host is checked as OkHttp checks it. */
public final class HostnameChecker implements HostnameVerifier {
    public static final HostnameChecker INSTANCE = new HostnameChecker();

    @Override
    public boolean verify(String hostname, SSLSession session) {
        return HttpClient.DEFAULTS.hostnameVerifier().verify(hostname, session);
    }
}
