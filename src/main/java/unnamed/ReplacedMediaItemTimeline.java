package unnamed;

import androidx.media3.exoplayer.source.ForwardingTimeline;

public final class ReplacedMediaItemTimeline extends ForwardingTimeline {
    public final ChannelConfig channelConfig;

    public ReplacedMediaItemTimeline(Reply timeline, ChannelConfig channelConfig) {
        super(timeline);
        this.channelConfig = channelConfig;
    }

    @Override
    public final TimelineWindow getWindow(int windowIndex, TimelineWindow window, long defaultPositionProjectionUs) {
        // The wrapped timeline fills the window first. Only mediaItem is then replaced with
        // channelConfig; other fields keep the wrapped values.
        super.getWindow(windowIndex, window, defaultPositionProjectionUs);
        window.mediaItem = this.channelConfig;
        return window;
    }
}
