/*
 * An SSLSocketFactory that gives every TLS socket it creates the configured hostName instead of
 * the host the caller asked for, and wraps any SSLSocket from the delegate in an SniSocket with
 * that name. The four address-based createSocket overloads first open a plain Socket to the
 * requested address, then layer TLS over it through wrapSocket. The socket-layering overload goes
 * to the delegate directly. Cipher suite lists come from the delegate.
 */
package unnamed;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

public final class SniSocketFactory extends SSLSocketFactory {

    public final SSLSocketFactory delegate;
    public final String hostName;

    public SniSocketFactory(SSLSocketFactory delegate, String hostName) {
        this.delegate = delegate;
        this.hostName = hostName;
    }

    @Override
    public String[] getDefaultCipherSuites() {
        String[] result = delegate.getDefaultCipherSuites();
        // A null array from the delegate throws NullPointerException here instead of reaching the
        // caller.
        result.getClass();
        return result;
    }

    @Override
    public String[] getSupportedCipherSuites() {
        String[] result = delegate.getSupportedCipherSuites();
        result.getClass();
        return result;
    }

    // Layers TLS over the plain socket, always using the configured host name.
    public Socket wrapSocket(Socket socket, int port) throws IOException {
        // autoClose is fixed to true, so closing the TLS socket also closes the plain socket
        // opened by the overloads below.
        Socket wrapped = delegate.createSocket(socket, hostName, port, true);
        wrapped.getClass();
        SSLSocket sslSocket = wrapped instanceof SSLSocket ? (SSLSocket) wrapped : null;
        if (sslSocket != null) {
            return new SniSocket(sslSocket, hostName);
        }
        return wrapped;
    }

    @Override
    public Socket createSocket(String host, int port) throws IOException {
        return wrapSocket(new Socket(host, port), port);
    }

    @Override
    public Socket createSocket(String host, int port, InetAddress localHost, int localPort) throws IOException {
        return wrapSocket(new Socket(host, port, localHost, localPort), port);
    }

    @Override
    public Socket createSocket(InetAddress host, int port) throws IOException {
        return wrapSocket(new Socket(host, port), port);
    }

    @Override
    public Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort) throws IOException {
        return wrapSocket(new Socket(address, port, localAddress, localPort), port);
    }

    // The requested host is ignored in favour of the configured host name.
    @Override
    public Socket createSocket(Socket socket, String host, int port, boolean autoClose) throws IOException {
        socket.getClass();
        // Unlike wrapSocket, this keeps the caller's autoClose; a null socket throws before the
        // delegate is called.
        Socket wrapped = delegate.createSocket(socket, hostName, port, autoClose);
        wrapped.getClass();
        SSLSocket sslSocket = wrapped instanceof SSLSocket ? (SSLSocket) wrapped : null;
        if (sslSocket != null) {
            return new SniSocket(sslSocket, hostName);
        }
        return wrapped;
    }
}
