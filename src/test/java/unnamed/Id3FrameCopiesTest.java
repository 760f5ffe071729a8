/*
 * Checks the value semantics of two metadata entry classes. GeneralEncapsulatedObjectFrame
 * equality and hash cover its byte data, while toString leaves the data out, and the frame comes
 * back equal after being wrapped in a Metadata. FreeformMetadata equality depends on its third
 * argument, which toString omits.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import androidx.media3.common.Metadata;

import org.junit.Test;

public class Id3FrameCopiesTest {
    @Test
    public void geobFramesAreEqualByContentAndPrintWithoutTheirData() {
        GeneralEncapsulatedObjectFrame frame = new GeneralEncapsulatedObjectFrame(null, "a.bin", "cover", new byte[] {1, 2});
        GeneralEncapsulatedObjectFrame same = new GeneralEncapsulatedObjectFrame(null, "a.bin", "cover", new byte[] {1, 2});
        assertEquals(frame, same);
        assertEquals(frame.hashCode(), same.hashCode());
        // One changed data byte is enough to break equality.
        assertNotEquals(frame, new GeneralEncapsulatedObjectFrame(null, "a.bin", "cover", new byte[] {1, 3}));
        assertEquals("GEOB: mimeType=null, filename=a.bin, description=cover", frame.toString());
        assertEquals(frame, new Metadata(frame).get(0));
    }

    @Test
    public void internalFramesCompareTheirMeanButDoNotPrintIt() {
        FreeformMetadata frame = new FreeformMetadata("com.apple.iTunes", "iTunSMPB", "x");
        assertNotEquals(frame, new FreeformMetadata("com.apple.iTunes", "iTunSMPB", "y"));
        assertEquals(frame, new FreeformMetadata("com.apple.iTunes", "iTunSMPB", "x"));
        assertEquals("----: domain=com.apple.iTunes, description=iTunSMPB", frame.toString());
    }
}
