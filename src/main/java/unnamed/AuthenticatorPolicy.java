package unnamed;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.List;
import okhttp3.Dns;

/**
 * OkHttp's DNS under OkHttpClientBuilder's name (its field after the cookie jar; a new one drops the builder's route
 * cache): DEFAULT is OkHttp's system DNS.
 */
public final class AuthenticatorPolicy implements Dns {
    public static final AuthenticatorPolicy DEFAULT = new AuthenticatorPolicy(Dns.SYSTEM);

    public final Dns delegate;

    public AuthenticatorPolicy(Dns delegate) {
        this.delegate = delegate;
    }

    @Override
    public List<InetAddress> lookup(String hostname) throws UnknownHostException {
        return delegate.lookup(hostname);
    }
}
