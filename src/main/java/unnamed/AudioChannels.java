package unnamed;

import androidx.media3.common.util.Util;

/** What AppLockStore.pcmChannelConfigs makes of a short audio descriptor's channel count. */
public final class AudioChannels {
    private AudioChannels() {
    }

    /** The AudioTrack channel mask for channelCount channels (Media3's; 0 where none is known). */
    public static Integer fromCount(int channelCount) {
        return Util.getAudioTrackChannelConfig(channelCount);
    }
}
