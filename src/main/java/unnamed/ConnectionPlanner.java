package unnamed;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.ArrayDeque;
import java.util.Iterator;
import java.util.List;
import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

/**
 * Plans a call's connection attempts over its routes, in order (MultiAdapter.takeNextItem): a plan
 * put back in deferredPlans goes first, then one plan per route. Each plan opens a socket to its
 * route and, for a secure call (a TLS socket factory given), wraps it in TLS for host. call.canceled
 * stops the finder.
 */
public final class ConnectionPlanner {
    /** The call being connected. */
    public static final class CallState {
        public volatile boolean canceled;
    }

    public final CallState call = new CallState();
    public final ArrayDeque<ConnectPlan> deferredPlans = new ArrayDeque<>();
    private final Iterator<InetSocketAddress> routes;
    private final String host;
    private final SSLSocketFactory tlsFactory;
    private final int connectTimeoutMs;

    public ConnectionPlanner(List<InetSocketAddress> routes, String host, SSLSocketFactory tlsFactory, int connectTimeoutMs) {
        this.routes = routes.iterator();
        this.host = host;
        this.tlsFactory = tlsFactory;
        this.connectTimeoutMs = connectTimeoutMs;
    }

    public ConnectPlan nextPlan() throws IOException {
        if (!this.deferredPlans.isEmpty()) {
            return this.deferredPlans.removeFirst();
        }
        if (!this.routes.hasNext()) {
            throw new IOException("exhausted all routes");
        }
        return new RoutePlan(this.routes.next());
    }

    /** Whether another plan is left once failed (the connection of the last attempt, if any) is given up. */
    public boolean hasMoreRoutes(NetConnection failed) {
        return !this.deferredPlans.isEmpty() || this.routes.hasNext();
    }

    private final class RoutePlan implements ConnectPlan {
        private final InetSocketAddress route;
        private Socket socket;
        private boolean secured;

        RoutePlan(InetSocketAddress route) {
            this.route = route;
        }

        @Override
        public boolean isReady() {
            return this.socket != null && this.secured;
        }

        @Override
        public ConnectResult connectSocket() {
            Socket raw = new Socket();
            try {
                raw.connect(this.route, ConnectionPlanner.this.connectTimeoutMs);
                this.socket = raw;
                this.secured = ConnectionPlanner.this.tlsFactory == null;
                return new ConnectResult(this, null, null);
            } catch (IOException e) {
                closeQuietly(raw);
                return new ConnectResult(this, null, e);
            }
        }

        @Override
        public ConnectResult connectSecure() {
            if (this.secured) {
                // A plain call (no TLS socket factory) is secured as soon as its socket is open.
                return new ConnectResult(this, null, null);
            }
            try {
                SSLSocket tls = (SSLSocket) ConnectionPlanner.this.tlsFactory.createSocket(this.socket, ConnectionPlanner.this.host, this.route.getPort(), true);
                SSLParameters params = tls.getSSLParameters();
                params.setEndpointIdentificationAlgorithm("HTTPS");
                tls.setSSLParameters(params);
                tls.startHandshake();
                this.socket = tls;
                this.secured = true;
                return new ConnectResult(this, null, null);
            } catch (IOException e) {
                closeQuietly(this.socket);
                return new ConnectResult(this, null, e);
            }
        }

        @Override
        public NetConnection finish() {
            return new NetConnection(this.socket);
        }

        private void closeQuietly(Socket toClose) {
            try {
                toClose.close();
            } catch (IOException ignored) {
                // The attempt has failed already; its socket is dropped either way.
            }
        }
    }
}
