/*
 * Turns encoded pictures, given as bytes or content URIs, into bitmaps whose longest side fits a
 * limit and whose EXIF orientation is already applied. It also re-encodes bitmaps as JPEG or PNG
 * within a plan's limits, tells animated from still pictures by reading container headers, and
 * strips metadata before upload. A decode runs in this order: read orientation, decode bounds
 * only, let computeSampleSize pick a power-of-two sample and an exact target, decode the pixels,
 * then let resizeAndOrient scale and rotate. compressToLimit, bitmapToEncodedString and
 * resizeAndOrient recycle the bitmaps handed to them, so callers must not reuse those bitmaps. The
 * remaining helpers read streams and files under byte caps, clean file names, or forward to other
 * methods under other names.
 */
package unnamed;

import android.content.ContentResolver;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.provider.OpenableColumns;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Set;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.collections.ArraysKt;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

/**
 * All members are static, and the class is never instantiated here; callers reach it only through
 * these static methods.
 */
public final class ImageDecoder2 {
    /**
     * Four-character ftyp brands that getAnimationState takes as marking a still picture, matched
     * against both the major brand and every compatible brand. mimeSignatures and mimeTypes are
     * this same set object, not copies.
     */
    public static final Set<String> heifBrands =
            ArraysKt.toSet(new String[]{"avif", "mif1", "heic", "heix"});

    /** The brand set under the name the share import reads before it sniffs a header (ContentUriCollector). */
    public static final Set<String> mimeSignatures = heifBrands;

    /**
     * Brands that mark an image sequence; in getAnimationState any match among major or compatible
     * brands makes the result ANIMATED, even when a still brand is also listed.
     */
    public static final Set<String> sequenceBrands =
            ArraysKt.toSet(new String[]{"avis", "msf1", "hevc", "hevx"});

    /**
     * True for any non-empty normalized type except GIF, WebP and octet-stream, compared without
     * regard to case, so "image/heic" and "image/png" both give true. The value is normalized with
     * mime passed as both arguments.
     */
    public static boolean isTranscodeMime(String mime) {
        final String n = GeneralUtils.normalizeMime(mime, mime);
        return !n.isEmpty()
                && !n.equalsIgnoreCase("image/gif")
                && !n.equalsIgnoreCase("image/webp")
                && !n.equalsIgnoreCase("application/octet-stream");
    }

    /**
     * Streams in to file in 64 KiB chunks and returns true only if the stream ends with at most
     * cap bytes written; exactly cap bytes is allowed. A negative cap logs and returns false
     * before the file is opened. On overflow it returns false and leaves the file holding the
     * chunks that fit, e.g. cap 100 with reads of 60 then 50 leaves 60 bytes. The input stream is
     * not closed here.
     */
    public static boolean copyToFileCapped(InputStream in, File file, long cap) throws IOException {
        if (cap < 0) {
            Logger2.warn("cap must be non-negative");
            return false;
        }
        byte[] buf = new byte[65_536];
        long total = 0;
        try (FileOutputStream out = new FileOutputStream(file)) {
            int read;
            while ((read = in.read(buf)) >= 0) {
                // cap - total is the room still left and never goes negative, because every chunk
                // written so far fit within it.
                if (read > cap - total) return false;
                out.write(buf, 0, read);
                total += read;
            }
        }
        return true;
    }

    /**
     * Two-pass decode of an in-memory picture. It returns null for empty input, for data whose
     * bounds do not decode, for an out-of-memory decode, or when resizing fails. The result has
     * its longest displayed side at most maxEdge.
     */
    public static Bitmap decodeDownsampled(int maxEdge, boolean applyExif, byte[] encoded) {
        if (encoded.length == 0) return null;

        // Orientation 1 means no transform, so applyExif false skips parsing EXIF altogether.
        final int orientation = applyExif ? readOrientation(encoded) : 1;
        final BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        // With inJustDecodeBounds set, only outWidth and outHeight are filled in and no pixels are
        // allocated. Data that cannot be decoded leaves them non-positive, which makes
        // computeSampleSize return null.
        BitmapFactory.decodeByteArray(encoded, 0, encoded.length, bounds);

        final var size = computeSampleSize(bounds.outWidth, bounds.outHeight, maxEdge, orientation);
        if (size == null) return null;

        final BitmapFactory.Options decode = new BitmapFactory.Options();
        // The sample is a power of two that keeps the decoded sides at least the target size, so
        // resizeAndOrient then only scales down to the exact size.
        decode.inSampleSize = size.sampleSize;
        Bitmap raw = null;
        try {
            // An OutOfMemoryError is swallowed here, leaving raw null so the method returns null.
            raw = BitmapFactory.decodeByteArray(encoded, 0, encoded.length, decode);
        } catch (OutOfMemoryError ignored) {
        }
        if (raw == null) return null;
        return resizeAndOrient(raw, size.width, size.height, orientation);
    }

    /**
     * The URI form of decodeDownsampled, with orientation always applied. The URI is opened three
     * times, once by readUriOrientation, once for bounds and once for pixels, because each pass
     * uses up its stream. Any of those opens may return null or throw, and every failure gives
     * null.
     */
    public static Bitmap decodeUriDownsampled(ContentResolver cr, Uri uri, int maxEdge) {
        int orientation = readUriOrientation(cr, uri);
        final BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        try (InputStream in = cr.openInputStream(uri)) {
            if (in == null) return null;
            BitmapFactory.decodeStream(in, null, bounds);
        } catch (IOException | SecurityException | OutOfMemoryError ignored) {
            return null;
        }
        final var size = computeSampleSize(bounds.outWidth, bounds.outHeight, maxEdge, orientation);
        if (size == null) return null;

        final BitmapFactory.Options decode = new BitmapFactory.Options();
        decode.inSampleSize = size.sampleSize;
        Bitmap raw;
        try (InputStream in = cr.openInputStream(uri)) {
            // A null stream on the second open gives a null bitmap and so a null result.
            raw = in != null ? BitmapFactory.decodeStream(in, null, decode) : null;
        } catch (IOException | SecurityException | OutOfMemoryError ignored) {
            return null;
        }
        if (raw == null) return null;
        Bitmap out = resizeAndOrient(raw, size.width, size.height, orientation);
        return out;
    }

