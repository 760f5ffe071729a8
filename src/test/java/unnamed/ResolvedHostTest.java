package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.net.InetAddress;
import org.junit.Test;

/** A resolved host keeps its name in canonical form and refuses a name that has none. */
public class ResolvedHostTest {
    @Test
    public void hostnameIsCanonicalAndAnInvalidOneIsRefused() throws Exception {
        InetAddress address = InetAddress.getByAddress(new byte[] {10, 0, 0, 1});
        ResolvedHost host = new ResolvedHost("Relay.Example.COM", address);
        assertEquals("relay.example.com", host.hostname);
        assertEquals(new ResolvedHost("relay.example.com", address), host);
        assertThrows(IllegalStateException.class, () -> new ResolvedHost("bad host", address));
    }
}
