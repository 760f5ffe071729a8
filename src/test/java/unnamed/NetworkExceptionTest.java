/*
 * Checks how NetworkException.fromIOException classifies IO failures into reason codes, keeping
 * the sub code and the cause, and how the constructors remap the unspecified code 2000.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.SocketTimeoutException;

import org.junit.Test;

public class NetworkExceptionTest {
    @Test
    public void anIOExceptionIsClassifiedByItsKindAndMessage() {
        IOException timeout = new SocketTimeoutException("read timed out");
        NetworkException timedOut = NetworkException.fromIOException(timeout, 2);
        // A socket timeout gives 2002, although SocketTimeoutException is a subclass of
        // InterruptedIOException, which gives 1004.
        assertEquals(2002, timedOut.reason);
        assertEquals(2, timedOut.subCode);
        assertSame(timeout, timedOut.getCause());

        assertEquals(1004, NetworkException.fromIOException(new InterruptedIOException(), 1).reason);
        assertEquals(2001, NetworkException.fromIOException(new IOException("connection reset"), 1).reason);
        // A plain IOException gives 2001 with or without a message.
        assertEquals(2001, NetworkException.fromIOException(new IOException(), 3).reason);

        // A cleartext-policy message is recognized from its text and produces the subclass with
        // reason 2007.
        NetworkException cleartext = NetworkException.fromIOException(new IOException("CLEARTEXT communication to example.org not permitted by network security policy"), 2);
        assertTrue(cleartext instanceof CleartextTrafficException);
        assertEquals(2007, cleartext.reason);
        // The cleartext case reports sub code 1 even though 2 was passed in.
        assertEquals(1, cleartext.subCode);
    }

    @Test
    public void theUnspecifiedCodeBecomesTheUnspecifiedNetworkErrorOnlyForOpening() {
        // 2000 becomes 2001 only with sub code 1; with sub code 2 it stays 2000.
        assertEquals(2001, new NetworkException(new IOException(), 2000, 1).reason);
        assertEquals(2000, new NetworkException(new IOException(), 2000, 2).reason);
        // The message-only constructor also turns 2000 into 2001.
        assertEquals(2001, new NetworkException("failed", 2000).reason);
        assertEquals(2004, new NetworkException(2004).reason);
    }
}