    /**
     * The size a picture of width by height decodes at with its longest side at dimension (as BitmapDecoder2's compress
     * decodes it): each side scaled alike, at least 1.
     */
    public static Pair<Integer, Integer> targetSize(int width, int height, int dimension) {
        // longest is clamped to 1 so zero sizes cannot divide by zero, and the long products keep
        // large sides from overflowing. Example: 4000x3000 at 1280 gives 1280x960. This also
        // scales up, so 100x50 at 200 gives 200x100.
        int longest = Math.max(Math.max(width, height), 1);
        return new Pair<>(Math.max(1, (int) ((long) width * dimension / longest)), Math.max(1, (int) ((long) height * dimension / longest)));
    }

    /** decodeDownsampled under ImageRequestLoader's name: the picture with its longest side at most maxEdge. */
    public static Bitmap decodeSampled(int maxEdge, boolean applyExif, byte[] encoded) {
        return decodeDownsampled(maxEdge, applyExif, encoded);
    }

    /** compressToLimit under ImageRequestLoader's name: the picture encoded within the plan's limits, null on failure. */
    public static EncodedImage toImage(Bitmap source, OutputPlan plan, Runnable cancelCheck) {
        return compressToLimit(source, plan, cancelCheck);
    }

    /**
     * Always recycles source in the finally block, and any flattened copy too, whether it succeeds
     * or fails. It returns null when the bitmap is over the edge or pixel limit, when compress
     * reports failure, or on an OutputLimitException, IOException, OutOfMemoryError or any
     * RuntimeException. That includes one thrown by cancelCheck, which runs once just before
     * compressing.
     */
    public static EncodedImage compressToLimit(Bitmap source, OutputPlan p, Runnable cancelCheck) {
        Bitmap current = source;
        try {
            // Refuse bitmaps beyond the plan's edge or pixel limits.
            long pixels = (long) current.getWidth() * current.getHeight();
            // The pixel count is a long because a product such as 50000 x 50000 would overflow an
            // int.
            if (Math.max(current.getWidth(), current.getHeight()) > p.maxEdgePx
                    || pixels > p.maxPixels) {
                return null;
            }

            // JPEG has no alpha; flatten onto white so transparency doesn't become black.
            if (p.format == ImageFormat.Jpeg && current.hasAlpha()) {
                // A same-size opaque ARGB_8888 copy. The source is drawn over white, so
                // transparent pixels come out white in the JPEG.
                Bitmap flat = Bitmap.createBitmap(
                        current.getWidth(), current.getHeight(), Bitmap.Config.ARGB_8888);
                flat.eraseColor(Color.WHITE);
                new Canvas(flat).drawBitmap(current, 0, 0, null);
                current = flat;
            }

            String blurhash;
            try {
                // A failed blurhash does not stop the encode: any Throwable leaves blurhash null.
                // For JPEG the hash comes from the flattened copy.
                blurhash = Blurhash.encodeScaledBlurhash(current);
            } catch (Throwable e) {
                blurhash = null;
            }

            byte[] bytes;
            // Output goes into a stream built with the plan's byte limit. An OutputLimitException
            // raised in this block is caught below and turns into null.
            try (ExposedByteStream out = new ExposedByteStream(p.maxEncodedBytes)) {
                cancelCheck.run();
                // Only Jpeg and Png map to a compress format. Any other format throws
                // NoWhenBranchMatchedException, which is a RuntimeException and so yields null.
                final Bitmap.CompressFormat cf = switch (p.format) {
                    case Jpeg -> Bitmap.CompressFormat.JPEG;
                    case Png -> Bitmap.CompressFormat.PNG;
                    default -> throw new NoWhenBranchMatchedException();
                };
                // PNG is lossless and always gets quality 100; only JPEG uses the plan's
                // jpegQuality.
                final boolean ok = current.compress(
                        cf,
                        p.format == ImageFormat.Png ? 100 : p.jpegQuality,
                        out
                );
                if (!ok) return null;
                bytes = out.buffer.toByteArray();
            }
            // The flattened copy has the same dimensions as the source, so these are the source's
            // width and height in both cases.
            return new EncodedImage(
                    current.getWidth(),
                    current.getHeight(),
                    blurhash,
                    p.format.mimeType,
                    p.format.extension,
                    bytes
            );
        } catch (OutputLimitException e) {
            return null;
        } catch (IOException e) {
            return null;
        } catch (OutOfMemoryError e) {
            return null;
        } catch (RuntimeException e) {
            return null;
        } finally {
            // The copy is recycled only when one was made. The source is recycled in every case,
            // so the caller's bitmap is unusable after this call.
            if (current != source) current.recycle();
            source.recycle();
        }
    }

    /**
     * The plan's edge and pixel limits equal the source's own size, so the limit check always
     * passes. The byte limit is Integer.MAX_VALUE and the quality is clamped to 1..100, so 0
     * becomes 1 and 150 becomes 100. The cancel check does nothing, and source is recycled by
     * compressToLimit. ImageResult takes its fields in a different order, with blurhash last.
     */
    public static ImageResult encodeJpeg(Bitmap source, int jpegQuality) {
        var plan = new OutputPlan(
                Math.max(source.getWidth(), source.getHeight()),
                (long) source.getWidth() * source.getHeight(),
                ImageFormat.Jpeg,
                RangesKt.coerceIn(jpegQuality, 1, 100),
                Integer.MAX_VALUE
        );
        final EncodedImage encoded = compressToLimit(source, plan, () -> {
        });
        if (encoded == null) return null;
        return new ImageResult(encoded.width, encoded.height, encoded.mimeType, encoded.bytes, encoded.blurhash);
    }

