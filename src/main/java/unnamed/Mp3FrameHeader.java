/*
 * Holds what parseHeader reads from one 32-bit MPEG audio header: version bits, layer name, sample
 * rate, channel count, bitrate, samples per frame and frame length in bytes. The four validity
 * checks all run before any field is written, so a rejected header leaves the previous values in
 * place.
 */
package unnamed;

public final class Mp3FrameHeader {
    public int version;
    public String layerName;
    public int frameLength;
    public int sampleRate;
    public int channelCount;
    public int bitrateKbps;
    public int samplesPerFrame;

    // Decodes a 32-bit MPEG audio frame header; returns false if it is not a valid one.
    public final boolean parseHeader(int header) {
        int versionBits;
        int computedFrameLength;
        // -2097152 is 0xFFE00000, the 11 frame-sync bits, which must all be set. Version bits
        // equal to 1 are the reserved value and are rejected.
        if ((header & -2097152) != -2097152 || (versionBits = (header >>> 19) & 3) == 1) {
            return false;
        }
        int layerBits = (header >>> 17) & 3;
        if (layerBits == 0) {
            return false;
        }
        int bitrateIndex = (header >>> 12) & 15;
        // Index 0 (free format) and index 15 (invalid) are rejected, so the bitrate tables are
        // read at index - 1, which ranges from 0 to 13.
        if (bitrateIndex == 0 || bitrateIndex == 15) {
            return false;
        }
        int sampleRateIndex = (header >>> 10) & 3;
        if (sampleRateIndex == 3) {
            return false;
        }
        this.version = versionBits;
        // Layer bits 3, 2 and 1 map to table slots 0, 1 and 2.
        this.layerName = Mp3Tables.layerNames[3 - layerBits];
        int baseSampleRate = Mp3Tables.sampleRates[sampleRateIndex];
        this.sampleRate = baseSampleRate;
        // Version bits 3 keep the table rate r, version bits 2 give r/2, and version bits 0 give
        // r/4.
        if (versionBits == 2) {
            this.sampleRate = baseSampleRate / 2;
        } else if (versionBits == 0) {
            this.sampleRate = baseSampleRate / 4;
        }
        int padding = (header >>> 9) & 1;
        boolean mono = true;
        int samples;
        if (layerBits == 1) {
            // Layer bits 1 is Layer III, which has 1152 samples for version bits 3 and 576 for the
            // others.
            samples = versionBits == 3 ? 1152 : 576;
        } else if (layerBits == 2) {
            samples = 1152;
        } else if (layerBits == 3) {
            samples = 384;
        } else {
            Checks.unreachable();
            return false;
        }
        this.samplesPerFrame = samples;
        if (layerBits == 3) {
            if (versionBits == 3) {
                this.bitrateKbps = Mp3Tables.bitratesL1V1[bitrateIndex - 1];
            } else {
                this.bitrateKbps = Mp3Tables.bitratesL1V2[bitrateIndex - 1];
            }
            this.frameLength = (((this.bitrateKbps * 12) / this.sampleRate) + padding) * 4;
        } else {
            if (versionBits == 3) {
                if (layerBits == 2) {
                    this.bitrateKbps = Mp3Tables.bitratesL2V1[bitrateIndex - 1];
                } else {
                    this.bitrateKbps = Mp3Tables.bitratesL3V1[bitrateIndex - 1];
                }
                computedFrameLength = HashCombiner.computeFrameLength(this.bitrateKbps, 144, this.sampleRate, padding);
            } else {
                this.bitrateKbps = Mp3Tables.bitratesL2L3V2[bitrateIndex - 1];
                // The factor is 72 for Layer III outside version bits 3 and 144 for every other
                // case that reaches this branch.
                computedFrameLength = HashCombiner.computeFrameLength(layerBits == 1 ? 72 : 144, this.bitrateKbps, this.sampleRate, padding);
            }
            this.frameLength = computedFrameLength;
        }
        // Channel-mode bits 6-7 equal to 3 mean a single channel, giving a count of 1; any other
        // mode gives 2.
        if (((header >> 6) & 3) != 3) {
            mono = false;
        }
        this.channelCount = mono ^ true ? 2 : 1;
        return true;
    }
}
