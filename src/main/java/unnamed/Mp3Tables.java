package unnamed;

import androidx.media3.common.MimeTypes;

// The MPEG audio frame header's lookup tables (ISO/IEC 11172-3 and 13818-3), as Mp3FrameHeader
// indexes them: layer by 3 - layer bits, sample rate by its index, bitrate by index - 1, in bits
// per second (the frame length divides them by the sample rate).
final class Mp3Tables {
    static final String[] layerNames = {MimeTypes.AUDIO_MPEG_L1, MimeTypes.AUDIO_MPEG_L2, MimeTypes.AUDIO_MPEG};
    static final int[] sampleRates = {44100, 48000, 32000};
    static final int[] bitratesL1V1 = {32000, 64000, 96000, 128000, 160000, 192000, 224000, 256000, 288000, 320000, 352000, 384000, 416000, 448000};
    static final int[] bitratesL1V2 = {32000, 48000, 56000, 64000, 80000, 96000, 112000, 128000, 144000, 160000, 176000, 192000, 224000, 256000};
    static final int[] bitratesL2V1 = {32000, 48000, 56000, 64000, 80000, 96000, 112000, 128000, 160000, 192000, 224000, 256000, 320000, 384000};
    static final int[] bitratesL3V1 = {32000, 40000, 48000, 56000, 64000, 80000, 96000, 112000, 128000, 160000, 192000, 224000, 256000, 320000};
    static final int[] bitratesL2L3V2 = {8000, 16000, 24000, 32000, 40000, 48000, 56000, 64000, 80000, 96000, 112000, 128000, 144000, 160000};

    private Mp3Tables() {
    }
}
