package unnamed;

import androidx.media3.exoplayer.audio.AudioOffloadSupport;

/**
 * The offload support a format gets, filled field by field as the offload probe finds it: hands on
 * to Media3's AudioOffloadSupport.Builder. The constructor's value is R8's and is not read.
 */
public final class OffloadSupportBuilder {
    public boolean offloadSupported;
    public boolean gaplessSupported;
    public boolean speedChangeSupported;

    public OffloadSupportBuilder(int unused) {
    }

    public OffloadSupport build() {
        return new OffloadSupport(new AudioOffloadSupport.Builder()
                .setIsFormatSupported(offloadSupported)
                .setIsGaplessSupported(gaplessSupported)
                .setIsSpeedChangeSupported(speedChangeSupported)
                .build());
    }
}
