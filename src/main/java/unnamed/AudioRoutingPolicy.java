package unnamed;

import androidx.media3.common.AudioAttributes;

/**
 * The audio attributes that playback is routed with, as AttachmentResolver.getOffloadMode asks the platform about
 * offload for them: media3's AudioAttributes, handed to AudioManager as the platform's own attributes.
 */
public final class AudioRoutingPolicy {
    public final AudioAttributes attributes;

    public AudioRoutingPolicy(AudioAttributes attributes) {
        this.attributes = attributes;
    }

    /** The platform's attributes for these (media3 builds them once and keeps them). */
    public android.media.AudioAttributes getPlatformAttributes() {
        return this.attributes.getAudioAttributesV21().audioAttributes;
    }

    /** Media3's default audio attributes under the name AudioRouteState reads them by. */
    public static final AudioAttributes DEFAULT = AudioAttributes.DEFAULT;
}
