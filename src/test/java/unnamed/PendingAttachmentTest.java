/*
 * Checks equals and hashCode of a picked attachment, and how the constructor's last argument
 * decides whether dim is kept.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

/** A picked attachment's identity: its bytes by content, media type and file name. */
public class PendingAttachmentTest {
    @Test
    public void equalityFollowsContentAndIgnoresDimAndThumbhash() {
        PendingAttachment a = new PendingAttachment(new byte[] {1, 2}, "image/png", "a.png", "10x20", "th");
        // b leaves out dim and thumbhash yet equals a with the same hash code; one changed byte or
        // a different file name breaks equality.
        PendingAttachment b = new PendingAttachment(new byte[] {1, 2}, "image/png", "a.png", null, null);
        assertEquals(a, b);
        assertEquals(a.hashCode(), b.hashCode());
        assertNotEquals(a, new PendingAttachment(new byte[] {1, 3}, "image/png", "a.png", "10x20", "th"));
        assertNotEquals(a, new PendingAttachment(new byte[] {1, 2}, "image/png", "b.png", "10x20", "th"));
        // With an int last argument, 8 leaves dim null while 0 keeps "10x20".
        assertNull(new PendingAttachment(new byte[0], "image/png", "a.png", "10x20", 8).dim);
        assertEquals("10x20", new PendingAttachment(new byte[0], "image/png", "a.png", "10x20", 0).dim);
    }
}
