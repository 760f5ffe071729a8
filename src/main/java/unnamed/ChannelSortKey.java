package unnamed;

import java.util.function.Function;

/** pcmChannelConfigs' sort key: how many channels an AudioTrack channel mask holds. */
public final class ChannelSortKey implements Function<Integer, Integer> {
    @Override
    public Integer apply(Integer channelMask) {
        return Integer.bitCount(channelMask);
    }
}
