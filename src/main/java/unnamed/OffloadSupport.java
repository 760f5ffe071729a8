package unnamed;

import androidx.media3.exoplayer.audio.AudioOffloadSupport;

/**
 * The offload support a format gets on this device (AttachmentResolver.getOffloadMode): media3's
 * AudioOffloadSupport, held under the name the probe answers with. UNSUPPORTED is media3's
 * DEFAULT_UNSUPPORTED.
 */
public final class OffloadSupport {
    public static final OffloadSupport UNSUPPORTED = new OffloadSupport(AudioOffloadSupport.DEFAULT_UNSUPPORTED);

    public final AudioOffloadSupport support;

    public OffloadSupport(AudioOffloadSupport support) {
        this.support = support;
    }
}
