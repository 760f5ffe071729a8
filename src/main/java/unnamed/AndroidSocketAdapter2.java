/*
 * Adapts Android's platform TLS socket API. It reports platform support only on SDK level 37 or
 * later, and socket support only for sockets the platform recognises. configureSocket turns on
 * session tickets, applies the ALPN protocol list and attaches an ECH config list when a host and
 * a config source are both given.
 */
package unnamed;

import android.net.ssl.EchConfigList;
import android.net.ssl.InvalidEchDataException;
import android.net.ssl.SSLSockets;
import android.os.Build;

import java.io.IOException;
import java.util.List;

import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLSocket;

public final class AndroidSocketAdapter2 implements SocketAdapterFactory
{
    @Override
    public final boolean isPlatformSupported() {

        Logger3 logger = Logging.logger;
        return Build.VERSION.SDK_INT >= 37;
    }

    @Override
    public final boolean isSupported(SSLSocket sSLSocket) {
        return SSLSockets.isSupportedSocket(sSLSocket);
    }

    @Override
    public final String getSelectedProtocol( SSLSocket sslSocket ) {

        String applicationProtocol = sslSocket.getApplicationProtocol();
        // An empty negotiated protocol and a null one are both reported to callers as null.
        if ( (applicationProtocol == null) || applicationProtocol.equals("") ) {
            return null;
        }
        return applicationProtocol;
    }

    @Override
    public final void configureSocket(SSLSocket sSLSocket, String str, List list, EchConfigSource echConfigSource) {

        SSLSockets.setUseSessionTickets(sSLSocket, true);
        SSLParameters sSLParameters;
        try {
            sSLParameters = sSLSocket.getSSLParameters();
        } catch (IllegalArgumentException e) {
            // The platform's IllegalArgumentException is wrapped in an IOException and rethrown
            // unchecked, because configureSocket declares no checked exception.
            throw sneakyThrow(new IOException("Android internal error", e));
        }
        Logger3 logger = Logging.logger;
        // The list is copied into a String array on the fetched parameters, and setSSLParameters
        // is still needed to push those parameters back onto the socket.
        sSLParameters.setApplicationProtocols((String[]) ColorSchemes.copyOf(list).toArray(new String[0]));
        sSLSocket.setSSLParameters(sSLParameters);

        // ECH needs both a host string and a config source. Bytes the platform rejects as invalid
        // are ignored, so the socket simply gets no ECH config.
        if (str != null && echConfigSource != null) {

            EchConfigList echConfigList = null;
            try {
                echConfigList = EchConfigList.fromBytes(echConfigSource.getBytes());
            } catch (InvalidEchDataException ignored) {
            }
            if (echConfigList != null) {
                SSLSockets.setEchConfigList(sSLSocket, echConfigList);
            }
        }
    }

    // Throws a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the throwable leaves as it is and no
        // RuntimeException is ever returned. Callers write throw sneakyThrow(...) only to satisfy
        // flow analysis.
        throw (T) thrown;
    }
}
