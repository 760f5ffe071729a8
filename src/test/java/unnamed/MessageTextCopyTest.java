package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The preview texts: a replied-to message's media kind picks its label; a copy replaces only the deleted and invalidated labels. */
public class MessageTextCopyTest {
    @Test
    public void eachMediaKindHasItsLabel() {
        MessageTextCopy copy = MessageTextCopy.DEFAULT_TEXTS;
        assertEquals("Media attachment", copy.textFor(MediaKind.None));
        assertEquals("Photo", copy.textFor(MediaKind.Photo));
        assertEquals("Video", copy.textFor(MediaKind.Video));
        assertEquals("Voice message", copy.textFor(MediaKind.Voice));
        assertEquals("File", copy.textFor(MediaKind.Document));
    }

    @Test
    public void aCopyReplacesOnlyTheDeletedAndInvalidatedLabels() {
        MessageTextCopy copy = MessageTextCopy.withDeletedAndInvalidated(MessageTextCopy.DEFAULT_TEXTS, "Gone", "Lost");
        assertEquals("Gone", copy.deleted);
        assertEquals("Lost", copy.invalidated);
        assertEquals(MessageTextCopy.withDeletedAndInvalidated(copy, "Deleted a message", "Didn't reach the group"), MessageTextCopy.DEFAULT_TEXTS);
    }
}
