package unnamed;

/**
 * An AAC AudioSpecificConfig as AacUtil.parseAudioSpecificConfig reads it: the sample rate in Hz, the
 * channel count and the codec string ("mp4a.40." and the object type). The constructor's last value
 * is R8's and is not read (media3's AacUtil.Config has the same shape, but its constructor is not
 * public).
 */
public final class AacConfig {
    public final int sampleRateHz;
    public final int channelCount;
    public final String codecs;

    public AacConfig(int sampleRateHz, int channelCount, String codecs, byte unused) {
        this.sampleRateHz = sampleRateHz;
        this.channelCount = channelCount;
        this.codecs = codecs;
    }
}
