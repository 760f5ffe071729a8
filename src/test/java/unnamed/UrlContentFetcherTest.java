package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import kotlin.jvm.functions.Function1;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UrlContentFetcherTest {
    /**
     * The fetch refuses what is not plain https to a host off this machine before it connects: the
     * URL filter, the last check before the host is resolved and a connection opened, sees only the
     * outside https URL (and, refusing it, nothing is fetched).
     */
    @Test
    public void onlyHttpsToAnOutsideHostIsFetched() {
        Map<String, String> none = Map.of();
        List<String> seen = new ArrayList<>();
        Function1 filter = url -> {
            seen.add(url.toString());
            return false;
        };
        for (String url : new String[] {"http://example.org/.well-known/nostr.json", "https://user@example.org/",
                "https://example.org:8443/", "https://localhost/.well-known/nostr.json", "https://127.0.0.1/",
                "not a url", "https://example.org/.well-known/nostr.json"}) {
            assertNull(url, UrlContentFetcher.INSTANCE.fetchBytes(url, 1 << 20, 1000, 1000, none, filter));
        }
        assertEquals(List.of("https://example.org/.well-known/nostr.json"), seen);
        assertNull(UrlContentFetcher.fetchString("https://localhost/.well-known/nostr.json", 1000, 1000, none));
        assertNull(Nip05Client.lookup("alice@localhost"));
    }
}
