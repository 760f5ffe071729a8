/*
 * Extracts AAC audio from a raw ADTS stream. sniff skips any leading ID3 tags, then looks for a
 * run of consecutive ADTS frame headers. init registers one track through the AdtsReader. read
 * feeds the input to that reader in chunks of up to 2048 bytes. The stream is reported as
 * unseekable on the first read, and seek only resets the reader and records the start time for the
 * next packet. read dereferences the output stored by init, so init has to run first.
 */
package unnamed;

import androidx.media3.common.C;
import androidx.media3.extractor.SeekMap;
import androidx.media3.extractor.ts.TsPayloadReader;
import androidx.media3.extractor.ts.AdtsReader;
import java.io.IOException;
import androidx.media3.extractor.DefaultExtractorInput;
import androidx.media3.extractor.PositionHolder;
import androidx.media3.extractor.ExtractorOutput;
import androidx.media3.extractor.ExtractorInput;
import androidx.media3.extractor.Extractor;
import androidx.media3.common.util.ParsableByteArray;

public final class AdtsExtractor implements Extractor {
    public final ParsableByteArray buffer;
    /**
     * Wraps the same 10-byte array as id3Header, so bytes peeked through id3Header.getData() are
     * what this bit reader sees.
     */
    public final BitReader adtsScratch;
    public final AdtsReader reader;
    public ExtractorOutput extractorOutput;
    /**
     * Stays -1 until sniff records the offset just past the skipped ID3 tags; later sniff calls
     * never overwrite it.
     */
    public long firstFramePosition;
    public final ParsableByteArray id3Header;
    public boolean outputStarted;
    public boolean seekMapSent;
    public long timeUs;

    public AdtsExtractor(int flags) {
        AdtsReader aacReader = new AdtsReader(true, null, 0, "audio/mp4a-latm");
        this.reader = aacReader;
        this.buffer = new ParsableByteArray(2048);
        this.firstFramePosition = -1L;
        ParsableByteArray packetArray = new ParsableByteArray(10);
        this.id3Header = packetArray;
        byte[] adtsScratchArray = packetArray.getData();
        this.adtsScratch = new BitReader(adtsScratchArray.length, adtsScratchArray);
    }

    @Override
    public final void init(ExtractorOutput output) {
        this.extractorOutput = output;
        // Media3's TrackIdGenerator takes a first id and an increment, so the single track gets id
        // 0.
        TsPayloadReader.TrackIdGenerator trackIdGenerator = new TsPayloadReader.TrackIdGenerator(0, 1);
        this.reader.createTracks(output, trackIdGenerator);
        output.endTracks();
    }

    @Override
    public final void release() {
    }

    @Override
    public final boolean sniff(ExtractorInput input) throws IOException {
        int startPosition = 0;
        while (true) {
            ParsableByteArray scratch = this.id3Header;
            // Peeks 10 bytes, the size of an ID3v2 header.
            input.peekFully(scratch.getData(), 0, 10);
            scratch.setPosition(0);
            // 4801587 即 0x494433，ID3 标签头；跳过所有 ID3 标签后再查找 ADTS 同步字
            if (scratch.readUnsignedInt24() != 4801587) {
                input.resetPeekPosition();
                // peekFully moved the peek position past the 10 bytes just read, so it is rewound
                // to the end of the last skipped tag before scanning for frames.
                input.advancePeekPosition(startPosition);
                if (this.firstFramePosition == -1L) {
                    this.firstFramePosition = startPosition;
                }
                int validFramesCount = 0;
                int totalValidFramesSize = 0;
                int headerPosition = startPosition;
                do {
                    byte[] data = scratch.getData();
                    DefaultExtractorInput peekInput = (DefaultExtractorInput) input;
                    peekInput.peekFully(data, 0, 2, false);
                    scratch.setPosition(0);
                    // The mask keeps the 12-bit ADTS sync word and the two layer bits and ignores
                    // the version and protection bits, so only headers reading 0xFFF with layer 0
                    // match.
                    if ((scratch.readUnsignedShort() & 0xfff6) == 65520) {
                        // The check runs before this frame's size is added, so it counts the three
                        // earlier frames. For example, three 64-byte frames total 192, which
                        // exceeds 188 and accepts at the fourth header.
                        if (++validFramesCount >= 4 && totalValidFramesSize > 188) {
                            return true;
                        }
                        // The next four header bytes (offsets 2 to 5) land at the front of the
                        // array. Bit 14 there is bit 30 of the header, where the 13-bit frame
                        // length starts.
                        peekInput.peekFully(scratch.getData(), 0, 4, false);
                        BitReader bits = this.adtsScratch;
                        bits.setBitPosition(14);
                        int frameSize = bits.readBits(13);
                        // The frame length includes the 6 header bytes already peeked. Any length
                        // of 6 or less is treated as a false sync.
                        if (frameSize > 6) {
                            peekInput.advancePeekPosition(frameSize - 6, false);
                            totalValidFramesSize += frameSize;
                            continue;
                        }
                        // After a false match the scan slides forward one byte from the last
                        // candidate position.
                        headerPosition++;
                        peekInput.resetPeekPosition();
                        peekInput.advancePeekPosition(headerPosition, false);
                    } else {
                        headerPosition++;
                        peekInput.resetPeekPosition();
                        peekInput.advancePeekPosition(headerPosition, false);
                    }
                    // Any miss restarts the count, so the accepted frames must be back to back.
                    validFramesCount = 0;
                    totalValidFramesSize = 0;
                } while (headerPosition - startPosition < 8192);
                return false;
            }
            scratch.skipBytes(3);
            // The synchsafe size excludes the 10-byte tag header, hence the +10 on the next line.
            int tagSize = scratch.readSynchSafeInt();
            startPosition += tagSize + 10;
            // The peek position is already past the header, so advancing by tagSize lands where
            // the next tag could start.
            input.advancePeekPosition(tagSize);
        }
    }

    @Override
    public final int read(ExtractorInput input, PositionHolder seekPosition) throws IOException {
        ExtractorOutput extractorOutput = this.extractorOutput;
        extractorOutput.getClass();
        input.resetPeekPosition();
        ParsableByteArray packetArray = this.buffer;
        int read = input.read(packetArray.getData(), 0, 2048);
        boolean z = read == -1;
        if (!this.seekMapSent) {
            // Sent once, even when the first read hits end of input. The value is Media3's
            // C.TIME_UNSET, an unknown duration.
            extractorOutput.seekMap(new SeekMap.Unseekable(-9223372036854775807L));
            this.seekMapSent = true;
        }
        if (z) {
            // -1 and 0 are Extractor.RESULT_END_OF_INPUT and RESULT_CONTINUE.
            return -1;
        }
        packetArray.setPosition(0);
        // Limiting to the bytes actually read keeps the reader from parsing stale data left from a
        // longer earlier read.
        packetArray.setLimit(read);
        if (!this.outputStarted) {
            // Only the first read after construction or a seek starts a packet, stamped with the
            // time set by seek.
            this.reader.packetStarted(this.timeUs, TsPayloadReader.FLAG_DATA_ALIGNMENT_INDICATOR);
            this.outputStarted = true;
        }
        this.reader.consume(packetArray);
        return 0;
    }

    @Override
    public final void seek(long position, long timeUs) {
        // Clearing this makes the next read start a new packet at the new time.
        this.outputStarted = false;
        this.reader.seek();
        this.timeUs = timeUs;
    }
}
