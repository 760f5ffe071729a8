/*
 * Checks PlaybackPosition's text form, its equality and its argument check.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import androidx.media3.common.MediaItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PlaybackPositionTest {
    @Test
    public void printsTheContentPositionOnlyInAnAd() {
        MediaItem item = MediaItem.fromUri("file:///a.mp4");
        // The last two arguments, -1 and -1, mark a position outside any ad, and the text leaves
        // out the content position.
        PlaybackPosition content = new PlaybackPosition("uid", 1, item, null, 2, 3000L, 3000L, -1, -1);
        assertEquals("mediaItem=1, period=2, pos=3000", content.toString());
        // In ad group 0, item 1, the text shows the ad position, 500, and the content position,
        // 3000.
        PlaybackPosition ad = new PlaybackPosition("uid", 1, item, null, 2, 500L, 3000L, 0, 1);
        assertTrue(ad.toString().startsWith("mediaItem=1, period=2, pos=500, contentPos=3000, adGroup=0"));
        assertNotEquals(content, ad);
        // A new MediaItem from the same URI still makes the two positions equal.
        assertEquals(content, new PlaybackPosition("uid", 1, MediaItem.fromUri("file:///a.mp4"), null, 2, 3000L, 3000L, -1, -1));
        // A media item index of -1 is rejected.
        assertThrows(IllegalArgumentException.class, () -> new PlaybackPosition("uid", -1, item, null, 2, 0L, 0L, -1, -1));
    }
}
