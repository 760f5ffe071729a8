package unnamed;

import java.net.InetAddress;
import java.net.URL;
import java.util.Map;

/**
 * One hop of UrlContentFetcher.fetchBytes as its connection opener gets it: the checked https URL,
 * the host's addresses (all checked), the fetch's deadline (System.nanoTime), the timeouts in ms and
 * the headers to send.
 */
public final class ConnectionRequest {
    public final URL url;
    public final InetAddress[] addresses;
    public final long deadline;
    public final int connectTimeout;
    public final int readTimeout;
    public final Map headers;

    public ConnectionRequest(URL url, InetAddress[] addresses, long deadline, int connectTimeout, int readTimeout, Map headers) {
        this.url = url;
        this.addresses = addresses;
        this.deadline = deadline;
        this.connectTimeout = connectTimeout;
        this.readTimeout = readTimeout;
        this.headers = headers;
    }
}
