/*
 * Wraps an already created TLS socket so that its handshake sends a chosen host name as the server
 * name indication. The constructor rewrites only the server names in the wrapped socket's
 * parameters, and the overridden members pass straight through to that socket, which holds the
 * connection, session and all TLS settings. Only the members overridden here forward; a Socket
 * method not listed, such as setTcpNoDelay, acts on this object's own inherited, unconnected
 * socket.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.SocketAddress;
import java.net.SocketException;
import java.util.Collections;
import javax.net.ssl.HandshakeCompletedListener;
import javax.net.ssl.SNIHostName;
import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocket;

/**
 * A TLS socket that names the configured host in its server name indication (SniSocketFactory
 * makes one over each TLS socket it opens). The name is set on the wrapped socket before its
 * handshake, and every call goes to the wrapped socket.
 */
public final class SniSocket extends SSLSocket {
    /**
     * Owns the connection; this wrapper keeps no state of its own except the name.
     */
    public final SSLSocket delegate;
    /**
     * Kept for toString; the name that counts is the one written into the wrapped socket's
     * parameters.
     */
    public final String hostName;

    public SniSocket(SSLSocket delegate, String hostName) {
        this.delegate = delegate;
        this.hostName = hostName;
        // The current parameters are read first, so cipher suites, protocols and other settings
        // survive and only the server names change.
        SSLParameters parameters = delegate.getSSLParameters();
        // A one-element list replaces any server names set earlier; SNIHostName throws
        // IllegalArgumentException for a name it rejects, which makes construction fail.
        parameters.setServerNames(Collections.singletonList(new SNIHostName(hostName)));
        // The name only reaches a handshake that has not yet begun, so this runs before any caller
        // can start one through the wrapper.
        delegate.setSSLParameters(parameters);
    }

    @Override
    public String[] getSupportedCipherSuites() {
        return delegate.getSupportedCipherSuites();
    }

    @Override
    public String[] getEnabledCipherSuites() {
        return delegate.getEnabledCipherSuites();
    }

    @Override
    public void setEnabledCipherSuites(String[] suites) {
        delegate.setEnabledCipherSuites(suites);
    }

    @Override
    public String[] getSupportedProtocols() {
        return delegate.getSupportedProtocols();
    }

    @Override
    public String[] getEnabledProtocols() {
        return delegate.getEnabledProtocols();
    }

    @Override
    public void setEnabledProtocols(String[] protocols) {
        delegate.setEnabledProtocols(protocols);
    }

    @Override
    public SSLSession getSession() {
        return delegate.getSession();
    }

    @Override
    public SSLSession getHandshakeSession() {
        return delegate.getHandshakeSession();
    }

    @Override
    public SSLParameters getSSLParameters() {
        return delegate.getSSLParameters();
    }

    @Override
    public void setSSLParameters(SSLParameters parameters) {
        // Parameters that carry their own server names replace the one set in the constructor;
        // parameters with null server names leave it in place.
        delegate.setSSLParameters(parameters);
    }

    @Override
    public String getApplicationProtocol() {
        return delegate.getApplicationProtocol();
    }

    @Override
    public void addHandshakeCompletedListener(HandshakeCompletedListener listener) {
        delegate.addHandshakeCompletedListener(listener);
    }

    @Override
    public void removeHandshakeCompletedListener(HandshakeCompletedListener listener) {
        delegate.removeHandshakeCompletedListener(listener);
    }

    @Override
    public void startHandshake() throws IOException {
        // The handshake runs on the wrapped socket, which already carries the name.
        delegate.startHandshake();
    }

    @Override
    public void setUseClientMode(boolean mode) {
        delegate.setUseClientMode(mode);
    }

    @Override
    public boolean getUseClientMode() {
        return delegate.getUseClientMode();
    }

    @Override
    public void setNeedClientAuth(boolean need) {
        delegate.setNeedClientAuth(need);
    }

    @Override
    public boolean getNeedClientAuth() {
        return delegate.getNeedClientAuth();
    }

    @Override
    public void setWantClientAuth(boolean want) {
        delegate.setWantClientAuth(want);
    }

    @Override
    public boolean getWantClientAuth() {
        return delegate.getWantClientAuth();
    }

    @Override
    public void setEnableSessionCreation(boolean flag) {
        delegate.setEnableSessionCreation(flag);
    }

    @Override
    public boolean getEnableSessionCreation() {
        return delegate.getEnableSessionCreation();
    }

    @Override
    public void connect(SocketAddress endpoint, int timeout) throws IOException {
        // Connecting happens on the wrapped socket, so the address and port getters below reflect
        // this connection.
        delegate.connect(endpoint, timeout);
    }

    @Override
    public InputStream getInputStream() throws IOException {
        return delegate.getInputStream();
    }

    @Override
    public OutputStream getOutputStream() throws IOException {
        return delegate.getOutputStream();
    }

    @Override
    public void close() throws IOException {
        // Closing the wrapped socket ends the connection; the wrapper has nothing else to release.
        delegate.close();
    }

    @Override
    public boolean isConnected() {
        return delegate.isConnected();
    }

    @Override
    public boolean isClosed() {
        return delegate.isClosed();
    }

    @Override
    public InetAddress getInetAddress() {
        return delegate.getInetAddress();
    }

    @Override
    public int getPort() {
        return delegate.getPort();
    }

    @Override
    public InetAddress getLocalAddress() {
        return delegate.getLocalAddress();
    }

    @Override
    public int getLocalPort() {
        return delegate.getLocalPort();
    }

    @Override
    public void setSoTimeout(int timeout) throws SocketException {
        delegate.setSoTimeout(timeout);
    }

    @Override
    public int getSoTimeout() throws SocketException {
        return delegate.getSoTimeout();
    }

    @Override
    public void shutdownInput() throws IOException {
        delegate.shutdownInput();
    }

    @Override
    public void shutdownOutput() throws IOException {
        delegate.shutdownOutput();
    }

    @Override
    public String toString() {
        // Shows the host name alongside the wrapped socket's own description.
        return "SniSocket(" + hostName + ", " + delegate + ")";
    }
}
