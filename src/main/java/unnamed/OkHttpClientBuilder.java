/*
 * Mutable configuration for an HTTP client. The constructor fills in defaults, and callers then
 * change the public fields. setCookieJarOrigin, the only method, replaces proxyAuthenticator and
 * drops cache when the value changes.
 */
package unnamed;

import java.net.ProxySelector;
import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

import javax.net.SocketFactory;
import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

public final class OkHttpClientBuilder {
    public InputDispatcher routeDatabase;
    public final ArrayList interceptors;
    public final ArrayList networkInterceptors;
    public ListenerFactory eventListenerFactory;
    public boolean retryOnConnectionFailure;
    public boolean followRedirects;
    public AuthHandler authenticator;
    public boolean followSslRedirects;
    public boolean cookieJarEnabled;
    public Keys cookieJar;
    public AuthenticatorPolicy proxyAuthenticator;
    public AuthHandler proxyAuthenticatorOverride;
    public SocketFactory socketFactory;
    public SSLSocketFactory sslSocketFactory;
    public X509TrustManager trustManager;
    public List connectionSpecs;
    public List protocols;
    public HostnameVerifier hostnameVerifier;
    public SetAndParentHolder certificatePinner;
    public PreferencesStore cache;
    public Executor2 internalCache;
    public int callTimeout;
    public int connectTimeout;
    public int readTimeout;
    /**
     * writeTimeout and minWebSocketMessageToCompress are shorts, so values above 32767 do not fit.
     * pingInterval is a char, which holds 0 to 65535.
     */
    public short writeTimeout;
    public char pingInterval;
    public short minWebSocketMessageToCompress;
    public MultiHolder dispatcher;
    public ProxySelector proxySelector;
    public Longs connectionPool;

    public OkHttpClientBuilder() {
        this.routeDatabase = new InputDispatcher((byte) 0);
        this.interceptors = new ArrayList();
        this.networkInterceptors = new ArrayList();
        TimeZone timeZone = Durations.TIME_ZONE;
        this.eventListenerFactory = new ListenerFactory();
        // Retries and both kinds of redirect are on by default; the authenticators start as the
        // NONE handler and the DEFAULT policy.
        this.retryOnConnectionFailure = true;
        this.followRedirects = true;
        this.authenticator = AuthHandler.NONE;
        this.followSslRedirects = true;
        this.cookieJarEnabled = true;
        this.cookieJar = Keys.NO_COOKIES;
        this.proxyAuthenticator = AuthenticatorPolicy.DEFAULT;
        this.proxyAuthenticatorOverride = AuthHandler.NONE;

        Logger3 logger = Logging.current;
        // Logging.current is read and null-checked but not stored.
        Logger3 logger_ = Logging.current;
        logger_.getClass();
        // The platform default socket factory is null-checked before it is kept.
        SocketFactory socketFactory = SocketFactory.getDefault();
        socketFactory.getClass();
        this.socketFactory = socketFactory;

        this.connectionSpecs = HttpClient.CONNECTION_SPECS;
        this.protocols = HttpClient.PROTOCOLS;
        this.hostnameVerifier = HostnameChecker.INSTANCE;
        this.certificatePinner = SetAndParentHolder.EMPTY;
        // Connect, read and write timeouts default to 10000 and pingInterval to 60000. callTimeout
        // stays 0, and the cache, internal cache, connection pool, proxy selector, dispatcher, SSL
        // factory and trust manager fields stay null.
        this.connectTimeout = 10000;
        this.readTimeout = 10000;
        this.writeTimeout = 10000;
        this.pingInterval = 60000;
        this.minWebSocketMessageToCompress = 1024;
    }

    /**
     * proxyAuthenticator must be non-null, since equals is called on it. A different policy clears
     * cache before it is stored, while an equal one keeps cache; for example, setting DEFAULT on a
     * fresh builder leaves cache as is.
     */
    public final void setCookieJarOrigin(AuthenticatorPolicy proxyAuthenticator) {
        AuthenticatorPolicy current = this.proxyAuthenticator;
        boolean same = proxyAuthenticator.equals(current);
        if (!same) {
            this.cache = null;
        }
        this.proxyAuthenticator = proxyAuthenticator;
    }
}