    /**
     * Classifies by header bytes alone, trying GIF, JPEG, PNG, ftyp boxes and WebP in that order.
     * Every GIF counts as animated, even one with a single frame, and every JPEG as static.
     * Anything not settled by its format's rules is INDETERMINATE.
     */
    public static ImageKind getAnimationState(byte[] data) {
        if (ImageFormatUtil.isGif(data)) return ImageKind.ANIMATED;
        if (ImageFormatUtil.isJpeg(data)) return ImageKind.STATIC;
        if (ImageFormatUtil.isPng(data)) {
            // PNG chunks follow the 8-byte signature, each laid out as a 4-byte length, a 4-byte
            // type, the data and a 4-byte CRC. The first acTL or IDAT decides, since acTL has to
            // come before the image data.
            int pos = 8;
            while (pos + 8 <= data.length) {
                final long len = ImageFormatUtil.readUint32BE(pos, data);
                final String type = ImageFormatUtil.readAscii(data, pos + 4, 4);
                if (type.equals("acTL")) return ImageKind.ANIMATED;
                if (type.equals("IDAT")) return ImageKind.STATIC;
                // Example: IHDR at 8 with length 13 gives next = 8 + 12 + 13 = 33. Long arithmetic
                // keeps a huge length from wrapping, and a chunk running past the end stops the
                // scan.
                final long next = pos + 12L + len;
                if (next > data.length) break;
                pos = (int) next;
            }
            return ImageKind.INDETERMINATE;
        }
        // An ISO base media box with type "ftyp" at offset 4. Its size sits at 0, the major brand
        // at 8, the minor version at 12 and the compatible brands from 16 to the end of the box.
        if (data.length >= 8 && ImageFormatUtil.readAscii(data, 4, 4).equals("ftyp")) {
            // The size is read only when at least 16 bytes exist; otherwise it is 0, which fails
            // the check below.
            final long headerSize = data.length >= 16 ? ImageFormatUtil.readUint32BE(0, data) : 0L;
            if (headerSize < 16 || headerSize > data.length) return ImageKind.INDETERMINATE;
            final var major = ImageFormatUtil.readAscii(data, 8, 4);
            var isHeif = heifBrands.contains(major);
            var isAvis = sequenceBrands.contains(major);
            // Brands come every 4 bytes up to the box end, e.g. a 24-byte box has brands at 16 and
            // 20.
            for (int i = 16; i + 4 <= (int) headerSize; i += 4) {
                final var brand = ImageFormatUtil.readAscii(data, i, 4);
                isHeif |= heifBrands.contains(brand);
                isAvis |= sequenceBrands.contains(brand);
            }
            if (isAvis) return ImageKind.ANIMATED;
            return isHeif ? ImageKind.STATIC : ImageKind.INDETERMINATE;
        }
        // WebP's RIFF header takes 12 bytes and the first chunk's fourcc starts at 12. Byte 20 is
        // the first payload byte of a VP8X chunk, its flags byte, where 0b10 is the animation flag
        // in the WebP container format.
        if (ImageFormatUtil.isWebp(data) && data.length >= 20) {
            final String codec = ImageFormatUtil.readAscii(data, 12, 4);
            switch (codec) {
                case "ANIM":
                    return ImageKind.ANIMATED;
                case "VP8X":
                    if (data.length > 20 && (data[20] & 0b10) != 0) return ImageKind.ANIMATED;
                    // length is already at least 20 here, so a file of exactly 20 bytes has no
                    // flags byte and stays INDETERMINATE.
                    if (data.length > 20) return ImageKind.STATIC;
                    return ImageKind.INDETERMINATE;
                case "VP8 ":
                    return ImageKind.STATIC;
                case "VP8L":
                    return ImageKind.STATIC;
            }
            if (ImageFormatUtil.isWebp(data)) {
                // Walks RIFF chunks from the first one. Each takes 8 header bytes plus its size
                // and a pad byte when the size is odd, e.g. a 9-byte chunk at 12 ends at 12 + 8 +
                // 9 + 1 = 30. An ANIM chunk anywhere makes the result ANIMATED.
                long pos = 12;
                long fileEnd = data.length;
                while (pos + 8 <= fileEnd) {
                    final String chunkId = ImageFormatUtil.readAscii(data, (int) pos, 4);
                    final long chunkSize = ImageFormatUtil.readUint32LE((int) pos + 4, data);
                    if (chunkId.equals("ANIM")) return ImageKind.ANIMATED;
                    final long payloadEnd = pos + 8 + chunkSize + (chunkSize & 1);
                    if (payloadEnd <= pos || payloadEnd > fileEnd) break;
                    pos = payloadEnd;
                }
                return ImageKind.INDETERMINATE;
            }
            return ImageKind.INDETERMINATE;
        }
        return ImageKind.INDETERMINATE;
    }

    /**
     * A bounds-only decode giving "WxH", e.g. "640x480", in stored orientation with no EXIF
     * rotation applied. It returns null for empty or undecodable data.
     */
    public static String getDimensionsString(byte[] encoded) {
        if (encoded.length == 0) return null;
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(encoded, 0, encoded.length, bounds);
        final int w = bounds.outWidth, h = bounds.outHeight;
        if (w <= 0 || h <= 0) return null;
        return w + "x" + h;
    }


    /**
     * The six bytes that open an APP1 Exif payload ahead of its TIFF header; getJpegOrientation
     * compares them byte by byte.
     */
    public static final byte[] exifHeader = {'E', 'x', 'i', 'f', 0, 0};

