package unnamed;

import java.io.IOException;
import java.util.List;

import javax.net.ssl.SSLSocket;

import okio.ByteString;

/**
 * Declares a TLS socket adapter. It reports whether it applies at all and to a given SSLSocket,
 * configures a socket with a hostname and a protocol list, and reads back the protocol the socket
 * selected.
 */
public interface TlsSocketAdapter {
  boolean isSupported();

  boolean isSupportedSocket(SSLSocket sslSocket);

  String getSelectedProtocol(SSLSocket sslSocket) throws NoSuchMethodException;

  void configureTls(
      SSLSocket sslSocket,
      String hostname,
      List protocols,
      ByteString handshakeclientKeyExchangeConfig2) throws IOException, NoSuchMethodException;
}
