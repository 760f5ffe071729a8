/*
 * Reads Ogg page headers from an ExtractorInput by peeking, so nothing is consumed: populate fills
 * the fields from the fixed 27-byte header and the segment table after it, and skipToPageStart
 * moves the read position to the next capture pattern. With quiet set, end of input and bad data
 * give false instead of an exception. Both methods share the scratch buffer and fields, so calls
 * on one instance must not overlap.
 */
package unnamed;

import androidx.media3.common.util.Assertions;
import java.io.IOException;
import androidx.media3.common.ParserException;
import androidx.media3.extractor.ExtractorInput;
import androidx.media3.common.util.ParsableByteArray;
import java.io.EOFException;

public final class OggPageHeader {
    public short headerType;
    public long granulePosition;
    public short pageSegmentCount;
    /**
     * Bytes before the payload: 27 fixed bytes plus one per segment, e.g. 17 segments give a
     * 44-byte header.
     */
    public int headerSize;
    /**
     * Sum of the segment sizes; each is at most 255, so 255 segments give at most 65025 bytes.
     */
    public int payloadSize;
    /**
     * Sized 255, the largest count a one-byte segment count can hold.
     */
    public final int[] pageSegmentTable = new int[255];
    public final ParsableByteArray scratch = new ParsableByteArray(255);

    public final boolean populate(ExtractorInput input, boolean quiet) throws IOException {
        // All fields are cleared first, so a failed read leaves zeros rather than the previous
        // page's values.
        this.headerType = 0;
        this.granulePosition = 0L;
        this.pageSegmentCount = 0;
        this.headerSize = 0;
        this.payloadSize = 0;
        ParsableByteArray scratch = this.scratch;
        scratch.reset(27);
        byte[] data = scratch.getData();
        boolean read;
        try {
            // the reader may throw EOFException without declaring it
            if (false) {
                throw (EOFException) null;
            }
            // A peek leaves the read position in place, so after success a caller can skip
            // headerSize plus payloadSize to pass the whole page.
            read = input.peekFully(data, 0, 27, quiet);
        } catch (EOFException e) {
            if (!quiet) {
                throw e;
            }
            read = false;
        }
        // 1332176723 is the "OggS" capture pattern
        if (read && scratch.readUnsignedInt() == 1332176723L) {
            // A non-zero stream version fails; in quiet mode it falls through to return false.
            if (scratch.readUnsignedByte() != 0) {
                if (!quiet) {
                    throw zz6.d("unsupported bit stream revision");
                }
            } else {
                this.headerType = (short) scratch.readUnsignedByte();
                this.granulePosition = scratch.readLittleEndianLong();
                // The Ogg header's serial number, page sequence number and checksum are read past
                // without being kept; only the segment count after them is stored.
                scratch.readLittleEndianUnsignedInt();
                scratch.readLittleEndianUnsignedInt();
                scratch.readLittleEndianUnsignedInt();
                int segmentCount = scratch.readUnsignedByte();
                this.pageSegmentCount = (short) segmentCount;
                this.headerSize = segmentCount + 27;
                // Reuses scratch for the segment table; this peek continues after the 27 bytes
                // already peeked.
                scratch.reset(segmentCount);
                byte[] segmentData = scratch.getData();
                short count = this.pageSegmentCount;
                boolean segmentsRead;
                try {
                    // the reader may throw EOFException without declaring it
                    if (false) {
                        throw (EOFException) null;
                    }
                    segmentsRead = input.peekFully(segmentData, 0, count, quiet);
                } catch (EOFException e) {
                    if (!quiet) {
                        throw e;
                    }
                    segmentsRead = false;
                }
                // If the table cannot be read fully in quiet mode, false is returned with
                // headerType, granulePosition and the sizes already set.
                if (segmentsRead) {
                    for (int i = 0; i < this.pageSegmentCount; i++) {
                        int segmentSize = scratch.readUnsignedByte();
                        pageSegmentTable[i] = segmentSize;
                        this.payloadSize += segmentSize;
                    }
                    return true;
                }
            }
        }
        return false;
    }

    public final boolean skipToPageStart(ExtractorInput input, long limit) throws IOException {
        // Requires no pending peek, since the search peeks from the read position and rewinds to
        // it on a match.
        Assertions.checkArgument(input.getPosition() == input.getPeekPosition());
        ParsableByteArray scratch = this.scratch;
        scratch.reset(4);
        // Stops once fewer than five bytes remain before the limit; -1 means search without a
        // limit.
        while (limit == -1L || input.getPosition() + 4L < limit) {
            byte[] data = scratch.getData();
            boolean read = false;
            try {
                // the reader may throw EOFException without declaring it
                if (false) {
                    throw (EOFException) null;
                }
                read = input.peekFully(data, 0, 4, true);
            } catch (EOFException e) {
                // end of input: no further page can be found
            }
            if (!read) {
                break;
            }
            scratch.setPosition(0);
            // On a match the peek is rewound, so the read position sits exactly at the page start.
            if (scratch.readUnsignedInt() == 1332176723L) {
                input.resetPeekPosition();
                return true;
            }
            // Advances a single byte so a pattern starting at any offset is found.
            input.skipFully(1);
        }
        // skip the rest of the searched range
        while ((limit == -1L || input.getPosition() < limit) && input.skip(1) != -1) {
        }
        return false;
    }
}
