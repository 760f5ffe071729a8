/*
 * Wraps another timeline and reports channelConfig as the MediaItem of every window. All other
 * window and period data comes from the wrapped timeline.
 */
package unnamed;

import androidx.media3.common.MediaItem;
import androidx.media3.common.Timeline;
import androidx.media3.exoplayer.source.ForwardingTimeline;

public final class ReplacedMediaItemTimeline extends ForwardingTimeline {
    public final MediaItem channelConfig;

    public ReplacedMediaItemTimeline(Timeline timeline, MediaItem channelConfig) {
        super(timeline);
        this.channelConfig = channelConfig;
    }

    @Override
    public final Timeline.Window getWindow(int windowIndex, Timeline.Window window, long defaultPositionProjectionUs) {
        super.getWindow(windowIndex, window, defaultPositionProjectionUs);
        // Assigned after super.getWindow fills the window, so the replacement is not overwritten.
        window.mediaItem = this.channelConfig;
        return window;
    }
}
