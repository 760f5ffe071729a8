/*
 * Byte-level helpers that recognise JPEG, PNG, WebP and GIF data by their leading bytes and
 * rebuild GIF and WebP files without metadata blocks. The two strip methods walk the container
 * block by block and copy the blocks they keep into a buffer. They return null when the data is
 * not of their format or a block runs past the end, so callers get either a complete rewritten
 * file or nothing.
 */
package unnamed;

import kotlin.collections.IntIterator;
import kotlin.ranges.IntRange;
import java.io.ByteArrayOutputStream;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;
import kotlin.ranges.IntProgression;

public abstract class ImageFormatUtil {
    public static final Set EXIF_LIKE_CHUNKS;
    public static final byte[] PNG_SIGNATURE;

    static {
        byte[] bArr = {-119, 80, 78, 71, 13, 10, 26, 10};
        PNG_SIGNATURE = bArr;
        EXIF_LIKE_CHUNKS = CollectionUtils.setOf(new String[]{"eXIf", "tEXt", "zTXt", "iTXt", "tIME"});
    }

    /**
     * Decodes i2 bytes from offset i as US-ASCII; bytes above 127 become replacement characters,
     * so they never equal an ASCII tag.
     */
    public static final String readAscii(byte[] bArr, int i, int i2) {
        Charset charset = StandardCharsets.US_ASCII;
        return new String(bArr, i, i2, charset);
    }

    /**
     * Big-endian, with & 255 undoing Java's signed bytes: bytes 1, 2 at i give 258. There is no
     * bounds check, so i + 1 must lie inside the array.
     */
    public static final int readUint16BE(int i, byte[] bArr) {
        return (bArr[i + 1] & 255) | ((bArr[i] & 255) << 8);
    }

    /**
     * The result is a long so that bytes 255, 255, 255, 255, which give 4294967295, stay positive.
     */
    public static final long readUint32BE(int i, byte[] bArr) {
        return (bArr[i + 3] & 255) | ((long) (bArr[i + 2] & 255) << 8) | ((long) (bArr[i + 1] & 255) << 16) | ((long) (bArr[i] & 255) << 24);
    }

    public static final long readUint32LE(int i, byte[] bArr) {
        return (bArr[i] & 255) | ((long) (bArr[i + 1] & 255) << 8) | ((long) (bArr[i + 2] & 255) << 16) | ((long) (bArr[i + 3] & 255) << 24);
    }

    /**
     * The length check comes first so readAscii never reads past the end; a three-byte array never
     * matches RIFF.
     */
    public static final boolean startsWithAt(byte[] bArr, int i, String str) {
        return str.length() + i <= bArr.length && readAscii(bArr, i, str.length()).equals(str);
    }

    public static final ImageFormat2 detectFormat(byte[] bArr) {
        if (isJpeg(bArr)) {
            return ImageFormat2.Jpeg;
        }
        if (isPng(bArr)) {
            return ImageFormat2.Png;
        }
        if (isWebp(bArr)) {
            return ImageFormat2.Webp;
        }
        if (isGif(bArr)) {
            return ImageFormat2.Gif;
        }
        return null;
    }

    public static final boolean isGif(byte[] bArr) {
        return bArr.length >= 6 && (startsWithAt(bArr, 0, "GIF87a") || startsWithAt(bArr, 0, "GIF89a"));
    }

    public static final boolean isJpeg(byte[] bArr) {
        return bArr.length >= 2 && (bArr[0] & 255) == 255 && (bArr[1] & 255) == 216;
    }

    public static final boolean isPng(byte[] bArr) {
        if (bArr.length < 8) {
            return false;
        }
        IntProgression Y0 = new IntRange(0, 7);
        if (!(Y0 instanceof Collection) || !((Collection) Y0).isEmpty()) {
            Iterator it2 = Y0.iterator();
            while (((IntIterator) it2).hasNext()) {
                int nextInt = ((IntIterator) it2).nextInt();
                if (bArr[nextInt] != PNG_SIGNATURE[nextInt]) {
                    return false;
                }
            }
        }
        return true;
    }

    public static final boolean isWebp(byte[] bArr) {
        // The RIFF tag at 0, an unchecked size at 4 and WEBP at 8 need 12 bytes.
        return bArr.length >= 12 && startsWithAt(bArr, 0, "RIFF") && startsWithAt(bArr, 8, "WEBP");
    }

