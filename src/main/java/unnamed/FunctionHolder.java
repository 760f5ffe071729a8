package unnamed;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.URLConnection;
import java.net.UnknownHostException;
import java.util.Map;
import kotlin.jvm.functions.Function1;

/**
 * UrlContentFetcher's functions, by kind: 20 fetchString's URL filter (a URL that passed the
 * fetcher's own checks is taken), 21 the host resolver (the system's lookup, all addresses),
 * 22 the connection opener (an HttpURLConnection for the hop that does not follow redirects, since
 * the fetcher checks each hop itself; null when the deadline has passed or the connection cannot be
 * opened). The opener connects by the URL, so the system looks the host up again: the addresses the
 * fetcher checked are not the ones it connects to (HttpURLConnection takes no address).
 */
public final class FunctionHolder implements Function1 {
    public final byte kind;

    public FunctionHolder(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.kind) {
            case 20:
                return Boolean.TRUE;
            default:
                return c(arg);
        }
    }

    public final Object c(Object arg) {
        switch (this.kind) {
            case 21:
                try {
                    return InetAddress.getAllByName((String) arg);
                } catch (UnknownHostException e) {
                    return null;
                }
            case 22: {
                ConnectionRequest request = (ConnectionRequest) arg;
                Integer connectTimeout = UrlContentFetcher.computeReadTimeout(UrlContentFetcher.INSTANCE, request.connectTimeout, request.deadline);
                if (connectTimeout == null) {
                    return null;
                }
                URLConnection opened;
                try {
                    opened = request.url.openConnection();
                } catch (IOException e) {
                    return null;
                }
                HttpURLConnection connection = (HttpURLConnection) opened;
                connection.setInstanceFollowRedirects(false);
                connection.setConnectTimeout(connectTimeout);
                for (Map.Entry entry : (Iterable<Map.Entry>) request.headers.entrySet()) {
                    connection.setRequestProperty((String) entry.getKey(), String.valueOf(entry.getValue()));
                }
                return connection;
            }
            default:
                return invoke(arg);
        }
    }
}
