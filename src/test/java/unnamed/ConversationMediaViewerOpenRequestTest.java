package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Arrays;
import org.junit.Test;

/** Which attachment of a message the media viewer opens: the one whose index was tapped. */
public class ConversationMediaViewerOpenRequestTest {
    private static ConversationMediaViewerOpenRequest tapped(int index) {
        return new ConversationMediaViewerOpenRequest("ab12", Arrays.asList(new IndexedValue(0, "a"), new IndexedValue(2, "b")),
                index, "sender", 0L, false);
    }

    @Test
    public void findsTheTappedAttachmentByItsIndex() {
        assertEquals(new ConversationMediaViewerAttachmentId("ab12", 2), tapped(2).findTappedAttachment());
        assertNull(tapped(1).findTappedAttachment());
        assertNull(tapped(-1).findTappedAttachment());
    }
}
