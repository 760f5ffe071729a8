package unnamed;

import static org.junit.Assert.assertNull;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.SocketTimeoutException;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UrlContentFetcherTest {
    /**
     * The fetch refuses what is not plain https to a host off this machine before it connects: a
     * listener on this machine's https port is never reached.
     */
    @Test
    public void onlyHttpsToAnOutsideHostIsFetched() throws Exception {
        Map<String, String> none = Map.of();
        try (ServerSocket https = new ServerSocket(443, 50, InetAddress.getLoopbackAddress())) {
            assertNull(UrlContentFetcher.fetchString("http://localhost/.well-known/nostr.json", 1000, 1000, none));
            assertNull(UrlContentFetcher.fetchString("https://user@localhost/", 1000, 1000, none));
            assertNull(UrlContentFetcher.fetchString("https://localhost:8443/", 1000, 1000, none));
            assertNull(UrlContentFetcher.fetchString("https://localhost/.well-known/nostr.json", 1000, 1000, none));
            assertNull(UrlContentFetcher.fetchString("https://127.0.0.1/", 1000, 1000, none));
            assertNull(UrlContentFetcher.fetchString("not a url", 1000, 1000, none));
            assertNull(Nip05Client.lookup("alice@localhost"));
            https.setSoTimeout(200);
            try {
                https.accept().close();
                throw new AssertionError("a refused URL was connected to");
            } catch (SocketTimeoutException expected) {
                // nothing connected
            }
        }
    }
}
