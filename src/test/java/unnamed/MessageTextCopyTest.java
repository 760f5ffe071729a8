/*
 * Checks the default label for each MediaKind, and that withDeletedAndInvalidated replaces only
 * the deleted and invalidated texts of a copy.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class MessageTextCopyTest {
    @Test
    public void eachMediaKindGetsItsOwnLabel() {
        MessageTextCopy copy = MessageTextCopy.DEFAULT_TEXTS;
        // The None kind gets the generic attachment label instead of an empty string.
        assertEquals("Media attachment", copy.textFor(MediaKind.None));
        assertEquals("Photo", copy.textFor(MediaKind.Photo));
        assertEquals("Video", copy.textFor(MediaKind.Video));
        assertEquals("Voice message", copy.textFor(MediaKind.Voice));
        assertEquals("File", copy.textFor(MediaKind.Document));
    }

    @Test
    public void aCopyWithNewDeletedAndInvalidatedTextsKeepsTheOthers() {
        // The defaults are passed as the base, and the result is a separate copy with two texts
        // replaced.
        MessageTextCopy copy = MessageTextCopy.withDeletedAndInvalidated(MessageTextCopy.DEFAULT_TEXTS, "Gone", "Lost");
        assertEquals("Gone", copy.deleted);
        assertEquals("Lost", copy.invalidated);
        // The remaining fields must still equal the defaults, shown here for three of them.
        assertEquals("May not be visible to everyone", copy.partialVisibility);
        assertEquals("%1$s (%2$d)", copy.mediaCountedFormat);
        assertEquals(MessageTextCopy.DEFAULT_TEXTS.groupSystem, copy.groupSystem);
    }
}
