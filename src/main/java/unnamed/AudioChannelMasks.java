/*
 * Collects the channel masks reported by a device's audio profiles into an immutable sequence. Any
 * profile whose encapsulation type is 1, or whose format fails
 * DefaultStringValue.isSupportedEncoding, is skipped.
 */
package unnamed;

import android.media.AudioDeviceInfo;
import android.media.AudioProfile;

import java.util.Comparator;
import java.util.List;
import java.util.TreeSet;

public abstract class AudioChannelMasks {
    public static final SingletonSequence defaultChannelMasks = ImmutableSequence.of(12);

    public static ImmutableSequence getSupportedChannelMasks(AudioDeviceInfo audioDeviceInfo) {
        List<AudioProfile> audioProfiles = audioDeviceInfo.getAudioProfiles();
        // Masks are ordered by ChannelMaskKey, highest key first. Masks with equal keys count as
        // duplicates, so only the first one added is kept.
        TreeSet treeSet = new TreeSet<>(Comparator.comparing(new ChannelMaskKey()).reversed());
        for (AudioProfile audioProfile : audioProfiles) {
            if (audioProfile.getEncapsulationType() != 1 && DefaultStringValue.isSupportedEncoding(audioProfile.getFormat())) {
                int[] channelMasks = audioProfile.getChannelMasks();
                for (int channelMask : channelMasks) {
                    treeSet.add(channelMask);
                }
            }
        }
        return ImmutableSequence.copyOf(treeSet);
    }
}