    // Rebuilds a GIF keeping only image data, graphic control and animation extensions.
    public static final byte[] stripGifComments(byte[] bArr) {
        // Thirteen bytes are the 6-byte GIF header plus the 7-byte logical screen descriptor,
        // whose packed flags sit at byte 10.
        if (!isGif(bArr) || bArr.length < 13) {
            return null;
        }
        byte b = bArr[10];
        // the global color table holds 3 * 2^(n + 1) bytes when its flag is set
        int i2 = ((b & 128) != 0 ? (1 << ((b & 7) + 1)) * 3 : 0) + 13;
        // Example: flags 0xF7 give n = 7, a 768-byte table and image data from offset 781; a
        // shorter file returns null.
        if (i2 > bArr.length) {
            return null;
        }
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(bArr.length);
        byteArrayOutputStream.write(bArr, 0, i2);
        // Counts the copied image descriptors; a file with none is rejected at the trailer.
        int i3 = 0;
        while (i2 < bArr.length) {
            int i4 = bArr[i2] & 255;
            // Byte 33 opens an extension, with its label at i2 + 1 and its data sub-blocks from i2
            // + 2.
            if (i4 == 33) {
                int i5 = i2 + 2;
                if (i5 > bArr.length) {
                    return null;
                }
                int i6 = bArr[i2 + 1] & 255;
                int i7 = i5;
                // skip the data sub-blocks up to and including the terminator
                while (true) {
                    if (i7 < bArr.length) {
                        int i8 = bArr[i7] & 255;
                        i7++;
                        if (i8 == 0) {
                            break;
                        }
                        i7 += i8;
                        // A sub-block size that runs past the end sets -1, and the file is
                        // rejected as truncated.
                        if (i7 > bArr.length) {
                            i7 = -1;
                            break;
                        }
                    } else {
                        i7 = -1;
                        break;
                    }
                }
                if (i7 == -1) {
                    return null;
                }
                // Labels 1 (plain text) and 254 (comment) are skipped without copying, 249
                // (graphic control) is copied, 255 (application) is checked further, and any other
                // label rejects the file.
                if (i6 != 1) {
                    if (i6 != 249) {
                        if (i6 != 254) {
                            if (i6 != 255) {
                                return null;
                            }
                            // The first sub-block must hold 11 bytes, read from i2 + 3 to i2 + 13;
                            // only the two named identifiers are kept, and other application
                            // extensions are dropped.
                            if (i5 < i7 && (bArr[i5] & 255) == 11) {
                                int i9 = i2 + 3;
                                int i10 = i2 + 14;
                                if (i10 <= i7) {
                                    String readAscii = readAscii(bArr, i9, 11);
                                    if (readAscii.equals("NETSCAPE2.0") || readAscii.equals("ANIMEXTS1.0")) {
                                        byteArrayOutputStream.write(bArr, i2, i7 - i2);
                                    }
                                }
                            }
                        }
                    } else {
                        byteArrayOutputStream.write(bArr, i2, i7 - i2);
                    }
                }
                i2 = i7;
            } else if (i4 == 44) {
                // Byte 44 opens an image descriptor: 10 bytes with packed flags at offset 9, then
                // an optional local color table sized like the global one.
                int i11 = i2 + 10;
                if (i11 > bArr.length) {
                    return null;
                }
                byte b1 = bArr[i2 + 9];
                int i13 = i11 + ((b1 & 128) != 0 ? (1 << ((b1 & 7) + 1)) * 3 : 0);
                // The test is >= because one more byte, the code size, must follow the color table
                // before the sub-blocks start.
                if (i13 >= bArr.length) {
                    return null;
                }
                int i14 = i13 + 1;
                while (true) {
                    if (i14 < bArr.length) {
                        int i15 = bArr[i14] & 255;
                        i14++;
                        if (i15 == 0) {
                            break;
                        }
                        i14 += i15;
                        if (i14 > bArr.length) {
                            i14 = -1;
                            break;
                        }
                    } else {
                        i14 = -1;
                        break;
                    }
                }
                if (i14 == -1) {
                    return null;
                }
                byteArrayOutputStream.write(bArr, i2, i14 - i2);
                i3++;
                i2 = i14;
            } else if (i4 == 59) {
                // Byte 59 is the trailer: it must be the last byte and follow at least one image,
                // and the output then ends with it.
                if (i2 != bArr.length - 1 || i3 == 0) {
                    return null;
                }
                byteArrayOutputStream.write(59);
                return byteArrayOutputStream.toByteArray();
            } else {
                return null;
            }
        }
        // Running out of data before a trailer means the file is incomplete.
        return null;
    }

    public static final byte[] stripWebpMetadata(byte[] bArr) {
        if (!isWebp(bArr)) {
            return null;
        }
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(bArr.length);
        byteArrayOutputStream.write(bArr, 0, 4);
        // Four zero bytes hold the RIFF size until the output length is known at the end.
        byteArrayOutputStream.write(0);
        byteArrayOutputStream.write(0);
        byteArrayOutputStream.write(0);
        byteArrayOutputStream.write(0);
        byteArrayOutputStream.write(bArr, 8, 4);
        int i = 12;
        while (i + 8 <= bArr.length) {
            String readAscii = readAscii(bArr, i, 4);
            long readUint32LE = readUint32LE(i + 4, bArr);
            // Payloads are padded to an even length, and the sum is a long so a huge size cannot
            // overflow: size 5 at i = 12 ends at 12 + 8 + 5 + 1 = 26.
            long end = i + 8 + readUint32LE + (readUint32LE & 1);
            if (end > bArr.length) {
                return null;
            }
            int i2 = (int) end;
            // EXIF, ICCP and XMP chunks are dropped, VP8X is patched, and every other chunk is
            // copied as it is.
            switch (readAscii) {
                case "EXIF":
                    break;
                case "ICCP":
                    break;
                case "VP8X": {
                    // The chunk is copied before patching so the input array stays unchanged; byte
                    // 8 is the first payload byte, touched only when the payload is not empty.
                    byte[] z0 = CollectionUtils.copyOfRange(bArr, i, i2);
                    if (readUint32LE > 0) {
                        // clear the ICC, EXIF and XMP flags
                        z0[8] = (byte) (z0[8] & 211);
                    }
                    byteArrayOutputStream.write(z0, 0, z0.length);
                    break;
                }
                case "XMP ":
                    break;
                default:
                    byteArrayOutputStream.write(bArr, i, i2 - i);
                    break;
            }
            i = i2;
        }
        // Trailing bytes too short for a chunk header make the file invalid.
        if (i != bArr.length) {
            return null;
        }
        byte[] byteArray = byteArrayOutputStream.toByteArray();
        // The RIFF size counts everything after the first 8 bytes, written little-endian: a
        // 1000-byte result stores 992 as 224, 3, 0, 0.
        int length = byteArray.length - 8;
        byteArray[4] = (byte) (length & 255);
        byteArray[5] = (byte) ((length >>> 8) & 255);
        byteArray[6] = (byte) ((length >>> 16) & 255);
        byteArray[7] = (byte) ((length >>> 24) & 255);
        return byteArray;
    }
}
