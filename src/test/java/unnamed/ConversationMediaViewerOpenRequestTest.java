/*
 * Opening the media viewer from a message's indexed attachments, where the tapped index picks the
 * attachment with the same index.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Arrays;

import kotlin.collections.IndexedValue;

import org.junit.Test;

/** Opening the media viewer: the tapped attachment of a message's indexed attachments. */
public class ConversationMediaViewerOpenRequestTest {
    private static ConversationMediaViewerOpenRequest tap(int index) {
        return new ConversationMediaViewerOpenRequest("ab12", Arrays.asList(new IndexedValue<>(0, "a"), new IndexedValue<>(2, "b")), index, "sender", 0L, false);
    }

    @Test
    public void theTappedIndexPicksItsAttachmentAndAnUnknownOneNone() {
        assertEquals(new ConversationMediaViewerAttachmentId("ab12", 2), tap(2).findTappedAttachment());
        // Index 1 falls in the gap between indexes 0 and 2, so no attachment matches and the
        // result is null.
        assertNull(tap(1).findTappedAttachment());
    }
}
