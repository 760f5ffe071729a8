package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class NotificationHelpersTest {
    @Test
    public void delaysDoubleUpToTheMax() {
        assertEquals(2L, NotificationHelpers.nextDoubledDelay(0L, 1000L));
        assertEquals(600L, NotificationHelpers.nextDoubledDelay(300L, 1000L));
        assertEquals(1000L, NotificationHelpers.nextDoubledDelay(600L, 1000L));
        assertEquals(Long.MAX_VALUE - 1, NotificationHelpers.nextDoubledDelay(Long.MAX_VALUE / 2 + 1, Long.MAX_VALUE - 1));
    }
}