    /**
     * Tries ExifInterface first. If it throws, the JPEG segments are walked by hand instead. A
     * normal return without the tag gives ORIENTATION_NORMAL and no fallback. The result is always
     * 1..8.
     */
    public static int readOrientation(byte[] encoded) {
        try (ByteArrayInputStream input = new ByteArrayInputStream(encoded)) {
            return normalizeOrientation(
                    new ExifInterface(input)
                            .getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)
            );
        } catch (IOException | RuntimeException e) {
            return normalizeOrientation(getJpegOrientation(encoded));
        }
    }

    // Walks the JPEG segments to an APP1 Exif block and reads its TIFF orientation tag.
    public static Integer getJpegOrientation(byte[] bytes) {
        // The walk starts after the 2-byte SOI and needs each segment to begin with 0xFF. It
        // returns null rather than 1 when nothing is found, and callers normalize that. An APP1
        // Exif block whose TIFF parse fails does not end the search; later APP1 segments are still
        // tried.
        if (!ImageFormatUtil.isJpeg(bytes)) return null;
        int pos = 2;
        search:
        while (pos + 4 <= bytes.length && (bytes[pos] & 0xFF) == 0xFF) {
            while (pos < bytes.length && (bytes[pos] & 0xFF) == 0xFF) pos++;
            if (pos >= bytes.length) return null;
            final int marker = bytes[pos++] & 0xFF;
            // EOI ends the file, and SOS starts entropy-coded data that this walk cannot step
            // over, so the search stops at either.
            if (marker == 0xD9 || marker == 0xDA) return null;
            // 0x00, 0x01 and the RST0..RST7 markers have no length field, so the walk moves
            // straight to the next marker.
            if (marker == 0x00 || marker == 0x01 || (marker >= 0xD0 && marker < 0xD8)) continue;
            if (pos + 2 > bytes.length) return null;
            // The length counts its own two bytes, so a value under 2 is malformed and the payload
            // is length - 2 bytes.
            final int length = ImageFormatUtil.readUint16BE(pos, bytes);
            if (length < 2) return null;
            pos += 2;
            final int payloadLength = length - 2;
            final int payloadPos = pos;
            pos += payloadLength;
            // A segment running past the end of the data stops the search with null.
            if (pos > bytes.length) return null;
            if (marker != 0xE1) continue;
            if (payloadLength < exifHeader.length) continue;
            for (int i = 0; i < exifHeader.length; i++) {
                // The labeled continue goes on to the next segment; pos is already past this one.
                if (bytes[payloadPos + i] != exifHeader[i]) continue search;
            }
            // Example: an Exif payload at 20 of 100 bytes gives a TIFF block at 26 of 94 bytes.
            final Integer result = parseTiffOrientation(bytes, payloadPos + exifHeader.length, payloadLength - exifHeader.length);
            if (result != null) return result;
        }
        return null;
    }

    private static Integer parseTiffOrientation(byte[] bytes, int tiffStart, int length) {
        // Checks once that the TIFF block lies inside bytes. Every later read is kept inside
        // tiffStart + length, so readShort, which has no bounds check of its own, stays in range.
        if (length < 8 || tiffStart < 0 || tiffStart + length > bytes.length) return null;
        final boolean littleEndian;
        // "II" marks little-endian and "MM" big-endian, and 42 is the TIFF magic number that must
        // follow in that byte order.
        if (bytes[tiffStart] == 'I' && bytes[tiffStart + 1] == 'I') {
            littleEndian = true;
        } else if (bytes[tiffStart] == 'M' && bytes[tiffStart + 1] == 'M') {
            littleEndian = false;
        } else return null;

        if (readShort(tiffStart + 2, littleEndian, bytes) != 42) return null;
        final long ifdMeasure = littleEndian ? ImageFormatUtil.readUint32LE(tiffStart + 4, bytes) : ImageFormatUtil.readUint32BE(tiffStart + 4, bytes);
        // Offsets above Integer.MAX_VALUE are rejected before the int cast, and the ifdStart <
        // tiffStart test catches a sum that wrapped negative.
        if (ifdMeasure > Integer.MAX_VALUE) return null;
        final int ifdStart = tiffStart + (int) ifdMeasure;
        if (ifdStart < tiffStart || ifdStart + 2 > tiffStart + length) return null;
        final int entryCount = readShort(ifdStart, littleEndian, bytes);
        // An IFD holds a 2-byte entry count, then 12-byte entries of tag, type, count and
        // value-or-offset. The count can be up to 65535, so the product is taken as a long.
        final long entryMeasure = entryCount * 12L;
        if (entryMeasure > Integer.MAX_VALUE || ifdStart + 2 + (int) entryMeasure > tiffStart + length) return null;

        for (int i = 0; i < entryCount; i++) {
            final int entryOffset = ifdStart + 2 + i * 12;
            // Tag 0x0112 is Orientation. The first such entry decides: a type other than 3 (SHORT)
            // or a count of 0 gives null instead of searching on.
            if (readShort(entryOffset, littleEndian, bytes) != 0x0112) continue;
            final int type = readShort(entryOffset + 2, littleEndian, bytes);
            final long count = littleEndian ? ImageFormatUtil.readUint32LE(entryOffset + 4, bytes) : ImageFormatUtil.readUint32BE(entryOffset + 4, bytes);
            if (type != 3 || count < 1) return null;
            final int raw;
            // With one value, the SHORT sits inline in the first two bytes of the value field.
            // Otherwise the field is read as an offset from tiffStart.
            if (count == 1) {
                raw = readShort(entryOffset + 8, littleEndian, bytes);
            } else {
                final long valueOffset = littleEndian ? ImageFormatUtil.readUint32LE(entryOffset + 8, bytes) : ImageFormatUtil.readUint32BE(entryOffset + 8, bytes);
                if (valueOffset > Integer.MAX_VALUE) return null;
                final int valuePos = tiffStart + (int) valueOffset;
                if (valuePos < tiffStart || valuePos + 2 > tiffStart + length) return null;
                raw = readShort(valuePos, littleEndian, bytes);
            }
            final int normalized = normalizeOrientation(raw);
            // Only raw values 1..8 come back unchanged. Others, such as 0 or 9, give null, so
            // getJpegOrientation moves on to the next APP1.
            return normalized == raw ? Integer.valueOf(normalized) : null;
        }
        return null;
    }

    /**
     * Reads an unsigned 16-bit value, 0..65535, building the little-endian form by hand. It does
     * no bounds check of its own.
     */
    public static int readShort(int offset, boolean littleEndian, byte[] bytes) {
        if (littleEndian) {
            return (bytes[offset] & 0xFF) | ((bytes[offset + 1] & 0xFF) << 8);
        }
        return ImageFormatUtil.readUint16BE(offset, bytes);
    }

    /**
     * Opens its own stream, so the decode that follows must reopen the URI. A null stream or a
     * SecurityException gives 1 with no retry. IOException and RuntimeException fall back to
     * readUriJpegOrientation, which opens the URI again.
     */
    public static int readUriOrientation(ContentResolver cr, Uri uri) {
        try (InputStream input = cr.openInputStream(uri)) {
            if (input == null) return 1;
            return normalizeOrientation(
                    new ExifInterface(input)
                            .getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)
            );
        } catch (IOException e) {
            return readUriJpegOrientation(cr, uri);
        } catch (SecurityException e) {
            return 1;
        } catch (RuntimeException e) {
            return readUriJpegOrientation(cr, uri);
        }
    }

    public static int readUriJpegOrientation(ContentResolver cr, Uri uri) {
        try (InputStream input = cr.openInputStream(uri)) {
            if (input == null) return 1;
            // Only the first 262,144 bytes are read. An Exif block crossing that prefix makes
            // getJpegOrientation return null, which becomes 1, as does any failure.
            return normalizeOrientation(getJpegOrientation(readStreamBytes(input, 262_144)));
        } catch (IOException | RuntimeException e) {
            return 1;
        }
    }

    public static int normalizeOrientation(Integer value) {
        // Returns 2..8 unchanged and maps everything else, including null, 0, 1 and 9, to 1. The
        // null test comes first, so unboxing for the comparisons never meets null.
        return value != null && (value == 2 ||
                value == 3 ||
                value == 4 ||
                value == 5 ||
                value == 6 ||
                value == 7 ||
                value == 8) ? value : 1;
    }

    public static Pair<Integer, Integer> swapIfRotated(int width, int height, Integer orientation) {
        // Orientations 5 to 8 include a quarter turn, so the displayed width is the stored height,
        // e.g. 4000x3000 with 6 gives 3000x4000.
        final int normalized = normalizeOrientation(orientation);
        final boolean rotated =
                normalized == 5 ||
                        normalized == 6 ||
                        normalized == 7 ||
                        normalized == 8;
        return rotated ? new Pair<>(height, width) : new Pair<>(width, height);
    }

    public static Pair<Integer, Integer> computeBoundedSize(int width, int height, int maxEdge) {
        // Any non-positive input gives (0, 0), which computeSampleSize treats as failure.
        if (width <= 0 || height <= 0 || maxEdge <= 0) return new Pair<>(0, 0);

        int outputWidth = width, outputHeight = height;
        final int longestEdge = Math.max(width, height);
        // Only scales down. Both sides share one scale, are truncated, and are kept at least 1.
        // Example: 4000x2000 with maxEdge 1000 gives scale 0.25 and 1000x500, while 10000x5 with
        // maxEdge 100 gives 100x1 after the clamp.
        if (longestEdge > maxEdge) {
            final double scale = (double) maxEdge / (double) longestEdge;
            outputWidth = (int) (width * scale);
            outputHeight = (int) (height * scale);
            outputHeight = outputHeight < 1 ? 1 : outputHeight;
            outputWidth = outputWidth < 1 ? 1 : outputWidth;
        }
        return new Pair<>(outputWidth, outputHeight);
    }

    /**
     * Builds a matrix for EXIF orientations: 2 mirrors horizontally, 3 turns 180 degrees, 4
     * mirrors vertically, 5 and 7 mirror before a -90 or 90 degree turn through preScale, 6 turns
     * 90, and 8 turns -90. Orientation 1, and anything that normalizes to it, returns the same
     * bitmap. Otherwise a new filtered bitmap comes back and the input is not recycled here.
     */
    public static Bitmap applyOrientation(Bitmap bitmap, int orientation) {
        final Matrix m = new Matrix();
        switch (normalizeOrientation(orientation)) {
            case 2:
                m.setScale(-1, 1);
                break;
            case 3:
                m.setRotate(180);
                break;
            case 4:
                m.setScale(1, -1);
                break;
            case 5:
                m.setRotate(-90);
                m.preScale(-1, 1);
                break;
            case 6:
                m.setRotate(90);
                break;
            case 7:
                m.setRotate(90);
                m.preScale(-1, 1);
                break;
            case 8:
                m.setRotate(-90);
                break;
            default:
                return bitmap;
        }
        final Bitmap output = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), m, true);
        return output;
    }

    /**
     * Takes ownership of raw. Once a scaled copy replaces it, raw is recycled, and an intermediate
     * is recycled once the oriented output replaces it. The target size is in stored orientation
     * because scaling happens before rotation. Any OutOfMemoryError or RuntimeException recycles
     * what is still live and returns null.
     */
    public static Bitmap resizeAndOrient(Bitmap raw, int targetWidth, int targetHeight, int orientation) {
        var candidate = raw;
        try {
            Bitmap resized = candidate.getWidth() == targetWidth && candidate.getHeight() == targetHeight
                    ? candidate
                    : Bitmap.createScaledBitmap(candidate, targetWidth, targetHeight, true);
            if (resized != candidate) {
                candidate = resized;
                raw.recycle();
            }
            final Bitmap output = applyOrientation(candidate, orientation);
            if (output != candidate) candidate.recycle();
            return output;
        } catch (OutOfMemoryError | RuntimeException e) {
            // candidate may still be raw, or may be the scaled copy if rotation failed; the
            // isRecycled checks keep either from being recycled twice.
            if (!raw.isRecycled()) raw.recycle();
            if (candidate != raw && !candidate.isRecycled()) candidate.recycle();
        }
        return null;
    }

    /**
     * Example with raw 4000x3000, orientation 6 and maxEdge 1280: swapped to 3000x4000, bounded to
     * 960x1280, then swapped back to a 1280x960 target. Halving gives 2000x1500, which still
     * covers it, but 1000x750 does not, so sample is 2. resizeAndOrient then scales to 1280x960
     * and turns that to 960x1280.
     */
    public static SampledSize computeSampleSize(int rawWidth, int rawHeight, int maxEdge, int orientation) {
        final var oriented = swapIfRotated(rawWidth, rawHeight, orientation);
        final var bounded = computeBoundedSize(oriented.getFirst(), oriented.getSecond(), maxEdge);
        if (bounded.getFirst() == 0 || bounded.getSecond() == 0) return null;

        final int normalized = normalizeOrientation(orientation);
        final Pair<Integer, Integer> target = normalized == 5 ||
                normalized == 6 ||
                normalized == 7 ||
                normalized == 8 ?
                new Pair<>(bounded.getSecond(), bounded.getFirst()) :
                bounded;
        final int targetWidth = target.getFirst();
        final int targetHeight = target.getSecond();
        int sample = 1;
        if (targetWidth > 0 && targetHeight > 0) {
            while (true) {
                final int next = sample * 2;
                // Doubling stops as soon as either side would fall below its target, so the
                // decoded bitmap is never smaller than the target on either side.
                if (rawWidth / next < targetWidth || rawHeight / next < targetHeight) {
                    break;
                }
                sample = next;
            }
        }
        return new SampledSize(targetWidth, targetHeight, sample);
    }

    /**
     * Returns EmptyResult for data detectMimeType does not recognize, for pictures with an
     * orientation other than 1, or when stripping fails. It returns UnsupportedResult when the
     * stripped bytes have no readable bounds, and null when detectFormat gives a format with no
     * branch. The JPEG branch drops APP1, where Exif orientation lives, so a rotated picture would
     * lose its rotation; such pictures are turned away instead.
     */
    public static PreparedImage prepareForUpload(byte[] source, String displayName) {
        final var mime = detectMimeType(source);
        if (mime == null) return EmptyResult.INSTANCE;
        final var orientation = normalizeOrientation(readOrientation(source));
        if (orientation != 1) return EmptyResult.INSTANCE;

        // Strip metadata segments and chunks.
        byte[] stripped = null;
        // A null format leaves stripped null, which gives EmptyResult below.
        final var format = ImageFormatUtil.detectFormat(source);
        if (format != null) {
            switch (format) {
                case Jpeg -> {
                    if (ImageFormatUtil.isJpeg(source)) {
                        ByteArrayOutputStream baos = new ByteArrayOutputStream(source.length);
                        // Copies SOI, then every segment except APP1 (0xE1), APP13 (0xED) and COM
                        // (0xFE), along with any fill bytes before it. The result is taken only on
                        // reaching EOI, so any malformed structure breaks out with stripped still
                        // null.
                        baos.write(source, 0, 2); // SOI
                        int pos = 2;
                        labely:
                        while (pos < source.length) {
                            if ((source[pos] & 0xFF) != 0xFF) {
                                break;
                            }
                            int marker = pos;
                            // After the fill bytes and the ++ below, marker points just past the
                            // marker code, so pos..marker covers the fill bytes and the code.
                            while (marker < source.length && (source[marker] & 0xFF) == 0xFF) {
                                marker++;
                            }
                            if (marker >= source.length) break;
                            marker++;
                            int byteVal = source[marker - 1] & 0xFF;
                            // 0xFF00 outside a scan is not a marker, so the data is taken as
                            // malformed.
                            if (byteVal == 0x00) break;
                            // Standalone markers (EOI, RST0..RST7, 0x01) have no length and are
                            // copied as they are; only EOI finishes the output.
                            if (byteVal == 0xD9 || (byteVal >= 0xD0 && byteVal < 0xD8) || byteVal == 0x01) {
                                baos.write(source, pos, marker - pos);
                                if (byteVal == 0xD9) {
                                    stripped = baos.toByteArray();
                                    break labely;
                                }
                                pos = marker;
                                continue;
                            }
                            if (marker + 2 > source.length) {
                                break;
                            }
                            // The length counts its own two bytes, so marker + segLen is the
                            // segment end, e.g. APP0 at pos 2 with length 16: marker 4, end 20.
                            int segLen = ImageFormatUtil.readUint16BE(marker, source);
                            if (segLen < 2) break;
                            marker += segLen;
                            if (marker > source.length) break;
                            if (byteVal == 0xDA) {
                                baos.write(source, pos, marker - pos);
                                pos = marker;
                                int scanEnd = -1;
                                searchLoop:
                                for (int i = pos; i < source.length; i++) {
                                    if ((source[i] & 0xFF) != 0xFF) {
                                        continue;
                                    }
                                    int j = i;
                                    while (j < source.length && (source[j] & 0xFF) == 0xFF) {
                                        j++;
                                    }
                                    if (j >= source.length) break searchLoop;
                                    int nextByte = source[j] & 0xFF;
                                    if (nextByte == 0x00 || (nextByte >= 0xD0 && nextByte < 0xD8)) {
                                        i = j;
                                        continue;
                                    }
                                    scanEnd = i;
                                    break;
                                }
                                if (scanEnd < 0) break;
                                // The scan data, from the end of the SOS header up to scanEnd, is
                                // copied. pos is left at the next marker so each SOS of a
                                // progressive file is handled in turn.
                                baos.write(source, marker, scanEnd - marker);
                                pos = scanEnd;
                                continue;
                            }

                            // Dropped segments are skipped without writing; every other segment is
                            // copied whole below.
                            if (byteVal == 0xE1 || byteVal == 0xED || byteVal == 0xFE) {
                                pos = marker;
                                continue;
                            }
                            baos.write(source, pos, marker - pos);
                            pos = marker;
                        }
                    }
                }
                case Png -> {
                    if (ImageFormatUtil.isPng(source)) {
                        ByteArrayOutputStream baos = new ByteArrayOutputStream(source.length);
                        // Each chunk takes 12 bytes plus its length. Chunks named in
                        // EXIF_LIKE_CHUNKS are dropped and the rest are copied with their CRCs
                        // unchanged. The output is taken only after IEND, which is itself copied,
                        // so truncated data leaves stripped null.
                        baos.write(source, 0, 8); // signature
                        int pos = 8;
                        while (pos + 12 <= source.length) {
                            long end = pos + 8 + ImageFormatUtil.readUint32BE(pos, source) + 4L;
                            if (end > source.length) break;
                            int next = (int) end;
                            String type = ImageFormatUtil.readAscii(source, pos + 4, 4);
                            if (!ImageFormatUtil.EXIF_LIKE_CHUNKS.contains(type)) {
                                baos.write(source, pos, next - pos);
                            }
                            pos = next;
                            if (type.equals("IEND")) {
                                stripped = baos.toByteArray();
                                break;
                            }
                        }
                    }
                }
                // WebP and GIF are stripped by ImageFormatUtil, and a null return gives
                // EmptyResult.
                case Webp -> stripped = ImageFormatUtil.stripWebpMetadata(source);
                case Gif -> stripped = ImageFormatUtil.stripGifComments(source);
                default -> {
                    // Unlike the other failures, this returns a bare null rather than a result
                    // object.
                    ErrorReporter2.report();
                    return null;
                }
            }
        }
        if (stripped == null) return EmptyResult.INSTANCE;

        final var dimensions = getDimensionsString(stripped);
        if (dimensions == null) return UnsupportedResult.INSTANCE;

        String blurhash;
        try {
            blurhash = null;
            // applyExif is false because the orientation is already known to be 1. The thumbnail
            // is recycled in finally, and any failure leaves blurhash null without failing the
            // upload.
            Bitmap thumb = decodeDownsampled(1280, false, stripped);
            if (thumb != null) {
                try {
                    blurhash = Blurhash.encodeScaledBlurhash(thumb);
                } finally {
                    thumb.recycle();
                }
            }
        } catch (Throwable e) {
            blurhash = null;
        }
        // A given name is cleaned. A missing one gets a default matching the MIME type, with
        // image.jpg for any other type.
        if (displayName != null) displayName = sanitizeFileName(displayName);
        else {
            switch (mime) {
                case "image/jpeg" -> displayName = "image.jpg";
                case "image/png" -> displayName = "image.png";
                case "image/gif" -> displayName = "image.gif";
                case "image/webp" -> displayName = "image.webp";
                default -> displayName = "image.jpg";
            }
        }
        var original = new OriginalImage(stripped, mime, displayName, dimensions, blurhash);
        return new SuccessResult(original);
    }

    /**
     * Reads the whole stream and returns null once more than cap bytes have come; exactly cap is
     * allowed. Example: cap 10000 with reads of 8192 then 2000 gives 10192 and null. A negative
     * cap logs and returns null. The stream is not closed.
     */
    public static byte[] readAllCapped(InputStream in, int cap) throws IOException {
        if (cap < 0) {
            Logger2.warn("cap must be non-negative");
            return null;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8_192];
        long total = 0;
        int n;
        while ((n = in.read(buf)) >= 0) {
            total += n;
            if (total > cap) return null;
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    /**
     * At most cap bytes of in (ContentUriCollector's kind 3 reads one byte past what is left of the
     * batch's budget, so that content that does not fit is told from content that fills it).
     */
    public static byte[] readAtMost(InputStream in, int cap) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8_192];
        int n;
        // Each read asks only for the room left, so no bytes past cap are consumed. When the
        // stream has more, exactly cap bytes come back. A cap of 0 or less returns an empty array
        // without reading.
        while (out.size() < cap && (n = in.read(buf, 0, Math.min(buf.length, cap - out.size()))) >= 0) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    /**
     * Follows the same three URI opens as decodeUriDownsampled, then encodes the oriented bitmap
     * as JPEG. encodeJpeg takes ownership of that bitmap and recycles it. Every failure along the
     * way gives null.
     */
    public static ImageResult decodeUriToJpeg(ContentResolver cr, Uri uri, int maxEdge, int jpegQuality) {
        final int orientation = readUriOrientation(cr, uri);
        final BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        try (InputStream in = cr.openInputStream(uri)) {
            if (in == null) return null;
            BitmapFactory.decodeStream(in, null, bounds);
        } catch (IOException | SecurityException | OutOfMemoryError ignored) {
            return null;
        }
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) return null;
        final var size = computeSampleSize(bounds.outWidth, bounds.outHeight, maxEdge, orientation);
        if (size == null) return null;

        Bitmap raw;
        try (InputStream in = cr.openInputStream(uri)) {
            if (in == null) return null;
            final BitmapFactory.Options decode = new BitmapFactory.Options();
            decode.inSampleSize = size.sampleSize;
            raw = BitmapFactory.decodeStream(in, null, decode);
        } catch (IOException | SecurityException | OutOfMemoryError ignored) {
            return null;
        }
        if (raw == null) return null;
        final Bitmap oriented = resizeAndOrient(raw, size.width, size.height, orientation);
        if (oriented == null) return null;
        return encodeJpeg(oriented, jpegQuality);
    }

    public static byte[] readFileBytes(File file) throws IOException {
        // The buffer is sized from the length at this moment. If the file ends early an
        // EOFException is thrown, and if a byte is left after the expected length an IOException
        // is thrown. A length above Integer.MAX_VALUE logs and returns null.
        long size = file.length();
        if (size > Integer.MAX_VALUE) {
            Logger2.error("file too large");
            return null;
        }
        int length = (int) size;
        byte[] buf = new byte[length];
        try (FileInputStream in = new FileInputStream(file)) {
            int off = 0;
            while (off < length) {
                int read = in.read(buf, off, length - off);
                if (read < 0)
                    throw new EOFException("file ended before expected length");
                off += read;
            }
            if (in.read() >= 0) {
                throw new IOException("file grew while reading");
            }
        }
        return buf;
    }

    /**
     * Returns at most cap bytes and, unlike readAllCapped, gives no sign that more remain; the
     * result is just a prefix. A read of 0 or less ends it. A cap of 0 returns an empty array
     * without reading, and a negative cap logs and returns null.
     */
    public static byte[] readStreamBytes(InputStream in, int cap) throws IOException {
        if (cap < 0) {
            Logger2.warn("cap must be non-negative");
            return null;
        }
        if (cap == 0) {
            return new byte[0];
        }

        ByteArrayOutputStream buf = new ByteArrayOutputStream();

        int chunk = Math.min(8_192, cap);
        byte[] tmp = new byte[chunk];

        int remaining = cap;

        while (remaining > 0) {
            int read = in.read(tmp, 0, Math.min(chunk, remaining));
            if (read <= 0) break;
            buf.write(tmp, 0, read);
            remaining -= read;
        }
        return buf.toByteArray();
    }

    public static String detectMimeType(byte[] data) {
        // Unrecognized data gives null quietly. A recognized format outside these four is reported
        // and also gives null.
        final var format = ImageFormatUtil.detectFormat(data);
        if (format == null) return null;
        switch (format) {
            case Gif -> {
                return "image/gif";
            }
            case Webp -> {
                return "image/webp";
            }
            case Jpeg -> {
                return "image/jpeg";
            }
            case Png -> {
                return "image/png";
            }
            default -> {
                ErrorReporter2.report();
                return null;
            }
        }
    }

    public static String bitmapToEncodedString(Bitmap bitmap) {
        // The bitmap is drawn over black, unlike the white used for JPEG in compressToLimit, and
        // the hash is taken from that opaque copy. Both the copy and the input are recycled in
        // every case. A null bitmap returns null with nothing recycled.
        if (bitmap == null) return null;
        Bitmap hashInput = null;
        try {
            hashInput = Bitmap.createBitmap(
                    bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
            final Canvas canvas = new Canvas(hashInput);
            canvas.drawColor(Color.BLACK);
            canvas.drawBitmap(bitmap, 0, 0, null);
            return Blurhash.encodeScaledBlurhash(hashInput);
        } catch (OutOfMemoryError | RuntimeException e) {
            return null;
        } finally {
            if (hashInput != null)
                hashInput.recycle();
            bitmap.recycle();
        }
    }

    public static String sanitizeFileName(String name) {
        // Keeps only the part after the last slash or backslash, e.g. "C:\\a\\b.png" becomes
        // "b.png". ISO control characters are removed (U+0000..U+001F and U+007F..U+009F) and
        // whitespace is trimmed. A blank result, ".", or ".." becomes "image.jpg", as does a name
        // ending in a slash.
        name = StringsKt.substringAfterLast(name.replace('\\', '/'), '/', name);
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < name.length(); i++) {
            char c = name.charAt(i);
            if (!Character.isISOControl(c)) {
                sb.append(c);
            }
        }
        name = sb.toString();
        name = StringsKt.trim(name).toString();
        if (StringsKt.isBlank(name) || name.equals(".") || name.equals("..")) {
            name = null;
        }
        name = name != null ? name : "image.jpg";

        // Over 120 characters, an extension from the last dot, cut to 25 characters, is kept and
        // the base is shortened to fill the rest. A 130-character base with ".jpeg" becomes 115 +
        // 5 = 120. With no usable dot, a leading dot, or a trailing dot, the first 120 characters
        // are kept.
        if (name.length() > 120) {
            int dot = name.lastIndexOf('.');
            if (dot > 0 && dot < name.length() - 1) {
                String ext = name.substring(dot);
                ext = StringsKt.take(ext, 25);
                int maxBase = 120 - ext.length();
                maxBase = maxBase >= 1 ? maxBase : 1;
                String base = name.substring(0, dot);
                base = StringsKt.take(base, maxBase);
                name = base + ext;
            } else {
                name = StringsKt.take(name, 120);
            }
        }
        return name;
    }

    public static String queryDisplayName(ContentResolver cr, Uri uri) {
        // Asks only for DISPLAY_NAME and returns the first row's value, which can itself be null.
        // A null or empty cursor, or any Throwable, gives null, and the cursor is closed by the
        // try.
        try (Cursor c = cr.query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            if (c != null && c.moveToFirst()) {
                return c.getString(0);
            }
            return null;
        } catch (Throwable e) {
            return null;
        }
    }

    public static void deleteQuietly(File file) {
        try {
            // The result of delete and any exception are ignored. decrementUsage runs afterwards
            // every time, even when nothing was deleted.
            file.delete();
        } catch (Throwable e) {
        }
        AttachmentCacheManager.decrementUsage(file);
    }

    // The names SwitchableSuspendLambda (labels 7 and 19: picked videos and images) calls these
    // helpers by.

    public static boolean copyLimited(InputStream in, File file, long cap) throws IOException {
        // Same contract as copyToFileCapped: false for a negative cap or when the stream
        // overflows, and the file is left partly written.
        return copyToFileCapped(in, file, cap);
    }

    public static byte[] readBytes(File file) throws IOException {
        return readFileBytes(file);
    }

    public static String encodeThumbnail(Bitmap bitmap) {
        // Recycles bitmap, as bitmapToEncodedString does.
        return bitmapToEncodedString(bitmap);
    }

    public static ImageResult decodeScaled(ContentResolver cr, Uri uri, int maxEdge, int jpegQuality) {
        return decodeUriToJpeg(cr, uri, maxEdge, jpegQuality);
    }

    /** decodeUriToJpeg under the name the image attachment read (AttachmentResolver.loadImage) calls. */
    public static ImageResult decodeUriToResult(ContentResolver cr, Uri uri, int maxEdge, int jpegQuality) {
        return decodeUriToJpeg(cr, uri, maxEdge, jpegQuality);
    }

    /** heifBrands under the name SwitchableSuspendLambda reads it by. */
    public static final Set<String> mimeTypes = heifBrands;
}
