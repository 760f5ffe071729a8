package unnamed;

import java.util.function.Function;

/** The key AudioChannelMasks sorts a device's channel masks by: the channels a mask holds (its set bits). */
public final class ChannelMaskKey implements Function<Integer, Integer> {
    @Override
    public Integer apply(Integer channelMask) {
        return Integer.bitCount(channelMask);
    }
}
