/*
 * Adapts the platform's SSLSockets helpers to OkHttp's SocketAdapter. matchesSocket decides which
 * sockets this adapter handles. configureTlsExtensions turns on session tickets and sets the ALPN
 * protocol names before the handshake, and getSelectedProtocol reads the negotiated name back
 * afterwards.
 */
package unnamed;

import android.net.ssl.SSLSockets;

import java.io.IOException;
import java.util.List;

import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLSocket;

import okhttp3.internal.platform.Platform;
import okhttp3.internal.platform.android.SocketAdapter;
import okio.ByteString;

public final class AndroidSocketAdapter
        implements SocketAdapter {

    @Override
    public boolean isSupported() {
        Platform platform = Platform.Companion.get();
        return true;
    }

    @Override
    public boolean matchesSocket(SSLSocket sslSocket) {
        return SSLSockets.isSupportedSocket(sslSocket);
    }

    @Override
    public String getSelectedProtocol(SSLSocket sslSocket) {
        try {
            String protocol = sslSocket.getApplicationProtocol();
            // A null or empty name both come back as null, so callers see a single "nothing
            // negotiated" value.
            if (protocol == null || protocol.equals("")) {
                return null;
            }
            return protocol;
        } catch (UnsupportedOperationException uoe) {
            return null;
        }
    }

    @Override
    public void configureTlsExtensions(SSLSocket sslSocket, String hostname, List protocols, ByteString settings) {
        try {
            SSLSockets.setUseSessionTickets(sslSocket, true);
            // getSSLParameters hands back a separate object, so the changes below only take effect
            // once it is passed back through setSSLParameters.
            SSLParameters sslParameters = sslSocket.getSSLParameters();
            Platform platform = Platform.Companion.get();
            List<String> alpnProtocolNames = Platform.Companion.alpnProtocolNames(protocols);
            sslParameters.setApplicationProtocols((String[]) alpnProtocolNames.toArray(new String[0]));

            sslSocket.setSSLParameters(sslParameters);
        } catch (IllegalArgumentException e) {
            // The platform's IllegalArgumentException is rethrown as a checked IOException
            // carrying the original as its cause.
            throw sneakyThrow(new IOException("Android internal error", e));
        }
    }

    // Throws a checked exception without declaring it, as the Kotlin interface declares none.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the throwable leaves as it is; the RuntimeException return
        // type lets callers write throw.
        throw (T) thrown;
    }
}
