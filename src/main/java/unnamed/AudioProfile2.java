/*
 * Describes an audio format by a maximum channel count and an optional immutable set of channel
 * masks. The set-based constructor derives the count from the masks, and equals, hashCode and
 * toString cover all three fields, with a null mask set hashing as 0. defaultProfile is chosen
 * once at class load by SDK level.
 */
package unnamed;

import com.google.common.collect.ImmutableSet;
import android.os.Build;

import java.util.Iterator;
import java.util.Objects;
import java.util.Set;

public final class AudioProfile2 {
    public final int format;
    public final int maxChannelCount;
    public final ImmutableSet channelMasks;

    public static final AudioProfile2 defaultProfile;

    static {
        AudioProfile2 profile;
        // On SDK 33 and up the default lists one mask for each channel count from 1 to 10, taken
        // from DefaultStringValue.channelMask; older SDKs get only the count 10 and no mask set.
        if (Build.VERSION.SDK_INT >= 33) {
            ImmutableSet.Builder builder = new ImmutableSet.Builder();
            for (int count = 1; count <= 10; count++) {
                builder.add(DefaultStringValue.channelMask(count));
            }
            profile = new AudioProfile2(2, builder.build());
        } else {
            profile = new AudioProfile2(2, 10);
        }
        defaultProfile = profile;
    }

    public AudioProfile2(int format, int maxChannelCount) {
        this.format = format;
        this.maxChannelCount = maxChannelCount;
        this.channelMasks = null;
    }

    public AudioProfile2(int format, Set set) {
        this.format = format;
        ImmutableSet masks = ImmutableSet.copyOf(set);
        this.channelMasks = masks;
        Iterator iterator = masks.iterator();
        int maxCount = 0;
        while (iterator.hasNext()) {
            // Each mask's set bits count as its channels and the largest count wins: masks 0b11
            // and 0b111111 give 2 and 6, so 6; an empty set leaves 0.
            maxCount = Math.max(maxCount, Integer.bitCount(((Integer) iterator.next()).intValue()));
        }
        this.maxChannelCount = maxCount;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AudioProfile2)) {
            return false;
        }
        AudioProfile2 audioProfile2 = (AudioProfile2) obj;
        return this.format == audioProfile2.format && this.maxChannelCount == audioProfile2.maxChannelCount && Objects.equals(this.channelMasks, audioProfile2.channelMasks);
    }

    public final int hashCode() {
        int hash = ((this.format * 31) + this.maxChannelCount) * 31;
        ImmutableSet masks = this.channelMasks;
        return hash + (masks == null ? 0 : masks.hashCode());
    }

    public final String toString() {
        return "AudioProfile[format=" + this.format + ", maxChannelCount=" + this.maxChannelCount + ", channelMasks=" + this.channelMasks + "]";
    }
}
