/*
 * Builds small GIF and WebP files byte by byte and checks three ImageFormatUtil methods.
 * detectFormat works by signature. stripGifComments drops comment and XMP application extensions
 * while keeping control, loop and image blocks in order. stripWebpMetadata drops the ICCP, EXIF
 * and XMP chunks, clears their VP8X flags and rewrites the RIFF size. Both strippers return null
 * on the malformed inputs shown.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

import org.junit.Test;

/** Image metadata stripping before an upload: the format by its signature, then GIF and WebP rebuilt without metadata. */
public class ImageFormatUtilTest {
    private static byte[] bytes(Object... parts) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (Object part : parts) {
            if (part instanceof String text) {
                out.writeBytes(text.getBytes(StandardCharsets.ISO_8859_1));
            } else if (part instanceof byte[] raw) {
                out.writeBytes(raw);
            } else {
                // An Integer becomes a single byte (its low eight bits), so multi-byte numbers
                // must be written out byte by byte.
                out.write((Integer) part);
            }
        }
        return out.toByteArray();
    }

    /** A WebP chunk: its id, little-endian payload size, payload and the pad byte of an odd size. */
    private static byte[] chunk(String id, int... payload) {
        byte[] data = new byte[payload.length];
        for (int i = 0; i < payload.length; i++) data[i] = (byte) payload[i];
        // The size is written as one byte plus three zeros, which is correct only for payloads
        // under 256 bytes.
        return bytes(id, payload.length, 0, 0, 0, data, payload.length % 2 == 1 ? new byte[1] : new byte[0]);
    }

    @Test
    public void detectsTheFormatBySignature() {
        assertEquals(ImageFormat2.Jpeg, ImageFormatUtil.detectFormat(bytes(0xFF, 0xD8, 0xFF)));
        assertEquals(ImageFormat2.Png, ImageFormatUtil.detectFormat(bytes(0x89, "PNG", 13, 10, 26, 10)));
        assertEquals(ImageFormat2.Webp, ImageFormatUtil.detectFormat(bytes("RIFF", 0, 0, 0, 0, "WEBP")));
        assertEquals(ImageFormat2.Gif, ImageFormatUtil.detectFormat(bytes("GIF89a")));
        assertNull(ImageFormatUtil.detectFormat(bytes("BM", 0, 0)));
    }

    @Test
    public void aGifKeepsItsImagesAndAnimationButLosesCommentsAndOtherApplicationData() {
        // GIF header with a 1x1 logical screen, little-endian, and no global colour table.
        byte[] header = bytes("GIF89a", 1, 0, 1, 0, 0, 0, 0);
        byte[] control = bytes(0x21, 0xF9, 4, 0, 10, 0, 0, 0);
        byte[] loop = bytes(0x21, 0xFF, 11, "NETSCAPE2.0", 3, 1, 0, 0, 0);
        // Image descriptor at 0,0 sized 1x1 with no local colour table, then LZW minimum code size
        // 2, one 2-byte data sub-block and its 0 terminator.
        byte[] image = bytes(0x2C, 0, 0, 0, 0, 1, 0, 1, 0, 0, 2, 2, 0x44, 0x01, 0);
        byte[] gif = bytes(header, bytes(0x21, 0xFE, 2, "hi", 0), control, loop,
                bytes(0x21, 0xFF, 11, "XMP DataXMP", 1, "x", 0), image, 0x3B);
        assertArrayEquals(bytes(header, control, loop, image, 0x3B), ImageFormatUtil.stripGifComments(gif));

        // A byte after the 0x3B trailer gives null, as does a file with a comment but no image
        // block.
        assertNull(ImageFormatUtil.stripGifComments(bytes(header, image, 0x3B, 0)));
        assertNull(ImageFormatUtil.stripGifComments(bytes(header, bytes(0x21, 0xFE, 2, "hi", 0), 0x3B)));
    }

    @Test
    public void aWebpLosesItsIccExifAndXmpChunksAndTheirFlagsAndGetsItsNewSize() {
        byte[] vp8l = chunk("VP8L", 0x2F, 0);
        byte[] webp = bytes("RIFF", 0, 0, 0, 0, "WEBP", chunk("VP8X", 0x2C, 0, 0, 0, 0, 0, 0, 0, 0, 0),
                chunk("ICCP", 1, 2, 3), vp8l, chunk("EXIF", 9), chunk("XMP ", 7, 7));
        // The expected RIFF size is 32: 4 for WEBP, 18 for VP8X (8 + 10) and 10 for VP8L (8 + 2).
        // The VP8X flag byte 0x2C (ICC 0x20, Exif 0x08, XMP 0x04) drops to 0.
        byte[] stripped = bytes("RIFF", 32, 0, 0, 0, "WEBP", chunk("VP8X", 0, 0, 0, 0, 0, 0, 0, 0, 0, 0), vp8l);
        assertArrayEquals(stripped, ImageFormatUtil.stripWebpMetadata(webp));

        // The VP8L chunk claims 9 payload bytes but only one follows, so the truncated file is
        // refused.
        assertNull(ImageFormatUtil.stripWebpMetadata(bytes("RIFF", 0, 0, 0, 0, "WEBP", "VP8L", 9, 0, 0, 0, 1)));
    }
}
